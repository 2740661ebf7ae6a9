/*
 * Iterates the entries of a persistent hash map builder and supports removal while iterating. next
 * throws ConcurrentModificationException when builder.e no longer equals expectedModCount.
 * Otherwise it records the key under the cursor and lets the base iterator advance. remove deletes
 * that key through a mutable-map view of the builder. If entries remain, buildPath descends again
 * from builder.c, using the hash of the key that was next, so the cursor lands on the same key in
 * the changed trie.
 */
package io;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public class MapBuilderIterator extends PersistentIterator {

    public final kotlinx.collections.immutable.implementations.immutableMap.b builder;
    public Object lastKey;
    public int expectedModCount;
    public boolean canRemove;

    public MapBuilderIterator(kotlinx.collections.immutable.implementations.immutableMap.b builder, IteratorPathNode[] path) {
        super(builder.c, path);
        this.builder = builder;
        this.expectedModCount = builder.e;
    }

    public final void buildPath(int hash, TrieNode trieNode, Object key, int level) {
        // Each level consumes five hash bits, so levels 0 to 6 use shifts 0 to 30 and level 7
        // (shift 35) is the first collision level.
        int shift = level * 5;
        IteratorPathNode[] pathNodes = (IteratorPathNode[]) this.path;
        if (shift > 30) {
            // Below the last hash level the node holds colliding keys; scan for the key.
            IteratorPathNode pathNode = pathNodes[level];
            Object[] objs = trieNode.buffer;
            pathNode.buffer = objs;
            pathNode.dataSize = objs.length;
            pathNode.index = 0;
            // The key must be present in the buffer. Keys sit at even slots with their values
            // after them, hence the step of 2.
            while (!Intrinsics.areEqual(pathNodes[level].buffer[pathNodes[level].index], key)) {
                pathNodes[level].index += 2;
            }
            this.pathIndex = level;
            return;
        }
        // Selects the bit for this level's slice of the hash; a direct entry stops the path here,
        // otherwise the walk descends into the child node.
        int mask = 1 << ArrayInserts.extractBits(hash, shift);
        if (trieNode.hasEntryAt(mask)) {
            int index = trieNode.entryKeyIndex(mask);
            IteratorPathNode pathNode = pathNodes[level];
            Object[] objs = trieNode.buffer;
            pathNode.buffer = objs;
            // Two buffer slots per entry flagged in dataMap.
            pathNode.dataSize = Integer.bitCount(trieNode.dataMap) * 2;
            pathNode.index = index;
            this.pathIndex = level;
            return;
        }
        int index = trieNode.nodeIndex(mask);
        TrieNode next = trieNode.nodeAtIndex(index);
        IteratorPathNode pathNode = pathNodes[level];
        Object[] objs = trieNode.buffer;
        pathNode.buffer = objs;
        pathNode.dataSize = Integer.bitCount(trieNode.dataMap) * 2;
        pathNode.index = index;
        buildPath(hash, next, key, level + 1);
    }

    @Override
    public final Object next() {
        if (this.builder.e != this.expectedModCount) throw new ConcurrentModificationException();
        if (!this.hasMore) throw new NoSuchElementException();
        IteratorPathNode pathNode = ((IteratorPathNode[]) this.path)[this.pathIndex];
        // The key is captured before the base iterator advances, so remove knows which entry to
        // delete.
        this.lastKey = pathNode.buffer[pathNode.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }

        // With nothing left to visit there is no cursor to restore, so only the removal is needed.
        if (!this.hasMore) {
            Object originalKey = this.lastKey;
            kotlinx.collections.immutable.implementations.immutableMap.b mapBuilder = this.builder;
            BuilderAccess.asMutableMap(mapBuilder).remove(originalKey);
        } else {
            if (!this.hasMore) throw new NoSuchElementException();
            IteratorPathNode pathNode = ((IteratorPathNode[]) this.path)[this.pathIndex];
            // The key about to be returned is read before removal so the path can be rebuilt to
            // it; a null key hashes as 0.
            Object currentKey = pathNode.buffer[pathNode.index];
            Object originalKey = this.lastKey;
            kotlinx.collections.immutable.implementations.immutableMap.b mapBuilder = this.builder;
            BuilderAccess.asMutableMap(mapBuilder).remove(originalKey);
            int hash = currentKey != null ? currentKey.hashCode() : 0;
            buildPath(hash, mapBuilder.c, currentKey, 0);
        }

        // A second remove without an intervening next now throws IllegalStateException. Resyncing
        // the count keeps this iterator's own removal from tripping the check in next.
        this.lastKey = null;
        this.canRemove = false;
        this.expectedModCount = this.builder.e;
    }
}
