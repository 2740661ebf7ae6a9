/*
 * Concrete Room database over the single table results. Invalidation tracking and clearAllTables
 * cover only that table, ScanResultDao is registered with no type converters, and opening goes
 * through a MultiDbSchemaDelegate that receives this instance. No auto-migrations are declared.
 * Unlike the other databases here, the DAO gets no constructor argument: getResultsDao assigns its
 * database, a MessageBinder and two ResultEntityMapper instances field by field inside the lock,
 * then publishes it.
 */
package qr.barcode.scanner.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import io.MessageBinder;
import io.MultiDbSchemaDelegate;
import io.ResultEntityMapper;
import io.ScanResultDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScanResultDatabase_Impl extends ScanResultDatabase {
    /**
     * Volatile so a thread taking the unlocked path in getResultsDao sees the DAO only with all
     * its fields set.
     */
    public volatile ScanResultDao resultsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Empty shadow-table and view maps; only the results table is observed.
        return new InvalidationTracker(this, hashMap, hashMap2, "results");
    }

    @Override
    public final void clearAllTables() {
        // False: no foreign keys to defer while the rows are deleted.
        performClear(false, "results");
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
        hashMap.put(ScanResultDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ScanResultDao getResultsDao() {
        ScanResultDao scanResultDao;
        if (this.resultsDao != null) {
            return this.resultsDao;
        }
        // Double-checked locking: a second thread waiting here finds resultsDao set and reuses it.
        synchronized (this) {
            if (this.resultsDao == null) {
                // Every field is set before the DAO is stored in resultsDao, so no thread can get
                // it half-wired; the two mappers differ only in the mode passed to
                // ResultEntityMapper.
                ScanResultDao scanResultDao2 = new ScanResultDao();
                scanResultDao2.database = this;
                scanResultDao2.messageBinder = new MessageBinder(1);
                scanResultDao2.resultMapper = new ResultEntityMapper(1);
                scanResultDao2.entityMapper = new ResultEntityMapper(2);
                this.resultsDao = scanResultDao2;
            }
            scanResultDao = this.resultsDao;
        }
        return scanResultDao;
    }
}
