/*
 * Declares the Room database over four entity tables at schema version 2, reached through
 * getInstance as one shared object per process. Callers get DAOs from that object, as the adapter
 * does when inserting records. Databases stored at version 1 are upgraded by MIGRATION_1_2, which
 * adds the hint color table.
 */
@file:JvmName("GameRoomDatabaseKt")

package com.torrevex.ultimate1a2b.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torrevex.ultimate1a2b.model.GuessNumberState
import com.torrevex.ultimate1a2b.model.GuessNumberStateDao
import com.torrevex.ultimate1a2b.model.GuessResultRecord
import com.torrevex.ultimate1a2b.model.GuessResultRecordDao
import com.torrevex.ultimate1a2b.model.HintColorNumberPair
import com.torrevex.ultimate1a2b.model.HintColorNumberPairDao
import com.torrevex.ultimate1a2b.model.InputNumberState
import com.torrevex.ultimate1a2b.model.InputNumberStateDao

/**
 * File name of the SQLite database on the device.
 */
const val DATABASE_NAME = "Ultimate_1A2B_DB"

@Database(
    entities = [
        GuessNumberState::class,
        InputNumberState::class,
        GuessResultRecord::class,
        HintColorNumberPair::class
    ],
    version = 2
)
abstract class GameRoomDatabase : RoomDatabase() {

    abstract fun GuessNumberStateDao(): GuessNumberStateDao

    abstract fun InputNumberStateDao(): InputNumberStateDao

    abstract fun GuessResultRecordDao(): GuessResultRecordDao

    abstract fun HintColorNumberPairDao(): HintColorNumberPairDao

    companion object {
        /**
         * Volatile so an instance written by one thread is seen by others reading outside the
         * lock.
         */
        @Volatile
        private var instance: GameRoomDatabase? = null

        fun getInstance(context: Context): GameRoomDatabase {
            // If instance exist, return instance;
            // else if instance already been set by another thread,
            // wait until instance set' operation completion,
            // then return instance,
            // otherwise create a new instance and return.
            return instance ?: synchronized(GameRoomDatabase::class) {
                // Rechecks inside the lock so two threads that both saw null build only one
                // database; applicationContext keeps the singleton from holding an activity.
                val mInstance = instance ?:
                    Room.databaseBuilder(
                        context.applicationContext,
                        GameRoomDatabase::class.java,
                        DATABASE_NAME
                    )
                        .addMigrations(MIGRATION_1_2)
                        .build()
                instance = mInstance
                instance
            }!!
        }

        /**
         * Room checks the table against the HintColorNumberPair entity after migrating, so this
         * SQL must match that entity's columns and primary key.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE hint_color_number_table (number TEXT NOT NULL,color INTEGER NOT NULL,uid INTEGER NOT NULL,PRIMARY KEY(uid))")
            }
        }
    }
}
