/*
 * Slide offsets for a view: horizontal is its translationX, vertical is translationY moved by the
 * parent height, up for mode 0 and down otherwise. Example: translationY 0 and height 800 give
 * -800 in mode 0.
 */
package io;

import android.view.View;
import android.view.ViewGroup;

public final class SlideOffsetCalculator implements od4 {
   public final int mode;

   @Override
   public final float b(View view, ViewGroup parent) {
      switch (this.mode) {
         case 0:
            return view.getTranslationY() - (float)parent.getHeight();
         default:
            return view.getTranslationY() + (float)parent.getHeight();
      }
   }

   @Override
   public float a(View view, ViewGroup parent) {
      return view.getTranslationX();
   }

   public SlideOffsetCalculator(int mode) {
      this.mode = mode;
   }
}
