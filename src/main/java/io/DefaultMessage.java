/*
 * Message type backed by one shared default instance, built and registered in the static
 * initialiser; q returns an object for each request code, from the default instance to new
 * instances and builders.
 */
package io;

public final class DefaultMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 {

    private static final DefaultMessage DEFAULT_INSTANCE;
    private int flags;
    private boolean enabled;
    private String value = "";

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.t3.l(DefaultMessage.class, defaultMessage);
    }

    @Override
    public final Object q(int i, com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 t3Var) {
        Object[] objArr = {"", "", ""};
        // Codes are one-based: 1 gives byte 1, 3 message info, 4 a new instance, 5 a builder and 6
        // the default; 2 and all others give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 == 3) {
            return new DefaultMessage();
        }
        if (i2 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
