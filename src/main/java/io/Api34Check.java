/*
 * Records once, when the class loads, whether Build.VERSION.SDK_INT is 34 or higher, and exposes
 * the result in SDK_34_OR_NEWER.
 */
package io;

import android.os.Build;

public abstract class Api34Check {

    public static final boolean SDK_34_OR_NEWER;

    static {
        boolean isApi34OrNewer;
        if (Build.VERSION.SDK_INT >= 34) {
            isApi34OrNewer = true;
        } else {
            isApi34OrNewer = false;
        }
        SDK_34_OR_NEWER = isApi34OrNewer;
    }
}
