package io;

import java.util.Arrays;

/**
 * Holds either a value or a non-OK status. The value constructor leaves status null; a null value
 * leaves both null, and toString then prints "error".
 */
public final class StatusOrValue {
    public final Object value;
    public final CallStatus status;

    public StatusOrValue(Object obj) {
        this.value = obj;
        this.status = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; subclasses never compare equal.
        if (obj == null || StatusOrValue.class != obj.getClass()) {
            return false;
        }
        StatusOrValue statusOrValue = (StatusOrValue) obj;
        return Equality.equal(this.status, statusOrValue.status) && Equality.equal(this.value, statusOrValue.value);
    }

    public final int hashCode() {
        // The hash covers status then value, the same fields equals compares.
        return Arrays.hashCode(new Object[]{this.status, this.value});
    }

    public final String toString() {
        Object obj = this.value;
        if (obj != null) {
            com.google.zxing.qrcode.encoder.c helper = ToStrings.helper(this);
            helper.c(obj, "config");
            return helper.toString();
        }
        com.google.zxing.qrcode.encoder.c helper = ToStrings.helper(this);
        helper.c(this.status, "error");
        return helper.toString();
    }

    /**
     * status must be non-null and must not be OK; either violation is rejected before the object
     * can be used.
     */
    public StatusOrValue(CallStatus status) {
        this.value = null;
        Conditions.checkNotNull(status, "status");
        this.status = status;
        Conditions.checkArgument(status, "cannot use OK status: %s", !status.isOk());
    }
}
