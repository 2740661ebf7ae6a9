package qr.barcode.scanner.anyscan

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The detail page's events: a rescan asked for in its bottom bar (the page then closes). */
class ResultViewModel : ViewModel() {
    @JvmField
    val rescanEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
