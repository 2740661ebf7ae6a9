/*
 * Room open delegate shared by three databases, with kind choosing which one: 0 for
 * AnyscanResultDatabase and table scanner_result, 1 for ChatDatabase and chat_message, 2 for
 * ScanResultDatabase and results. Each constructor passes a schema version and hashes to
 * RoomOpenDelegate, and createAllTables writes the same identity hash into room_master_table so
 * Room can tell a stored schema that no longer matches. createAllTables builds a new file,
 * onValidateSchema compares the live table with the expected columns, and onOpen attaches the
 * database's invalidation tracker. Every switch treats kind 2 as its default branch.
 */
package io;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

import qr.barcode.scanner.data.AnyscanResultDatabase_Impl;
import qr.barcode.scanner.data.ChatDatabase_Impl;
import qr.barcode.scanner.data.ScanResultDatabase_Impl;

public final class MultiDbSchemaDelegate extends RoomOpenDelegate {
   /**
    * 0, 1 or 2, set only by the constructors; picks the table in every switch below.
    */
   public final int kind;
   /**
    * The generated database implementation, cast back to its concrete type in onOpen; each
    * constructor sets it together with the matching kind, so the casts line up.
    */
   public final RoomDatabase database;

   private final void hookPreDrop(SQLiteConnection connection) {

   }

   private final void hookPostDrop(SQLiteConnection connection) {

   }

   private final void hookPreCreate(SQLiteConnection connection) {

   }

   private final void hookPostCreate(SQLiteConnection connection) {

   }

   private final void hookPreUpgrade(SQLiteConnection connection) {

   }

   private final void hookPostUpgrade(SQLiteConnection connection) {

   }

   @Override
   public final void createAllTables(SQLiteConnection connection) {
      switch (this.kind) {
         case 0:
            // time is the primary key, so two rows with the same time value collide.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `scanner_result` (`time` INTEGER NOT NULL, `imageInfo` TEXT NOT NULL, `isAutoLayout` INTEGER NOT NULL, PRIMARY KEY(`time`))");
            // INSERT OR REPLACE on the fixed id keeps room_master_table at one row, so each run
            // rewrites the stored hash rather than adding another.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the identity hash given by the AnyscanResultDatabase_Impl
            // constructor, or the check Room makes when opening an existing file fails.
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2156fea3220c448c046847854669973a')");
            return;
         case 1:
            // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, unlike a plain
            // INTEGER PRIMARY KEY.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `attachData` TEXT NOT NULL, `planId` TEXT NOT NULL, `type` TEXT NOT NULL, `isLocked` INTEGER NOT NULL)");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e21dddd78ed22b0f02cceb5bd2b9e10f')");
            return;
         default:
            // storePath is the only column of the three tables without NOT NULL; onValidateSchema
            // expects it nullable to match.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `results` (`time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `rawContent` TEXT NOT NULL, `resultFrom` INTEGER NOT NULL, `storePath` TEXT, `likeStatus` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`time`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b7f7b7660670159dbdb54de634d4593')");
            return;
      }
   }

   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      // Drops only the entity table; room_master_table stays and is rewritten by the next
      // createAllTables.
      switch (this.kind) {
         case 0:
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `scanner_result`");
            return;
         case 1:
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_message`");
            return;
         default:
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `results`");
            return;
      }
   }

   @Override
   public final void onCreate(SQLiteConnection connection) {
      // Empty switch: no kind does extra work after creation.
      switch (this.kind) {
      }
   }

   @Override
   public final void onOpen(SQLiteConnection connection) {
      switch (this.kind) {
         case 0:
            ((AnyscanResultDatabase_Impl) this.database).initInvalidationTracker(connection);
            return;
         case 1:
            ((ChatDatabase_Impl) this.database).initInvalidationTracker(connection);
            return;
         default:
            ((ScanResultDatabase_Impl) this.database).initInvalidationTracker(connection);
            return;
      }
   }

   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
      switch (this.kind) {
      }
   }

   /**
    * Every kind does the same work here, dropping the FTS sync triggers before migration runs.
    */
   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
      switch (this.kind) {
         case 0:
            DBUtil.dropFtsSyncTriggers(connection);
            return;
         case 1:
            DBUtil.dropFtsSyncTriggers(connection);
            return;
         default:
            DBUtil.dropFtsSyncTriggers(connection);
            return;
      }
   }

   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      switch (this.kind) {
         case 0: {
            // Capacity matches the three columns added below.
            HashMap<String, TableInfo.Column> map = new HashMap<>(3);
            // Primary key columns pass 1 as the fourth argument; all others pass 0.
            map.put("time", new TableInfo.Column("time", "INTEGER", true, 1, (String) null, 1));
            // The third argument is notNull and must mirror the NOT NULL in createAllTables; the
            // last argument is the same for every column.
            map.put("imageInfo", new TableInfo.Column("imageInfo", "TEXT", true, 0, (String) null, 1));
            map.put("isAutoLayout", new TableInfo.Column("isAutoLayout", "INTEGER", true, 0, (String) null, 1));

            // Empty foreign key and index sets, because the expected table declares neither and
            // TableInfo.equals compares them too.
            HashSet set = new HashSet<>(0);
            HashSet set2 = new HashSet<>(0);
            TableInfo expected = new TableInfo("scanner_result", map, set, set2);
            TableInfo found = TableInfo.read(connection, "scanner_result");

            // On mismatch the message names the table and entity class and prints both layouts;
            // Room reports it when validation fails.
            if (!expected.equals(found)) {
               return new RoomOpenDelegate.ValidationResult(false, "scanner_result(qr.barcode.scanner.anyscan.data.AnyscanResultEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            return new RoomOpenDelegate.ValidationResult(true, null);
         }
         case 1: {
            // Capacity matches the nine columns of chat_message.
            HashMap<String, TableInfo.Column> map = new HashMap<>(9);
            map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
            map.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, (String) null, 1));
            map.put("time", new TableInfo.Column("time", "INTEGER", true, 0, (String) null, 1));
            map.put("role", new TableInfo.Column("role", "TEXT", true, 0, (String) null, 1));
            map.put("content", new TableInfo.Column("content", "TEXT", true, 0, (String) null, 1));
            map.put("attachData", new TableInfo.Column("attachData", "TEXT", true, 0, (String) null, 1));
            map.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, (String) null, 1));
            map.put("type", new TableInfo.Column("type", "TEXT", true, 0, (String) null, 1));
            map.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, (String) null, 1));

            HashSet set = new HashSet<>(0);
            HashSet set2 = new HashSet<>(0);
            TableInfo expected = new TableInfo("chat_message", map, set, set2);
            TableInfo found = TableInfo.read(connection, "chat_message");

            if (!expected.equals(found)) {
               return new RoomOpenDelegate.ValidationResult(false, "chat_message(qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            return new RoomOpenDelegate.ValidationResult(true, null);
         }
         default: {
            // Capacity matches the seven columns of results.
            HashMap<String, TableInfo.Column> map = new HashMap<>(7);
            map.put("time", new TableInfo.Column("time", "INTEGER", true, 1, (String) null, 1));
            map.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String) null, 1));
            map.put("rawContent", new TableInfo.Column("rawContent", "TEXT", true, 0, (String) null, 1));
            map.put("resultFrom", new TableInfo.Column("resultFrom", "INTEGER", true, 0, (String) null, 1));
            // false here matches storePath having no NOT NULL in createAllTables; changing only
            // one side makes validation fail.
            map.put("storePath", new TableInfo.Column("storePath", "TEXT", false, 0, (String) null, 1));
            map.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", true, 0, (String) null, 1));
            map.put("version", new TableInfo.Column("version", "INTEGER", true, 0, (String) null, 1));

            HashSet set = new HashSet<>(0);
            HashSet set2 = new HashSet<>(0);
            TableInfo expected = new TableInfo("results", map, set, set2);
            TableInfo found = TableInfo.read(connection, "results");

            if (!expected.equals(found)) {
               return new RoomOpenDelegate.ValidationResult(false, "results(qr.barcode.scanner.data.model.ScanResultEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            return new RoomOpenDelegate.ValidationResult(true, null);
         }
      }
   }

   public MultiDbSchemaDelegate(ScanResultDatabase_Impl database) {
      // Arguments are schema version 3, identity hash, and a legacy hash; the identity hash must
      // equal the one written in createAllTables().
      super(3, "2b7f7b7660670159dbdb54de634d4593", "32923c506797fc50b2d06fcf7976de22");
      // Kind 2 is handled by the default branch of every switch.
      this.kind = 2;
      this.database = database;
   }

   public MultiDbSchemaDelegate(ChatDatabase_Impl database) {
      // Schema version 2; the first hash matches the one createAllTables writes for kind 1.
      super(2, "e21dddd78ed22b0f02cceb5bd2b9e10f", "a314f36c2a4fd04b05d8685f2005b7ad");
      this.kind = 1;
      this.database = database;
   }

   public MultiDbSchemaDelegate(AnyscanResultDatabase_Impl database) {
      // Schema version 2; the first hash matches the one createAllTables writes for kind 0.
      super(2, "2156fea3220c448c046847854669973a", "fd753ca35bf860f5b3e7127b9d36a189");
      this.kind = 0;
      this.database = database;
   }
}
