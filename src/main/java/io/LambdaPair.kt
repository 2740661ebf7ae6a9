/*
 * Holds a two-argument function taking a SaverScope and a one-argument function, both as Lambda
 * objects, and implements apply by calling the first.
 */
package io

import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

class LambdaPair(first: (SaverScope?, Any?) -> Any?, second: (Any?) -> Any?) : Saveable {
    /**
     * A function that already is a Lambda is kept as is; any other is wrapped in an arity-2 Lambda
     * that forwards each call.
     */
    val first: Lambda<*> = first as? Lambda<*> ?: object : Lambda<Any?>(2), (SaverScope?, Any?) -> Any? {
        override fun invoke(p1: SaverScope?, p2: Any?): Any? = first(p1, p2)
    }
    val second: Lambda<*> = second as? Lambda<*> ?: object : Lambda<Any?>(1), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = second(p1)
    }

    override fun apply(scope: SaverScope?, value: Any?): Any? {
        return (this.first as (SaverScope?, Any?) -> Any?).invoke(scope, value)
    }
}
