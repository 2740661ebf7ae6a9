/*
 * Exposes a Play services Task that implementers supply on request.
 */
package io;

import com.google.android.gms.tasks.Task;

public interface TaskSource {
    Task getTask();
}
