/*
 * Concrete Room database over the single table scanner_result. The invalidation tracker and
 * clearAllTables name only that table, and the required type converter map lists only MessageDao,
 * with no converters. Opening is handed to MultiDbSchemaDelegate, which receives this instance;
 * initInvalidationTracker exposes the protected tracker setup for a caller outside the class once
 * a connection is open. No auto-migrations or auto-migration specs are declared. The DAO is
 * created lazily, once per database instance, with double-checked locking.
 */
package qr.barcode.scanner.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import io.MessageDao;
import io.MultiDbSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnyscanResultDatabase_Impl extends AnyscanResultDatabase {
    /**
     * Volatile so the unlocked first read in getScannerResultDao sees a DAO only after it is fully
     * built.
     */
    public volatile MessageDao scannerResultDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so no shadow tables or views are tracked; only scanner_result is
        // observed.
        return new InvalidationTracker(this, hashMap, hashMap2, "scanner_result");
    }

    @Override
    public final void clearAllTables() {
        // False tells Room there are no foreign keys to defer while the rows are deleted.
        performClear(false, "scanner_result");
    }

    /**
     * Called by the open delegate once the connection is open; the tracker method is protected.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new MultiDbSchemaDelegate(this);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(MessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final MessageDao getScannerResultDao() {
        MessageDao messageDao;
        if (this.scannerResultDao != null) {
            return this.scannerResultDao;
        }
        // The second null check under the lock stops two racing threads from each building a DAO.
        synchronized (this) {
            if (this.scannerResultDao == null) {
                this.scannerResultDao = new MessageDao(this);
            }
            messageDao = this.scannerResultDao;
        }
        return messageDao;
    }
}
