/*
 * Keeps a bounded map of string attributes whose keys and values are trimmed and cut to maxLength
 * characters before storage. Both put methods share the same cap check: a new key is refused once
 * the map holds maxCount entries, but an existing key can still be overwritten. Writes are
 * synchronized on the store, and a null key throws in both.
 */
package io;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AttributeStore {
   /**
    * Maps trimmed key to trimmed value; a null value is stored as an empty string, never as null.
    */
   public final HashMap attributes = new HashMap();
   public final int maxCount;
   public final int maxLength;

   /**
    * Trims whitespace, then keeps at most the first maxLength characters; null passes through as
    * null. Example with maxLength 3: "  abcdef " trims to "abcdef" and cuts to "abc". A negative
    * maxLength makes substring throw.
    */
   public static String truncate(int maxLength, String string) {
      String result = string;
      if (string != null) {
         String trimmed = string.trim();
         result = trimmed;
         if (trimmed.length() > maxLength) {
            result = trimmed.substring(0, maxLength);
         }
      }

      return result;
   }

   public final synchronized boolean putAttribute(String key, String value) {
      if (key == null) {
         throw new IllegalArgumentException("Custom attribute key must not be null.");
      } else {
         String trimmedKey = truncate(this.maxLength, key);
         int size = this.attributes.size();

         // The cap only blocks new keys; the containsKey test lets a full map still update an
         // entry it already holds.
         if (size >= this.maxCount && !this.attributes.containsKey(trimmedKey)) {
            return false;
         }

         String trimmedValue = truncate(this.maxLength, value);
         String current = (String)this.attributes.get(trimmedKey);
         // Returns false without writing when nothing would change: the key is absent and the
         // value is null, or the stored value already equals the new one.
         if (current == null) {
            if (trimmedValue == null) {
               return false;
            }
         } else if (current.equals(trimmedValue)) {
            return false;
         }

         String stored;
         // A null value only gets this far when the key already exists, so it replaces the old
         // value with an empty string.
         if (value == null) {
            stored = "";
         } else {
            stored = trimmedValue;
         }

         this.attributes.put(trimmedKey, stored);

         return true;
      }
   }

   /**
    * Bulk form of putAttribute without the no-change check or a result. New keys beyond the cap
    * are dropped silently, and a null key throws partway, leaving earlier entries already stored.
    */
   public final synchronized void putAttributes(Map map) {
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         String key = (String)entry.getKey();
         if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
         }

         String trimmedKey = truncate(this.maxLength, key);
         int size = this.attributes.size();
         if (size < this.maxCount || this.attributes.containsKey(trimmedKey)) {
            String value = (String)entry.getValue();
            String stored;
            if (value == null) {
               stored = "";
            } else {
               stored = truncate(this.maxLength, value);
            }

            this.attributes.put(trimmedKey, stored);
         }
      }

   }

   public AttributeStore(int maxLength) {
      // The entry cap is fixed at 64 whatever maxLength is passed.
      this.maxCount = 64;
      this.maxLength = maxLength;
   }
}
