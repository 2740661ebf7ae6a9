/*
 * Message with one repeated field whose elements are ConfigEntry, answering the runtime's numbered
 * requests through q and sharing one default instance created at class load.
 */
package io;

/**
 * Protobuf-lite message holding a single list field.
 */
public final class ConfigMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 {
  private static final ConfigMessage DEFAULT_INSTANCE;
  /**
   * Starts as the shared empty list, so the field is never null on a new message.
   */
  private ProtoList zzd = EmptyProtoList.EMPTY;

  @Override
  public final Object q(int method, com.google.android.gms.internal.mlkit_vision_internal_vkp.t3 other) {
    Object result;
    // Dispatches on method minus one: 1 yields the byte 1, 3 the schema info, 4 a new empty
    // message, 5 a builder, 6 the shared default, and 2 or any other value null.
    switch (method - 1) {
      case 0:
        result = (byte)1;
        break;
      case 2:
        result = new RawMessageInfo(DEFAULT_INSTANCE, "",
            new Object[]{"", ConfigEntry.class}
        );
        break;
      case 3:
        result = new ConfigMessage();
        break;
      case 4:
        result = new ConfigMessageBuilder(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      default:
        result = null;
        break;
    }

    return result;
  }

  static {
    // Creates the single default instance at class load and passes it, with the class, to the base
    // type's static l.
    com.google.android.gms.internal.mlkit_vision_internal_vkp.t3.l(ConfigMessage.class,
        DEFAULT_INSTANCE = new ConfigMessage());
  }
}
