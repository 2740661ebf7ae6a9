package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

/**
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (native on devices, not on
 * the class path here): the client that reads the codes in an image. The stand-in decodes with
 * zxing (see ZxingBarcodeScanner).
 */
public interface BarcodeScanner extends Closeable {
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
