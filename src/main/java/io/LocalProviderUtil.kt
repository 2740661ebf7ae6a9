/*
 * Resolves composition-local values from a LocalMap and builds a new LocalMap from provided
 * entries; both methods cast their LocalLookup arguments to LocalMap, so callers must pass
 * LocalMap instances.
 */
package io

import androidx.compose.runtime.CompositionLocal

object LocalProviderUtil {

    fun readLocal(locals: LocalLookup, local: CompositionLocal<Any?>): Any? {
        val localMap = locals as LocalMap
        return (localMap.get(local) ?: local.b()).transform(localMap)
    }

    fun mergeProvided(
        providedValues: Array<ProvidedEntry<*>>,
        current: LocalLookup,
        parent: LocalLookup
    ): LocalMap {
        val builder = LocalMapBuilder(LocalMap.empty)
        providedValues.forEach { provided ->
            val local = provided.key
            // Keep a local already present in the current map unless the provided value may override it
            if (provided.canOverride || !(current as LocalMap).containsKey(local)) {
                // The parent map's entry for this local, which may be null, is passed with the
                // provided entry to compute the stored value.
                builder.put(local, local.c(provided, (parent as LocalMap).get(local) as Transformer2<Any>?))
            }
        }
        return builder.build()
    }
}
