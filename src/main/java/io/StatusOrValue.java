/*
 * Holds either a value or a non-OK gRPC Status, set by one of two constructors that leaves the
 * other field null. equals and hashCode use both fields, and toString shows the value under
 * "config", or the status under "error" when the value is null.
 */
package io;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import io.grpc.Status;

import java.util.Arrays;

public final class StatusOrValue {
    public final Object value;
    public final Status status;

    /**
     * The value may be null, in which case toString reports error=null.
     */
    public StatusOrValue(Object obj) {
        this.value = obj;
        this.status = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StatusOrValue.class != obj.getClass()) {
            return false;
        }
        StatusOrValue statusOrValue = (StatusOrValue) obj;
        return Objects.equal(this.status, statusOrValue.status) && Objects.equal(this.value, statusOrValue.value);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, this.value});
    }

    public final String toString() {
        Object obj = this.value;
        if (obj != null) {
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add("config", obj);
            return helper.toString();
        }
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("error", this.status);
        return helper.toString();
    }

    /**
     * status must be non-null and not OK; the null check runs first so a null gives
     * NullPointerException, while Status.OK fails checkArgument with IllegalArgumentException.
     */
    public StatusOrValue(Status status) {
        this.value = null;
        Preconditions.checkNotNull(status, "status");
        this.status = status;
        Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
    }
}
