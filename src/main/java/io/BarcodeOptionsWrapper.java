/*
 * Passes its single argument straight to the pr7 constructor and adds no behaviour of its own.
 */
package io;

public final class BarcodeOptionsWrapper extends pr7 implements r88 {
   public BarcodeOptionsWrapper(com.google.android.gms.internal.mlkit_vision_barcode_bundled.l options) {
      super(options);
   }
}
