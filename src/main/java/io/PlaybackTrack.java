/*
 * Track whose state can be read and set, with a duration and an active flag.
 */
package io;

public interface PlaybackTrack {
  trackEnum getState();

  long getDuration();

  boolean isActive();

  void setState(trackEnum state);
}
