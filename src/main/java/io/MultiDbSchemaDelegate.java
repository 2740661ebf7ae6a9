package io;

import java.util.HashMap;
import java.util.HashSet;

import qr.barcode.scanner.data.AnyscanResultDatabase_Impl;
import qr.barcode.scanner.data.ChatDatabase_Impl;
import qr.barcode.scanner.data.ScanResultDatabase_Impl;

/**
 * Schema callbacks for three Room databases; kind selects the database: 0 for the Anyscan result
 * store, 1 for chat, any other value for scan results.
 */
public final class MultiDbSchemaDelegate extends la1 {
   public final int kind;
   public final androidx.room.e database;

   private final void hookPreDrop(f24 connection) {

   }

   private final void hookPostDrop(f24 connection) {

   }

   private final void hookPreCreate(f24 connection) {

   }

   private final void hookPostCreate(f24 connection) {

   }

   private final void hookPreUpgrade(f24 connection) {

   }

   private final void hookPostUpgrade(f24 connection) {

   }

   @Override
   public final void a(f24 connection) {
      // Each case creates its table, then stamps room_master_table with the identity hash that the
      // matching constructor passes to the superclass, so both must change together.
      switch (this.kind) {
         case 0:
            zz9.a(connection, "CREATE TABLE IF NOT EXISTS `scanner_result` (`time` INTEGER NOT NULL, `imageInfo` TEXT NOT NULL, `isAutoLayout` INTEGER NOT NULL, PRIMARY KEY(`time`))");
            zz9.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 holds the identity hash; INSERT OR REPLACE keeps a single row when this
            // runs on an existing file.
            zz9.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2156fea3220c448c046847854669973a')");
            return;
         case 1:
            zz9.a(connection, "CREATE TABLE IF NOT EXISTS `chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `attachData` TEXT NOT NULL, `planId` TEXT NOT NULL, `type` TEXT NOT NULL, `isLocked` INTEGER NOT NULL)");
            zz9.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            zz9.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e21dddd78ed22b0f02cceb5bd2b9e10f')");
            return;
         default:
            zz9.a(connection, "CREATE TABLE IF NOT EXISTS `results` (`time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `rawContent` TEXT NOT NULL, `resultFrom` INTEGER NOT NULL, `storePath` TEXT, `likeStatus` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`time`))");
            zz9.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            zz9.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b7f7b7660670159dbdb54de634d4593')");
            return;
      }
   }

   @Override
   public final void c(f24 connection) {
      // Drops only the entity table of the selected kind; room_master_table is left in place.
      switch (this.kind) {
         case 0:
            zz9.a(connection, "DROP TABLE IF EXISTS `scanner_result`");
            return;
         case 1:
            zz9.a(connection, "DROP TABLE IF EXISTS `chat_message`");
            return;
         default:
            zz9.a(connection, "DROP TABLE IF EXISTS `results`");
            return;
      }
   }

   @Override
   public final void r(f24 connection) {
      switch (this.kind) {
      }
   }

   @Override
   public final void s(f24 connection) {
      // Hands the open connection to the owning database implementation; the cast depends on kind
      // matching the constructor that set database.
      switch (this.kind) {
         case 0:
            ((AnyscanResultDatabase_Impl) this.database).o(connection);
            return;
         case 1:
            ((ChatDatabase_Impl) this.database).o(connection);
            return;
         default:
            ((ScanResultDatabase_Impl) this.database).o(connection);
            return;
      }
   }

   @Override
   public final void t(f24 connection) {
      switch (this.kind) {
      }
   }

   @Override
   public final void u(f24 connection) {
      // The same utility call for every kind; the switch only keeps the per-kind layout.
      switch (this.kind) {
         case 0:
            androidx.room.util.a.a(connection);
            return;
         case 1:
            androidx.room.util.a.a(connection);
            return;
         default:
            androidx.room.util.a.a(connection);
            return;
      }
   }

   @Override
   public final ds2 v(f24 connection) {
      // Builds the expected table shape and compares it with what the connection reports; any
      // difference in columns, types or nullability yields a failed result carrying both shapes.
      switch (this.kind) {
         case 0: {
            HashMap<String, bo4> map = new HashMap<>(3);
            // Primary key columns pass 1 as the first argument; all others pass 0.
            map.put("time", new bo4(1, 1, "time", "INTEGER", (String) null, true));
            map.put("imageInfo", new bo4(0, 1, "imageInfo", "TEXT", (String) null, true));
            map.put("isAutoLayout", new bo4(0, 1, "isAutoLayout", "INTEGER", (String) null, true));

            HashSet set = new HashSet<>(0);
            HashSet set2 = new HashSet<>(0);
            eo4 expected = new eo4("scanner_result", map, set, set2);
            eo4 found = v2a.a(connection, "scanner_result");

            if (!expected.equals(found)) {
               return new ds2(false, "scanner_result(qr.barcode.scanner.anyscan.data.AnyscanResultEntity).\n Expected:\n" + expected + "\n Found:\n" + found, 1);
            }

            return new ds2(true, null, 1);
         }
         case 1: {
            HashMap<String, bo4> map = new HashMap<>(9);
            map.put("id", new bo4(1, 1, "id", "INTEGER", (String) null, true));
            map.put("sessionId", new bo4(0, 1, "sessionId", "INTEGER", (String) null, true));
            map.put("time", new bo4(0, 1, "time", "INTEGER", (String) null, true));
            map.put("role", new bo4(0, 1, "role", "TEXT", (String) null, true));
            map.put("content", new bo4(0, 1, "content", "TEXT", (String) null, true));
            map.put("attachData", new bo4(0, 1, "attachData", "TEXT", (String) null, true));
            map.put("planId", new bo4(0, 1, "planId", "TEXT", (String) null, true));
            map.put("type", new bo4(0, 1, "type", "TEXT", (String) null, true));
            map.put("isLocked", new bo4(0, 1, "isLocked", "INTEGER", (String) null, true));

            HashSet set = new HashSet<>(0);
            HashSet set2 = new HashSet<>(0);
            eo4 expected = new eo4("chat_message", map, set, set2);
            eo4 found = v2a.a(connection, "chat_message");

            if (!expected.equals(found)) {
               return new ds2(false, "chat_message(qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage).\n Expected:\n" + expected + "\n Found:\n" + found, 1);
            }

            return new ds2(true, null, 1);
         }
         default: {
            HashMap<String, bo4> map = new HashMap<>(7);
            map.put("time", new bo4(1, 1, "time", "INTEGER", (String) null, true));
            map.put("type", new bo4(0, 1, "type", "INTEGER", (String) null, true));
            map.put("rawContent", new bo4(0, 1, "rawContent", "TEXT", (String) null, true));
            map.put("resultFrom", new bo4(0, 1, "resultFrom", "INTEGER", (String) null, true));
            // storePath is the only nullable column, matching the CREATE TABLE statement above.
            map.put("storePath", new bo4(0, 1, "storePath", "TEXT", (String) null, false));
            map.put("likeStatus", new bo4(0, 1, "likeStatus", "INTEGER", (String) null, true));
            map.put("version", new bo4(0, 1, "version", "INTEGER", (String) null, true));

            HashSet set = new HashSet<>(0);
            HashSet set2 = new HashSet<>(0);
            eo4 expected = new eo4("results", map, set, set2);
            eo4 found = v2a.a(connection, "results");

            if (!expected.equals(found)) {
               return new ds2(false, "results(qr.barcode.scanner.data.model.ScanResultEntity).\n Expected:\n" + expected + "\n Found:\n" + found, 1);
            }

            return new ds2(true, null, 1);
         }
      }
   }

   public MultiDbSchemaDelegate(ScanResultDatabase_Impl database) {
      // Arguments are identity hash, schema version 3, and a legacy hash; the identity hash must
      // equal the one written in a().
      super("2b7f7b7660670159dbdb54de634d4593", 3, "32de204874ef63a74953edf3e7a8b986");
      this.kind = 2;
      this.database = database;
   }

   public MultiDbSchemaDelegate(ChatDatabase_Impl database) {
      // Chat schema is at version 2.
      super("e21dddd78ed22b0f02cceb5bd2b9e10f", 2, "a3f58c5cdd814863ef37af5393fe17fe");
      this.kind = 1;
      this.database = database;
   }

   public MultiDbSchemaDelegate(AnyscanResultDatabase_Impl database) {
      // Anyscan schema is at version 2.
      super("2156fea3220c448c046847854669973a", 2, "fd626bb0e3c3a0fe297574ed32cdf797");
      this.kind = 0;
      this.database = database;
   }
}
