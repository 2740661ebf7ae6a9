/*
 * Immutable record of a token: its type, the tokenStart and tokenEnd ints, rawIndex and normIndex.
 * equals, hashCode and toString all cover the same five fields, so instances with matching values
 * behave alike as map keys.
 */
package io;

public final class TokenInfo {
    public final TokenType type;

    public final int tokenStart;
    public final int tokenEnd;

    public final int rawIndex;
    public final int normIndex;

    public TokenInfo(TokenType type, int tokenStart, int tokenEnd, int rawIndex, int normIndex) {
        this.type = type;
        this.tokenStart = tokenStart;
        this.tokenEnd = tokenEnd;
        this.rawIndex = rawIndex;
        this.normIndex = normIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TokenInfo)) return false;

        TokenInfo info = (TokenInfo) other;
        // The type goes through EqualityHelper and the four ints are compared with ==; because the
        // class is final, the instanceof check admits only TokenInfo itself.
        return EqualityHelper.areEqual(this.type, info.type) &&
                this.tokenStart == info.tokenStart &&
                this.tokenEnd == info.tokenEnd &&
                this.rawIndex == info.rawIndex &&
                this.normIndex == info.normIndex;
    }

    @Override
    public final int hashCode() {
        TokenType type = this.type;
        // A null type contributes 0. Each mixHash call combines the previous result with the next
        // field and 31, starting from tokenStart, and the hash of normIndex is added last.
        return Integer.hashCode(this.normIndex) + TextHelper.mixHash(this.rawIndex, TextHelper.mixHash(this.tokenEnd, TextHelper.mixHash(this.tokenStart, (type == null ? 0 : type.hashCode()) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenInfo(type=");
        sb.append(this.type);
        sb.append(", tokenStart=");
        sb.append(this.tokenStart);
        sb.append(", tokenEnd=");
        sb.append(this.tokenEnd);
        sb.append(", rawIndex=");
        sb.append(this.rawIndex);
        sb.append(", normIndex=");
        return TextHelper.closeWith(sb, this.normIndex, ')');
    }
}
