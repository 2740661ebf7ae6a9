/*
 * Holds the ProviderRegistry given at construction and an initialized flag that starts out false.
 */
package io;

public final class ProviderWrapper2 implements ProviderAccess {
   public final ProviderRegistry DEFAULT_REGISTRY;
   public boolean initialized;

   public ProviderWrapper2(ProviderRegistry registry) {
      this.DEFAULT_REGISTRY = registry;
   }
}
