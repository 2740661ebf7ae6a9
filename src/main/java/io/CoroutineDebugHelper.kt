/*
 * Builds constant values once, when the companion object initializes: a trace mode of 0, a
 * synthetic stack frame and class names, where each reflective name lookup falls back to a fixed
 * string if it fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io

abstract class CoroutineDebugHelper {
  companion object {
    const val TRACE_MODE = 0

    private val EXCEPTION = Exception()
    /**
     * Taken from an exception made during initialization, so this frame's file name and line point
     * at this initializer.
     */
    private val TRACE_ELEMENT = EXCEPTION.stackTrace[0]
    private val COROUTINE = _COROUTINE._BOUNDARY::class.java.simpleName
    private val ANIM_TRACE_ELEMENT =
      StackTraceElement("_COROUTINE.$COROUTINE", "_", TRACE_ELEMENT.fileName, TRACE_ELEMENT.lineNumber)
    /**
     * Class.forName throws if the class is absent, so the fixed name is used instead.
     */
    private val BASE_CONTINUATION_NAME =
      runCatching { Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName }
        .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
    private val CORE_COROUTINE_NAME =
      runCatching { CoroutineDebugHelper::class.java.canonicalName }
        .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
  }
}
