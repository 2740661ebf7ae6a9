/*
 * Records timing into a shared message builder. recordDuration reads an end time from a
 * reflectively invoked method and writes it. When a start time was given, it also writes the
 * elapsed time and the start time.
 */
package io;

import java.lang.reflect.InvocationTargetException;

public final class DurationRecordingTask extends ReflectiveTaskBase {
    public final long startTimeMillis;

    /**
     * The two string constants, frame, stage and 25 are passed unchanged to ReflectiveTaskBase.
     */
    public DurationRecordingTask(TaskEnvironment root, FrameWrapper frame, long startTimeMillis, int stage) {
        super(root,
                "y3qsDqWUxj+0NW9GzaLLQcml0WYfJuDlvc/LrtwTbAkNDXLpsSYbwYlOmoW50beE",
                "vyPJQ44Cs+DiV597MU4yHYF5mAH0rpjmfJE+rEowUe0=",
                frame,
                stage,
                25
        );
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void recordDuration() throws IllegalAccessException, InvocationTargetException {
        // invoke(null) needs a static method. A null result fails unboxing with
        // NullPointerException, and a result that is not a Long fails with ClassCastException.
        long endTimeMillis = (Long) targetMethod.invoke(null);

        // prepareMutation precedes each write. Holding the builder's monitor keeps these writes
        // together against other code that locks the same builder.
        synchronized (builder) {
            builder.prepareMutation();
            com.google.android.gms.internal.ads.n0.x((com.google.android.gms.internal.ads.n0) builder.message, endTimeMillis);

            // A start time of zero means none was given, so only the end time is written. For
            // example, start 1000 and end 1500 write an elapsed 500 and then the start 1000.
            if (startTimeMillis != 0L) {
                builder.prepareMutation();
                com.google.android.gms.internal.ads.n0.Y((com.google.android.gms.internal.ads.n0) builder.message, endTimeMillis - startTimeMillis);
                builder.prepareMutation();
                com.google.android.gms.internal.ads.n0.Z((com.google.android.gms.internal.ads.n0) builder.message, startTimeMillis);
            }
        }
    }
}
