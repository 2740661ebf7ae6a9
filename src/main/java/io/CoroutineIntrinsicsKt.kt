/*
 * Starts a suspending extension lambda with a receiver without dispatching it.
 * createCoroutineUnintercepted returns a continuation whose first resume runs the block,
 * startCoroutineUninterceptedOrReturn runs it at once, and intercepted returns a
 * ContinuationImpl's interceptor-wrapped form or the continuation itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // A compiled suspend lambda is a BaseContinuationImpl, and its create builds a fresh instance
    // bound to receiver and completion, so no wrapper is needed.
    if (this is BaseContinuationImpl) {
        return create(receiver, completion)
    }
    val context = completion.context
    // RestrictedContinuationImpl accepts only a completion whose context is empty, so this check
    // chooses the base class that will take it.
    if (context === EmptyCoroutineContext) {
        return object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? {
                // getOrThrow rethrows a failure passed to resume, so the block never starts after
                // a failed first resume.
                val value = result.getOrThrow()
                // The first resumption starts the block, the next one carries its result
                return if (label++ == 0) {
                    (this@createCoroutineUnintercepted as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
                } else {
                    value
                }
            }
        } as Continuation<Unit>
    }
    return object : ContinuationImpl(completion as Continuation<Any?>, context) {
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            val value = result.getOrThrow()
            // The first resumption starts the block, the next one carries its result
            return if (label++ == 0) {
                (this@createCoroutineUnintercepted as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            } else {
                value
            }
        }
    } as Continuation<Unit>
}

fun <R, T> (suspend R.() -> T).startCoroutineUninterceptedOrReturn(
    receiver: R,
    completion: Continuation<T>
): Any? {
    val context = completion.context
    val wrapped = if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
    } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
    }
    // The block gets the wrapper as its continuation; if it suspends, the call returns
    // COROUTINE_SUSPENDED and completion is resumed later through the wrapper.
    return (this as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, wrapped)
}

// ContinuationImpl caches the continuation its interceptor wraps it in
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() as Continuation<T>?) ?: this
