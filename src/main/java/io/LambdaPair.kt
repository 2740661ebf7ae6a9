package io

import kotlin.jvm.internal.Lambda

/**
 * Both callbacks are kept as lambdas, but apply only ever invokes the first.
 */
class LambdaPair(first: Function2Lambda, second: ClickCallback) : Saveable {
    val first: Lambda<*> = first as Lambda<*>
    val second: Lambda<*> = second as Lambda<*>

    override fun apply(scope: androidx.compose.runtime.saveable.b?, value: Any?): Any? {
        return (this.first as Function2Lambda).invoke(scope, value)
    }
}
