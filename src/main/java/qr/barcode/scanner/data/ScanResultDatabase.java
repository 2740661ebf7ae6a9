/*
 * Abstract Room database exposing one ScanResultDao accessor for its concrete subclass to
 * implement.
 */
package qr.barcode.scanner.data;

import androidx.room.RoomDatabase;

import io.ScanResultDao;

public abstract class ScanResultDatabase extends RoomDatabase {
    public abstract ScanResultDao getResultsDao();
}
