package stub.ai;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stands in for the native library "ai-lib" behind pixie.ai.network.AiLoader, which cannot load on
 * the JVM. Registered for every Robolectric run in robolectric.properties, so AiLoader is
 * instrumented: its System.loadLibrary call becomes a no-op and its native methods run here.
 * checkEnv never passes; getCipher derives a per-key value (SHA-256 hex of the key) and decodes
 * nothing.
 */
@Implements(className = "pixie.ai.network.AiLoader", isInAndroidSdk = false)
public class ShadowAiLoader {
    @Implementation
    protected boolean checkEnv(Context context) {
        return false;
    }

    @Implementation
    protected String getCipher(Context context, String aesKeyStr) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(String.valueOf(aesKeyStr).getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
