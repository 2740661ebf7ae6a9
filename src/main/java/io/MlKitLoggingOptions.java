/*
 * Holds a library name and an event type as an immutable value, with equality, hashing and text
 * all based on both fields.
 */
package io;

public final class MlKitLoggingOptions {
  public final String libraryName;
  public final int eventType;

  public MlKitLoggingOptions(String libraryName, int eventType) {
    this.libraryName = libraryName;
    this.eventType = eventType;
  }

  /**
   * Returns a builder preset with the given name and event type 1, with bits 1 and 2 of setFlags
   * set alongside those two fields.
   */
  public static MLKitLoggingOptionsBuilder forLibraryName(String libraryName) {
    MLKitLoggingOptionsBuilder builder = new MLKitLoggingOptionsBuilder();
    builder.libraryName = libraryName;
    byte flags = (byte) (builder.setFlags | 1);
    builder.eventType = 1;
    builder.setFlags = (byte) (flags | 2);
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof MlKitLoggingOptions) {
      MlKitLoggingOptions options = (MlKitLoggingOptions) obj;
      String other = options.libraryName;
      if (libraryName.equals(other) && eventType == options.eventType) {
        return true;
      }
    }
    return false;
  }

  /**
   * Mixes the name hash, 1231 (which is Boolean.hashCode(true), matching the enableFirelog=true
   * that toString prints) and eventType using the multiplier 1000003. libraryName must be non-null
   * here and in equals.
   */
  @Override
  public final int hashCode() {
    int hashCode = libraryName.hashCode();
    return (((((hashCode ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ eventType);
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{libraryName=" + libraryName + ", enableFirelog=true, firelogEventType=" + eventType + "}";
  }
}
