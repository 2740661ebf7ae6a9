/*
 * Concrete Room database over the single table chat_message, built like the other database classes
 * in this package. Invalidation tracking and clearAllTables cover only that table, and ChatDao is
 * registered with an empty converter list. Opening goes through a MultiDbSchemaDelegate that
 * receives this instance, and initInvalidationTracker makes the protected tracker setup callable
 * once a connection is open. No auto-migrations are declared. The ChatDao is created on first
 * request and then reused.
 */
package qr.barcode.scanner.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import io.ChatDao;
import io.MultiDbSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Volatile so the fast path in getChatDao, which reads without the lock, never sees a partly
     * built DAO.
     */
    public volatile ChatDao chatDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Empty shadow-table and view maps: chat_message is the only observed table.
        return new InvalidationTracker(this, hashMap, hashMap2, "chat_message");
    }

    @Override
    public final void clearAllTables() {
        // False means no foreign-key handling is needed while the rows are deleted.
        performClear(false, "chat_message");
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
        hashMap.put(ChatDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ChatDao getChatDao() {
        ChatDao chatDao2;
        if (this.chatDao != null) {
            return this.chatDao;
        }
        // Checked again inside the lock so concurrent first calls end up sharing one ChatDao.
        synchronized (this) {
            if (this.chatDao == null) {
                this.chatDao = new ChatDao(this);
            }
            chatDao2 = this.chatDao;
        }
        return chatDao2;
    }
}
