/*
 * Value object for one session event with a timestamp, a type, and app, device, log and rollouts
 * parts, of which log and rollouts may be null. toBuilder copies all six fields into an
 * EventBuilder, and equals, hashCode and toString work over the same six fields.
 */
package io;

public final class Event extends SessionEvent {
	public final EventApp app;
	public final long timestamp;
	public final String type;
	public final EventDevice device;
	public final EventLog log;
	public final EventRollouts rollouts;

	public Event(long timestamp, String type, EventApp app, EventDevice device, EventLog log, EventRollouts rollouts) {
		this.timestamp = timestamp;
		this.type = type;
		this.app = app;
		this.device = device;
		this.log = log;
		this.rollouts = rollouts;
	}

	/**
	 * setFlags is set to 1 along with the copied fields before the builder is returned.
	 */
	public final EventBuilder toBuilder() {
		EventBuilder builder = new EventBuilder();
		builder.timestamp = this.timestamp;
		builder.type = this.type;
		builder.app = this.app;
		builder.device = this.device;
		builder.log = this.log;
		builder.rollouts = this.rollouts;
		builder.setFlags = 1;
		return builder;
	}

	@Override
	public final boolean equals(Object other) {
		boolean equal = true;
		if(other != this) {
			if(!(other instanceof SessionEvent)) {
				return false;
			}

			Event event = (Event)((SessionEvent)other);
			// type, app and device are compared with equals without null checks, so they must be
			// non-null here and in hashCode.
			if(this.timestamp != event.timestamp || !this.type.equals(event.type) || !this.app.equals(event.app) || !this.device.equals(event.device)) {
				return false;
			}

			// Breaking out of the block means the logs match, either both null or equal; falling
			// through returns false.
			logCheck: {
				EventLog log = this.log;
				EventLog otherLog = event.log;
				if(log == null) {
					if(otherLog == null) {
						break logCheck;
					}
				} else if(log.equals(otherLog)) {
					break logCheck;
				}

				return false;
			}

			EventRollouts rollouts = this.rollouts;
			EventRollouts otherRollouts = event.rollouts;
			if(rollouts == null) {
				if(otherRollouts != null) {
					return false;
				}
			} else if(!rollouts.equals(otherRollouts)) {
				return false;
			}
		}

		return equal;
	}

	@Override
	public final int hashCode() {
		long timestamp = this.timestamp;
		int typeHash = this.type.hashCode();
		int appHash = this.app.hashCode();
		int deviceHash = this.device.hashCode();
		EventLog log = this.log;
		int rolloutsHash = 0;
		int logHash;
		if(log == null) {
			logHash = 0;
		} else {
			logHash = log.hashCode();
		}

		EventRollouts rollouts = this.rollouts;
		if(rollouts != null) {
			rolloutsHash = rollouts.hashCode();
		}

		// Each field hash is folded in by multiplying by 1000003 and XORing; the timestamp is
		// first reduced to 32 bits by XORing its high and low halves, as Long.hashCode does.
		return (logHash ^ ((((((int)(timestamp ^ timestamp >>> 32) ^ 1000003) * 1000003 ^ typeHash) * 1000003 ^ appHash) * 1000003 ^ deviceHash) * 1000003)) * 1000003 ^ rolloutsHash;
	}

	@Override
	public final String toString() {
		// Output looks like Event{timestamp=..., type=..., app=..., device=..., log=null,
		// rollouts=...}, with null parts printed as null.
		StringBuilder builder = new StringBuilder("Event{timestamp=");
		builder.append(this.timestamp);
		builder.append(", type=");
		builder.append(this.type);
		builder.append(", app=");
		builder.append(this.app);
		builder.append(", device=");
		builder.append(this.device);
		builder.append(", log=");
		builder.append(this.log);
		builder.append(", rollouts=");
		builder.append(this.rollouts);
		builder.append("}");
		return builder.toString();
	}
}
