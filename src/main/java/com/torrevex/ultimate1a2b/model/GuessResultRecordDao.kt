/*
 * Room DAO over guessed_record_table that returns all guess records, inserts one, or deletes them
 * all; the SELECT has no ORDER BY.
 */
package com.torrevex.ultimate1a2b.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Data Access Objects
 */
@Dao
interface GuessResultRecordDao {

    @Query("SELECT * FROM guessed_record_table")
    fun getAllRecords(): List<GuessResultRecord>

    @Insert
    fun insert(record: GuessResultRecord)

    @Query("DELETE FROM guessed_record_table")
    fun deleteAllRecords()
}
