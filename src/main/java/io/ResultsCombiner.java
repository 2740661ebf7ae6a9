package io;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Joins the history's two query results (scanned rows, created rows) into one list, newest first.
 * kind names the call site; the byte argument only sets the constructor apart.
 */
public final class ResultsCombiner implements Function2<Object, Object, Object> {
    public final int kind;

    public ResultsCombiner(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scanned, Object created) {
        ArrayList<HistoryItem> all = new ArrayList<>((List<HistoryItem>) scanned);
        all.addAll((List<HistoryItem>) created);
        all.sort((a, b) -> Long.compare(b.time, a.time));
        return all;
    }
}
