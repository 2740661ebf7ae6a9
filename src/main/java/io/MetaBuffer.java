/*
 * Bundles unrelated behaviours behind many interfaces, with the final kind field, fixed at
 * construction, choosing the branch inside encodeToFile, encodeBarcode, createOutline and
 * toString; the other interface methods ignore it. Static helpers check an APK's
 * signing-certificate digest, percent-encode and percent-decode string ranges, split query
 * strings, and render barcodes. encodeBarcode builds either a PDF417 symbol or a QR code and turns
 * the module grid into a RenderedBitmap through rotate90 and padMatrix. The shared static VARIANT_
 * constants carry kinds 1 to 6 and 8. A separate lazily created instance of kind 0 is kept in the
 * static instance field.
 */
package io;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.CamcorderProfile;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.unit.LayoutDirection;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import kotlinx.coroutines.flow.SharingCommand;

public class MetaBuffer implements StartedFlowFactory, TargetCleaner, FloatSupport, CamcorderSupport, FileEncoder, RangeCalculator, MeasureCallback, ValueSupplier, EncodeStrategySource, ExceptionSource, OutlineFactory, BarcodeEncoder {
    /**
     * Stays null until getInstance runs; it then holds one kind-0 object for the life of the
     * class.
     */
    public static MetaBuffer instance;
    /**
     * Of these constants, only kinds 1 and 3 have their own case in a switch (createOutline);
     * kinds 2, 4, 5, 6 and 8 fall to the default branch of every switch.
     */
    public static final MetaBuffer VARIANT_1 = new MetaBuffer(1);
    public static final MetaBuffer VARIANT_2 = new MetaBuffer(2);
    public static final MetaBuffer VARIANT_3 = new MetaBuffer(3);
    public static final MetaBuffer VARIANT_4 = new MetaBuffer(4);
    public static final MetaBuffer VARIANT_5 = new MetaBuffer(5);
    public static final MetaBuffer VARIANT_6 = new MetaBuffer(6);
    /**
     * 32-byte values, the length of a SHA-256 output, compared byte for byte against the digest
     * that isTrustedApk computes.
     */
    public static final byte[] RELEASE_CERT_HASH = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    public static final byte[] DEBUG_CERT_HASH = {-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};
    public static final MetaBuffer VARIANT_8 = new MetaBuffer(8);
    /**
     * Never changes after construction, so one object always takes the same branch in each switch.
     */
    public final int kind;

    public MetaBuffer(int kind) {
        this.kind = kind;
    }

    // Accepts the release certificate, or the debug one on non-user builds.
    public static boolean isTrustedApk(File file) throws GeneralSecurityException {
        String absolutePath = file.getAbsolutePath();
        X509Certificate[][] certificates;
        try {
            // The code treats the outer array as one entry per signer and the inner array as that
            // signer's chain.
            certificates = com.google.android.gms.internal.ads.l.e(absolutePath);
        } catch (zzaoo notSigned) {
            throw new GeneralSecurityException("Package is not signed", notSigned);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }
        // Exactly one outer entry is accepted; any other count throws.
        if (certificates.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }
        // Only the first certificate of that single chain is hashed; any further certificates in
        // the chain are not looked at.
        Certificate certificate = certificates[0][0];
        // getEncoded gives the certificate's encoded bytes, so the digest depends on the whole
        // certificate and not just its key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
        // Because && binds tighter than ||, a release match is accepted on any build, while the
        // debug digest is only compared when Build.TYPE is not "user".
        return Arrays.equals(RELEASE_CERT_HASH, digest) || !"user".equals(Build.TYPE) && Arrays.equals(DEBUG_CERT_HASH, digest);
    }

    /**
     * Copies a 0/1 matrix into a new bitmap that has margin blank cells on every side and flips
     * the row order. With a 2-row, 3-column matrix and margin 1, the bitmap is 5x4; row 0 lands at
     * y 2 and row 1 at y 1. The width comes from matrix[0], so the matrix needs at least one row.
     */
    public static RenderedBitmap padMatrix(byte[][] matrix, int margin) {
        int padding = margin * 2;
        int height = matrix.length + padding;
        RenderedBitmap bitmap = new RenderedBitmap(matrix[0].length + padding, height);
        int[] bits = bitmap.bits;
        int length = bits.length;
        // Clears every word of the bitmap before drawing, so only cells equal to 1 end up set.
        for (int k = 0; k < length; k++) {
            bits[k] = 0;
        }
        // Starts at the lowest row inside the margin and moves up, which is what flips the matrix
        // vertically.
        int y = height - margin - 1;
        int row = 0;
        while (row < matrix.length) {
            byte[] line = matrix[row];
            for (int x = 0; x < matrix[0].length; x++) {
                if (line[x] == 1) {
                    bitmap.set(x + margin, y);
                }
            }
            row++;
            y--;
        }
        return bitmap;
    }

    /**
     * Mask bit 1 resets pos to 0 and bit 2 extends limit to the string's end. Bits 8, 16, 32 and
     * 64 each switch one of the four flags below off; every flag is true while its bit is clear.
     * The first loop only scans. If no code point needs changing, the untouched substring is
     * returned.
     */
    public static String percentEncode(int pos, int limit, int mask, String input, String encodeSet) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = input.length();
        }
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 0x10) == 0;
        boolean plusIsSpace = (mask & 0x20) == 0;
        boolean unicodeAllowed = (mask & 0x40) == 0;
        NullChecks.checkParameter(input, "<this>");
        int i = pos;
        while (i < limit) {
            int codePoint = input.codePointAt(i);
            // A code point is kept as is when it is not a control character or DEL, is ASCII (or
            // non-ASCII is allowed), is not in encodeSet, and is not '+' while plusIsSpace is set.
            // A '%' also passes only when alreadyEncoded is set and either strict is off or a
            // valid %XX starts here.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !StringSearch.containsChar(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(input, i, limit)))
                    && (codePoint != 43 || !plusIsSpace)) {
                i += Character.charCount(codePoint);
                continue;
            }
            // Reached at the first code point that must change: everything before it is copied
            // unchanged, and the rest of the range is rebuilt code point by code point.
            ByteQueue out = new ByteQueue();
            out.writeUtf8Range(input, pos, i);
            ByteQueue utf8Buffer = null;
            int current;
            for (; i < limit; i += Character.charCount(current)) {
                current = input.codePointAt(i);
                // already encoded input drops tab, line feed, form feed and carriage return
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    // With plusIsSpace set, a '+' stays literal only for already-encoded input;
                    // otherwise it becomes %2B, so a later decode does not read it as a space.
                    if (current == 43 && plusIsSpace) {
                        out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                            && !StringSearch.containsChar(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded && (!strict || isPercentEncoded(input, i, limit)))) {
                        out.writeCodePoint(current);
                    } else {
                        // One scratch queue is created on first need and reused. Each escaped code
                        // point is written into it as UTF-8 and drained byte by byte, so a
                        // two-byte character yields two %XX groups.
                        if (utf8Buffer == null) {
                            utf8Buffer = new ByteQueue();
                        }
                        utf8Buffer.writeCodePoint(current);
                        while (!utf8Buffer.exhausted()) {
                            byte value = utf8Buffer.readByte();
                            out.writeByte(37);
                            char[] digits = HexDigits.chars;
                            // Masking with 0xff before shifting stops sign extension for bytes
                            // above 0x7F; byte -61 (0xC3) gives the indexes 12 and 3.
                            out.writeByte(digits[(value & 0xff) >> 4 & 0xf]);
                            out.writeByte(digits[value & 0xf]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        String result = input.substring(pos, limit);
        NullChecks.checkExpression(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return result;
    }

    /**
     * True only when pos holds '%' and the next two characters are hex digits, all before limit.
     * For "%2F" with pos 0 and limit 3, end is 2 < 3, so the check passes; with limit 2 it fails
     * without reading past the range.
     */
    public static boolean isPercentEncoded(String input, int pos, int limit) {
        int end = pos + 2;
        return end < limit && input.charAt(pos) == '%' && HexParser.digitValue(input.charAt(pos + 1)) != -1 && HexParser.digitValue(input.charAt(end)) != -1;
    }

    /**
     * Uses the same bit 1 and bit 2 range handling as percentEncode. Bit 4 turns off reading '+'
     * as a space. If the range holds no '%' and no '+' that must become a space, the substring is
     * returned without building a buffer.
     */
    public static String percentDecode(int pos, int limit, int mask, String encoded) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = encoded.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;
        NullChecks.checkParameter(encoded, "<this>");
        int i = pos;
        while (i < limit) {
            char c = encoded.charAt(i);
            if (c != '%' && (c != '+' || !plusIsSpace)) {
                i++;
                continue;
            }
            ByteQueue out = new ByteQueue();
            out.writeUtf8Range(encoded, pos, i);
            while (i < limit) {
                int codePoint = encoded.codePointAt(i);
                int hexEnd;
                // A '%' with fewer than two characters left before limit, or one followed by a
                // non-hex pair, falls through and is copied literally.
                if (codePoint == 37 && (hexEnd = i + 2) < limit) {
                    int high = HexParser.digitValue(encoded.charAt(i + 1));
                    int low = HexParser.digitValue(encoded.charAt(hexEnd));
                    if (high != -1 && low != -1) {
                        // Decoded bytes collect in the queue and are only turned into text by
                        // readUtf8 at the end, so a multi-byte sequence such as %C3%A9 joins into
                        // one character.
                        out.writeByte((high << 4) + low);
                        // Moves i past all three characters of "%XX": charCount of '%' is 1, and
                        // hexEnd is i + 2.
                        i = Character.charCount(codePoint) + hexEnd;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace) {
                    out.writeByte(32);
                    i++;
                    continue;
                }
                out.writeCodePoint(codePoint);
                i += Character.charCount(codePoint);
            }
            return out.readUtf8();
        }
        String result = encoded.substring(pos, limit);
        NullChecks.checkExpression(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return result;
    }

    /**
     * Builds a new array with the original's column count as its row count and copies element
     * [row][column] to [column][height - 1 - row], a clockwise quarter turn. For a 2x3 input the
     * result is 3x2, and the old top row becomes the right-hand column. The input needs at least
     * one row.
     */
    public static byte[][] rotate90(byte[][] matrix) {
        int width = matrix[0].length;
        int height = matrix.length;
        int[] dimensions = new int[2];
        dimensions[1] = height;
        dimensions[0] = width;
        byte[][] rotated = (byte[][]) Array.newInstance(byte.class, dimensions);
        for (int row = 0; row < matrix.length; row++) {
            int target = matrix.length - row - 1;
            for (int column = 0; column < matrix[0].length; column++) {
                rotated[column][target] = matrix[row][column];
            }
        }
        return rotated;
    }

    // Splits a query into alternating names and values; a name without '=' gets a null value.
    public static ArrayList parseQueryPairs(String query) {
        ArrayList list = new ArrayList<>();
        int ampersand;
        for (int pos = 0; pos <= query.length(); pos = ampersand + 1) {
            ampersand = StringSearch.indexOfChar(query, '&', pos, 4);
            if (ampersand == -1) {
                ampersand = query.length();
            }
            int equals = StringSearch.indexOfChar(query, '=', pos, 4);
            // An '=' that lies after the next '&' belongs to a later pair, so "a&b=c" yields "a"
            // with a null value first.
            if (equals != -1 && equals <= ampersand) {
                String name = query.substring(pos, equals);
                NullChecks.checkExpression(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                list.add(name);
                equals++;
                String value = query.substring(equals, ampersand);
                NullChecks.checkExpression(value, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                list.add(value);
            } else {
                String name = query.substring(pos, ampersand);
                NullChecks.checkExpression(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                list.add(name);
                list.add(null);
            }
        }
        return list;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Callers read the
     * static field afterwards, because nothing is returned.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new MetaBuffer(0);
        }
    }

    @Override
    public CommandFlow createStartedFlow(CountState subscriptionCount) {
        SharingCommand command = SharingCommand.START;
        return new SingleValueFlow(1, command);
    }

    @Override
    public float getDefaultFloat() {
        return 1.0F;
    }

    @Override
    public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public boolean checkFloatSupport(float value) {
        // Always throws, whatever value is passed.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void clearTarget(ClearableTarget target) {
        target.clear();
    }

    @Override
    public boolean encodeToFile(Object data, File file, EncodeOptions options) {
        switch (kind) {
            case 11: {
                ByteBuffer buffer = (ByteBuffer) data;
                boolean success;
                try {
                    ByteBufferFiles.writeToFile(buffer, file);
                    success = true;
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferEncoder", 3);
                    success = false;
                }
                return success;
            }
            default: {
                GifImage gif = (GifImage) ((ResourceHolder) data).get();
                boolean success;
                try {
                    // asReadOnlyBuffer gives a view with its own position and limit, so writing
                    // the file leaves the decoder's buffer position as it was.
                    ByteBufferFiles.writeToFile(((GifFrameSource) gif.state.frameSource).decoder.data.asReadOnlyBuffer(), file);
                    success = true;
                } catch (IOException e) {
                    Log.isLoggable("GifEncoder", 5);
                    success = false;
                }
                return success;
            }
        }
    }

    @Override
    public boolean hasCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public Object get() {
        return new ArrayList<>();
    }

    @Override
    public float getZeroFloat() {
        return 0.0F;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public EncodeStrategy strategyFor(EncodeOptions options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public StateValue getNotImplemented() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public long divideToBits(long srcSize, long dstSize) {
        float scale = ScaleMath.fitScale(srcSize, dstSize);
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | 0xffffffffL & Float.floatToRawIntBits(scale);
        int marker = ScaleFactors.marker;
        return packed;
    }

    @Override
    public RenderedBitmap encodeBarcode(String contents, BarcodeFormat format, int height, Hashtable hints) throws WriterException {
        EncodeHintType marginHint = EncodeHintType.MARGIN;
        EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
        switch (kind) {
            case 24: {
                // PDF417
                if (format != BarcodeFormat.PDF_417) {
                    throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
                }
                // Defaults when no hint overrides them: automatic compaction, margin 30,
                // error-correction level 2, no explicit charset, no automatic ECI, and full (not
                // compact) rows.
                Compaction compaction = Compaction.AUTO;
                int[] dimensions = null;
                int errorCorrectionLevel;
                Charset charset;
                boolean autoEci;
                boolean compact;
                int margin;
                if (hints != null) {
                    EncodeHintType compactHint = EncodeHintType.PDF417_COMPACT;
                    if (hints.containsKey(compactHint)) {
                        compact = Boolean.parseBoolean(hints.get(compactHint).toString());
                    } else {
                        compact = false;
                    }
                    EncodeHintType compactionHint = EncodeHintType.PDF417_COMPACTION;
                    if (hints.containsKey(compactionHint)) {
                        compaction = Compaction.valueOf(hints.get(compactionHint).toString());
                    }
                    EncodeHintType dimensionsHint = EncodeHintType.PDF417_DIMENSIONS;
                    if (hints.containsKey(dimensionsHint)) {
                        hints.get(dimensionsHint).getClass();
                        throw new ClassCastException();
                    }
                    if (hints.containsKey(marginHint)) {
                        margin = Integer.parseInt(hints.get(marginHint).toString());
                    } else {
                        margin = 30;
                    }
                    if (hints.containsKey(errorCorrectionHint)) {
                        errorCorrectionLevel = Integer.parseInt(hints.get(errorCorrectionHint).toString());
                    } else {
                        errorCorrectionLevel = 2;
                    }
                    EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
                    if (hints.containsKey(charsetHint)) {
                        charset = Charset.forName(hints.get(charsetHint).toString());
                    } else {
                        charset = null;
                    }
                    EncodeHintType autoEciHint = EncodeHintType.PDF417_AUTO_ECI;
                    autoEci = hints.containsKey(autoEciHint) && Boolean.parseBoolean(hints.get(autoEciHint).toString());
                } else {
                    errorCorrectionLevel = 2;
                    charset = null;
                    autoEci = false;
                    margin = 30;
                    compact = false;
                }
                // Levels 0 to 8 are allowed. ecCount is 2^(level + 1), since + binds tighter than
                // <<: level 2 gives 8 error-correction codewords and level 8 gives 512.
                if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
                    throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
                }
                int ecCount = 1 << errorCorrectionLevel + 1;
                byte[] lookupTable = Pdf417Compactor.lookupTable;
                if (contents.isEmpty()) {
                    throw new WriterException("Empty message not allowed");
                }
                // With neither a charset nor automatic ECI, any character above U+00FF is rejected
                // before any encoding starts.
                if (charset == null && !autoEci) {
                    for (int k = 0; k < contents.length(); k++) {
                        if (contents.charAt(k) > '\u00ff') {
                            throw new WriterException("Non-encodable character detected: " + contents.charAt(k)
                                    + " (Unicode: " + (int) contents.charAt(k)
                                    + "). Consider specifying EncodeHintType.PDF417_AUTO_ECI and/or EncodeTypeHint.CHARACTER_SET.");
                        }
                    }
                }
                StringBuilder codewords = new StringBuilder(contents.length());
                EciInput input;
                // Automatic ECI wraps the text so that charset switches can appear inside it.
                // Otherwise the text is wrapped plainly, and a single ECI codeword is written
                // first when a non-default charset has an ECI number.
                if (autoEci) {
                    input = new MinimalEciInput(contents, charset, -1);
                } else {
                    OutputPrefix plainInput = new OutputPrefix(5);
                    input = plainInput;
                    plainInput.text = contents;
                    Charset defaultCharset = Pdf417Compactor.defaultCharset;
                    if (charset == null) {
                        charset = defaultCharset;
                    } else if (!defaultCharset.equals(charset)) {
                        CharacterSetECI eci = CharacterSetECI.getCharacterSetECI(charset);
                        if (eci != null) {
                            Pdf417Compactor.encodeEci(eci.getValue(), codewords);
                        }
                    }
                }
                int length = input.length();
                // In the Compaction declaration order (AUTO, TEXT, BYTE, NUMERIC), ordinal 1
                // forces text, 2 forces bytes and 3 forces numeric; AUTO falls through to the
                // mixed encoder.
                int ordinal = compaction.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // automatic compaction: switches between text, byte and numeric runs
                            int p = 0;
                            // encodingMode records the current run type: 0 after text, 1 after a
                            // byte run, 2 after a numeric run. textSubMode carries the text
                            // sub-mode between text runs and is reset to 0 whenever the run type
                            // changes.
                            int encodingMode = 0;
                            int textSubMode = 0;
                            while (p < length) {
                                // ECI markers at the current position are written as codewords
                                // before the next run is chosen.
                                for (; p < length && input.isEci(p); p++) {
                                    Pdf417Compactor.encodeEci(input.eciValue(p), codewords);
                                }
                                if (p >= length) {
                                    break;
                                }
                                int inputLength = input.length();
                                int numericCount;
                                if (p < inputLength) {
                                    numericCount = 0;
                                    for (int k = p; k < inputLength && !input.isEci(k); k++) {
                                        char ch = input.charAt(k);
                                        if (ch < '0' || ch > '9') {
                                            break;
                                        }
                                        numericCount++;
                                    }
                                } else {
                                    numericCount = 0;
                                }
                                // A run of 13 or more digits goes to numeric encoding; shorter
                                // digit runs are left for the text or byte scan.
                                if (numericCount < 13) {
                                    int textLimit = input.length();
                                    int idx = p;
                                    // Scans forward over digit runs shorter than 13 and over tab,
                                    // LF, CR and printable ASCII. It stops at an ECI, at another
                                    // character, or at a run of 13 digits, which is left out of
                                    // textCount by subtracting digits.
                                    while (true) {
                                        int textCount;
                                        if (idx < textLimit) {
                                            int digits;
                                            for (digits = 0; digits < 13 && (idx < textLimit && !input.isEci(idx)); digits++, idx++) {
                                                char ch = input.charAt(idx);
                                                if (ch < '0' || ch > '9') {
                                                    break;
                                                }
                                            }
                                            if (digits >= 13) {
                                                textCount = idx - p - digits;
                                            } else {
                                                if (digits > 0) {
                                                    continue;
                                                }
                                                if (!input.isEci(idx)) {
                                                    char ch = input.charAt(idx);
                                                    if (ch == '\t' || ch == '\n' || ch == '\r'
                                                            || ch >= ' ' && ch <= '~') {
                                                        idx++;
                                                        continue;
                                                    }
                                                }
                                                textCount = idx - p;
                                            }
                                        } else {
                                            textCount = idx - p;
                                        }
                                        // Fewer than 5 text characters switch to byte mode unless
                                        // the whole input is one short digit run. For "123",
                                        // textCount and numericCount are both 3, equal to the
                                        // length, so it still goes through text encoding.
                                        if (textCount < 5 && numericCount != length) {
                                            Charset byteCharset;
                                            if (autoEci) {
                                                byteCharset = null;
                                            } else {
                                                byteCharset = charset;
                                            }
                                            CharsetEncoder encoder;
                                            if (byteCharset == null) {
                                                encoder = null;
                                            } else {
                                                encoder = byteCharset.newEncoder();
                                            }
                                            int byteLimit = input.length();
                                            int end;
                                            // The byte run grows until a position that starts 13
                                            // or more digits. Each character is checked against
                                            // the charset's encoder when one is set, and the first
                                            // character that cannot be encoded throws.
                                            for (end = p; end < byteLimit; end++) {
                                                int k = end;
                                                int run = 0;
                                                while (run < 13 && !input.isEci(k)) {
                                                    char ch = input.charAt(k);
                                                    if (ch < '0' || ch > '9') {
                                                        break;
                                                    }
                                                    run++;
                                                    k = end + run;
                                                    if (k >= byteLimit) {
                                                        break;
                                                    }
                                                }
                                                if (run >= 13) {
                                                    break;
                                                }
                                                if (encoder != null && !encoder.canEncode(input.charAt(end))) {
                                                    char ch = input.charAt(end);
                                                    throw new WriterException("Non-encodable character detected: "
                                                            + ch + " (Unicode: " + (int) ch + ")");
                                                }
                                            }
                                            int byteCount = end - p;
                                            // Forced to at least one, so p always advances and the
                                            // outer loop cannot stall.
                                            if (byteCount == 0) {
                                                byteCount = 1;
                                            }
                                            byte[] bytes;
                                            if (autoEci) {
                                                bytes = null;
                                            } else {
                                                bytes = input.subSequence(p, p + byteCount).toString().getBytes(charset);
                                            }
                                            // A single byte while in text mode is passed mode 0
                                            // and leaves encodingMode and textSubMode unchanged.
                                            // Longer runs, or any run after another mode, switch
                                            // encodingMode to 1.
                                            if ((bytes == null && byteCount == 1 || bytes != null && bytes.length == 1) && encodingMode == 0) {
                                                if (autoEci) {
                                                    Pdf417Compactor.encodeEciBytes(p, 1, 0, input, codewords);
                                                } else {
                                                    Pdf417Compactor.encodeBytes(1, 0, codewords, bytes);
                                                }
                                            } else {
                                                if (autoEci) {
                                                    Pdf417Compactor.encodeEciBytes(p, p + byteCount, encodingMode, input, codewords);
                                                } else {
                                                    Pdf417Compactor.encodeBytes(bytes.length, encodingMode, codewords, bytes);
                                                }
                                                encodingMode = 1;
                                                textSubMode = 0;
                                            }
                                            p += byteCount;
                                            break;
                                        }
                                        if (encodingMode != 0) {
                                            codewords.append('\u0384');
                                            textSubMode = 0;
                                            encodingMode = 0;
                                        }
                                        // encodeText returns the sub-mode it ended in, which the
                                        // next text run continues from.
                                        textSubMode = Pdf417Compactor.encodeText(p, textCount, textSubMode, input, codewords);
                                        p += textCount;
                                        break;
                                    }
                                } else {
                                    codewords.append('\u0386');
                                    Pdf417Compactor.encodeNumeric(input, p, numericCount, codewords);
                                    p += numericCount;
                                    encodingMode = 2;
                                    textSubMode = 0;
                                }
                            }
                        } else {
                            codewords.append('\u0386');
                            Pdf417Compactor.encodeNumeric(input, 0, length, codewords);
                        }
                    } else if (autoEci) {
                        Pdf417Compactor.encodeEciBytes(0, input.length(), 0, input, codewords);
                    } else {
                        // Forced byte compaction converts the whole text with the chosen charset
                        // in a single call with mode 1.
                        byte[] bytes = input.toString().getBytes(charset);
                        Pdf417Compactor.encodeBytes(bytes.length, 1, codewords, bytes);
                    }
                } else {
                    Pdf417Compactor.encodeText(0, length, 0, input, codewords);
                }
                String data = codewords.toString();
                int dataLength = data.length();
                // picks the column and row counts whose aspect ratio is closest to 3
                float bestRatio = 0.0F;
                int cols = 2;
                while (cols <= 30) {
                    int total = dataLength + 1 + ecCount;
                    int rowCount = total / cols;
                    int rowsUp = rowCount + 1;
                    if (cols * rowsUp < total + cols) {
                        rowCount = rowsUp;
                    }
                    // Adding columns can only lower the row count, so once it drops below 2 no
                    // wider choice can be valid.
                    if (rowCount < 2) {
                        break;
                    }
                    float ratio;
                    if (rowCount <= 30) {
                        ratio = (cols * 17 + 69) * 0.357F / (rowCount * 2.0F);
                        if (dimensions == null || !(Math.abs(ratio - 3.0F) > Math.abs(bestRatio - 3.0F))) {
                            dimensions = new int[]{cols, rowCount};
                        } else {
                            ratio = bestRatio;
                        }
                    } else {
                        ratio = bestRatio;
                    }
                    cols++;
                    bestRatio = ratio;
                }
                if (dimensions == null) {
                    int total = dataLength + 1 + ecCount;
                    int rowCount = total / 2;
                    int rowsUp = rowCount + 1;
                    if ((2 * rowsUp < total + 2 ? rowsUp : rowCount) < 2) {
                        dimensions = new int[]{2, 2};
                    }
                }
                // Reached when no column count tried gave between 2 and 30 rows.
                if (dimensions == null) {
                    throw new WriterException("Unable to fit message in columns");
                }
                int columns = dimensions[0];
                int rows = dimensions[1];
                // Leftover cells are filled with codeword 900. For 3x7 with 8 EC codewords,
                // capacity is 13; with 10 data codewords that leaves 2 pad codewords.
                int capacity = columns * rows - ecCount;
                int padCount;
                if (capacity > dataLength + 1) {
                    padCount = capacity - dataLength - 1;
                } else {
                    padCount = 0;
                }
                // The size limit is checked only after the grid is chosen; it counts data, EC and
                // the length codeword but not padding.
                if (dataLength + ecCount + 1 > 929) {
                    throw new WriterException("Encoded message contains too many code words, message too big ("
                            + contents.length() + " bytes)");
                }
                int symbolLength = dataLength + padCount + 1;
                StringBuilder padded = new StringBuilder(symbolLength);
                // The first codeword holds the symbol length, counting itself and the padding: 10
                // + 2 + 1 = 13 in the example above.
                padded.append((char) symbolLength);
                padded.append(data);
                for (int k = 0; k < padCount; k++) {
                    padded.append('\u0384');
                }
                String dataCodewords = padded.toString();
                if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
                    throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
                }
                // Runs each data codeword through a shift register of ecCount values. All
                // arithmetic is modulo 929, and the coefficient row is chosen by the
                // error-correction level.
                char[] ec = new char[ecCount];
                int dataCodewordCount = dataCodewords.length();
                for (int k = 0; k < dataCodewordCount; k++) {
                    char ch = dataCodewords.charAt(k);
                    int idx = ecCount - 1;
                    // The feedback term combines the incoming codeword with the highest register.
                    // Each lower register then shifts up after subtracting its coefficient times
                    // that term.
                    int t1 = (ch + ec[idx]) % 929;
                    int[][] coefficients;
                    while (true) {
                        coefficients = EcCoefficients.table;
                        if (idx < 1) {
                            break;
                        }
                        int t2 = 929 - coefficients[errorCorrectionLevel][idx] * t1 % 929;
                        ec[idx] = (char) ((ec[idx - 1] + t2) % 929);
                        idx--;
                    }
                    ec[0] = (char) ((929 - t1 * coefficients[errorCorrectionLevel][0] % 929) % 929);
                }
                StringBuilder ecBuilder = new StringBuilder(ecCount);
                // The registers are read out from the highest index down, and each nonzero value
                // is replaced by 929 minus itself.
                for (int k = ecCount - 1; k >= 0; k--) {
                    char c = ec[k];
                    if (c != '\0') {
                        ec[k] = (char) (929 - c);
                    }
                    ecBuilder.append(ec[k]);
                }
                String ecCodewords = ecBuilder.toString();
                Pdf417Grid grid = new Pdf417Grid(rows, columns);
                String allCodewords = StringJoin.concat(dataCodewords, ecCodewords);
                int index = 0;
                // Each row gets a start pattern, a left indicator, columns data codewords, and
                // then either a right indicator with a stop pattern or, in compact form, one short
                // closing pattern. The cluster y % 3 picks the pattern table row and how rows,
                // level and columns are split between the two indicators. With 7 rows, 3 columns
                // and level 2, row 4 is cluster 1 with base 30, so left is 36 and right is 32.
                for (int y = 0; y < rows; y++) {
                    int cluster = y % 3;
                    grid.rowIndex++;
                    Pdf417Patterns.writePattern(130728, 17, grid.currentRow());
                    int left;
                    int right;
                    if (cluster == 0) {
                        int base = y / 3 * 30;
                        left = (rows - 1) / 3 + base;
                        right = columns - 1 + base;
                    } else if (cluster == 1) {
                        int base = y / 3 * 30;
                        int lastRow = rows - 1;
                        left = lastRow % 3 + (errorCorrectionLevel * 3 + base);
                        right = base + lastRow / 3;
                    } else {
                        int base = y / 3 * 30;
                        left = columns - 1 + base;
                        right = (rows - 1) % 3 + (errorCorrectionLevel * 3 + base);
                    }
                    int[][] table = Pdf417Patterns.codewordTable;
                    Pdf417Patterns.writePattern(table[cluster][left], 17, grid.currentRow());
                    for (int x = 0; x < columns; x++) {
                        Pdf417Patterns.writePattern(table[cluster][allCodewords.charAt(index)], 17, grid.currentRow());
                        index++;
                    }
                    // Compact rows drop the right indicator and end with a 1-wide pattern instead
                    // of the 17-wide indicator and 18-wide stop.
                    if (compact) {
                        Pdf417Patterns.writePattern(260649, 1, grid.currentRow());
                    } else {
                        Pdf417Patterns.writePattern(table[cluster][right], 17, grid.currentRow());
                        Pdf417Patterns.writePattern(260649, 18, grid.currentRow());
                    }
                }
                // This unit-scale render is used only to measure the symbol's proportions and
                // decide orientation.
                byte[][] matrix = grid.scaledMatrix(1, 4);
                boolean rotated;
                // Rotates when exactly one holds: the height is above 1080, or the symbol is
                // taller than wide. The result is therefore portrait for heights over 1080 and
                // landscape otherwise.
                if ((height > 1080) != (matrix[0].length < matrix.length)) {
                    matrix = rotate90(matrix);
                    rotated = true;
                } else {
                    rotated = false;
                }
                // The largest whole scale that fits both 1080 wide and the given height. A 200x60
                // matrix with height 400 gives min(5, 6) = 5.
                int scale = Math.min(1080 / matrix[0].length, height / matrix.length);
                RenderedBitmap bitmap;
                if (scale > 1) {
                    // Above scale 1 the grid is rendered again at that scale and rotated the same
                    // way. The margin is added after scaling, so it is counted in output pixels
                    // rather than modules.
                    byte[][] scaled = grid.scaledMatrix(scale, scale * 4);
                    bitmap = padMatrix(rotated ? rotate90(scaled) : scaled, margin);
                } else {
                    bitmap = padMatrix(matrix, margin);
                }
                return bitmap;
            }
            default: {
                // QR code
                if (contents.isEmpty()) {
                    throw new IllegalArgumentException("Found empty contents");
                }
                if (format != BarcodeFormat.QR_CODE) {
                    throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
                }
                // Only the height is checked, since the width is fixed at 1080.
                if (height < 0) {
                    throw new IllegalArgumentException(NumberText.append(height, "Requested dimensions are too small: 1080x"));
                }
                // Default level L and a quiet zone of 4 modules apply unless the hints say
                // otherwise.
                ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
                int quietZone;
                if (hints != null) {
                    if (hints.containsKey(errorCorrectionHint)) {
                        level = ErrorCorrectionLevel.valueOf(hints.get(errorCorrectionHint).toString());
                    }
                    if (hints.containsKey(marginHint)) {
                        quietZone = Integer.parseInt(hints.get(marginHint).toString());
                    } else {
                        quietZone = 4;
                    }
                } else {
                    quietZone = 4;
                }
                ByteGrid matrix = (ByteGrid) com.google.zxing.qrcode.encoder.a.b(contents, level, hints).f;
                // Without a module matrix there is nothing to draw, so the call stops here.
                if (matrix == null) {
                    throw new IllegalStateException();
                }
                // The quiet zone sits on both sides. The output is at least 1080 wide and at least
                // the requested height, each module becomes multiple pixels square, and the code
                // is centred. A 25x25 matrix with zone 4 pads to 33; at 1080x1080, multiple is 32,
                // and left and top padding are (1080 - 800) / 2 = 140.
                int quiet = quietZone * 2;
                int inputWidth = matrix.width;
                int paddedWidth = inputWidth + quiet;
                int inputHeight = matrix.height;
                int paddedHeight = inputHeight + quiet;
                int outputWidth = Math.max(1080, paddedWidth);
                int outputHeight = Math.max(height, paddedHeight);
                int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
                int leftPadding = (outputWidth - inputWidth * multiple) / 2;
                int topPadding = (outputHeight - inputHeight * multiple) / 2;
                RenderedBitmap bitmap = new RenderedBitmap(outputWidth, outputHeight);
                int inputY = 0;
                int outputY = topPadding;
                while (inputY < inputHeight) {
                    int outputX = leftPadding;
                    int inputX = 0;
                    while (inputX < inputWidth) {
                        // Each dark module fills a multiple-by-multiple square, so the code stays
                        // sharp at any integer scale.
                        if (matrix.get(inputX, inputY) == 1) {
                            bitmap.setRegion(outputX, outputY, multiple, multiple);
                        }
                        inputX++;
                        outputX += multiple;
                    }
                    inputY++;
                    outputY += multiple;
                }
                return bitmap;
            }
        }
    }

    @Override
    public boolean canUseFloat(float value) {
        return false;
    }

    @Override
    public void onItemMeasured(androidx.compose.foundation.lazy.layout.m item) {
    }

    @Override
    public boolean matchesKey(Object first, Object second) {
        return false;
    }

    @Override
    public long calculateSize(SelectionInfo selection, int offset) {
        String text = selection.text.layout.source.value;
        return TextRanges.pack(WordBreaks.wordStart(text, offset), WordBreaks.wordEnd(text, offset));
    }

    /**
     * A NameNotFoundException from getPackageInfo is passed straight to the caller. The result is
     * whatever signatures array the returned PackageInfo holds.
     */
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 13:
                return "Empty";
            case 28:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    @Override
    public Outline createOutline(long size, LayoutDirection direction, Density density) {
        switch (kind) {
            case 1: {
                float radius = Sizes.minDimension(size) / 2.0F;
                // The same radius is packed into both halves, so each corner's x and y radii are
                // equal.
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                Rect rect = RectFactory.fromOffsetAndSize(0L, size);
                RoundedRect rounded = new RoundedRect(rect.left, rect.top, rect.right, rect.bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                return new RectBounds(rounded);
            }
            case 3: {
                float extent = density.toPx(OutlineDefaults.extent);
                float width = Float.intBitsToFloat((int) (size >> 32));
                float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + extent;
                Rect rect = new Rect(0.0F, -extent, width, bottom);
                return new RectangleOutline(rect);
            }
            default: {
                float extent = density.toPx(OutlineDefaults.extent);
                float right = Float.intBitsToFloat((int) (size >> 32)) + extent;
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                Rect rect = new Rect(-extent, 0.0F, right, height);
                return new RectangleOutline(rect);
            }
        }
    }
}
