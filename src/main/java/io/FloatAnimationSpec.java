/*
 * Holds the settings for a float animation and builds a FloatVectorAnimation from them, with value
 * equality over all three fields.
 */
package io;

public final class FloatAnimationSpec implements AnimationSpec {
	public final float startValue;
	public final float durationMillis;
	public final Object brushKey;

	public FloatAnimationSpec(Object brushKey) {
		// Defaults to a start value of 1.0 and a 1500 ms duration.
		this(1.0f, 1500.0f, brushKey);
	}

	public FloatAnimationSpec(float startValue, float durationMillis, Object brushKey) {
		this.startValue = startValue;
		this.durationMillis = durationMillis;
		this.brushKey = brushKey;
	}

	@Override
	public VectorAnimation createAnimation(ValueConverter converter) {
		Object defaults = FloatVectorAnimation.DEFAULT;
		Object brushKey = this.brushKey;
		// A null brushKey stays null; otherwise the converter must be a VectorConverter whose
		// toVector turns the key into a ValueVector.
		ValueVector brush = (brushKey == null) ? null : (ValueVector) ((VectorConverter) converter).toVector.invoke(brushKey);
		return new FloatVectorAnimation(startValue, durationMillis, brush);
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof FloatAnimationSpec && ((FloatAnimationSpec)other).startValue == startValue && ((FloatAnimationSpec)other).durationMillis == durationMillis && Intrinsics.a(((FloatAnimationSpec)other).brushKey, brushKey)) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Mixes the brushKey hash (times 31) with startValue, then adds the duration's hash.
		return Float.hashCode(durationMillis) + StringUtils.mixHash((brushKey != null ? brushKey.hashCode() : 0) * 31, startValue, 31);
	}
}
