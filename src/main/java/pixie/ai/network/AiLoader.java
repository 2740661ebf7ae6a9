/*
 * Singleton front for the native library ai-lib, which is loaded when the class initializes; both
 * methods are implemented in that library.
 */
package pixie.ai.network;

import android.content.Context;

public final class AiLoader {
    public static final AiLoader INSTANCE = new AiLoader();

    static {
        System.loadLibrary("ai-lib");
    }

    public final native boolean checkEnv(Context context);

    public final native String getCipher(Context context, String aesKeyStr);
}
