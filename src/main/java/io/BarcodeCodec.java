package io;

import android.graphics.Typeface;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.zzavh;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Hashtable;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Pair;

import qr.barcode.scanner.fragment.EarnCreditFragment;

public class BarcodeCodec implements ObjectConverter, ByteEncoder, EmptyMarker3, ObjectSerializer, ResultParser, Encoder, ClassFactory, SessionParser, ProviderEntry, BufferBinder, ResponseParser {
    public static final BarcodeCodec TYPE_1 = new BarcodeCodec(1);
    public static final BarcodeCodec TYPE_2 = new BarcodeCodec(2);
    public static final BarcodeCodec TYPE_3 = new BarcodeCodec(3);
    public static final BarcodeCodec TYPE_4 = new BarcodeCodec(4);
    public static final BarcodeCodec TYPE_5 = new BarcodeCodec(5);
    public static final BarcodeCodec TYPE_6 = new BarcodeCodec(6);
    public static final Object encryptLock = new Object();
    public static final BarcodeCodec TYPE_8 = new BarcodeCodec(8);
    public static final Object cipherLock = new Object();
    public static BarcodeCodec instance;
    public static Cipher cipher;
    public final int typeId;

    public BarcodeCodec(int typeId) {
        this.typeId = typeId;
    }

    public BarcodeCodec(SSLSession ssl) {
        this.typeId = 21;
        ssl.getCipherSuite();
        Certificate[] certificates = null;
        certificates = ssl.getLocalCertificates();
        if (certificates != null) {
            Certificate localCertificate = certificates[0];
        }

        try {
            certificates = ssl.getPeerCertificates();
            if (certificates != null) {
                Certificate peerCertificate = certificates[0];
            }
        } catch (SSLPeerUnverifiedException e) {
            SessionLogger.LOGGER.log(Level.FINE, "Peer cert not available for peerHost=" + ssl.getPeerHost(), e);
        }

    }

    @Override
    public RenderedBitmap encodeDataMatrix(String contents, BarcodeFormat format, int height, Hashtable hints) {
        String msg = contents;
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        String shapeValue;
        if (format != BarcodeFormat.DATA_MATRIX) {
            shapeValue = "" + format;
            throw new IllegalArgumentException(shapeValue);
        }

        if (height < 0) {
            shapeValue = "Requested dimensions can't be negative: ";

            shapeValue = Iterables.format(height, shapeValue + 1080 + "x");
            throw new IllegalArgumentException(shapeValue);
        }
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;

        if (hints != null) {
            Object shapeHintFromHash = hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (shapeHintFromHash != null) {
                shape = (SymbolShapeHint) shapeHintFromHash;
            }


            shapeHintFromHash = hints.get(EncodeHintType.MIN_SIZE);
            if (shapeHintFromHash != null) {
                throw new ClassCastException();
            }

            shapeHintFromHash = hints.get(EncodeHintType.MAX_SIZE);
            if (shapeHintFromHash != null) {

                throw new ClassCastException();
            }
        }

        String codewordsString;
        if (hints != null && hints.containsKey(EncodeHintType.DATA_MATRIX_COMPACT) && Boolean.parseBoolean(hints.get(EncodeHintType.DATA_MATRIX_COMPACT).toString())) {
            boolean gs1Format = hints.containsKey(EncodeHintType.GS1_FORMAT) && Boolean.parseBoolean(hints.get(EncodeHintType.GS1_FORMAT).toString());

            Charset encoding = hints.containsKey(EncodeHintType.CHARACTER_SET) ? Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()) : null;
            int fnc1 = gs1Format ? 29 : -1;
            int macroId;
            if (contents.startsWith("") && contents.endsWith("")) {
                msg = contents.substring(7, contents.length() - 2);
                macroId = 5;
            } else if (contents.startsWith("") && contents.endsWith("")) {
                msg = contents.substring(7, contents.length() - 2);
                macroId = 6;
            } else {
                macroId = 0;
            }

            Class edgeClass = com.google.zxing.datamatrix.encoder.a.class;
            EncoderInput input = new EncoderInput(msg, encoding, fnc1, shape, macroId);
            int inputLength = input.data.length;
            int[] dimensions = new int[2];
            dimensions[1] = 6;
            dimensions[0] = inputLength + 1;
            com.google.zxing.datamatrix.encoder.a[][] edges = (com.google.zxing.datamatrix.encoder.a[][]) Array.newInstance(edgeClass,
                    dimensions);
            // builds the graph of encoding edges, one column per encoding mode
            com.google.zxing.datamatrix.encoder.c.b(input, edges, 0, null);
            for (int from = 1; from <= inputLength; from++) {
                for (int mode = 0; mode < 6; mode++) {
                    com.google.zxing.datamatrix.encoder.a edge = edges[from][mode];
                    if (edge != null && from < inputLength) {
                        com.google.zxing.datamatrix.encoder.c.b(input, edges, from, edge);
                    }
                }
                for (int mode = 0; mode < 6; mode++) {
                    edges[from - 1][mode] = null;
                }
            }
            int minimalSize = Integer.MAX_VALUE;
            int minimalMode = -1;
            for (int mode = 0; mode < 6; mode++) {
                com.google.zxing.datamatrix.encoder.a edge = edges[inputLength][mode];
                if (edge != null) {
                    int size = edge.f;
                    if (mode >= 1 && mode <= 3) {
                        size++;
                    }
                    if (size < minimalSize) {
                        minimalSize = size;
                        minimalMode = mode;
                    }
                }
            }
            if (minimalMode < 0) {
                String error = "" + input + "\"";
                throw new IllegalStateException(error);
            }
            com.google.zxing.datamatrix.encoder.a minimalEdge = edges[inputLength][minimalMode];
            com.google.zxing.datamatrix.encoder.b result = new com.google.zxing.datamatrix.encoder.b(minimalEdge);
            Charset latin1 = StandardCharsets.ISO_8859_1;
            byte[] resultBytes = result.a_2;
            codewordsString = new String(resultBytes, latin1);
        } else {

            boolean forceC40;
            if (hints != null && hints.containsKey(EncodeHintType.FORCE_C40) && Boolean.parseBoolean(hints.get(EncodeHintType.FORCE_C40).toString())) {
                forceC40 = true;
            } else {
                forceC40 = false;
            }

            BarcodeCodec c40Encoder = new BarcodeCodec(12);
            Encoder[] encoders = new Encoder[]{new ValueConverter(9),
                    c40Encoder,
                    new PaddingEncoder(0),
                    new PaddingEncoder(1),
                    new AsciiEncoder(16),
                    new EdifactEncoder()};

            DataMatrixEncoderState context = new DataMatrixEncoderState(contents);
            context.shapeHint = shape;
            if (contents.startsWith("") && contents.endsWith("")) {
                context.writeChar('ì');
                context.reservedCount = 2;
                context.position += 7;
            } else if (contents.startsWith("") && contents.endsWith("")) {
                context.writeChar('í');
                context.reservedCount = 2;
                context.position += 7;
            }

            StringBuilder buffer = context.codewords;
            int encodingMode;
            if (forceC40) {
                StringBuilder buffer_ = new StringBuilder();
                int bracesEnd = context.position;
                int validLength = 0;
                int pos = 0;

                while (context.hasMore()) {
                    char chInd = context.getCurrentChar();
                    context.position++;

                    pos = c40Encoder.encodeChar(chInd, buffer_);
                    if (buffer_.length() % 3 == 0) {
                        bracesEnd = context.position;
                        validLength = buffer_.length();
                    }
                }
                if (validLength != buffer_.length()) {
                    int encodedSize = buffer_.length() / 3 * 2;
                    int dataCount = buffer.length() + encodedSize + 1;
                    context.setSymbolInfo(dataCount);
                    int available = context.encodingContext.dataCapacity - dataCount;
                    int remainder = buffer_.length() % 3;

                    // drop the trailing characters that do not fit a complete C40 triplet
                    if (remainder == 2 && available != 2 || remainder == 1 && (pos > 3 || available != 1)) {
                        buffer_.setLength(validLength);
                        context.position = bracesEnd;
                    }
                }

                if (buffer_.length() > 0) {
                    context.writeChar('æ');
                }

                c40Encoder.finishEncoding(context, buffer_);

                encodingMode = context.previousCodeType;
                context.previousCodeType = -1;
            } else {
                encodingMode = 0;
            }

            while (context.hasMore()) {
                encoders[encodingMode].encode(context);
                int newMode = context.previousCodeType;
                if (newMode >= 0) {
                    context.previousCodeType = -1;
                    encodingMode = newMode;
                }
            }

            int length = buffer.length();
            context.setSymbolInfo(buffer.length());

            int capacity = context.encodingContext.dataCapacity;


            if (length < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
                context.writeChar('þ');
            }

            if (buffer.length() < capacity) {
                buffer.append('\u0081');
            }

            // fills the remaining capacity with pseudo-random pad codewords
            while (buffer.length() < capacity) {
                int pad = (buffer.length() + 1) * 149 % 253 + 130;
                if (pad > 254) {
                    pad -= 254;
                }
                buffer.append((char) pad);
            }
            codewordsString = buffer.toString();
        }
        SymbolInfo symbol = SymbolInfo.lookup(codewordsString.length(), shape);

        int[] logs = ErrorCorrection.ALOG_TABLE;


        if (codewordsString.length() != symbol.dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        } else {
            int errorCodewords = symbol.errorCodewords;
            StringBuilder sb = new StringBuilder(symbol.dataCapacity + errorCodewords);
            sb.append(codewordsString);
            int blockCount = symbol.getBlockCount();
            if (blockCount == 1) {
                String ecc = ErrorCorrection.encode(errorCodewords, codewordsString);
                sb.append(ecc);
            } else {
                sb.setLength(sb.capacity());
                int[] dataSizes = new int[blockCount];
                int[] errorSizes = new int[blockCount];

                for (int block = 0; block < blockCount; block++) {
                    dataSizes[block] = symbol.getDataLengthForBlock(block + 1);
                    errorSizes[block] = symbol.rsBlockError;
                }

                // interleaved blocks: each block takes every blockCount-th codeword
                for (int block = 0; block < blockCount; ++block) {
                    StringBuilder dataSegment = new StringBuilder(dataSizes[block]);

                    for (int d = block; d < symbol.dataCapacity; d += blockCount) {
                        dataSegment.append(codewordsString.charAt(d));
                    }

                    String blockData = dataSegment.toString();
                    String blockEcc = ErrorCorrection.encode(errorSizes[block], blockData);
                    int eccPosition = block;
                    int eccIndex = 0;

                    while (eccPosition < errorSizes[block] * blockCount) {
                        sb.setCharAt(symbol.dataCapacity + eccPosition, blockEcc.charAt(eccIndex));
                        eccPosition += blockCount;
                        eccIndex++;
                    }
                }
            }

            String codewords = sb.toString();
            int matrixWidth = symbol.getMatrixWidth();
            int horizontalRegions = symbol.horizontalDataRegions;


            int matrixHeight = symbol.getMatrixHeight();
            int verticalRegions = symbol.verticalDataRegions;
            ModuleMatrix matrix = new ModuleMatrix(codewords, matrixWidth * horizontalRegions, matrixHeight * verticalRegions);


            int col = 0;
            int totalCodewords = 0;
            int row = 4;
            int numCols;
            int numRows;
            int secondLastRow;
            byte[] modules;

            do {
                numCols = matrix.width;
                numRows = matrix.height;
                // the four corner cases of the placement
                if (row == numRows && col == 0) {
                    int lastRow = numRows - 1;
                    matrix.placeModule(lastRow, 0, totalCodewords, 1);
                    matrix.placeModule(lastRow, 1, totalCodewords, 2);
                    matrix.placeModule(lastRow, 2, totalCodewords, 3);
                    matrix.placeModule(0, numCols - 2, totalCodewords, 4);
                    int lastCol = numCols - 1;
                    matrix.placeModule(0, lastCol, totalCodewords, 5);
                    matrix.placeModule(1, lastCol, totalCodewords, 6);
                    matrix.placeModule(2, lastCol, totalCodewords, 7);
                    matrix.placeModule(3, lastCol, totalCodewords, 8);
                    ++totalCodewords;
                }

                secondLastRow = numRows - 2;
                if (row == secondLastRow && col == 0 && numCols % 4 != 0) {
                    matrix.placeModule(numRows - 3, 0, totalCodewords, 1);
                    matrix.placeModule(secondLastRow, 0, totalCodewords, 2);
                    matrix.placeModule(numRows - 1, 0, totalCodewords, 3);
                    matrix.placeModule(0, numCols - 4, totalCodewords, 4);
                    matrix.placeModule(0, numCols - 3, totalCodewords, 5);
                    matrix.placeModule(0, numCols - 2, totalCodewords, 6);
                    int lastCol = numCols - 1;
                    matrix.placeModule(0, lastCol, totalCodewords, 7);
                    matrix.placeModule(1, lastCol, totalCodewords, 8);
                    ++totalCodewords;
                }

                if (row == secondLastRow && col == 0 && numCols % 8 == 4) {
                    matrix.placeModule(numRows - 3, 0, totalCodewords, 1);
                    matrix.placeModule(secondLastRow, 0, totalCodewords, 2);
                    matrix.placeModule(numRows - 1, 0, totalCodewords, 3);
                    matrix.placeModule(0, numCols - 2, totalCodewords, 4);
                    int lastCol = numCols - 1;
                    matrix.placeModule(0, lastCol, totalCodewords, 5);
                    matrix.placeModule(1, lastCol, totalCodewords, 6);
                    matrix.placeModule(2, lastCol, totalCodewords, 7);
                    matrix.placeModule(3, lastCol, totalCodewords, 8);
                    ++totalCodewords;
                }

                if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                    int nextCodeword = totalCodewords + 1;
                    int lastRow = numRows - 1;
                    matrix.placeModule(lastRow, 0, totalCodewords, 1);
                    int lastCol = numCols - 1;
                    matrix.placeModule(lastRow, lastCol, totalCodewords, 2);
                    int thirdLastCol = numCols - 3;
                    matrix.placeModule(0, thirdLastCol, totalCodewords, 3);
                    int secondLastCol = numCols - 2;
                    matrix.placeModule(0, secondLastCol, totalCodewords, 4);
                    matrix.placeModule(0, lastCol, totalCodewords, 5);
                    matrix.placeModule(1, thirdLastCol, totalCodewords, 6);
                    matrix.placeModule(1, secondLastCol, totalCodewords, 7);
                    matrix.placeModule(1, lastCol, totalCodewords, 8);
                    totalCodewords = nextCodeword;
                }

                // sweep upward and to the right
                while (true) {
                    modules = (byte[]) matrix.modules;
                    if (row < numRows && col >= 0 && modules[row * numCols + col] < 0) {
                        matrix.placeAtDefault(row, col, totalCodewords);
                        ++totalCodewords;
                    }
                    int nextRow = row - 2;
                    int nextCol = col + 2;
                    if (nextRow < 0 || nextCol >= numCols) {
                        break;
                    }
                    col = nextCol;
                    row = nextRow;
                }
                --row;
                col += 5;

                // sweep downward and to the left
                while (true) {
                    if (row >= 0 && col < numCols && modules[row * numCols + col] < 0) {
                        matrix.placeAtDefault(row, col, totalCodewords);
                        ++totalCodewords;
                    }
                    int nextRow = row + 2;
                    int nextCol = col - 2;
                    if (nextRow >= numRows || nextCol < 0) {
                        break;
                    }
                    row = nextRow;
                    col = nextCol;
                }
                row += 5;
                --col;
            } while (row < numRows || col < numCols);

            int lastCol = numCols - 1;
            int lastRow = numRows - 1;
            if (modules[lastRow * numCols + lastCol] < 0) {
                byte filled = (byte) 1;
                modules[lastRow * numCols + lastCol] = filled;
                modules[secondLastRow * numCols + (numCols - 2)] = filled;
            }

            int symbolWidth = symbol.getMatrixWidth() * horizontalRegions;
            int symbolHeight = symbol.getMatrixHeight() * verticalRegions;
            int dataWidth = symbol.getMatrixWidth() * horizontalRegions;
            int totalWidth = symbol.getMatrixWidth() * 2 + dataWidth;
            int dataHeight = symbol.getMatrixHeight() * verticalRegions;
            int totalHeight = symbol.getMatrixHeight() * 2 + dataHeight;
            BitMatrix qrMatrix = new BitMatrix(totalWidth, totalHeight, 1, (byte) 0);

            int matrixY = 0;

            for (int y = 0; y < symbolHeight; ++y) {
                int regionRow = y % verticalRegions;
                if (regionRow == 0) {
                    int bits = 0;
                    int x = 0;

                    while (true) {
                        int regionsWidth = symbol.getMatrixWidth() * horizontalRegions;
                        if (bits >= symbol.getMatrixWidth() * 2 + regionsWidth) {
                            break;
                        }
                        qrMatrix.set(x, matrixY, bits % 2 == 0);
                        ++x;
                        ++bits;
                    }

                    ++matrixY;
                }

                int matrixX = 0;

                for (int x = 0; x < symbolWidth; ++x) {
                    int regionCol = x % horizontalRegions;
                    if (regionCol == 0) {
                        qrMatrix.set(matrixX, matrixY, true);
                        ++matrixX;
                    }

                    qrMatrix.set(matrixX, matrixY, modules[y * numCols + x] == 1);
                    int nextX = matrixX + 1;
                    if (regionCol == horizontalRegions - 1) {
                        qrMatrix.set(nextX, matrixY, y % 2 == 0);
                        matrixX += 2;
                    } else {
                        matrixX = nextX;
                    }
                }

                int nextY = matrixY + 1;
                if (regionRow == verticalRegions - 1) {
                    int bits = 0;
                    int x = 0;

                    while (true) {
                        int regionsWidth = symbol.getMatrixWidth() * horizontalRegions;
                        if (bits >= symbol.getMatrixWidth() * 2 + regionsWidth) {
                            break;
                        }
                        qrMatrix.set(x, nextY, true);
                        ++x;
                        ++bits;
                    }

                    matrixY += 2;
                } else {
                    matrixY = nextY;
                }
            }
            RenderedBitmap output;
            int inputWidth = qrMatrix.width;
            int outputWidth = Math.max(1080, inputWidth);
            int inputHeight = qrMatrix.height;
            int outputHeight = Math.max(height, inputHeight);
            int finalMatrixScale = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
            int leftPadding = (outputWidth - inputWidth * finalMatrixScale) / 2;
            int topPadding = (outputHeight - inputHeight * finalMatrixScale) / 2;

            if (height >= inputHeight && 1080 >= inputWidth) {
                output = new RenderedBitmap(1080, height);
            } else {
                output = new RenderedBitmap(inputWidth, inputHeight);
                leftPadding = 0;
                topPadding = 0;
            }

            int[] pixels = output.pixels;
            int pixelCount = pixels.length;
            for (int rawImagePixels = 0; rawImagePixels < pixelCount; ++rawImagePixels) {
                pixels[rawImagePixels] = 0;
            }

            int inputY = 0;
            while (inputY < inputHeight) {
                int leftMargin = leftPadding;
                int inputX = 0;

                while (inputX < inputWidth) {
                    if (qrMatrix.get(inputX, inputY) == 1) {
                        output.fillRect(leftMargin, topPadding, finalMatrixScale, finalMatrixScale);
                    }

                    ++inputX;
                    leftMargin += finalMatrixScale;
                }
                ++inputY;
                topPadding += finalMatrixScale;
            }

            return output;
        }
    }

    @Override
    public Object wrapBuffer(byte[] buffer) {
        return ByteBuffer.wrap(buffer);
    }

    @Override
    public Typeface createTypefaceByStyle(int style, FontStyle weight) {
        return createTypeface(null, weight, style);
    }

    public static Typeface createTypeface(String name, FontStyle weight, int style) {
        if (style == 0 && Intrinsics.areEqual((Object) weight, (Object) FontStyle.NORMAL)) {
            if (name == null || name.length() == 0) {
                return Typeface.DEFAULT;
            }
        }

        int nativeStyle = TypefaceStyles.toStyle(style, weight);
        if (name == null || name.length() == 0) {
            return Typeface.defaultFromStyle(nativeStyle);
        }

        Typeface typeface = Typeface.create(name, nativeStyle);
        return typeface;
    }

    @Override
    public Typeface createWeightedTypeface(LabeledValue lv, FontStyle weight, int style) {
        String fallbackName = lv.value;
        int weightNumber = weight.weight / 100;
        Typeface match = null;

        if (0 <= weightNumber && weightNumber < 2) {
            fallbackName = fallbackName.concat("-thin");
        } else if (2 <= weightNumber && weightNumber < 4) {
            fallbackName = fallbackName.concat("-light");
        } else if (4 == weightNumber) {
            fallbackName = fallbackName;
        } else if (5 == weightNumber) {
            fallbackName = fallbackName.concat("-medium");
        } else if (6 <= weightNumber && weightNumber < 8) {
            fallbackName = fallbackName;
        } else if (8 <= weightNumber && weightNumber < 11) {
            fallbackName = fallbackName.concat("-black");
        } else {
            fallbackName = fallbackName;
        }

        if (fallbackName.length() != 0) {
            Typeface typeface = createTypeface(fallbackName, weight, style);
            Typeface createFromAsset = Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(style, weight));
            if (!Intrinsics.areEqual(typeface, createFromAsset)) {
                Typeface createFromAsset2 = createTypeface(null, weight, style);
                match = Intrinsics.areEqual((Object) typeface, (Object) createFromAsset2) ? null : typeface;
            }
        }

        if (match == null) {
            match = createTypeface(lv.value, weight, style);
        }

        return match;
    }

    @Override
    public int identityInt(int i) {
        return i;
    }

    @Override
    public void arrangeHorizontal(int totalSize, Arrangement arrangement, int[] size, int[] position) {
        androidx.compose.foundation.layout.b.b(size, position, false);

    }

    @Override
    public int toOutputInt(int i) {
        return i;
    }

    @Override
    public void encode(DataMatrixEncoderState context) {
        StringBuilder buffer = new StringBuilder();

        while (context.hasMore()) {
            char chInd = context.getCurrentChar();
            context.position++;
            int outputSize = this.encodeChar(chInd, buffer);
            int incomingSize = buffer.length() / 3 * 2;
            int dataCount = context.codewords.length() + incomingSize;
            context.setSymbolInfo(dataCount);
            int available = context.encodingContext.dataCapacity - dataCount;
            if (!context.hasMore()) {
                StringBuilder remaining = new StringBuilder();

                // step back over characters that do not fit the remaining capacity
                if (buffer.length() % 3 == 2 && available != 2) {
                    int length = buffer.length();
                    buffer.delete(length - outputSize, length);
                    --context.position;
                    outputSize = this.encodeChar(context.getCurrentChar(), remaining);
                    context.encodingContext = null;
                }
                while (buffer.length() % 3 == 1 && (outputSize > 3 || available != 1)) {
                    int length = buffer.length();
                    buffer.delete(length - outputSize, length);
                    --context.position;
                    outputSize = this.encodeChar(context.getCurrentChar(), remaining);
                    context.encodingContext = null;
                }
                break;
            }

            if (buffer.length() % 3 != 0) {
                continue;
            }
            int position = context.position;
            int mode = this.getDefaultValue();
            if (DataMatrixSymbolInfo144.pick(context.message, position, mode) != this.getDefaultValue()) {
                context.previousCodeType = 0;
                break;
            }
        }

        this.finishEncoding(context, buffer);
    }

    public int encodeChar(char chInd, StringBuilder buffer) {
        if (chInd == ' ') {
            buffer.append('\u0003');
            return 1;
        } else if (chInd >= '0' && chInd <= '9') {
            buffer.append((char) (chInd - 44));
            return 1;
        } else if (chInd >= 'A' && chInd <= 'Z') {
            buffer.append((char) (chInd - 51));
            return 1;
        } else if (chInd < ' ') {
            buffer.append('\u0000');
            buffer.append(chInd);
            return 2;
        } else if (chInd <= '/') {
            buffer.append('\u0001');
            buffer.append((char) (chInd - 33));
            return 2;
        } else if (chInd <= '@') {
            buffer.append('\u0001');
            buffer.append((char) (chInd - 43));
            return 2;
        } else if (chInd <= '_') {
            buffer.append('\u0001');
            buffer.append((char) (chInd - 69));
            return 2;
        } else if (chInd <= 127) {
            buffer.append('\u0002');
            buffer.append((char) (chInd - 96));
            return 2;
        } else {
            buffer.append("");
            return 2 + this.encodeChar((char) (chInd - 128), buffer);
        }
    }


    public void finishEncoding(DataMatrixEncoderState context, StringBuilder buffer) {


        int topLeft = buffer.length() / 3 * 2;
        int rightCorner = buffer.length() % 3;
        int available = context.codewords.length() + topLeft;
        context.setSymbolInfo(available);
        available = context.encodingContext.dataCapacity - available;
        if (rightCorner == 2) {
            buffer.append('\u0000');

            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }

            if (context.hasMore()) {
                context.writeChar('þ');
            }
        } else if (available == 1 && rightCorner == 1) {
            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }

            if (context.hasMore()) {
                context.writeChar('þ');
            }

            --context.position;
        } else {
            if (rightCorner != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }

            while (buffer.length() >= 3) {
                writeCodewords(context, buffer);
            }

            if (available > 0 || context.hasMore()) {
                context.writeChar('þ');
            }
        }

        context.previousCodeType = 0;


    }

    public int getDefaultValue() {
        return 1;
    }

    public static final boolean isNotClassFile(PathEntry entry) {
        PathEntry root = okio.internal.a.e;
        return !StringsHelper.endsWithIgnoreCase(entry.name(), ".class", true);
    }

    // packs three C40 values into two codewords
    public static void writeCodewords(DataMatrixEncoderState context, StringBuilder buffer) {
        int int1 = buffer.charAt(0) * 1600;
        int int2 = buffer.charAt(1) * 40 + int1;
        int int3 = buffer.charAt(2) + int2 + 1;
        char ch1 = (char) (int3 / 256);
        char ch2 = (char) (int3 % 256);
        String wat = new String(new char[]{ch1, ch2});
        context.codewords.append(wat);
        buffer.delete(0, 3);
    }

    public static void showRewardDialog(FragmentActivity fragmentActivity, String from, int style, String titleText, String messageText, long autoRewardDelayMillis) {
        EarnCreditFragment.showRewardDialog(fragmentActivity, from, style, titleText, messageText, autoRewardDelayMillis);
    }

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new BarcodeCodec(0);
        }
    }

    public static String encrypt(byte[] key, byte[] value) throws zzavh {
        int keySize = key.length;

        try {
            SecretKeySpec intKey = new SecretKeySpec(key, "AES");
            byte[] encrypted;
            byte[] iv;
            synchronized (encryptLock) {
                BarcodeCodec.getCipher().init(1, (Key) intKey, (SecureRandom) null);
                encrypted = BarcodeCodec.getCipher().doFinal(value);
                iv = BarcodeCodec.getCipher().getIV();
            }

            int size = encrypted.length + iv.length;
            ByteBuffer byteBuffer = ByteBuffer.allocate(size);
            byteBuffer.put(iv).put(encrypted);
            ((Buffer) byteBuffer).flip();
            byte[] bytes = new byte[size];
            byteBuffer.get(bytes);
            return Base64.encodeToString(bytes, 2);
        } catch (NoSuchAlgorithmException e) {
            throw new zzavh(e);
        } catch (InvalidKeyException e) {
            throw new zzavh(e);
        } catch (IllegalBlockSizeException e) {
            throw new zzavh(e);
        } catch (NoSuchPaddingException e) {
            throw new zzavh(e);
        } catch (BadPaddingException e) {
            throw new zzavh(e);
        }
    }

    public static byte[] decrypt(String stringToDecrypt, byte[] key) {
        try {
            int keySize = key.length;

            try {
                byte[] decodedKey = Base64.decode(stringToDecrypt, 2);
                if (decodedKey.length == 0 && stringToDecrypt.length() > 0) {
                    throw new IllegalArgumentException("Unable to decode ".concat(stringToDecrypt));
                } else if (decodedKey.length <= 16) {
                    throw new zzavh();
                } else {
                    ByteBuffer byteBuffer = ByteBuffer.allocate(decodedKey.length);
                    byteBuffer.put(decodedKey);
                    ((Buffer) byteBuffer).flip();
                    byte[] iv = new byte[16];
                    byte[] data = new byte[decodedKey.length - iv.length];
                    byteBuffer.get(iv);
                    byteBuffer.get(data);
                    SecretKeySpec intKey = new SecretKeySpec(key, "AES");
                    byte[] decrypted;
                    synchronized (encryptLock) {
                        BarcodeCodec.getCipher().init(2, intKey, new IvParameterSpec(iv));
                        decrypted = BarcodeCodec.getCipher().doFinal(data);
                    }

                    return decrypted;
                }
            } catch (NoSuchAlgorithmException e) {
                throw new zzavh(e);
            } catch (InvalidKeyException e) {
                throw new zzavh(e);
            } catch (IllegalBlockSizeException e) {
                throw new zzavh(e);
            } catch (NoSuchPaddingException e) {
                throw new zzavh(e);
            } catch (BadPaddingException e) {
                throw new zzavh(e);
            } catch (InvalidAlgorithmParameterException e) {
                throw new zzavh(e);
            } catch (IllegalArgumentException e) {
                throw new zzavh(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (cipherLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }

            return cipher;
        }
    }

    public void registerEncoders(EncoderRegistry registry) {
        registry.registerEncoder(DetectorComponents.class, RegisteredType1.INSTANCE);
        registry.registerEncoder(ModelSession.class, RegisteredType2.INSTANCE);
        registry.registerEncoder(ViewHost.class, RegisteredType3.INSTANCE);
        registry.registerEncoder(ContentViewKt.class, RegisteredType4.INSTANCE);
        registry.registerEncoder(RegisteredType5.class, RegisteredType6.INSTANCE);
        registry.registerEncoder(RegisteredType7.class, RegisteredType8.INSTANCE);
        registry.registerEncoder(RegisteredType9.class, RegisteredType10.INSTANCE);
        registry.registerEncoder(RegisteredType11.class, RegisteredType12.INSTANCE);
        registry.registerEncoder(ConfigSnapshot.class, RegisteredType13.INSTANCE);
        registry.registerEncoder(RegisteredType14.class, RegisteredType15.INSTANCE);
        registry.registerEncoder(RegisteredType16.class, RegisteredType17.INSTANCE);
        registry.registerEncoder(RegisteredType18.class, RegisteredType19.INSTANCE);
        registry.registerEncoder(RegisteredType20.class, RegisteredType21.INSTANCE);
        registry.registerEncoder(ComposeLayouts.class, RegisteredType22.INSTANCE);
        registry.registerEncoder(RegisteredType23.class, RegisteredType24.INSTANCE);
        registry.registerEncoder(RegisteredType25.class, ClassSchemaBinderThree.INSTANCE);
        registry.registerEncoder(RegisteredType26.class, RegisteredType27.INSTANCE);
        registry.registerEncoder(RegisteredType28.class, RegisteredType29.INSTANCE);
        registry.registerEncoder(RegisteredType30.class, RegisteredType31.INSTANCE);
        registry.registerEncoder(RegisteredType32.class, RegisteredType33.INSTANCE);
        registry.registerEncoder(ThemeAttributes.class, ChainedProcessor.INSTANCE);
        registry.registerEncoder(RegisteredType34.class, ResultEncoder.INSTANCE);
        registry.registerEncoder(RegisteredType35.class, RegisteredType36.INSTANCE);
        registry.registerEncoder(RegisteredType37.class, ValueSetterSimple.INSTANCE);
        registry.registerEncoder(BindingResolver.class, RegisteredType38.INSTANCE);
        registry.registerEncoder(RegisteredType39.class, RegisteredType40.INSTANCE);
        registry.registerEncoder(RegisteredType41.class, TypeAdapterRegistry.INSTANCE);
        registry.registerEncoder(ImageProcessor.class, RegisteredType42.INSTANCE);
        registry.registerEncoder(RegisteredType43.class, RegisteredType44.INSTANCE);
        registry.registerEncoder(FrameSource.class, RegisteredType45.INSTANCE);
        registry.registerEncoder(ResultCallback6.class, RegisteredType46.INSTANCE);
        registry.registerEncoder(RegisteredType47.class, RegisteredType48.INSTANCE);
        registry.registerEncoder(RegisteredType49.class, RegisteredType50.INSTANCE);
        registry.registerEncoder(RegisteredType51.class, RegisteredType52.INSTANCE);
        registry.registerEncoder(RemoteConfigReader.class, RegisteredType53.INSTANCE);
        registry.registerEncoder(RegisteredType54.class, RegisteredType55.INSTANCE);
        registry.registerEncoder(RegisteredType56.class, RegisteredType57.INSTANCE);
        registry.registerEncoder(RegisteredType58.class, RegisteredType59.INSTANCE);
        registry.registerEncoder(RegisteredType60.class, RegisteredType61.INSTANCE);
        registry.registerEncoder(TagLogger.class, RegisteredType62.INSTANCE);
        registry.registerEncoder(RegisteredType63.class, RegisteredType64.INSTANCE);
        registry.registerEncoder(RegisteredType65.class, RegisteredType66.INSTANCE);
        registry.registerEncoder(RegisteredType67.class, RegisteredType68.INSTANCE);
        registry.registerEncoder(RegisteredType69.class, RegisteredType70.INSTANCE);
        registry.registerEncoder(Templates.class, RegisteredType71.INSTANCE);
        registry.registerEncoder(RegisteredType72.class, RegisteredType73.INSTANCE);
        registry.registerEncoder(CoroutineIntrinsicsKt.class, RegisteredType74.INSTANCE);
        registry.registerEncoder(RegisteredType75.class, RegisteredType76.INSTANCE);
        registry.registerEncoder(RegisteredType77.class, RegisteredType78.INSTANCE);
        registry.registerEncoder(RegisteredType79.class, ZyTypeRegistry.INSTANCE);
        registry.registerEncoder(RegisteredType80.class, RegisteredType81.INSTANCE);
        registry.registerEncoder(LazyKt.class, RegisteredType82.INSTANCE);
        registry.registerEncoder(RegisteredType83.class, RegisteredType84.INSTANCE);
        registry.registerEncoder(RegisteredType85.class, RegisteredType86.INSTANCE);
        registry.registerEncoder(RegisteredType87.class, RegisteredType88.INSTANCE);
        registry.registerEncoder(RegisteredType89.class, RegisteredType90.INSTANCE);
        registry.registerEncoder(ComponentBinder.class, RegisteredType91.INSTANCE);
        registry.registerEncoder(RegisteredType92.class, RegisteredType93.INSTANCE);
        registry.registerEncoder(RegisteredType94.class, RegisteredType95.INSTANCE);
        registry.registerEncoder(Logger2.class, RegisteredType96.INSTANCE);
        registry.registerEncoder(RegisteredType97.class, RegisteredType98.INSTANCE);
        registry.registerEncoder(RegisteredType99.class, RegisteredType100.INSTANCE);
        registry.registerEncoder(RegisteredType101.class, RegisteredType102.INSTANCE);
        registry.registerEncoder(RegisteredType103.class, RegisteredType104.INSTANCE);
        registry.registerEncoder(RegisteredType105.class, RegisteredType106.INSTANCE);
        registry.registerEncoder(RegisteredType107.class, RegisteredType108.INSTANCE);
        registry.registerEncoder(EntityHintSection.class, RegisteredType109.INSTANCE);
        registry.registerEncoder(ChatWelcomeViewKt.class, RegisteredType110.INSTANCE);
        registry.registerEncoder(RegisteredType111.class, SerializerRegistry.INSTANCE);
        registry.registerEncoder(RegisteredType112.class, RegisteredType113.INSTANCE);
        registry.registerEncoder(ResponseCallback.class, RegisteredType114.INSTANCE);
        registry.registerEncoder(RegisteredType115.class, RegisteredType116.INSTANCE);
        registry.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        registry.registerEncoder(RegisteredType117.class, RegisteredType118.INSTANCE);
        registry.registerEncoder(RegisteredType119.class, RegisteredType120.INSTANCE);
        registry.registerEncoder(RegisteredType121.class, RegisteredType122.INSTANCE);
        registry.registerEncoder(RegisteredType123.class, RegisteredType124.INSTANCE);
        registry.registerEncoder(StreamCloser.class, RegisteredType125.INSTANCE);
        registry.registerEncoder(RegisteredType126.class, RegisteredType127.INSTANCE);
        registry.registerEncoder(RegisteredType128.class, RegisteredType129.INSTANCE);
        registry.registerEncoder(RegisteredType130.class, TypeMapHolder.INSTANCE);
        registry.registerEncoder(RegisteredType131.class, RegisteredType132.INSTANCE);
        registry.registerEncoder(RegisteredType133.class, RegisteredType134.INSTANCE);
        registry.registerEncoder(AbstractResultHolder.class, RegisteredType135.INSTANCE);
        registry.registerEncoder(RegisteredType136.class, RegisteredType137.INSTANCE);
        registry.registerEncoder(RegisteredType138.class, RegisteredType139.INSTANCE);
        registry.registerEncoder(TaskAwaiter.class, RegisteredType140.INSTANCE);
        registry.registerEncoder(BubbleLabel.class, RegisteredType141.INSTANCE);
        registry.registerEncoder(MotionEvents.class, RegisteredType142.INSTANCE);
        registry.registerEncoder(RegisteredType143.class, RegisteredType144.INSTANCE);
        registry.registerEncoder(RegisteredType145.class, RegisteredType146.INSTANCE);
        registry.registerEncoder(FloatMath.class, RegisteredType147.INSTANCE);
        registry.registerEncoder(Clock.class, ErrorStatsEncoder.INSTANCE);
        registry.registerEncoder(RegisteredType148.class, RegisteredType149.INSTANCE);
        registry.registerEncoder(RegisteredType150.class, RegisteredType151.INSTANCE);
        registry.registerEncoder(LongHalfSwapper.class, RegisteredType152.INSTANCE);
        registry.registerEncoder(RegisteredType153.class, RegisteredType154.INSTANCE);
        registry.registerEncoder(RegisteredType155.class, RegisteredType156.INSTANCE);
        registry.registerEncoder(RegisteredType157.class, RegisteredType158.INSTANCE);
        registry.registerEncoder(RegisteredType159.class, RegisteredType160.INSTANCE);
        registry.registerEncoder(RegisteredType161.class, RegisteredType162.INSTANCE);
        registry.registerEncoder(RegisteredType163.class, RegisteredType164.INSTANCE);
        registry.registerEncoder(RegisteredType165.class, RegisteredType166.INSTANCE);
        registry.registerEncoder(RegisteredType167.class, ObjectAdapter.INSTANCE);
        registry.registerEncoder(RegisteredType168.class, RegisteredType169.INSTANCE);
        registry.registerEncoder(RegisteredType336.class, TypeAdapterRegistry2.INSTANCE);
        registry.registerEncoder(RegisteredType170.class, RegisteredType171.INSTANCE);
        registry.registerEncoder(RegisteredType172.class, RegisteredType173.INSTANCE);
        registry.registerEncoder(RegisteredType174.class, RegisteredType175.INSTANCE);
        registry.registerEncoder(RegisteredType176.class, RegisteredType177.INSTANCE);
        registry.registerEncoder(RegisteredType178.class, RegisteredType179.INSTANCE);
        registry.registerEncoder(RegisteredType180.class, RegisteredType181.INSTANCE);
        registry.registerEncoder(RegisteredType182.class, RegisteredType183.INSTANCE);
        registry.registerEncoder(RegisteredType184.class, RegisteredType185.INSTANCE);
        registry.registerEncoder(RegisteredType186.class, RegisteredType187.INSTANCE);
        registry.registerEncoder(RegisteredType188.class, RegisteredType189.INSTANCE);
        registry.registerEncoder(RegisteredType190.class, RegisteredType191.INSTANCE);
        registry.registerEncoder(RegisteredType192.class, RegisteredType193.INSTANCE);
        registry.registerEncoder(RegisteredType194.class, RegisteredType195.INSTANCE);
        registry.registerEncoder(RegisteredType196.class, RegisteredType197.INSTANCE);
        registry.registerEncoder(RegisteredType198.class, RegisteredType199.INSTANCE);
        registry.registerEncoder(RegisteredType200.class, RegisteredType201.INSTANCE);
        registry.registerEncoder(RegisteredType202.class, RegisteredType203.INSTANCE);
        registry.registerEncoder(RegisteredType204.class, RegisteredType205.INSTANCE);
        registry.registerEncoder(RegisteredType206.class, RegisteredType207.INSTANCE);
        registry.registerEncoder(RegisteredType208.class, RegisteredType209.INSTANCE);
        registry.registerEncoder(RegisteredType210.class, RegisteredType211.INSTANCE);
        registry.registerEncoder(RegisteredType212.class, RegisteredType213.INSTANCE);
        registry.registerEncoder(RegisteredType214.class, RegisteredType215.INSTANCE);
        registry.registerEncoder(RegisteredType216.class, RegisteredType217.INSTANCE);
        registry.registerEncoder(RegisteredType218.class, RegisteredType219.INSTANCE);
        registry.registerEncoder(RegisteredType220.class, RegisteredType221.INSTANCE);
        registry.registerEncoder(RegisteredType222.class, TypeGuard.INSTANCE);
        registry.registerEncoder(RegisteredType223.class, RegisteredType224.INSTANCE);
        registry.registerEncoder(RegisteredType225.class, RegisteredType226.INSTANCE);
        registry.registerEncoder(RegisteredType227.class, RegisteredType228.INSTANCE);
        registry.registerEncoder(RegisteredType229.class, RegisteredType230.INSTANCE);
        registry.registerEncoder(RegisteredType231.class, RegisteredType232.INSTANCE);
        registry.registerEncoder(RegisteredType233.class, RegisteredType234.INSTANCE);
        registry.registerEncoder(RegisteredType235.class, RegisteredType236.INSTANCE);
        registry.registerEncoder(RegisteredType237.class, FirstClassRegistrar.INSTANCE);
        registry.registerEncoder(RegisteredType238.class, RegisteredType239.INSTANCE);
        registry.registerEncoder(RegisteredType240.class, ClassCastGuard2.INSTANCE);
        registry.registerEncoder(RegisteredType241.class, RegisteredType242.INSTANCE);
        registry.registerEncoder(RegisteredType243.class, RegisteredType244.INSTANCE);
        registry.registerEncoder(CoroutineUndispatchedKt.class, RegisteredType245.INSTANCE);
        registry.registerEncoder(RegisteredType246.class, RegisteredType247.INSTANCE);
        registry.registerEncoder(RegisteredType248.class, RegisteredType249.INSTANCE);
        registry.registerEncoder(TaskListener.class, ZyTypeAdapter.INSTANCE);
        registry.registerEncoder(RegisteredType250.class, RegisteredType251.INSTANCE);
        registry.registerEncoder(RegisteredType252.class, RegisteredType253.INSTANCE);
        registry.registerEncoder(CertificateChain.class, RegisteredType254.INSTANCE);
        registry.registerEncoder(Preconditions.class, RegisteredType255.INSTANCE);
        registry.registerEncoder(RegisteredType256.class, RegisteredType257.INSTANCE);
        registry.registerEncoder(RegisteredType258.class, RegisteredType259.INSTANCE);
        registry.registerEncoder(RegisteredType260.class, NoOpConverter.INSTANCE);
        registry.registerEncoder(RegisteredType261.class, RegisteredType262.INSTANCE);
        registry.registerEncoder(RegisteredType263.class, ValueSetterSingleton.INSTANCE);
        registry.registerEncoder(RegisteredType264.class, RegisteredType265.INSTANCE);
        registry.registerEncoder(RegisteredType266.class, RegisteredType267.INSTANCE);
        registry.registerEncoder(RegisteredType268.class, RegisteredType269.INSTANCE);
        registry.registerEncoder(RegisteredType270.class, RegisteredType271.INSTANCE);
        registry.registerEncoder(RegisteredType272.class, RegisteredType273.INSTANCE);
        registry.registerEncoder(RegisteredType274.class, RegisteredType275.INSTANCE);
        registry.registerEncoder(RegisteredType276.class, RegisteredType277.INSTANCE);
        registry.registerEncoder(RegisteredType278.class, RegisteredType279.INSTANCE);
        registry.registerEncoder(RegisteredType280.class, RegisteredType281.INSTANCE);
        registry.registerEncoder(RegisteredType282.class, RegisteredType283.INSTANCE);
        registry.registerEncoder(PathNormalizer.class, RegisteredType284.INSTANCE);
        registry.registerEncoder(RegisteredType285.class, RegisteredType286.INSTANCE);
        registry.registerEncoder(RegisteredType287.class, RegisteredType288.INSTANCE);
        registry.registerEncoder(RegisteredType289.class, RegisteredType290.INSTANCE);
        registry.registerEncoder(RegisteredType291.class, RegisteredType292.INSTANCE);
        registry.registerEncoder(RegisteredType293.class, RegisteredType294.INSTANCE);
        registry.registerEncoder(RegisteredType295.class, TypeAdapterRegistry3.INSTANCE);
        registry.registerEncoder(RegisteredType296.class, RegisteredType297.INSTANCE);
        registry.registerEncoder(AbstractMarker.class, RegisteredType298.INSTANCE);
        registry.registerEncoder(RegisteredType299.class, RegisteredType300.INSTANCE);
        registry.registerEncoder(RegisteredType301.class, RegisteredType302.INSTANCE);
        registry.registerEncoder(MatchExtractor.class, RegisteredType303.INSTANCE);
        registry.registerEncoder(LayoutNodeUtils.class, Zy6Adapter.INSTANCE);
        registry.registerEncoder(RegisteredType304.class, SingleClassRegistrar.INSTANCE);
        registry.registerEncoder(MatrixUtils.class, RegisteredType305.INSTANCE);
        registry.registerEncoder(RegisteredType306.class, RegisteredType307.INSTANCE);
        registry.registerEncoder(RegisteredType308.class, RegisteredType309.INSTANCE);
        registry.registerEncoder(RegisteredType310.class, RegisteredType311.INSTANCE);
        registry.registerEncoder(RegisteredType312.class, RegisteredType313.INSTANCE);
        registry.registerEncoder(CursorLoop.class, RegisteredType314.INSTANCE);
        registry.registerEncoder(SavedStateAttacher.class, RegisteredType315.INSTANCE);
        registry.registerEncoder(RegisteredType316.class, RegisteredType317.INSTANCE);
        registry.registerEncoder(RegisteredType318.class, RegisteredType319.INSTANCE);
        registry.registerEncoder(RegisteredType320.class, RegisteredType321.INSTANCE);
        registry.registerEncoder(RegisteredType322.class, RegisteredType323.INSTANCE);
        registry.registerEncoder(ParcelReader.class, RegisteredType324.INSTANCE);
        registry.registerEncoder(RegisteredType325.class, RegisteredType326.INSTANCE);
        registry.registerEncoder(RegisteredType327.class, RegisteredType328.INSTANCE);
        registry.registerEncoder(RegisteredType329.class, RegisteredType330.INSTANCE);
        registry.registerEncoder(StoreLauncher.class, RegisteredType331.INSTANCE);
        registry.registerEncoder(RegisteredType332.class, RegisteredType333.INSTANCE);
        registry.registerEncoder(RegisteredType334.class, SymbolEncoder.INSTANCE);
    }

    @Override
    public Object toObject(String sessionId) {
        return sessionId;
    }

    @Override
    public String castToString(Object request) {
        return (String) request;
    }

    @Override
    public Object cast(Object response) {
        return (ResponseBody) response;
    }

    @Override
    public byte[] serialize(Object response) {
        Integer value = (Integer) response;
        throw new UnsupportedOperationException();
    }

    @Override
    public Object parseStatusCode(byte[] bytes) {
        int statusCode;
        if (bytes.length < 3) {
            throw new NumberFormatException("Malformed status code ".concat(new String(bytes, CharsetHolder.DEFAULT)));
        }

        statusCode = (bytes[0] - 48) * 100 + (bytes[1] - 48) * 10 + (bytes[2] - 48);
        return Integer.valueOf(statusCode);
    }

    @Override
    public Class getBufferClass() {
        return ByteBuffer.class;
    }

    @Override
    public Object provideExecutorService(Container c) {
        Object executor = c.get(new Qualified(BackgroundExecutor.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return ExecutorWrapper.wrap((Executor) executor);
    }

    @Override
    public String toString() {
        int type = this.typeId;
        String name;

        switch (type) {
            case 10:
                name = "";
                break;
            case 29:
                name = "ReusedSlotId";
                break;
            default:
                name = super.toString();
        }

        return name;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
