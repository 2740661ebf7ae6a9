/*
 * Wraps a Set by passing it unchanged to the SetWrapper constructor.
 */
package io;

import java.util.Set;

public final class ImmutableSetHolder extends SetWrapper {
  public ImmutableSetHolder(Set set) {
    super(set);
  }
}
