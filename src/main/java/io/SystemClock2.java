/*
 * A singleton clock returning System.currentTimeMillis. Its readings follow the device clock and
 * can jump when that clock is changed.
 */
package io;

/**
 * Wall-clock time source.
 */
public final class SystemClock2 {

  public static final SystemClock2 INSTANCE = new SystemClock2();

  public final long now() {
    return System.currentTimeMillis();
  }
}
