package io;

import java.util.ArrayList;

public final class WidgetChain {
    public LayoutWidget first;
    public LayoutWidget firstVisible;
    public LayoutWidget last;
    public LayoutWidget lastVisible;
    public LayoutWidget firstMatch;
    public LayoutWidget lastMatch;
    public ArrayList matchWidgets;
    public int widgetCount;
    public int matchCount;
    public boolean optimizable;
    public boolean hasUndefinedWeights;
    public boolean hasDefinedWeights;
    public boolean hasComplexWeights;
    public float totalWeight = 0.0f;
    public final LayoutWidget head;
    public final int orientation;
    public final boolean rtl;

    public WidgetChain(LayoutWidget head, int orientation, boolean rtl) {
        this.head = head;
        this.orientation = orientation;
        this.rtl = rtl;
    }
}
