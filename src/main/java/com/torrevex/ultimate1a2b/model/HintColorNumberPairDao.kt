/*
 * Room DAO that GameHelper uses to save hint colors and to clear them.
 */
package com.torrevex.ultimate1a2b.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HintColorNumberPairDao {

    @Query("SELECT * FROM hint_color_number_table")
    fun getAll(): List<HintColorNumberPair>

    /**
     * REPLACE acts only on an existing uid; a pair inserted with uid 0 gets a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hintColorNumberPair: HintColorNumberPair)

    @Query("DELETE FROM hint_color_number_table")
    fun deleteAll()
}
