package io

import androidx.compose.runtime.Composer

/**
 * The node updates of decompiled layout calls (Layout / Box / Row / Column inlined): what
 * androidx.compose.runtime.Updater.set does, which Java cannot call (Updater is an inline class).
 */
object NodeUpdater {
    /** Updater.set: applies block to the node when inserting or when value changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, block: (T, V) -> Unit, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** The compound key hash write of a node, after the caller's own changed check. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: (Any?, Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}
