package io;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Kind 0 builds lists with ArrayList; any other kind builds sets with LinkedHashSet, which keeps
 * insertion order.
 */
public final class ListOrSetDescriptor extends CollectionSerializerBase {

    public final BaseDescriptor elementDescriptor;
    public final int kind;

    public ListOrSetDescriptor(ElementSerializer element, int kind) {
        super(element);
        this.kind = kind;
        // The constructor treats kind 1 as a set and every other value as a list, while the other
        // methods treat only 0 as a list; kind 2 therefore gets a list descriptor and set
        // behaviour.
        switch (kind) {
            case 1:
                TypeDescriptor setElementDesc = element.getDescriptor();
                Intrinsics.checkNotNullParameter(setElementDesc, "elementDesc");
                // Set descriptors use collection kind 2 and list descriptors kind 1.
                this.elementDescriptor = new CollectionDescriptor(setElementDesc, 2);
                break;
            default:
                Intrinsics.checkNotNullParameter(element, "element");
                TypeDescriptor listElementDesc = element.getDescriptor();
                Intrinsics.checkNotNullParameter(listElementDesc, "elementDesc");
                this.elementDescriptor = new CollectionDescriptor(listElementDesc, 1);
                break;
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // Both branches return the same descriptor built in the constructor.
        switch (kind) {
            case 0:
                return (CollectionDescriptor) this.elementDescriptor;
            default:
                return (CollectionDescriptor) this.elementDescriptor;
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

    /**
     * The size of a builder created by builder(); the cast fails for other types.
     */
    @Override
    public final int builderSize(Object obj) {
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
     * The argument is ignored and both branches pass null.
     */
    @Override
    public final Object toBuilder(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(null, "<this>");
                return new ArrayList<>(null);
            default:
                Intrinsics.checkNotNullParameter(null, "<this>");
                return new LinkedHashSet<>(null);
        }
    }

    /**
     * The builder itself is returned as the result without copying.
     */
    @Override
    public final Object toResult(Object obj) {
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
     * Lists insert at index i; sets ignore i and drop duplicates.
     */
    @Override
    public final void insert(int i, Object obj, Object obj2) {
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
