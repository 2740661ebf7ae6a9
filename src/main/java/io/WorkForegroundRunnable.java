/*
 * A Runnable that first checks the work definition. When it requires foreground execution and
 * SdkLevel.isRecent() is false, run posts a DispatchTask to the main executor and registers a
 * DispatchRunnable4 on a fresh inner future. Otherwise run calls future.k(null) directly. The
 * constructor only stores its five arguments.
 */
package io;

import android.content.Context;

import androidx.work.ListenableWorker;

public final class WorkForegroundRunnable implements Runnable {
    public static final int TAG_ID;

    public final androidx.work.impl.utils.futures.b future = new androidx.work.impl.utils.futures.b();
    public final Context context;
    public final WorkDefinition workSpec;
    public final ListenableWorker worker;
    public final ForegroundNotifier foregroundUpdater;
    public final BackgroundExecutors taskExecutor;

    static {
        TAG_ID = 0;
        // Class loading also calls LogTags.create with the class name.
        LogTags.create("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(
            Context context,
            WorkDefinition workSpec,
            ListenableWorker worker,
            ForegroundNotifier foregroundUpdater,
            BackgroundExecutors taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // Both conditions must hold. On a recent SDK level, or without the foreground flag,
        // nothing is posted.
        if (workSpec.foregroundRequired && !SdkLevel.isRecent()) {
            ObservableFuture inner = new androidx.work.impl.utils.futures.b();
            BackgroundExecutors executor = taskExecutor;
            // The arguments 14, this, inner and false match those given to DispatchRunnable4
            // below.
            Runnable command = new DispatchTask(
                    14,
                    this,
                    inner,
                    false
            );
            ((TaskRunner) executor.mainExecutor).execute(command);
            // The listener shares the inner future and runs on the same main executor. Either cast
            // to TaskRunner throws ClassCastException if mainExecutor is of another type.
            inner.addListener(new DispatchRunnable4(
                    14,
                    this,
                    inner,
                    false
            ), (TaskRunner) executor.mainExecutor);
        } else {
            future.k(null);
        }
    }
}
