/*
 * Lets one ScopeHashMap key hold either a single value or a ScopeSet of values. put turns a single
 * value into a set when a different instance arrives, remove deletes the key once its last value
 * is gone, and removeFromAll strips one scope from every key in a single pass.
 */
package io

fun put(map: ScopeHashMap<Any, Any>, key: Any, value: Any) {
    // A negative index means the key is absent; its inverse is the slot to insert into.
    val index = map.findInsertIndex(key)
    val isNew = index < 0
    val existing: Any?
    if (isNew) {
        existing = null
    } else {
        existing = map.values[index]
    }
    val newValue: Any
    if (existing != null) {
        if (existing is ScopeSet<*>) {
            (existing as ScopeSet<Any>).add(value)
            newValue = existing
        } else {
            // Compared by identity: the same instance leaves one value, while a different but
            // equal object makes a two-element set.
            if (existing !== value) {
                val set = ScopeSet<Any>()
                set.add(existing)
                set.add(value)
                newValue = set
            } else {
                newValue = existing
            }
        }
    } else {
        newValue = value
    }
    if (isNew) {
        map.keys[index.inv()] = key
        map.values[index.inv()] = newValue
        return
    }
    map.values[index] = newValue
}

fun newScatterMap(): ScopeHashMap<Any, Any> = ScopeHashMap<Any, Any>()

fun remove(map: ScopeHashMap<Any, Any>, key: Any, value: Any): Boolean {
    val existing = map.get(key) ?: return false
    if (existing is ScopeSet<*>) {
        val set = existing as ScopeSet<Any>
        val removed = set.remove(value)
        if (removed && set.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    // A single stored value is matched with equals, whereas put and removeFromAll compare by
    // identity.
    if (existing == value) {
        map.remove(key)
        return true
    }
    return false
}

fun removeFromAll(map: ScopeHashMap<Any, Any>, scope: Any) {
    // Walks the metadata groups (8 slots per long) and visits every occupied slot.
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    var i = 0
    if (lastIndex < 0) {
        return
    }
    while (true) {
        var slot = metadata[i]
        if ((slot.inv() shl 7 and -0x7f7f7f7f7f7f7f80L and slot) != -9187201950435737472L) {
            // For every group before the last this gives 8; for i equal to lastIndex, 0.inv() ushr
            // 31 is 1, so only 7 slots are read.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A low byte under 128 marks an occupied slot; each shift by 8 moves to the next
                // slot's byte.
                if ((0xffL and slot) < 128L) {
                    val index = (i shl 3) + j
                    val key2 = map.keys[index]
                    val value2 = map.values[index]
                    val shouldRemove = if (value2 is ScopeSet<*>) {
                        val set = value2 as ScopeSet<Any>
                        set.remove(scope)
                        set.isEmpty()
                    } else {
                        value2 === scope
                    }
                    if (shouldRemove) {
                        // A key is dropped when its set empties or its single value is the scope
                        // itself.
                        map.removeValueAt(index)
                    }
                }
                slot = slot shr 8
            }
            // Only the last group reads fewer than 8 slots, so finishing it ends the walk.
            if (bitCount != 8) {
                return
            }
        }
        if (i == lastIndex) {
            return
        }
        i++
    }
}
