/*
 * Binder interface whose descriptor swaps every '$' in the literal for '.'.
 */
package io;

import android.os.IInterface;

public interface UnusedAppRestrictionsBackport extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
