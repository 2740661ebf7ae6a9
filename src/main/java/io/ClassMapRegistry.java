/*
 * Singleton Acceptor whose accept never returns normally: a null target throws
 * NullPointerException and any other target throws ClassCastException. A static block builds
 * nested SchemaTypeA maps when the class loads.
 */
package io;

import java.util.Collections;
import java.util.HashMap;

public final class ClassMapRegistry implements Acceptor {
    public static final ClassMapRegistry INSTANCE = new ClassMapRegistry();

    static {
        // Built inside out: the innermost entry maps SchemaTypeA to SchemaKey(1), and each outer
        // level passes the previous map to withIndex with the next number, 2 through 11, then
        // wraps the result in another SchemaTypeA entry.
        HashMap map = CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class, new SchemaKey(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap<>(map));
        // Same nesting pattern with SchemaKey(12) and indices 13 to 15, handed to MapUtils.freeze.
        MapUtils.freeze(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class,
                CommonUtils.withIndex(CommonUtils.mapEntry(SchemaTypeA.class, new SchemaKey(12)), 13)), 14)), 15)));
    }

    @Override
    public final void accept(Object target, Object callback) {
        // The Callback2 cast runs first, so a callback of another non-null type fails with
        // ClassCastException before the null throw.
        if (target == null) {
            Callback2 typedCallback = (Callback2) callback;
            // A null target deliberately raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
