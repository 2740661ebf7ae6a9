package io;

@SerialModel
public final class ApiResponse<T> {
    public static final ApiResponseCompanion Companion = new ApiResponseCompanion();
    public static final ClassDescriptor descriptor;

    public final int code;

    public final Object data;

    public final String message;

    public final String token;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("pixie.ai.network.api.response.Response", null, 4);
        classDescriptor.addElement("data", false);
        classDescriptor.addElement("token", false);
        classDescriptor.addElement("code", false);
        classDescriptor.addElement("message", false);
        descriptor = classDescriptor;
    }

    public ApiResponse(int seenFields, Object data, String token, int code, String message) {
        // All four fields are required.
        if (15 != (seenFields & 0xf)) {
            SerialErrors.throwMissingFields(seenFields, 15, descriptor);
            throw null;
        }
        this.data = data;
        this.token = token;
        this.code = code;
        this.message = message;
    }
}
