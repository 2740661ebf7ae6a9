/*
 * A read-only collection whose behavior is picked by kind, with source cast to match. Kind 0
 * treats source as a MatcherResult and exposes its regex groups as MatchGroup values. Kinds 1 and
 * 3 forward size, containsValue and iteration to the class a from the kotlinx immutableMap and
 * persistentOrderedMap packages. Kind 2 exposes the values of a HashTrieMap. Every overridden
 * method switches on kind, so kind and source type must agree, or a ClassCastException follows.
 */
package io;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class CollectionAdapter extends BaseCollection {

    public final int kind;
    public final Object source;

    @Override
    public final int getSize() {
        int groupCount;
        switch (this.kind) {
            case 0:
                // groupCount excludes group 0, the whole match, so a pattern with two groups gives
                // size 3.
                groupCount = ((MatcherResult) source).matcher.groupCount();
                return groupCount + 1;
            case 1:
                return ((kotlinx.collections.immutable.implementations.immutableMap.a) source).c();
            case 2:
                return ((HashTrieMap) source).getEntryCount();
            default:
                return ((kotlinx.collections.immutable.implementations.persistentOrderedMap.a) source).c();
        }
    }

    /**
     * Only valid for kind 0. Returns group index with its start-to-end range, or null when the
     * group did not take part in the match.
     */
    public MatchGroup get(int index) {
        MatcherResult result = (MatcherResult) this.source;
        Matcher matcher = result.matcher;
        IntRange range = Ranges.until(matcher.start(index), matcher.end(index));
        // Matcher reports start -1 for a group that did not participate, so the range's first is
        // negative and null is returned.
        if (range.first >= 0) {
            String value = result.matcher.group(index);
            Intrinsics.checkNotNullExpressionValue(value, "group(...)");
            return new MatchGroup(value, range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, null goes on to the base check, and any other non-MatchGroup object
                // gives false.
                if (obj == null ? false : !(obj instanceof MatchGroup)) {
                    return false;
                }
                return super.contains((MatchGroup) obj);
            case 1:
                return ((kotlinx.collections.immutable.implementations.immutableMap.a) source).containsValue(obj);
            case 2:
                return ((HashTrieMap) source).containsValue(obj);
            default:
                return ((kotlinx.collections.immutable.implementations.persistentOrderedMap.a) source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has group 0, so the group view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object empty = IntRange.EMPTY;
                // Indices 0 through size-1 are mapped lazily into groups through a LambdaFunction
                // bound to this adapter, and the resulting sequence is iterated.
                int lastIndex = getSize() - 1;
                IntRange indices = new IntRange(0, lastIndex, 1);
                IterableWrapper groupIndices = new IterableWrapper(0, indices);
                LambdaFunction toGroup = new LambdaFunction(10, this);
                MappingSequence groups = new MappingSequence(groupIndices, toGroup);
                return new SequenceIterator(groups);
            case 1:
                MapTrieNode mapNode = ((kotlinx.collections.immutable.implementations.immutableMap.a) source).a;
                Intrinsics.checkNotNullParameter(mapNode, "node");
                // Eight node iterators are preallocated and handed, together with the root node,
                // to the values iterator.
                TrieNodeIterator[] mapIterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    mapIterators[i] = new MapValueIterator(2);
                }
                return new MapValuesIterator(mapNode, mapIterators);
            case 2:
                HashTrieNode hashNode = ((HashTrieMap) source).root;
                TrieNodeIterator[] hashIterators = new TrieNodeIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    hashIterators[i2] = new HashValueIterator(2);
                }
                return new HashValuesIterator(hashNode, hashIterators);
            default:
                kotlinx.collections.immutable.implementations.persistentOrderedMap.a orderedMap = (kotlinx.collections.immutable.implementations.persistentOrderedMap.a) source;
                return new OrderedMapIterator(orderedMap, 2);
        }
    }

    public CollectionAdapter(kotlinx.collections.immutable.implementations.immutableMap.a map) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(map, "map");
        this.source = map;
    }

    public CollectionAdapter(kotlinx.collections.immutable.implementations.persistentOrderedMap.a map) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(map, "map");
        this.source = map;
    }

    /**
     * Takes kind as given, without checking it against the source: kind 0 needs a MatcherResult
     * and kind 2 a HashTrieMap.
     */
    public CollectionAdapter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }
}
