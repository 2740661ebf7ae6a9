package io

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the result page's like: [state] turns true when a result is liked (the heart animation
 * plays while it is true).
 */
class VipViewModel : ViewModel() {
    @JvmField
    val state = MutableStateFlow(false)

    /** Deep-explore requests from the page's information cards (the card and its content). */
    @JvmField
    val results = MutableSharedFlow<InformationCardState?>(extraBufferCapacity = 1)

    /** When the divider's cached answer was last written: the compose divider (ComponentsKt.DividerComponent) checks its cache file again when it changes. */
    @JvmField
    val updateTime = MutableStateFlow(0L)
}
