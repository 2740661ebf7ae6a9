/*
 * A listener that only holds the ValueProvider given at construction and declares no methods of
 * its own.
 */
package io;

public final class ProviderWrapper3 implements Listener {
  public final ValueProvider source;

  public ProviderWrapper3(ValueProvider source) {
    this.source = source;
  }
}
