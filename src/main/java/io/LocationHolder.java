/*
 * Mutable int location where Integer.MIN_VALUE marks an unset value, checked by isValid and shown
 * by toString after the default object text.
 */
package io;

public final class LocationHolder {

	public int location;

	public LocationHolder(int i) {
		this.location = i;
	}

	public final boolean isValid() {
		return this.location != Integer.MIN_VALUE;
	}

	@Override
	public final String toString() {
		return new StringBuilder().append(super.toString()).append("{ location = ").append(this.location).append(" }").toString();
	}
}
