/*
 * Keeps its own copies of a builder's entries and bindings maps, so later changes to the builder's
 * maps do not reach it.
 */
package io;

import java.util.HashMap;

public final class HandlerRegistry {
   public final HashMap entries;
   public final HashMap bindings;

   public HandlerRegistry(HandlerRegistryBuilder builder) {
      this.entries = new HashMap((HashMap)builder.entries);
      this.bindings = new HashMap((HashMap)builder.bindings);
   }
}
