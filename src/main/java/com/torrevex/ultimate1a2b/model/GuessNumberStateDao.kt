/*
 * Room DAO over number_state_table that reads every saved number state, inserts one row, or
 * deletes them all; rows come back unordered.
 */
package com.torrevex.ultimate1a2b.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Data Access Objects
 */
@Dao
interface GuessNumberStateDao {

    @Query("SELECT * FROM number_state_table")
    fun getAllNumberStates(): List<GuessNumberState>

    @Insert
    fun insert(numberState: GuessNumberState)

    @Query("DELETE FROM number_state_table")
    fun deleteAllNumberStates()
}
