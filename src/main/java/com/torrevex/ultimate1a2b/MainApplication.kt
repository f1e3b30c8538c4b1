/*
 * Stores itself in a static field when constructed so context() works from anywhere; the database
 * is built lazily on first access.
 */
package com.torrevex.ultimate1a2b

import android.app.Application
import android.content.Context
import com.torrevex.ultimate1a2b.database.GameRoomDatabase

class MainApplication : Application() {
    val database: GameRoomDatabase by lazy {GameRoomDatabase.getInstance(this@MainApplication) }

    init {
        instance = this
    }

     companion object{
        private var instance: MainApplication? = null

        fun context(): Context{
            // Throws if called before the Application object has been constructed.
            return instance!!.applicationContext
        }
    }
}
