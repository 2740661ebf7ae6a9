/*
 * Supplies the Context stored in holder.b. getContext and zzb behave the same: each passes the
 * context through h96.c before returning it.
 */
package io;

import android.content.Context;

public final class ContextSupplier2 implements mu8
{
    public final r47 holder;

    public ContextSupplier2(r47 holder)
    {
        this.holder = holder;
    }

    public final Context getContext()
    {
        Context context = holder.b;
        h96.c(context);
        return context;
    }

    @Override
    public final Object zzb()
    {
        Context context = holder.b;
        h96.c(context);
        return context;
    }
}
