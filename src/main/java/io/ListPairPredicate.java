/*
 * Callback that decides whether two ArrayLists match.
 */
package io;

import java.util.ArrayList;

public interface ListPairPredicate {
    boolean matches(ArrayList first, ArrayList second);
}
