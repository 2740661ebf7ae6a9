/*
 * Protobuf-lite message with four private fields and a shared default instance that is registered
 * with the runtime when the class loads. The runtime calls q with a numeric code to obtain the
 * initialized flag, schema info, a new instance, a builder or the default instance.
 */
package io;

public final class DetectorOptionsProto extends com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 {
    private static final DetectorOptionsProto DEFAULT_INSTANCE = new DetectorOptionsProto();
    private int zzd;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.qb zze;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.sb zzf;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.rb zzg;

    static {
        com.google.android.gms.internal.mlkit_vision_internal_vkp.t3.l(DetectorOptionsProto.class, DEFAULT_INSTANCE);
    }

    // Answers the protobuf runtime's numbered requests
    @Override
    public final Object q(int i, com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 message) {
        // Codes are 1-based. For example, i=1 returns the flag 1, i=3 the schema info, i=4 a fresh
        // message, i=5 a builder and i=6 the default; i=2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                DetectorOptionsProto defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new DetectorOptionsProto();
            case 4:
                return new DetectorOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
