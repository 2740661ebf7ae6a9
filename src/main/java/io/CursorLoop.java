package io;

/**
 * Helper for moving a frame cursor out of nested groups.
 */
public abstract class CursorLoop {
    /**
     * Closes groups until the given location lies inside the current group. If the location
     * is already inside it, nothing moves.
     */
    public static final void drain(Frame frame, NodeApplier applier, int location) {
        while (true) {
            int currentGroup = frame.currentGroup;
            // Both bounds are exclusive, so a location equal to currentGroup is not inside it.
            // Location 0 counts only when the current group is also 0.
            if (location > currentGroup && location < frame.currentGroupEnd || currentGroup == 0 && location == 0) {
                return;
            }
            frame.skipToGroupEnd();
            // If the current group is a node, step the applier out of it too.
            if (frame.isNode(frame.currentGroup)) {
                applier.clearAll();
            }
            frame.advanceGroup();
        }
    }
}
