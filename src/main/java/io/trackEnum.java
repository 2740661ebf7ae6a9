package io;

/**
 * State of a PlaybackTrack; its callers use no constants.
 */
public enum trackEnum {
}
