package io

/**
 * Exposes a stream of [data] and runs [fetchData] with a given action.
 */
public interface DataSource2 {
  public val data: kotlinx.coroutines.flow.Flow<Any?>

  /**
   * This is a suspend function, so it must be called from a coroutine.
   */
  public suspend fun fetchData(action: Function2<Any?, Any?, Any?>): Any?
}
