/*
 * Wraps an hs6 and exposes its flag. isEnabled returns zzN() and setEnabled calls zzG. Any
 * Throwable from those calls, errors included, is rethrown wrapped in zzfcq, so callers only have
 * to handle that one checked exception.
 */
package io;

import com.google.android.gms.internal.ads.zzfcq;

public final class RemoteFlagWrapper
{
    public final hs6 remote;

    public RemoteFlagWrapper(hs6 remote)
    {
        this.remote = remote;
    }

    public final boolean isEnabled() throws zzfcq
    {
        try
        {
            return this.remote.zzN();
        }
        catch (Throwable e)
        {
            throw new zzfcq(e);
        }
    }

    public final void setEnabled(boolean enabled) throws zzfcq
    {
        try
        {
            this.remote.zzG(enabled);
        }
        catch (Throwable e)
        {
            throw new zzfcq(e);
        }
    }
}
