/*
 * Immutable value pairing a status code with a session token, equal and hashed by both fields.
 */
package io;

public final class OverlayDisplayState {
    public final int statusCode;
    public final String sessionToken;

    public OverlayDisplayState(int i, String str) {
        this.statusCode = i;
        this.sessionToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDisplayState) {
            OverlayDisplayState overlayDisplayState = (OverlayDisplayState) obj;
            if (this.statusCode == overlayDisplayState.statusCode) {
                String str = this.sessionToken;
                // Two null tokens count as equal; a null token never equals a non-null one.
                if (str == null) {
                    if (overlayDisplayState.sessionToken == null) {
                        return true;
                    }
                } else if (str.equals(overlayDisplayState.sessionToken)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.sessionToken;
        // Mixes the status code with 1000003 by xor and multiply, then xors in the token's hash (0
        // for null), so equal objects hash alike.
        return (str == null ? 0 : str.hashCode()) ^ (this.statusCode ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        return "OverlayDisplayState{statusCode=" + this.statusCode + ", sessionToken=" + this.sessionToken + "}";
    }
}
