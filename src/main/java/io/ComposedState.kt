/*
 * Keeps a StateStore in step with an animation: each read of value first runs the spec's current
 * value through update, then returns the stored value.
 */
package io

class ComposedState(private val holder: AnimationStateHolder, private val state: StateStore, private var valueProvider: Function1<UpdateEvent, Any?>, private var keyProvider: Function1<Any?, Any?>
): ObservableState {
    fun update(event: UpdateEvent) {
        val target = keyProvider.invoke(event.targetState)
        val animating = holder.animationSpec.isAnimating()
        // While animating, the value is stored under both the initial and target keys; otherwise
        // it is stored only under the target key.
        if(animating){
            state.put(keyProvider.invoke(event.initialState), target, valueProvider.invoke(event))
            return
        }
        state.set(target, valueProvider.invoke(event))
    }

    override val value: Any?
        get() {
            update(holder.animationSpec.currentValue())
            return (state.holder as StateHolder).getValue()
        }
}
