package io;

import qr.barcode.scanner.ScannerApp;

/**
 * The running application, for code that has no Context at hand. Every other app-context name
 * that the code uses (AppContextHolder, AppProvider, AppContext, AppServices, AppHolder) points here.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static ScannerApp getApp() {
        return ScannerApp.getInstance();
    }
    // Databases (room helper)

    private static volatile qr.barcode.scanner.data.ScanResultDatabase scanResultDatabase;

    // The scan history database (results table), built on first use: one instance per process.
    // Its DAO is getResultsDao(). The AI result cache is ScannerApp's database; the chat database
    // is ChatRepository's.
    public static qr.barcode.scanner.data.ScanResultDatabase getScanResultDatabase() {
        qr.barcode.scanner.data.ScanResultDatabase database = scanResultDatabase;
        if (database == null) {
            synchronized (AppContextProvider.class) {
                database = scanResultDatabase;
                if (database == null) {
                    database = androidx.room.Room.databaseBuilder(getApp(), qr.barcode.scanner.data.ScanResultDatabase.class, "scan_result_db").build();
                    scanResultDatabase = database;
                }
            }
        }
        return database;
    }
}
