/*
 * Message type with a bit field, an int tier and two nested message fields. Its single shared
 * default instance is built in the static block and passed, together with the class, to a static
 * method of the base type.
 */
package io;

public final class ProtoBillingMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 {
    private int bitField;
    private int tier;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.kb planConfig;
    private ConfigMessage legacyConfig;
    private static final ProtoBillingMessage DEFAULT_INSTANCE;

    static {
        ProtoBillingMessage defaultMessage = new ProtoBillingMessage();
        DEFAULT_INSTANCE = defaultMessage;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.t3.l(ProtoBillingMessage.class, defaultMessage);
    }

    // 1: initialization check, 3: message info, 4: new instance, 5: builder, 6: default instance.
    @Override
    public final Object q(int method, com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 defaultInstance) {
        switch(method) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] fields = {"", "", EnumVerifierHolder.VERIFIER, "", ""};
                return new RawMessageInfo(ProtoBillingMessage.DEFAULT_INSTANCE, "", fields);
            }
            case 4: {
                // Each request for a new instance gets a fresh object, unlike case 6, which always
                // returns the shared default.
                return new ProtoBillingMessage();
            }
            case 5: {
                return new Vkp3WrapperA(ProtoBillingMessage.DEFAULT_INSTANCE);
            }
            case 6: {
                return ProtoBillingMessage.DEFAULT_INSTANCE;
            }
            // Any other method number, including 2 and 7, yields null.
            default: {
                return null;
            }
        }
    }
}
