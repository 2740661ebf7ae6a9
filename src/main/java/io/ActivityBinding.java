package io;

import android.view.View;

/**
 * View binding of a hand-inflated activity or fragment layout: the root view, then the looked-up
 * views in the order the screen passes them, and the kind that tells the layouts apart.
 */
public final class ActivityBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final int kind;

    public ActivityBinding(View root, View first, View second, View third, int kind) {
        this(root, first, second, third, null, null, null, kind);
    }

    public ActivityBinding(View root, View first, View second, View third, View fourth, View fifth, View sixth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }
}
