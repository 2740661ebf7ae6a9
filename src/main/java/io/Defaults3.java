/*
 * Holds the shared default log sink, set once at class load.
 */
package io;

public abstract class Defaults3 {
   public static final LogSink DEFAULT_LOGGER;

   static {
      nz0 dispatcher = v41.a;
      DEFAULT_LOGGER = LogSinks.DEFAULT;
   }
}
