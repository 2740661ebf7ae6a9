/*
 * Pairs a weak reference with an atomic slot that starts out null.
 */
package io;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
   public final WeakReference reference;
   public final AtomicReference source;

   public ReferenceHolder(WeakReference reference) {
      this.reference = reference;
      this.source = new AtomicReference<>(null);
   }
}
