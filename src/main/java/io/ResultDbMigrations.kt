package io

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room migrations of the app's databases from schema version 1 to 2. The version-1 layouts are not
 * known here, so each migration rebuilds its table in the version-2 layout (the one
 * MultiDbSchemaDelegate creates and validates); rows of version 1 are dropped.
 */
object ResultDbMigrations {
    /** anyscan_result_db: `scanner_result` only caches detail JSON that is fetched again on demand. */
    @JvmField
    val migration: Migration = object : Migration(1, 2) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `scanner_result`")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `scanner_result` (`time` INTEGER NOT NULL, `imageInfo` TEXT NOT NULL, `isAutoLayout` INTEGER NOT NULL, PRIMARY KEY(`time`))")
        }
    }

    /** chat_messages.db: `chat_message`, the explore chats. */
    @JvmField
    val chatMigration: Migration = object : Migration(1, 2) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `chat_message`")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `attachData` TEXT NOT NULL, `planId` TEXT NOT NULL, `type` TEXT NOT NULL, `isLocked` INTEGER NOT NULL)")
        }
    }
}
