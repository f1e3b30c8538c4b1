/*
 * Room entity for number_state_table that snapshots a GuessNumberView: each column starts from the
 * view's value when a view is given, otherwise from an empty or false default.
 */
package com.torrevex.ultimate1a2b.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrevex.ultimate1a2b.view.GuessNumberView

@Entity(tableName = "number_state_table")
data class GuessNumberState(
    val guessNumberView: GuessNumberView? = null
) : NumberState() {

    /**
     * autoGenerate lets Room assign the id when uid is 0 on insert.
     */
    @PrimaryKey(autoGenerate = true)
    override
    var uid: Int = 0

    @ColumnInfo
    override
    var number = guessNumberView?.guessNumber ?: ""

    @ColumnInfo
    override
    var isEnabled = guessNumberView?.isEnabled ?: false

    @ColumnInfo
    override
    var isSelected = guessNumberView?.isSelected ?: false

    @ColumnInfo
    var isLocked = guessNumberView?.isLocked ?: false

    @ColumnInfo
    var isUseHint = guessNumberView?.isUseHint ?: false

}
