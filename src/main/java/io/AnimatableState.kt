/*
 * Holds one animation's live state: an observable current value, the vector returned by
 * MotionVectors.copy, timing fields and a running flag that stop clears before calling onEnd.
 */
package io

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimatableState(
    initialValue: Any?,
    val animation: TwoWayConverter<*, *>,
    spec: AnimationVector,
    var playTime: Long,
    val endValue: Any?,
    val startTime: Long,
    val onEnd: () -> Unit
) {

    val valueState: MutableState<Any?> = mutableStateOf(initialValue)
    var spec: AnimationVector = MotionVectors.copy(spec)
    /**
     * Long.MIN_VALUE as the starting value lies below any real frame time.
     */
    var lastFrameTime: Long = Long.MIN_VALUE
    val isRunning: MutableState<Boolean> = mutableStateOf(true)

    fun stop() {
        isRunning.value = false
        onEnd.invoke()
    }
}
