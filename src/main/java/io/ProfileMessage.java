/*
 * Message type with four private fields and one shared DEFAULT_INSTANCE that is registered with
 * the base class when the class loads. Its q method answers the base class's numbered requests.
 * New instances start with schemaVersion_ 2 and an empty text_.
 */
package io;

public final class ProfileMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private int schemaVersion_;
    private String text_;

    static {
        ProfileMessage defaultInstance = new ProfileMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.t3.l(ProfileMessage.class, defaultInstance);
    }

    public ProfileMessage() {
        this.schemaVersion_ = 2;
        this.text_ = "";
    }

    @Override
    public final Object q(int kind, com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 input) {
        // kind is shifted down by one: 1 gives byte 1, 3 gives a RawMessageInfo, 4 a new
        // ProfileMessage, 5 a ProfileMessageBuilder and 6 DEFAULT_INSTANCE. Every other value,
        // including 2 and 7, gives null.
        int step = kind - 1;
        if (step != 0) {
            if (step == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifiers.VERIFIER, "", ""});
            }
            if (step != 3) {
                return step != 4 ? step != 5 ? null : DEFAULT_INSTANCE : new ProfileMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProfileMessage();
        }
        return (byte) 1;
    }
}
