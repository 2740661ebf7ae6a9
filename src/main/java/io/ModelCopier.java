/*
 * Builds a me3 from an existing one, replacing only the fields whose arguments differ from a
 * sentinel: Integer.MIN_VALUE for three of the ints, 0 for third, null for the objects, and zero
 * masked bits for packedSize. When no argument would change anything, the same object is returned
 * and nothing is allocated.
 */
package io;

public abstract class ModelCopier {
   public static final int DEFAULT_INDEX;
   public static final long DEFAULT_FLAGS;

   static {
      DEFAULT_INDEX = 0;
      os4[] defaults = ns4.b;
      DEFAULT_FLAGS = ns4.c;
   }

   // Returns the given style unchanged when no argument overrides any of its values.
   public static final me3 copyWith(me3 style, int first, int second, long packedSize, cr4 firstObject, yj3 secondObject, kj2 thirdObject, int third, int fourth, zr4 fourthObject) {
      if (first == Integer.MIN_VALUE || first == style.a) {
         os4[] defaults = ns4.b;
         // The mask 1095216660480L equals 0xFF00000000, bits 32 to 39 of packedSize; when they are
         // all zero the argument is treated as unset and style.c is kept.
         if (((packedSize & 1095216660480L) == 0L || ns4.a(packedSize, style.c))
               && (firstObject == null || firstObject.equals(style.d))
               && (second == Integer.MIN_VALUE || second == style.b)
               && (secondObject == null || secondObject.equals(style.e))
               && (thirdObject == null || thirdObject.equals(style.f))
               && (third == 0 || third == style.g)
               && (fourth == Integer.MIN_VALUE || fourth == style.h)
               && (fourthObject == null || fourthObject.equals(style.i))) {
            return style;
         }
      }

      os4[] defaults2 = ns4.b;
      if ((packedSize & 1095216660480L) == 0L) {
         packedSize = style.c;
      }
      if (firstObject == null) {
         firstObject = style.d;
      }
      if (first == Integer.MIN_VALUE) {
         first = style.a;
      }
      if (second == Integer.MIN_VALUE) {
         second = style.b;
      }
      // Taking style.e only when it is non-null gives the same result as the other fallbacks,
      // since a null style.e leaves secondObject null either way.
      if (style.e != null && secondObject == null) {
          secondObject = style.e;
      }
      if (thirdObject == null) {
         thirdObject = style.f;
      }
      if (third == 0) {
         third = style.g;
      }
      if (fourth == Integer.MIN_VALUE) {
         fourth = style.h;
      }
      if (fourthObject == null)
         fourthObject = style.i;

      return new me3(first, second, packedSize, firstObject, secondObject, thirdObject, third, fourth, fourthObject);
   }

}
