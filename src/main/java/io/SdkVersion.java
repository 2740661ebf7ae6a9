/*
 * Reads the Android SDK level once by reflection, leaving SDK_INT null off Android or when the
 * read fails.
 */
package io;

public abstract class SdkVersion {
    
    public static final Integer SDK_INT;

    static {
        Integer tempSdkInt = null;
        try {
            Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
            java.lang.reflect.Field sdkIntField = buildVersionClass.getField("SDK_INT");
            Object value = sdkIntField.get(null);
            if (value instanceof Integer) {
                tempSdkInt = (Integer) value;
            }
        } catch (Throwable ignore) {
            // Not Android, or failed to read
        }
        
        // A non-positive level counts as unknown, so 0 also gives null.
        SDK_INT = (tempSdkInt == null || tempSdkInt <= 0) ? null : tempSdkInt;
    }
}
