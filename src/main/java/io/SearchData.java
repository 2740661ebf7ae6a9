/*
 * Serializable component data that holds one search hint. Equality, hashing and toString all
 * depend on that field alone, and attaching to a view is delegated to ComponentBinder.
 */
package io;

import android.view.ViewGroup;

@Serializable2
public final class SearchData implements ComponentData {

    public static final SearchDataCompanion Companion = new SearchDataCompanion();
    public final String searchHint;

    // Used by the generated serializer; bit 0 of seenFields must be set for searchHint.
    public SearchData(int seenFields, String searchHint) {
        // seenFields is a bit mask. A mask of 3 passes because 3 & 1 = 1, while a mask of 2 gives
        // 0, so the missing field is reported through SerializationErrors with this serializer's
        // descriptor.
        if (1 != (seenFields & 1)) {
            SerializationErrors.missingField(seenFields, 1, SearchDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.searchHint = searchHint;
    }

    public SearchData(String searchHint) {
        Checks.checkParameter(searchHint, "searchHint");
        this.searchHint = searchHint;
    }

    @Override public final void attach(ViewGroup parent, boolean isVertical, ActionFunction action){
        ComponentBinder.attach(this, parent, isVertical, action);
    }

    @Override
    public final String getText(){
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchData)) {
            return false;
        }
        SearchData data = (SearchData) other;
        if (!Checks.areEqual(searchHint, data.searchHint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return searchHint.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("SearchData(searchHint="), searchHint, ")");
    }
}
