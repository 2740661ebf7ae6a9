/*
 * Serializable request that holds a plan id, a url, an int flag and a feedback type, and its
 * equality, hashing and text form cover all four. The four-argument constructor rejects null
 * strings. The constructor with a leading bitmask fills absent strings with empty values and
 * refuses to build without flag.
 */
package io;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LikeRequest {
    public static final LikeRequestCompanion Companion = new LikeRequestCompanion();
    public final String feedbackType;
    public final int flag;
    public final String planId;
    public final String url;

    /**
     * Each bit of seen marks an argument as present: 1 for planId, 2 for url, 4 for flag and 8 for
     * feedbackType. For example, seen = 5 keeps planId and flag and sets url and feedbackType to
     * empty strings, while seen = 3 lacks bit 4 and throws.
     */
    public LikeRequest(int seen, int flag, String planId, String url, String feedbackType) {
        // flag is required
        if ((seen & 4) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, LikeRequestSerializer.INSTANCE.getDescriptor());
            // Control reaches this line only if the helper returns. The statement then raises a
            // NullPointerException, so an object without flag is never built.
            throw null;
        }
        if ((seen & 1) == 0) {
            this.planId = "";
        } else {
            this.planId = planId;
        }
        if ((seen & 2) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        this.flag = flag;
        if ((seen & 8) == 0) {
            this.feedbackType = "";
        } else {
            this.feedbackType = feedbackType;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeRequest)) {
            return false;
        }
        LikeRequest likeRequest = (LikeRequest) obj;
        if (!Intrinsics.areEqual(this.planId, likeRequest.planId) || !Intrinsics.areEqual(this.url, likeRequest.url) || this.flag != likeRequest.flag || !Intrinsics.areEqual(this.feedbackType, likeRequest.feedbackType)) {
            return false;
        }
        return true;
    }

    /**
     * Computes ((planId * 31 + url) * 31 + flag) * 31 + feedbackType, using each string's hash
     * code. For example, three empty strings and a flag of 1 give 31. The method calls hashCode on
     * each string directly, so all three strings must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.feedbackType.hashCode() + (((this.planId.hashCode() * 31 + this.url.hashCode()) * 31 + this.flag) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LikeRequest(planId=");
        sb.append(this.planId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", feedbackType=");
        sb.append(this.feedbackType);
        sb.append(')');
        return sb.toString();
    }

    public LikeRequest(int flag, String planId, String url, String feedbackType) {
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        this.planId = planId;
        this.url = url;
        this.flag = flag;
        this.feedbackType = feedbackType;
    }
}
