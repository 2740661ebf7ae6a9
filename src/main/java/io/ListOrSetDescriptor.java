/*
 * Collection serializer that works as a list or a set depending on kind. The constructor picks a
 * LinkedHashSet descriptor only for kind 1 and an ArrayList descriptor for every other kind. The
 * remaining methods branch on kind at each call and treat 0 as a list and any other value as a
 * set. The base serializer fills a builder from builder or toBuilder through checkCapacity and
 * insert, then hands it to toResult.
 */
package io;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.CollectionSerializer;
import kotlinx.serialization.internal.LinkedHashSetClassDesc;
import kotlinx.serialization.internal.ListLikeDescriptor;

public final class ListOrSetDescriptor extends CollectionSerializer {

    public final ListLikeDescriptor elementDescriptor;
    public final int kind;

    public ListOrSetDescriptor(KSerializer element, int kind) {
        super(element);
        this.kind = kind;
        // Kind 1 wraps the element descriptor in a set class descriptor; every other kind,
        // including 0, gets a list class descriptor.
        switch (kind) {
            case 1:
                SerialDescriptor setElementDesc = element.getDescriptor();
                Intrinsics.checkNotNullParameter(setElementDesc, "elementDesc");
                // Set descriptors are LinkedHashSet class descriptors and list descriptors ArrayList ones.
                this.elementDescriptor = new LinkedHashSetClassDesc(setElementDesc);
                break;
            default:
                // Only this branch checks the element serializer itself for null; the set branch
                // checks just its descriptor.
                Intrinsics.checkNotNullParameter(element, "element");
                SerialDescriptor listElementDesc = element.getDescriptor();
                Intrinsics.checkNotNullParameter(listElementDesc, "elementDesc");
                this.elementDescriptor = new ArrayListClassDesc(listElementDesc);
                break;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Both branches return the descriptor fixed in the constructor, so kind does not change
        // the result here.
        switch (kind) {
            case 0:
                return this.elementDescriptor;
            default:
                return this.elementDescriptor;
        }
    }

    @Override
    public final Object builder() {
        switch (kind) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final int builderSize(Object obj) {
        // Sizes a builder by kind: kind 0 with an ArrayList of three elements returns 3, and a
        // builder of the other type fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList)obj;
                Intrinsics.checkNotNullParameter(arrayList, "<this>");
                return arrayList.size();
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet)obj;
                Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
                return linkedHashSet.size();
        }
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        // Works for either kind, because both ArrayList and LinkedHashSet are Collections.
        Collection collection = (Collection)obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.iterator();
    }

    @Override
    public final int collectionSize(Object obj) {
        Collection collection = (Collection)obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }

    /**
     * A new builder holding a copy of the collection's elements.
     */
    @Override
    public final Object toBuilder(Object obj) {
        // Copies the given collection instead of reusing it, so later inserts do not change the
        // collection passed in.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "<this>");
                return new ArrayList<>((Collection) obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "<this>");
                return new LinkedHashSet<>((Collection) obj);
        }
    }

    @Override
    public final Object toResult(Object obj) {
        // Returns the builder itself after the type check; no copy is made.
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList)obj;
                Intrinsics.checkNotNullParameter(arrayList, "<this>");
                return arrayList;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet)obj;
                Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
                return linkedHashSet;
        }
    }

    /**
     * Lists reserve room for size elements; sets need no room made.
     */
    @Override
    public final void checkCapacity(Object obj, int size) {
        if (kind == 0) {
            ((ArrayList) obj).ensureCapacity(size);
        }
    }

    @Override
    public final void insert(Object obj, int i, Object obj2) {
        // Lists place the element at index i and shift later ones; sets ignore i and drop an
        // element already present, so duplicates shrink the result.
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList)obj;
                Intrinsics.checkNotNullParameter(arrayList, "<this>");
                arrayList.add(i, obj2);
                return;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet)obj;
                Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
                linkedHashSet.add(obj2);
                return;
        }
    }
}
