/*
 * Passes a value on to the delegate only when it is true, and then always as true.
 */
package qr.barcode.scanner.activity

import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(
    val delegate: FlowCollector<Boolean>
) : FlowCollector<Boolean?> {
    override suspend fun emit(shouldNavigate: Boolean?) {
        if (shouldNavigate as Boolean) delegate.emit(true)
    }
}
