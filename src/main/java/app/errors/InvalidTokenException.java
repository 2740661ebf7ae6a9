package app.errors;

/**
 * The session token the AI server handed out is not valid (refused state or already expired).
 */
public final class InvalidTokenException extends Exception {
    public InvalidTokenException(String str) {
        super(str);
    }
}
