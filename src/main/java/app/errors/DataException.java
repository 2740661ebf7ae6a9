/*
 * Checked exception that carries only a message, handed straight to Exception.
 */
package app.errors;

public final class DataException extends Exception {
    public DataException(String str) {
        super(str);
    }
}
