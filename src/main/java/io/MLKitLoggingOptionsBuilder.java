package io;

/**
 * Builder of MlKitLoggingOptions. Bit 1 of setFlags records that the library name was set, bit 2
 * the event type.
 */
public final class MLKitLoggingOptionsBuilder {
  public String libraryName;
  public int eventType;
  public byte setFlags;

  public MlKitLoggingOptions build() {
    if (setFlags != 3 || libraryName == null) {
      throw new IllegalStateException("Missing required properties: libraryName and eventType");
    }
    return new MlKitLoggingOptions(libraryName, eventType);
  }
}
