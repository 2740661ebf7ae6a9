/*
 * Abstract Room database exposing one MessageDao accessor for its concrete subclass to implement.
 */
package qr.barcode.scanner.data;

import androidx.room.RoomDatabase;

import io.MessageDao;

public abstract class AnyscanResultDatabase extends RoomDatabase {
    public abstract MessageDao getScannerResultDao();
}
