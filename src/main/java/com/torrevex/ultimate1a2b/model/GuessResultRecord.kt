package com.torrevex.ultimate1a2b.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Data class of "guessed result record entity".
 * Data store in the database table "guessed_record_table".
 * That's why we have to use PrimaryKey here.
 */
@Entity(tableName = "guessed_record_table")
data class GuessResultRecord(
    @ColumnInfo
    val guessTime: Long = 0L,   //game time of the guess, in seconds
    @ColumnInfo
    val guessNumber: String = "",
    @ColumnInfo
    val compareResultCountA: Int = 0,
    @ColumnInfo
    val compareResultCountB: Int = 0,
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
)
