/*
 * TaggedValue whose history snapshot wraps the held value, which must be a List or the cast fails.
 */
package io;

import java.util.List;

public final class ListAdapter2
        extends TaggedValue {

    public ListAdapter2(int type, Object target) {
        super(type, target);
    }

    @Override
    public final HistorySnapshot getHistory() {
        return new HistorySnapshot((List)value);
    }
}
