package qr.barcode.scanner.fragment;

import java.util.ArrayList;

import io.HistoryItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the history delete: drops the chat sessions of the deleted items
 * (HistoryDeleteSelected.kt). The second constructor argument is the coroutine's completion,
 * unused here.
 */
final class HistoryContainerFragment$deleteSelected$4 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final ArrayList<HistoryItem> deleteEntities;

    HistoryContainerFragment$deleteSelected$4(ArrayList<HistoryItem> deleteEntities, Continuation<?> completion) {
        this.deleteEntities = deleteEntities;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return HistoryDeleteSelectedKt.deleteSelectedHistory(deleteEntities, continuation);
    }
}
