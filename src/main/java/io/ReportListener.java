/*
 * Callback set for a report run: a result with its source, root directory and file name, plus
 * error, start, stop, pause and resume events.
 */
package io;

public interface ReportListener {
    void notifyResult(ReportSource source, String rootDir, String fileName);

    void onError();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
