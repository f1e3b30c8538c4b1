/*
 * Room access to the input number state table: load every saved row, insert one row, or clear all
 * rows.
 */
package com.torrevex.ultimate1a2b.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface InputNumberStateDao {

    @Query("SELECT * FROM input_number_state_table")
    fun getAllNumberStates(): List<InputNumberState>

    /**
     * A row whose uid already exists is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(numberState: InputNumberState)

    @Query("DELETE FROM input_number_state_table")
    fun deleteAllNumberStates()

}
