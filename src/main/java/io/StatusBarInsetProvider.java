/*
 * Returns 0 when FlagProvider's zeroInsetFlag entry is true and otherwise defers to
 * BaseInsetProvider's inset; the constructor's int goes to the superclass.
 */
package io;

import android.content.Context;

public final class StatusBarInsetProvider extends BaseInsetProvider {
    @Override
    public final int getInset(Context context) {
        if (((Boolean) FlagProvider.instance.flags.get(FlagKeys.zeroInsetFlag)).booleanValue()) {
            return 0;
        }
        return super.getInset(context);
    }

    public StatusBarInsetProvider(int i) {
        super(i);
    }
}
