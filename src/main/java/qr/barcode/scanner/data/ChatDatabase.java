/*
 * Abstract Room database exposing one ChatDao accessor for its concrete subclass to implement.
 */
package qr.barcode.scanner.data;

import androidx.room.RoomDatabase;

import io.ChatDao;

public abstract class ChatDatabase extends RoomDatabase {
    public abstract ChatDao getChatDao();
}
