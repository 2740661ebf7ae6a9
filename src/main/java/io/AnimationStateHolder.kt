/*
 * Lazily builds one AnimationBinding per holder: the first resolveValue call creates a
 * TransitionAnimation from the spec and owner, caches the binding in state and adds the animation
 * to spec.i. Later calls reuse that binding and only refresh its callbacks and call update.
 */
package io

import kotlin.jvm.internal.Lambda

class AnimationStateHolder(
        val animationSpec: androidx.compose.animation.core.e,
        val owner: ValueConverter,
        s: String
) {
    val state: ToggleState2 = androidx.compose.runtime.e.k(null)

    fun resolveValue(firstCallback: ClickCallback, secondCallback: ClickCallback): AnimationBinding {
        var targetAnimation = (state as StateHolder).value as AnimationBinding?
        val spec = animationSpec

        // The binding is built only while state still holds null; once stored, this whole block is
        // skipped.
        if (targetAnimation == null) {
            val startValue = secondCallback.invoke(spec.c())
            val initialValue = secondCallback.invoke(spec.c())
            val keyframes = owner.toVector.invoke(initialValue) as VectorValue
            keyframes.reset()

            val targetBasedAnimation = TransitionAnimation(spec, startValue, keyframes, owner)
            targetAnimation = AnimationBinding(this, targetBasedAnimation, firstCallback, secondCallback)

            (state as StateHolder).value = targetAnimation
            spec.i.add(targetBasedAnimation)
        }

        // The callbacks are replaced on every call, so update always runs with the newest pair.
        targetAnimation.valueFactory = secondCallback as Lambda<*>
        targetAnimation.specFactory = firstCallback as Lambda<*>
        targetAnimation.update(spec.f())

        return targetAnimation
    }
}
