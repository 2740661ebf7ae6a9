/*
 * Holds one mutable LinkedHashMap, which keeps entries in insertion order.
 */
package io;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {
    public final LinkedHashMap map = new LinkedHashMap();
}
