/*
 * A SaveableStateRegistry that forwards each of its four calls unchanged to provider, returning
 * provider's results and letting its exceptions pass through. It adds no logic of its own to
 * saving or restoring, so replacing provider changes all of its behaviour at once.
 */
package io;

import java.util.Map;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.jvm.functions.Function0;

public final class DelegatingLookup implements SaveableStateRegistry {
  public final Function0 fallback;
  public final SaveableStateRegistry provider;

  public DelegatingLookup(SaveableStateRegistry provider, Function0 fallback) {
    this.fallback = fallback;
    this.provider = provider;
  }

  @Override
  public final boolean canBeSaved(Object key) {
    return provider.canBeSaved(key);
  }

  @Override
  public final Map performSave() {
    return provider.performSave();
  }

  @Override
  public final Object consumeRestored(String key) {
    return provider.consumeRestored(key);
  }

  @Override
  public final SaveableStateRegistry.Entry registerProvider(String key, Function0 dependencyProvider) {
    return provider.registerProvider(key, dependencyProvider);
  }
}
