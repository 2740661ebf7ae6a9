package io

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of a locked component's VIP prompt: timeFlow is the time the prompt was last shown, which
 * the prompt observes so that it is drawn again when it changes.
 */
class UnlockViewModel : ViewModel() {
    @JvmField
    val timeFlow: StateFlow<Long> = MutableStateFlow(System.currentTimeMillis())
}
