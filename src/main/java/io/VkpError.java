/*
 * Value object pairing an error space number with an error code, equal only when both ints match.
 */
package io;

public final class VkpError {
    public final int errorSpaceNumber;
    public final int errorCode;

    public VkpError(int errorSpaceNumber, int errorCode) {
        this.errorSpaceNumber = errorSpaceNumber;
        this.errorCode = errorCode;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VkpError) {
            VkpError vkpError = (VkpError) obj;
            if (this.errorSpaceNumber == vkpError.errorSpaceNumber && this.errorCode == vkpError.errorCode) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The space number is mixed with 1000003 before the code is XORed in, so swapping the two
        // ints usually changes the hash.
        return ((this.errorSpaceNumber ^ 1000003) * 1000003) ^ this.errorCode;
    }

    public final String toString() {
        // Example: VkpError(2, 7) prints as VkpError{errorSpaceNumber=2, errorCode=7}.
        StringBuilder sb = new StringBuilder("VkpError{errorSpaceNumber=");
        sb.append(this.errorSpaceNumber);
        sb.append(", errorCode=");
        return sb.append(this.errorCode).append("}").toString();
    }
}
