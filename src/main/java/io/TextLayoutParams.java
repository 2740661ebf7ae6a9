/*
 * Holds the text paint, direction heuristic, break strategy and hyphenation frequency that
 * describe how text is laid out. equals compares break strategy, hyphenation frequency, a series
 * of paint attributes, typeface and direction, stopping at the first difference; hashCode and
 * toString read the paint attributes each time they are called. A second constructor takes the
 * same four values from a PrecomputedText.Params.
 */
package io;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
   public final int breakStrategy;
   public final TextDirectionHeuristic direction;
   public final int hyphenationFrequency;
   /**
    * The paint is kept by reference, so changing it later changes what equals and hashCode return.
    */
   public final TextPaint paint;

   public TextLayoutParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
      if (Build.VERSION.SDK_INT >= 29) {
         new PrecomputedText.Params.Builder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction).build();
      }

      this.paint = paint;
      this.direction = direction;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   @Override
   public final boolean equals(Object other) {
      // mismatch is never set to true, so result stays false unless every check below passes.
      boolean mismatch = false;
      boolean result;
      if (other == this) {
         result = true;
      } else {
         result = mismatch;
         if (other instanceof TextLayoutParams) {
            TextLayoutParams params = (TextLayoutParams)other;
            result = mismatch;
            if (this.breakStrategy == params.breakStrategy) {
               result = mismatch;
               if (this.hyphenationFrequency == params.hyphenationFrequency) {
                  Paint paint = this.paint;
                  // Paint floats are compared with ==, so NaN never matches and 0.0 matches -0.0.
                  float textSize = paint.getTextSize();
                  Paint otherPaint = params.paint;
                  result = mismatch;
                  if (textSize == otherPaint.getTextSize()) {
                     result = mismatch;
                     if (paint.getTextScaleX() == otherPaint.getTextScaleX()) {
                        result = mismatch;
                        if (paint.getTextSkewX() == otherPaint.getTextSkewX()) {
                           result = mismatch;
                           if (paint.getLetterSpacing() == otherPaint.getLetterSpacing()) {
                              result = mismatch;
                              // TextUtils.equals treats two null feature settings as equal.
                              if (TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())) {
                                 result = mismatch;
                                 if (paint.getFlags() == otherPaint.getFlags()) {
                                    // The locale lists must be equal; a mismatch returns false
                                    // right away.
                                    if (!paint.getTextLocales().equals(otherPaint.getTextLocales())) {
                                       return mismatch;
                                    } else if (paint.getTypeface() == null) {
                                       result = mismatch;
                                       if (otherPaint.getTypeface() != null) {
                                          return result;
                                       }
                                    } else {
                                       result = mismatch;
                                       if (!paint.getTypeface().equals(otherPaint.getTypeface())) {
                                          return result;
                                       }
                                    }

                                    result = mismatch;
                                    // The direction heuristics are compared by reference, so only
                                    // the same heuristic object matches.
                                    if (this.direction == params.direction) {
                                       result = true;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Objects.hash boxes each value and mixes them in this fixed order, including flags,
      // locales, typeface, elegant text height, direction and the two ints.
      return Objects.hash(this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.direction, this.breakStrategy, this.hyphenationFrequency);
   }

   @Override
   public final String toString() {
      // Builds a string like {textSize=..., textScaleX=..., textSkewX=..., letterSpacing=...,
      // elegantTextHeight=..., textLocale=..., typeface=..., textDir=..., breakStrategy=...,
      // hyphenationFrequency=...}.
      StringBuilder builder = new StringBuilder();
      builder.append("{");
      TextPaint paint = this.paint;
      StringBuilder part = new StringBuilder();
      part.append("textSize=");
      part.append(paint.getTextSize());
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", textScaleX=");
      part.append(paint.getTextScaleX());
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", textSkewX=");
      part.append(paint.getTextSkewX());
      builder.append(part.toString());
      // The SDK level is read once and used only to decide whether variation settings are printed,
      // because getFontVariationSettings exists from API 26.
      int sdkInt = Build.VERSION.SDK_INT;
      part = new StringBuilder();
      part.append(", letterSpacing=");
      part.append(paint.getLetterSpacing());
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", elegantTextHeight=");
      part.append(paint.isElegantTextHeight());
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", textLocale=");
      part.append(paint.getTextLocales());
      builder.append(part.toString());
      part = new StringBuilder();
      part.append(", typeface=");
      part.append(paint.getTypeface());
      builder.append(part.toString());
      if (sdkInt >= 26) {
         part = new StringBuilder();
         part.append(", variationSettings=");
         part.append(paint.getFontVariationSettings());
         builder.append(part.toString());
      }

      StringBuilder suffix = new StringBuilder();
      suffix.append(", textDir=");
      suffix.append(this.direction);
      builder.append(suffix.toString());
      suffix = new StringBuilder();
      suffix.append(", breakStrategy=");
      suffix.append(this.breakStrategy);
      builder.append(suffix.toString());
      suffix = new StringBuilder();
      suffix.append(", hyphenationFrequency=");
      suffix.append(this.hyphenationFrequency);
      builder.append(suffix.toString());
      builder.append("}");
      return builder.toString();
   }

   /**
    * Copies the paint, direction, break strategy and hyphenation frequency from the platform
    * params; PrecomputedText.Params requires API 29.
    */
   public TextLayoutParams(PrecomputedText.Params params) {
      this.paint = params.getTextPaint();
      this.direction = params.getTextDirection();
      this.breakStrategy = params.getBreakStrategy();
      this.hyphenationFrequency = params.getHyphenationFrequency();
   }
}
