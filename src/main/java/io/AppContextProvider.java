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
}
