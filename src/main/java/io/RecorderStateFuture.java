/*
 * Attaches a future completer to a recorder field chosen by kind. Kind 0 stores it in k and
 * returns a label starting with ReleasedFuture. Any other kind stores it in m and returns a label
 * starting with ReadyToReleaseFuture.
 */
package io;

public final class RecorderStateFuture implements FutureResolver {
  public final int kind;
  public final androidx.camera.video.g recorder;

  public RecorderStateFuture(androidx.camera.video.g recorder, int kind) {
    this.kind = kind;
    this.recorder = recorder;
  }

  @Override
  public final Object attachCompleter(androidx.concurrent.futures.b completer) {
    switch (kind) {
      case 0:
        androidx.camera.video.g released = recorder;
        released.k = completer;
        return "ReleasedFuture " + released;
      default:
        androidx.camera.video.g readyToRelease = recorder;
        readyToRelease.m = completer;
        return "ReadyToReleaseFuture " + readyToRelease;
    }
  }
}
