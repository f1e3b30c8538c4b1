@file:JvmName("GameRoomDatabaseKt")

package com.torrevex.ultimate1a2b.database

/**
 * Renaming this opens a new empty database file.
 */
const val DATABASE_NAME = "Ultimate_1A2B_DB"
