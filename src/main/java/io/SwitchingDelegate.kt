/*
 * Routes both the driver property and queries to the delegate, casting it according to kind.
 */
package io

class SwitchingDelegate(val kind: Int, val delegate: Any) : QueryRunner, DriverOwner {
  override val flow: DatabaseDriver
    get() =
      when (kind) {
        0 -> (delegate as androidx.room.coroutines.d).a
        else -> (delegate as androidx.room.driver.a).a
      }

  override suspend fun runQuery(ir: ClickCallback, s: String): Any? {
    // Kind 0 uses the first cast and any other value uses the second; a delegate of the wrong type
    // throws ClassCastException.
    return when (kind) {
      0 -> (delegate as androidx.room.coroutines.d).a(ir, s)
      else -> (delegate as androidx.room.driver.a).a(ir, s)
    }
  }
}
