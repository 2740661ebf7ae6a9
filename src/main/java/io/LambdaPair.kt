package io

import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

/**
 * Both callbacks are kept as lambdas, but apply only ever invokes the first.
 */
class LambdaPair(first: (SaverScope?, Any?) -> Any?, second: (Any?) -> Any?) : Saveable {
    val first: Lambda<*> = first as Lambda<*>
    val second: Lambda<*> = second as Lambda<*>

    override fun apply(scope: SaverScope?, value: Any?): Any? {
        return (this.first as (SaverScope?, Any?) -> Any?).invoke(scope, value)
    }
}
