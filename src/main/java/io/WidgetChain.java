/*
 * Mutable record of one ConstraintWidget chain. Head, orientation and rtl are fixed at
 * construction, while the endpoint widgets, counts, match list and weight flags are public fields
 * that other code fills in; totalWeight starts at 0 and matchWidgets at null.
 */
package io;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class WidgetChain {
    public ConstraintWidget first;
    public ConstraintWidget firstVisible;
    public ConstraintWidget last;
    public ConstraintWidget lastVisible;
    public ConstraintWidget firstMatch;
    public ConstraintWidget lastMatch;
    public ArrayList matchWidgets;
    public int widgetCount;
    public int matchCount;
    public boolean optimizable;
    public boolean hasUndefinedWeights;
    public boolean hasDefinedWeights;
    public boolean hasComplexWeights;
    public float totalWeight = 0.0f;
    public final ConstraintWidget head;
    public final int orientation;
    public final boolean rtl;

    public WidgetChain(ConstraintWidget head, int orientation, boolean rtl) {
        this.head = head;
        this.orientation = orientation;
        this.rtl = rtl;
    }
}
