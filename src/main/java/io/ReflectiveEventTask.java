/*
 * Runs a reflected static method with two long inputs, a context and a view, then splits its
 * four-value result between the shared values map and the base class's info builder. The inputs
 * come from map keys 1 and 2, and results 1 and 3 are written back under those same keys, so each
 * call passes its updated values to the next one.
 */
package io;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class ReflectiveEventTask extends ReflectiveTaskBase {
    /**
     * Keyed by Integer 1 and 2, with Long values; the puts below box the same Integer keys, so
     * reads and writes reach the same entries.
     */
    public final HashMap values;
    public final View view;
    public final Context context;

    public ReflectiveEventTask(TaskEnvironment environment, RequestInfo frontendRequest, int taskId, HashMap hashMap, View view, Context context) {
        super(environment, "SGrqoKjotUFKi0Pm8mPdGLEIFA6B5bcdqpg0gya/IITzjxrSi23eKYMffqn0zLlM", "JlPicGd8nbcQ8ZbmhNqFQR3s817OLQa0+uauZ8OF17M=", frontendRequest, taskId, 85);
        this.values = hashMap;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void invokeAndStore() throws IllegalAccessException, InvocationTargetException {
        Integer num = 1;
        // A missing key reads as Long.MIN_VALUE; a present key must map to a non-null Long, or the
        // cast or the unboxing throws.
        long jLongValue = this.values.containsKey(num) ? ((Long) this.values.get(num)).longValue() : Long.MIN_VALUE;
        Integer num2 = 2;
        long jLongValue2 = this.values.containsKey(num2) ? ((Long) this.values.get(num2)).longValue() : Long.MIN_VALUE;
        Context context = this.context;
        // Falls back to the environment's context when none was supplied.
        if (context == null) {
            context = this.environment.context;
        }
        // The call is static, so the receiver is null; the returned array must hold at least four
        // entries, or the indexing below throws ArrayIndexOutOfBoundsException.
        long[] results = (long[]) this.method.invoke(null, new long[]{jLongValue, jLongValue2}, context, this.view);
        long first = results[0];
        this.values.put(1, Long.valueOf(results[1]));
        long second = results[2];
        this.values.put(2, Long.valueOf(results[3]));
        // Locks the shared builder so that concurrent writers to the same builder don't
        // interleave; ensureMutable runs before each write to its message, and results 0 and 2 go
        // to the two static calls in that order.
        synchronized (this.infoBuilder) {
            AdInfoBuilder adInfoBuilder = this.infoBuilder;
            adInfoBuilder.ensureMutable();
            com.google.android.gms.internal.ads.n0.z((com.google.android.gms.internal.ads.n0) adInfoBuilder.message, first);
            AdInfoBuilder adInfoBuilder2 = this.infoBuilder;
            adInfoBuilder2.ensureMutable();
            com.google.android.gms.internal.ads.n0.y((com.google.android.gms.internal.ads.n0) adInfoBuilder2.message, second);
        }
    }
}
