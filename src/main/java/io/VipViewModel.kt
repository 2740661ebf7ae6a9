package io

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the result page's like: [state] turns true when a result is liked (the heart animation
 * plays while it is true).
 */
class VipViewModel : ViewModel() {
    @JvmField
    val state = MutableStateFlow(false)
}
