/*
 * Background task that renders the content string as a QR code, or as a CODE_128 barcode when the
 * static mode is nonzero, then shows the bitmap in a ResultActivity. doInBackground paints set
 * modules in the static foreground color and the rest white, and returns null on failure.
 * onPostExecute stores the bitmap on the activity, shows it and sets a code-type subtitle. Mode
 * and color are static and read while the task runs, so they must be set before it starts.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;
import java.util.Hashtable;

import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.activity.ResultActivity;

public final class QrCodeBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    public static int mode = 0; // 0 = QR code, otherwise barcode
    /**
     * ARGB value for opaque black; background pixels use -1, which is opaque white.
     */
    public static int foregroundColor = -0x1000000;
    /**
     * Requested QR width and height in pixels, also passed to setPixels as the row stride.
     */
    private static final int qrCodeDimension = 1080;

    public static Bitmap encodeQrCode(String content) throws WriterException {
        Hashtable<EncodeHintType, Object> hintMap = new Hashtable<>();
        hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
        BitMatrix bitMatrix;
        try {
            // The writer throws IllegalArgumentException for input it cannot encode, such as empty
            // content, and that yields null; WriterException goes to the caller.
            bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, qrCodeDimension, qrCodeDimension, hintMap);
        } catch (IllegalArgumentException e) {
            return null;
        }

        int bitMatrixWidth = bitMatrix.getWidth();
        int bitMatrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        int offset;
        // Rows are stored one after another, so pixel (x, y) lands at y * width + x; in a
        // 1080-wide matrix, (3, 2) is index 2163.
        for(int y = 0; y < bitMatrixHeight; ++y) {
            offset = y * bitMatrixWidth;
            for(int x = 0; x < bitMatrixWidth; ++x) {
                pixels[offset + x] = bitMatrix.get(x, y) ? foregroundColor : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, qrCodeDimension, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    public QrCodeResultCallback resultRef;
    public String content;

    @Override
    public final Bitmap doInBackground(Void[] s) {
        try {
            if (mode == 0) {
                return encodeQrCode(this.content);
            } else {
                String content = this.content;
                // Each barcode module column becomes a vertical stripe 640 pixels tall.
                int barcodeDimension = 640;
                MultiFormatWriter barCodeWriter = new MultiFormatWriter();
                // Content is encoded as is so scanning yields the original text; width 0
                // gives one pixel per module and height 1 one row of modules.
                BitMatrix bitMatrix = barCodeWriter.encode(content, BarcodeFormat.CODE_128, 0, 1, null);

                int bitMatrixWidth = bitMatrix.getWidth();
                int bitMatrixHeight = barcodeDimension;
                Bitmap barcodeBitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
                // Paints one column at a time: the stripe takes the foreground color or white
                // depending on module i, and is written with stride 1 into column i.
                for(int i = 0; i < bitMatrixWidth; ++i) {
                    int[] pixels = new int[barcodeDimension];
                    Arrays.fill(pixels, bitMatrix.get(i, 0) ? foregroundColor : -1);
                    barcodeBitmap.setPixels(pixels, 0, 1, i, 0, 1, barcodeDimension);
                }
                return barcodeBitmap;
            }
        } catch (Exception e) {
            // Any exception, including WriterException from either path, becomes a null bitmap.
            return null;
        }
    }

    @Override
    public final void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // Without a callback there is no activity to update, so the result is dropped.
        if (this.resultRef == null) return;
        QrCodeResultCallback resultHolder = this.resultRef;
        ResultActivity activity = (ResultActivity) resultHolder.activity;

        // A null result from a failed encode is stored and shown as it is.
        activity.qrCodeBitmap = result;
        ImageView imageView = activity.resultQrCodeImage;
        // Kotlin lateinit behavior: an unset view throws UninitializedPropertyAccessException
        // naming the property.
        if (activity.resultQrCodeImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultQrCodeImage");
            throw null;
        }
        imageView.setImageBitmap(result);

        HistoryItem currentResult = ResultActivity.currentResult;
        // The subtitle names a barcode only when the current history item has the barcode type; no
        // item, or any other type, falls through to the QR label.
        if (currentResult != null) {
            int barType = ParsedResultConstants.barcodeType;
            if (currentResult.type == barType) {
                TextView codeSubtitle = activity.scannedCodeType;
                if (activity.scannedCodeType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scannedCodeType");
                    throw null;
                } else {
                    codeSubtitle.setText(activity.getString(R.string.result_barcode));
                    return;
                }
            }
        }

        TextView codeSubtitle = activity.scannedCodeType;
        if (activity.scannedCodeType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scannedCodeType");
            throw null;
        } else {
            codeSubtitle.setText(activity.getString(R.string.scanned_type_qrcode));
        }
    }
}
