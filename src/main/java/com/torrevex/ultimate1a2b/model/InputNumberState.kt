/*
 * Room entity that, when built from a TextView, copies the view's text, enabled and selected state
 * into stored columns. Room ignores the view itself and does not store it.
 */
package com.torrevex.ultimate1a2b.model

import android.widget.TextView
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Stored snapshot of an input number view: its text, enabled and selected state.
 */
@Entity(tableName = "input_number_state_table")
data class InputNumberState(
    @Ignore
    val inputView: TextView? = null
) : NumberState() {

    /**
     * Left at 0 so that Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    override var uid: Int = 0

    @ColumnInfo(name = "inputNumber")
    override var number: String = inputView?.text?.toString() ?: ""

    @ColumnInfo(name = "isEnabled")
    override var isEnabled = inputView?.isEnabled ?: false

    @ColumnInfo(name = "isSelected")
    override var isSelected = inputView?.isSelected ?: false


}
