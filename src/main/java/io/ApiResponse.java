/*
 * Holds one decoded API response: a payload, a token, a numeric code and a message. The static
 * descriptor names the four elements under a fixed serial name, and the constructor checks that
 * each of them was present.
 */
package io;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ApiResponse<T> {
    public static final ApiResponseCompanion Companion = new ApiResponseCompanion();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final int code;

    public final Object data;

    public final String message;

    public final String token;

    static {
        // Declares four elements, each marked non-optional. Their order here fixes the bit each
        // one owns in the constructor's seenFields mask.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("pixie.ai.network.api.response.Response", null, 4);
        classDescriptor.addElement("data", false);
        classDescriptor.addElement("token", false);
        classDescriptor.addElement("code", false);
        classDescriptor.addElement("message", false);
        descriptor = classDescriptor;
    }

    public ApiResponse(int seenFields, Object data, String token, int code, String message) {
        // All four fields are required.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, descriptor);
            throw null;
        }
        this.data = data;
        this.token = token;
        this.code = code;
        this.message = message;
    }
}
