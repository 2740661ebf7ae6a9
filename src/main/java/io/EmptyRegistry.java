/*
 * Holds a map that is always the shared empty, read-only map; EMPTY is one ready instance.
 */
package io;

import java.util.Collections;
import java.util.Map;

public final class EmptyRegistry {
   public static final EmptyRegistry EMPTY = new EmptyRegistry();
   public final Map map;

   public EmptyRegistry() {
      this.map = Collections.emptyMap();
   }
}
