/*
 * Stores unknown protobuf-style fields as parallel tag and value arrays, computes and caches their
 * encoded size, writes them to a CodedOutputWriter's stream, and compares by content. Each tag
 * keeps the field number above its low three bits, which hold the wire type. Sets from newInstance
 * start mutable with room for 8 and grow through addField, while DEFAULT_INSTANCE is empty and
 * immutable, so addField on it throws. addField does not reset the size cache, so a size read
 * before later additions stays in place.
 */
package io;

import com.google.android.gms.internal.play_billing.m;
import com.google.android.gms.internal.play_billing.zzgk;
import com.google.android.gms.internal.play_billing.zzgp;
import com.google.android.gms.internal.play_billing.zzhq;

import java.util.Arrays;

public final class UnknownFieldSet {
   public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
   /**
    * Number of used slots; the arrays can be longer than this.
    */
   public int count;
   public int[] tags;
   public Object[] objects;
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSerializedSize = -1;
   public boolean isMutable;
   public UnknownFieldSet(final int count, final int[] tags, final Object[] objects, final boolean isMutable) {
      this.count = count;
      this.tags = tags;
      this.objects = objects;
      this.isMutable = isMutable;
   }

   public static UnknownFieldSet newInstance() {
      return new UnknownFieldSet(0, new int[8], new Object[8], true);
   }
   public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Only -1 triggers a computation; any other stored value is returned at once.
      if (size == -1) {
         size = 0;
      } else {
         return size;
      } 
      for (int i = 0; i < count; ++i) {
         final int tag = tags[i];
         final int fieldNumber = tag >>> 3;
         final int wireType = tag & 7;
         // Branches on wire type 0, 1, 2, 3 or 5, and any other type throws. Example: tag 45 gives
         // field 45 >>> 3 = 5 and wire type 45 & 7 = 5, so the set adds m.s(40) plus 4.
         if (wireType != 0) {
            if (wireType != 1) {
               if (wireType != 2) {
                  if (wireType != 3) {
                     if (wireType == 5) {
                        ((Integer)objects[i]).intValue();
                        // The value does not affect the size; only its fixed 4 bytes are counted
                        // with the tag.
                        size += m.s(fieldNumber << 3) + 4;
                     } else {
                        throw new IllegalStateException(new zzhq());
                      } 
                  } else {
                     // A group is framed by a start tag and an end tag.
                     final int tagSize = m.s(fieldNumber << 3);
                     // The tag size is counted twice, once for the start marker and once for the
                     // end marker around the nested set.
                     final int frameSize = tagSize + tagSize;
                     final int serializedSize = ((UnknownFieldSet)objects[i]).getSerializedSize();
                     size = serializedSize + frameSize + size;
                   } 
               } else {
                  zzgk bytes = (zzgk)objects[i];
                  final int tagSize = m.s(fieldNumber << 3);
                  final int length = bytes.d();
                  // Length-delimited fields add their length-prefixed byte count through
                  // RegistryUtils, using the running size so far.
                  size = RegistryUtils.addLengthPrefixed(length, length, tagSize, size);
               } 
            } else {
               ((Long)objects[i]).longValue();
               // A 64-bit fixed field always adds 8 bytes plus its tag, whatever its value.
               size += m.s(fieldNumber << 3) + 8;
            } 
         } else {
            final long longValue = (Long)objects[i];
            final int tagSize = m.s(fieldNumber << 3);
            // For wire type 0 the size depends on the value itself through m.c.
            size += m.c(longValue) + tagSize;
         } 
      } 

      // The result is stored so later calls skip the loop.
      this.memoizedSerializedSize = size;
      return size;
   }

   public final void addField(final int tag, final Object value) {
      if (isMutable) {
         // Capacity is ensured before writing, so the slot at index count always exists.
         ensureCapacity(count + 1);
         final int[] tags = this.tags;
         final int count = this.count;
         tags[count] = tag;
         objects[count] = value;
         this.count = count + 1;
         return;
      } 
      // Sets built as immutable, such as DEFAULT_INSTANCE, reject every addition.
      throw new UnsupportedOperationException();
   }
   public final void writeTo(CodedOutputWriter writer) throws zzgp {
      for (int i = 0; i < count; ++i) {
         final int tag = tags[i];
         final Object obj = objects[i];
         final int wireType = tag & 7;
         final int fieldNumber = tag >>> 3;
         // Fields are written in stored order, and each value is unboxed to the type its wire type
         // expects.
         if (wireType == 0) {
            final long value = (Long)obj;
            ((m) writer.stream).p(fieldNumber, value);
            continue;
         } 
         if (wireType == 1) {
            final long value = (Long)obj;
            ((m) writer.stream).h(fieldNumber, value);
            continue;
         } 
         if (wireType == 2) {
            final zzgk bytes = (zzgk)obj;
            ((m) writer.stream).e(fieldNumber, bytes);
            continue;
         } 
         // Wire type 3 passes this block: the nested set is written recursively between m calls
         // with 3 and 4, its opening and closing markers. Any type other than 0, 1, 2, 3 or 5
         // throws RuntimeException here, while getSerializedSize throws IllegalStateException.
         if (wireType != 3) {
            if (wireType == 5) {
               final int value = (Integer)obj;
               ((m) writer.stream).f(fieldNumber, value);
               continue;
            } 
            throw new RuntimeException(new zzhq());
         }
         ((m) writer.stream).m(fieldNumber, 3);
         ((UnknownFieldSet)obj).writeTo(writer);
         ((m) writer.stream).m(fieldNumber, 4);
      } 
   }
   /**
    * Grows both arrays to the larger of the requested capacity and 1.5 times count, at least 8.
    * Example: count 8 and a request for 9 give grown 12, so both arrays become 12 long.
    */
   public final void ensureCapacity(int capacity) {
      final int[] currentTags = this.tags;
      if (capacity <= currentTags.length) {
         return;
      } 
      int grown = this.count;
      grown = grown / 2 + grown;
      if (grown >= capacity) {
         capacity = grown;
      } 
      if (capacity < 8) {
         capacity = 8;
      } 
      this.tags = Arrays.copyOf(currentTags, capacity);
      objects = Arrays.copyOf(this.objects, capacity);
   }

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } 
      if (obj == null) {
         return false;
      } 
      if (!(obj instanceof UnknownFieldSet)) {
         return false;
      } 
      final UnknownFieldSet other = (UnknownFieldSet)obj;
      final int count = this.count;
      // Only the first count tags and values are compared, so spare array slots and the mutable
      // flag do not matter; nested sets compare recursively through equals.
      if (count == other.count) {
         final int[] tags = this.tags;
         final int[] tags2 = other.tags;
         for (int i = 0; i < count; ++i) {
            if (tags[i] != tags2[i]) {
               return false;
            }
         }
         final Object[] objects = this.objects;
         final Object[] objects2 = other.objects;
         final int total = this.count;
         for (int i = 0; i < total; i++) {
            if (!objects[i].equals(objects2[i])) {
               return false;
            } 
         }
         return true;
      } 
      return false;
   }

   @Override
   public final int hashCode() {
      final int count = this.count;
      // Mixes count, tags and values in that order with seed 17 and multiplier 31, over the same
      // first count entries that equals checks. Example: an empty set gives (527 * 31 + 17) * 31 +
      // 17 = 506991.
      final int countHash = count + 527;
      final int[] tags = this.tags;
      int objectsHash = 17;
      int tagsHash = 17;
      for (int i = 0; i < count; ++i) {
         tagsHash = tagsHash * 31 + tags[i];
      } 
      final int prefix = (countHash * 31 + tagsHash) * 31;
      final Object[] objects = this.objects;
      final int total = this.count;
      for (int i = 0; i < total; ++i) {
         objectsHash = objectsHash * 31 + objects[i].hashCode();
      } 
      return prefix + objectsHash;
   }
}
