/*
 * Packs a float value and a type tag into one long: the float's raw bits fill the low 32 bits and
 * the type sits above them.
 */
package io;

public abstract class UnitPacking {
   /**
    * Throws when bits 32 to 39 are all zero; results from fromInt or fromDouble always pass,
    * because bit 32 is set.
    */
   public static final void requireSpecified(long packed) {
      // the type bits sit above the low 32 value bits
      if ((packed & 1095216660480L) == 0L) {
         throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
      }

   }

   public static final long fromInt(int value) {
      // 1L << 32 marks type 1. For example, fromInt(2) gives 0x1_4000_0000, since 2.0f has raw
      // bits 0x40000000.
      return pack(4294967296L, (float)value);
   }

   public static final long fromDouble(double value) {
      // Narrows to float first, so a double loses any precision beyond float.
      return pack(4294967296L, (float)value);
   }

   public static final long pack(long type, float value) {
      // The low 32 bits of type are OR'd in without masking, so callers pass a type whose low bits
      // are zero.
      type |= (long)Float.floatToRawIntBits(value) & 4294967295L;
      return type;
   }
}
