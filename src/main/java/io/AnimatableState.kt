package io

class AnimatableState(
    initialValue: Any?,
    val animation: AnimationConverter,
    spec: MotionVector,
    var playTime: Long,
    val endValue: Any?,
    val startTime: Long,
    val onEnd: Block
) {

    val valueState: MutableValue = androidx.compose.runtime.e.k(initialValue)
    var spec: MotionVector = MotionVectors.copy(spec)
    /**
     * Long.MIN_VALUE marks that no frame time has been recorded yet.
     */
    var lastFrameTime: Long = Long.MIN_VALUE
    val isRunning: MutableValue = androidx.compose.runtime.e.k(true)

    /**
     * The state is marked not running before onEnd runs, so onEnd sees it stopped.
     */
    fun stop() {
        (isRunning as SnapshotValue).setValue(false)
        onEnd.invoke()
    }
}
