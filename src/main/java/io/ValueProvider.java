package io;

/**
 * Supplies a value on request.
 */
public interface ValueProvider {
  /** Returns the provided value. */
  public abstract Object zzb();
}
