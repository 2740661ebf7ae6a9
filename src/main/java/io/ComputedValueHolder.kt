package io

import kotlin.jvm.internal.Lambda

/**
 * Wraps a callback as a Transformer2. Equality and hashing follow the wrapped lambda, so two
 * holders of the same lambda are equal.
 */
class ComputedValueHolder(compute: (TransformInput) -> Any?) : Transformer2 {
    val compute: Lambda<*> = compute as Lambda<*>

    override fun transform(scope: TransformInput): Any? {
        // The argument must be a (TransformInput) -> Any?; the constructor already casts it to Lambda.
        return (compute as (TransformInput) -> Any?).invoke(scope)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ComputedValueHolder && compute == other.compute)
    }

    override fun hashCode(): Int {
        return compute.hashCode()
    }

    override fun toString(): String = "ComputedValueHolder(compute=$compute)"
}
