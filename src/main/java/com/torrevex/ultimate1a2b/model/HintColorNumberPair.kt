/*
 * Room entity pairing a number, stored as text, with a color int; defaults are "0" and
 * Color.BLACK, and uid is generated on insert.
 */
package com.torrevex.ultimate1a2b.model

import android.graphics.Color
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hint_color_number_table")
data class HintColorNumberPair(
    @ColumnInfo
    val number: String = "0",
    @ColumnInfo
    val color: Int = Color.BLACK,
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0
)
