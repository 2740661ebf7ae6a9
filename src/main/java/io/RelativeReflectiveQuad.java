/*
 * Immutable path command holding relative dx and dy offsets, with value equality over both floats.
 */
package io;

public final class RelativeReflectiveQuad extends PathCommand {
	public final float dx;
	public final float dy;

	public RelativeReflectiveQuad(final float dx, final float dy) {
		super(1);
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	public final boolean equals(final Object other) {
		// Float.compare makes NaN equal to NaN, but 0.0f differ from -0.0f.
		return this == other || (other instanceof RelativeReflectiveQuad that &&
				Float.compare(dx, that.dx) == 0 &&
				Float.compare(dy, that.dy) == 0);
	}

	@Override
	public final int hashCode() {
		// Gives 31 * hash(dx) + hash(dy), which matches the fields that equals compares.
		return Float.hashCode(dy) + Float.hashCode(dx) * 31;
	}

	@Override
	public final String toString() {
		return "RelativeReflectiveQuadTo(dx=" + dx + "" + dy + ')';
	}
}
