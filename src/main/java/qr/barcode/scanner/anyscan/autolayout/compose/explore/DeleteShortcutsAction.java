/*
 * Click action that bumps the last counter in a shared map and starts
 * ChatViewModel$deleteAllShortcuts$1 in the view model's scope. It then passes the message text
 * and the message to the supplied two-argument callback. The map is changed in place, so its
 * holder sees the new count.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore;

import androidx.lifecycle.ViewModelKt;

import io.FlowOnDispatcherKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage;

public final class DeleteShortcutsAction implements Function0<Unit> {
    public final Map counts;
    public final ChatViewModel viewModel;
    public final Function2 updater;
    public final ChatMessage message;

    public DeleteShortcutsAction(Map counts, ChatViewModel viewModel, Function2 updater, ChatMessage message) {
        this.counts = counts;
        this.viewModel = viewModel;
        this.updater = updater;
        this.message = message;
    }

    @Override
    public final Unit invoke() {
        // Increment the counter of the most recently added entry
        Iterable entries = (Iterable) this.counts.entrySet();
        Object last;
        if (entries instanceof List) {
            List list = (List) entries;
            if (!list.isEmpty()) {
                last = list.get(list.size() - 1);
            } else {
                last = null;
            }
        } else {
            // Without random access, the iterator is walked to its end, so the last entry in
            // iteration order wins. An empty map leaves last as null, and no count changes.
            Iterator iterator = entries.iterator();
            if (iterator.hasNext()) {
                last = iterator.next();
                while (iterator.hasNext()) {
                    last = iterator.next();
                }
            } else {
                last = null;
            }
        }
        Map.Entry entry = (Map.Entry) last;
        if (entry != null) {
            // setValue writes through the entry into the map, so a count of 4 becomes 5.
            entry.setValue(((Number) entry.getValue()).intValue() + 1);
        }
        FlowOnDispatcherKt.flowOnDispatcher(ViewModelKt.getViewModelScope(viewModel), new ChatViewModel$deleteAllShortcuts$1(2, null));
        updater.invoke(message.getText(), message);
        return Unit.INSTANCE;
    }
}
