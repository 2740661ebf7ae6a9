/*
 * Holds a one-argument function; the cast throws unless it is a Lambda.
 */
package io

import kotlin.jvm.internal.Lambda

class DataProducerHolder(produceNewData: Function1<Any?, Any?>) {
    val producer: Lambda<*> = produceNewData as Lambda<*>
}
