/*
 * Wraps an object of the barcode library type l by passing it to BarcodeWrapperBase.
 */
package io;

public final class BarcodeResultWrapper extends BarcodeWrapperBase implements BarcodeResult {
    public BarcodeResultWrapper(com.google.android.gms.internal.mlkit_vision_barcode_bundled.l obj) {
        super(obj);
    }
}
