/*
 * Holds one raw-typed HashMap, created empty for each instance and exposed publicly.
 */
package io;

import java.util.HashMap;

public final class ValueStore
{
    public final HashMap entries = new HashMap();
}
