/*
 * Holds a fixed pool of four "arch_disk_io" threads for background work. It also builds Handlers
 * whose messages are asynchronous, so a looper's sync barriers do not hold them back.
 */
package io;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局特殊线程池
 *
 */
public final class AppExecutors extends AbstractResultHolder {


    public final Object lock = new Object();
    public final ExecutorService executor;
    /**
     * Volatile, so a handler assigned on one thread is seen by readers on other threads.
     */
    public volatile Handler handler;


    public AppExecutors() {
        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory("arch_disk_io", 0));
    }



    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }

        // Before API 28, the hidden (Looper, Callback, boolean async) constructor is called
        // reflectively with async set to true. If that call fails, a plain synchronous Handler is
        // returned instead.
        try {
            return (Handler) Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
        } catch (InvocationTargetException e) {
        }

        return new Handler(looper);
    }

}
