/*
 * Static pass-throughs to TextView's auto-size and font-variation methods, taking the TextView as
 * the first argument. setFontVariation returns the TextView's own boolean result.
 */
package io;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper
{
	public static int getAutoSizeStepGranularity(TextView tv) {
		return tv.getAutoSizeStepGranularity();
	}

	/**
	 * The min, max and step values are all read in the given unit.
	 */
	public static void setAutoSizeUniform(TextView tv, int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) {
		tv.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
	}

	public static void setAutoSizePresets(TextView tv, int[] PixelSize, int unit) {
		tv.setAutoSizeTextTypeUniformWithPresetSizes(PixelSize, unit);
	}

	public static boolean setFontVariation(TextView tv, String fontVariationSettings) {
		return tv.setFontVariationSettings(fontVariationSettings);
	}
}
