/*
 * Supplies one of several objects chosen by the type code fixed at construction, so one class
 * serves as many different providers. Each call to provide evaluates its case anew: some cases
 * build a new object every time, while cases 4, 6 and 7 return a shared executor after a non-null
 * check. Cases 4 and 7 return the same executor.
 */
package io;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorSupplier implements ObjectProvider {
    public final int type;

    public ExecutorSupplier(int i) {
        this.type = i;
    }

    /**
     * Type 2 returns a new Holder2 with value set to null; any code outside 0 to 7, including
     * negatives, yields a new VariantValue(5).
     */
    @Override
    public final Object provide() {
        switch (this.type) {
            case 0:
                return new PatternConfig();
            case 1:
                return SystemClock2.INSTANCE;
            case 2: {
                Holder2 holder2 = new Holder2();
                holder2.value = null;
                return holder2;
            }
            case 3:
                return new DefaultRecord();
            case 4: {
                ExecutorAdapter executor = com.google.android.gms.internal.ads.n2.f;
                ProvidedChecks.checkNotNullProvided(executor);
                return executor;
            }
            case 5: {
                ThreadFactory threadFactoryDefaultThreadFactory = Executors.defaultThreadFactory();
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                // One core and one maximum thread over an unbounded queue run tasks one at a time
                // in submission order; with core timeout allowed, the single thread ends after 60
                // idle seconds and is recreated when a task arrives.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, linkedBlockingQueue, threadFactoryDefaultThreadFactory);
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The unconfigurable wrapper hides the pool's setters so its size can't be changed
                // later. It is a plain JDK ExecutorService, neither ListenableExecutor nor
                // ScheduledExecutorService, so the chain below ends in the ExecutorAdapter branch.
                ExecutorService executorServiceUnconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
                ListenableExecutor listenableExecutor = executorServiceUnconfigurableExecutorService instanceof ListenableExecutor ? (ListenableExecutor) executorServiceUnconfigurableExecutorService : executorServiceUnconfigurableExecutorService instanceof ScheduledExecutorService ? new ScheduledExecutorAdapter((ScheduledExecutorService) executorServiceUnconfigurableExecutorService) : new ExecutorAdapter(executorServiceUnconfigurableExecutorService);
                ProvidedChecks.checkNotNullProvided(listenableExecutor);
                return listenableExecutor;
            }
            case 6: {
                ScheduledExecutorAdapter executor = com.google.android.gms.internal.ads.n2.e;
                ProvidedChecks.checkNotNullProvided(executor);
                return executor;
            }
            case 7: {
                ExecutorAdapter executor = com.google.android.gms.internal.ads.n2.f;
                ProvidedChecks.checkNotNullProvided(executor);
                return executor;
            }
            default:
                return new VariantValue(5);
        }
    }
}
