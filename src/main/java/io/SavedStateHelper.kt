/*
 * Builds a SavedStateHandle from a restored bundle. With no restored bundle it falls back to the
 * default arguments, and with neither it returns an empty handle.
 */
package io

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle

object SavedStateHelper {
    @JvmStatic
    fun restoreState(bundle: Bundle?, defaultState: Bundle?): SavedStateHandle {
        return when (bundle) {
            null -> when (defaultState) {
                null -> SavedStateHandle()
                else -> SavedStateHandle(defaultState.keySet().associateWithTo(HashMap<String, Any?>()) {
                    defaultState.get(it)
                })
            }

            else -> {
                // The handle's class loader is set before reading so that parcelable values can be
                // unmarshalled.
                bundle.classLoader = SavedStateHandle::class.java.classLoader!!
                val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
                val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")
                // Keys and values are parallel lists, and a missing list or a length mismatch
                // throws; for example, keys [a, b] with values [1, 2] give {a=1, b=2}.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException("Invalid bundle passed as restored state")
                }
                val map = mutableMapOf<String, Any?>()
                keys.forEachIndexed { index, key ->
                    map[key as String] = values[index]
                }
                SavedStateHandle(map)
            }
        }
    }

}
