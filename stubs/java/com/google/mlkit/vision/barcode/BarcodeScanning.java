package com.google.mlkit.vision.barcode;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning entry point: hands out a
 * scanner that decodes with zxing.
 */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner(new BarcodeScannerOptions.Builder().build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner(options);
    }
}
