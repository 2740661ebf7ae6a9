package io;

import java.util.Map;

/**
 * Every registry call goes to the provider.
 */
public final class DelegatingLookup implements StateRegistry {
  /**
   * Stored but never read by any method in this class.
   */
  public final Block fallback;
  public final BaseStateRegistry provider;

  public DelegatingLookup(BaseStateRegistry provider, Block fallback) {
    this.fallback = fallback;
    this.provider = provider;
  }

  @Override
  public final boolean contains(Object key) {
    return provider.contains(key);
  }

  @Override
  public final Map asMap() {
    return provider.asMap();
  }

  @Override
  public final Object get(String key) {
    return provider.get(key);
  }

  @Override
  public final RegistryEntry register(String key, Block dependencyProvider) {
    return provider.register(key, dependencyProvider);
  }
}
