/*
 * Final KeyedListenerRegistry subclass whose constructor only passes the given set to the
 * superclass.
 */
package io;

import java.util.Set;

public final class SetWrapper extends KeyedListenerRegistry {
   public SetWrapper(Set set) {
      super(set);
   }
}
