/*
 * Pairs an owner with a new list that starts empty for each instance.
 */
package io;

import java.util.ArrayList;

public final class PendingList {
    public final PendingListOwner owner;
    public final ArrayList items;

    public PendingList(PendingListOwner owner) {
        this.owner = owner;
        this.items = new ArrayList();
    }
}
