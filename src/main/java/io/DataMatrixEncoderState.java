/*
 * Running state of a Data Matrix encode: the message as ISO-8859-1 characters, a read position,
 * the codewords written so far and the symbol chosen for the data size.
 */
package io;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class DataMatrixEncoderState {
    public final String message;
    public SymbolInfo encodingContext;
    public final StringBuilder codewords;
    public int position = 0;
    public int reservedCount = 0;
    public int previousCodeType = -1;
    public SymbolShapeHint shapeHint = SymbolShapeHint.FORCE_NONE;

    public DataMatrixEncoderState(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 255);
            // Unmappable characters encode as '?', so a '?' byte whose source character is not '?'
            // means the message cannot be encoded.
            if (c == '?' && str.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.codewords = new StringBuilder(str.length());
    }

    public final char getCurrentChar() {
        return this.message.charAt(this.position);
    }

    public final boolean hasMore() {
        // The last reservedCount characters are held back: with length 10 and 2 reserved, this
        // gives false once position reaches 8.
        return this.position < this.message.length() - this.reservedCount;
    }

    public final void setSymbolInfo(int i) {
        SymbolInfo symbolInfo = this.encodingContext;
        // A symbol is looked up only when none is set or i exceeds its data capacity, so through
        // this method the symbol only grows.
        if (symbolInfo == null || i > symbolInfo.getDataCapacity()) {
            this.encodingContext = SymbolInfo.lookup(i, this.shapeHint);
        }
    }

    public final void writeChar(char c) {
        this.codewords.append(c);
    }
}
