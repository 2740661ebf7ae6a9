package io;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
   public final ReferenceSource reference;
   public final AtomicReference source;

   public ReferenceHolder(ReferenceSource reference) {
      this.reference = reference;
      // Starts empty; the AtomicReference allows it to be set later across threads.
      this.source = new AtomicReference<>(null);
   }
}
