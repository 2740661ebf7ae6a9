/*
 * Query interface over renderers and track groups: counts, format support, adaptive support and
 * groups by index.
 */
package io;

public interface TrackSelector {
  int indexOfFormat(int index);

  int getFormatSupport(int index);

  int getTrackCount();

  int getRendererCount();

  AdaptiveSupportInfo getAdaptiveSupport();

  TrackEntry getTrackGroup(int index);

  TrackEntry getTrackGroups();
}
