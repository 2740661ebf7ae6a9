/*
 * Collection builder whose add appends an element and returns itself for chaining; build sets
 * forceCopy, then passes the current size and contents to zzfxn.l.
 */
package io;

import com.google.android.gms.internal.ads.zzfxn;

public final class ListBuilder2 extends ArrayCollectionBuilder {
   @Override
   public final ArrayCollectionBuilder add(Object element) {
      this.addElement(element);
      return this;
   }

   public final zzfxn build() {
      this.forceCopy = true;
      return zzfxn.l(this.size, this.contents);
   }

   public ListBuilder2(int capacity) {
      super(capacity);
   }
}
