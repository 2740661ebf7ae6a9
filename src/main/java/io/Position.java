/*
 * Stores an immutable row and column for subclasses that render themselves. toString returns the
 * runtime class's simple name, or an empty string.
 */
package io;

public abstract class Position {
    public final int row;
    public final int column;


    public Position(int row, int column) {
        this.row = row;
        this.column = column;
    }

    /**
     * Bit 1 zeroes row and bit 2 zeroes column; flags 3 gives (0, 0).
     */
    public Position(int row, int column, int defaultFlags) {
        this((defaultFlags & 1) != 0 ? 0 : row, (defaultFlags & 2) != 0 ? 0 : column);
    }

    @Override
    public final String toString() {
        String name = ClassRefs.of(this.getClass()).getSimpleName();
        return name == null ? "" : name;
    }

    public abstract void render(Tuple tuple, NodeApplier applier, Frame frame, Sink sink);
}
