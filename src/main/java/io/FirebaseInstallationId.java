/*
 * Immutable pair of two strings, fid and authToken. Equality, hash code and text form all use both
 * fields together.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseInstallationId {
    public final String authToken;
    public final String fid;

    /**
     * Stores both values as given. Null is accepted for either one, and equals and hashCode both
     * handle null.
     */
    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) obj;
        if (!Intrinsics.areEqual(this.fid, firebaseInstallationId.fid) || !Intrinsics.areEqual(this.authToken, firebaseInstallationId.authToken)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(fid) + hash(authToken), with a null field counting as 0. For example, two
     * null fields give 0, which agrees with equals, because Intrinsics.areEqual treats two nulls
     * as equal.
     */
    @Override
    public final int hashCode() {
        String str = this.fid;
        int i = 0;
        int hashCode;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = hashCode * 31;
        String str2 = this.authToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(this.fid);
        sb.append(", authToken=");
        return sb.append(this.authToken).append(')').toString();
    }
}
