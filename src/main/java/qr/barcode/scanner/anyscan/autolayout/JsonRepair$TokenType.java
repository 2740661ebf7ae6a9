package qr.barcode.scanner.anyscan.autolayout;

/**
 * The last token JsonStringRepairer read: what may follow it (a dangling comma before a closing
 * bracket is dropped, and so on).
 */
public enum JsonRepair$TokenType {
    NONE,
    OPEN_BRACE,
    CLOSE_BRACE,
    OPEN_BRACKET,
    CLOSE_BRACKET,
    COLON,
    COMMA,
    STRING,
    VALUE
}
