/*
 * Reads only the image's luminance, on the calling thread, then decodes on one daemon thread
 * shared by every scanner, so scans run one after another. An image with no bitmap, buffer or
 * planes throws from process itself instead of giving a failed Task.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for ML Kit's native barcode detector: decodes the image with zxing (QR, Data Matrix,
 * Aztec, PDF417, EAN-13/8, UPC-A/E, Code 128/39/93, Codabar, ITF), several codes per image, and
 * reports each with ML Kit's format and value-type numbers. Work runs on a background thread and
 * the Task completes like ML Kit's does.
 */
final class ZxingBarcodeScanner implements BarcodeScanner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "barcode-scanner");
        t.setDaemon(true);
        return t;
    });

    private final int formats;
    private volatile boolean closed;

    ZxingBarcodeScanner(BarcodeScannerOptions options) {
        this.formats = options.formats;
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        LuminanceSource source = luminance(image);
        return Tasks.call(EXECUTOR, () -> decode(source));
    }

    @Override
    public void close() {
        // Only marks the scanner closed, so later process calls fail; a decode already queued
        // still completes, and there are no native resources to free.
        closed = true;
    }

    private static LuminanceSource luminance(InputImage image) {
        int w = image.getWidth(), h = image.getHeight();
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        ByteBuffer buffer = image.getByteBuffer();
        if (buffer != null) {
            // NV21 and YV12 both start with the full-size luminance plane.
            byte[] y = new byte[w * h];
            ByteBuffer b = buffer.duplicate();
            b.rewind();
            b.get(y, 0, Math.min(y.length, b.remaining()));
            return new PlanarYUVLuminanceSource(y, w, h, 0, 0, w, h, false);
        }
        Image.Plane[] planes = image.getPlanes();
        if (planes == null && image.getMediaImage() != null) planes = image.getMediaImage().getPlanes();
        if (planes != null && planes.length > 0) {
            Image.Plane plane = planes[0];
            ByteBuffer yBuf = plane.getBuffer().duplicate();
            int rowStride = plane.getRowStride();
            byte[] y = new byte[w * h];
            for (int row = 0; row < h; row++) {
                yBuf.position(row * rowStride);
                yBuf.get(y, row * w, w);
            }
            return new PlanarYUVLuminanceSource(y, w, h, 0, 0, w, h, false);
        }
        throw new IllegalArgumentException("Unsupported image: no bitmap, buffer or planes");
    }

    private List<Barcode> decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        EnumSet<BarcodeFormat> possible = EnumSet.noneOf(BarcodeFormat.class);
        for (BarcodeFormat f : BarcodeFormat.values()) {
            int mlkit = format(f);
            if (mlkit != Barcode.FORMAT_UNKNOWN && (formats == Barcode.FORMAT_ALL_FORMATS || (formats & mlkit) != 0)) possible.add(f);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        // Results are keyed by format and text, so two identical codes in one frame give one
        // Barcode with one set of corners, where ML Kit reports each code it finds.
        Map<String, Result> found = new LinkedHashMap<>();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        if (possible.contains(BarcodeFormat.QR_CODE)) {
            try {
                for (Result r : new QRCodeMultiReader().decodeMultiple(bitmap, hints)) found.putIfAbsent(r.getBarcodeFormat() + "\n" + r.getText(), r);
            } catch (NotFoundException ignored) {
            }
        }
        try {
            MultiFormatReader reader = new MultiFormatReader();
            reader.setHints(hints);
            for (Result r : new GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints)) found.putIfAbsent(r.getBarcodeFormat() + "\n" + r.getText(), r);
        } catch (NotFoundException ignored) {
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result r : found.values()) {
            int format = format(r.getBarcodeFormat());
            if (format == Barcode.FORMAT_UNKNOWN) continue;
            ParsedResult parsed = ResultParser.parseResult(r);
            int type = valueType(parsed);
            String display = type == Barcode.TYPE_TEXT || type == Barcode.TYPE_URL || type == Barcode.TYPE_PRODUCT || type == Barcode.TYPE_ISBN
                    ? r.getText() : parsed.getDisplayResult();
            barcodes.add(new Barcode(format, type, r.getText(), display, r.getRawBytes(), points(r.getResultPoints())));
        }
        return barcodes;
    }

    private static Point[] points(ResultPoint[] resultPoints) {
        if (resultPoints == null) return new Point[0];
        List<Point> points = new ArrayList<>();
        for (ResultPoint p : resultPoints) if (p != null) points.add(new Point(Math.round(p.getX()), Math.round(p.getY())));
        return points.toArray(new Point[0]);
    }

    /** zxing's format as ML Kit numbers it; formats ML Kit doesn't read are unknown. */
    static int format(BarcodeFormat f) {
        switch (f) {
            case AZTEC: return Barcode.FORMAT_AZTEC;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case ITF: return Barcode.FORMAT_ITF;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }

    /** The content's kind as ML Kit types it, from zxing's own parse of the text. */
    static int valueType(ParsedResult parsed) {
        // zxing's VIN results become unknown, and ML Kit's driver licence type is never produced,
        // since zxing has no parser for it.
        switch (parsed.getType()) {
            case ADDRESSBOOK: return Barcode.TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS: return Barcode.TYPE_EMAIL;
            case ISBN: return Barcode.TYPE_ISBN;
            case TEL: return Barcode.TYPE_PHONE;
            case PRODUCT: return Barcode.TYPE_PRODUCT;
            case SMS: return Barcode.TYPE_SMS;
            case URI: return Barcode.TYPE_URL;
            case WIFI: return Barcode.TYPE_WIFI;
            case GEO: return Barcode.TYPE_GEO;
            case CALENDAR: return Barcode.TYPE_CALENDAR_EVENT;
            case TEXT: return Barcode.TYPE_TEXT;
            default: return Barcode.TYPE_UNKNOWN;
        }
    }
}
