package io;

public abstract class ScanDefaults {
   /**
    * Value is 30.
    */
   public static final float DEFAULT_DELAY;

   static {
      DEFAULT_DELAY = 30;
   }
}
