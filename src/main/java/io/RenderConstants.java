/*
 * Shared rendering constants and scratch objects: boxed Float values, reusable PointF instances, a
 * ScaleXY, a ColorFilter, an empty Integer array, the default Typeface, a blank bitmap, an empty
 * Path and a text key. Interface fields are implicitly static and final, so every implementer and
 * caller shares the same mutable objects, and the points or path can change between uses.
 */
package io;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface RenderConstants {
    PointF tempPoint = new PointF();
    PointF tempPointAlt = new PointF();
    /**
     * sizeLarge holds 15, sizeMedium 16 and sizeSmall 17; the matching Alt fields below refer to
     * these same Float objects.
     */
    Float sizeLarge = Float.valueOf(15.0F);
    Float sizeMedium = Float.valueOf(16.0F);
    Float sizeSmall = Float.valueOf(17.0F);
    PointF auxPoint = new PointF();
    PointF auxPointAlt = new PointF();
    Float zeroFloat = Float.valueOf(0.0F);
    PointF auxPointThird = new PointF();
    com.airbnb.lottie.value.ScaleXY textHelper = new com.airbnb.lottie.value.ScaleXY();
    Float unitFloat = Float.valueOf(1.0F);
    /**
     * defaultFloat and defaultFloatAlt are the same object as zeroFloat, so identity comparisons
     * among the three match.
     */
    Float defaultFloat = zeroFloat;
    Float defaultFloatAlt = defaultFloat;
    Float twoFloat = Float.valueOf(2.0F);
    Float threeFloat = Float.valueOf(3.0F);
    Float fourFloat = Float.valueOf(4.0F);
    Float fiveFloat = Float.valueOf(5.0F);
    Float sixFloat = Float.valueOf(6.0F);
    Float sevenFloat = Float.valueOf(7.0F);
    Float eightFloat = Float.valueOf(8.0F);
    Float nineFloat = Float.valueOf(9.0F);
    Float tenFloat = Float.valueOf(10.0F);
    Float elevenFloat = Float.valueOf(11.0F);
    Float twelveFloat = Float.valueOf(12.0F);
    Float twelvePointOneFloat = Float.valueOf(12.1F);
    Float thirteenFloat = Float.valueOf(13.0F);
    Float fourteenFloat = Float.valueOf(14.0F);
    Float sizeLargeAlt = sizeLarge;
    Float sizeMediumAlt = sizeMedium;
    Float sizeSmallAlt = sizeSmall;
    Float eighteenFloat = Float.valueOf(18.0F);
    ColorFilter colorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * A 1x1 ALPHA_8 bitmap, created once when the interface is initialized.
     */
    Bitmap blankBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Set through the static helper below, which returns the constant "dynamic_text".
     */
    String dynamicTextKey = createDynamicTextKey();

    static String createDynamicTextKey() {
        return "dynamic_text";
    }

    Path emptyPath = new Path();
}
