package io

import androidx.compose.runtime.saveable.SaverScope

/**
 * Turns a value into its saved form in the given scope (LambdaPair forwards to its save lambda).
 */
interface Saveable {
    fun apply(scope: SaverScope?, value: Any?): Any?
}
