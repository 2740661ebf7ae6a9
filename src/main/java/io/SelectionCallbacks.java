/*
 * Drag observer over the text selection state h, with two behaviours chosen by mode. In mode 0,
 * onStart records the handle position as the start point o, each drag moves a collapsed selection
 * to the offset under o plus the summed delta q, and stop or release call h.b and h.a with null.
 * In any other mode, onStart places a collapsed cursor when the press is off the text and
 * otherwise runs h.c; drags update the selection through h.c, and stop or cancel run reset. Both
 * modes show o plus q through s.
 */
package io;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.n;
import androidx.compose.foundation.text.selection.a;
import androidx.compose.foundation.text.selection.h;

public final class SelectionCallbacks implements DragObserver {
    /**
     * 0 selects the cursor behaviour in every callback; any other value selects the selection
     * behaviour.
     */
    public final int mode;
    public final h state;

    public SelectionCallbacks(h manager, int mode) {
        this.mode = mode;
        this.state = manager;
    }

    private final void onTapStart() {
    }

    private final void onTapEnd() {
    }

    private final void onHoldStart() {
    }

    private final void onHoldEnd() {
    }

    @Override
    public final void onStop() {
        switch (this.mode) {
            case 0:
                h manager = this.state;
                h.b(manager, null);
                h.a(manager, null);
                return;
            default:
                reset();
                return;
        }
    }

    @Override
    public final void onRelease() {
        switch (this.mode) {
            case 0:
                h manager = this.state;
                h.b(manager, null);
                h.a(manager, null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart(long position) {
        switch (this.mode) {
            case 0:
                h manager = this.state;
                // The handle position from l(true) is adjusted and converted to decoration
                // coordinates; without a field state or layout the start does nothing and leaves
                // o, q and r unchanged.
                long handlePosition = HandlePositions.adjust(manager.l(true));
                n fieldState = manager.d;
                if (fieldState != null) {
                    LayoutResultProxy layout = fieldState.d();
                    if (layout != null) {
                        manager.o = layout.toDecorationCoordinates(handlePosition);
                        ((StateHolder) manager.s).setValue(new PointOffset(manager.o));
                        manager.q = 0L;
                        ((StateHolder) manager.r).setValue(Handle.Cursor);
                        manager.s(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                h selection = this.state;
                // Starts only when k() is true and r holds no handle; r then becomes SelectionEnd,
                // and t is set to -1 before n() runs.
                if (selection.k() && ((StateHolder) selection.r).getValue() == null) {
                    ((StateHolder) selection.r).setValue(Handle.SelectionEnd);
                    selection.t = -1;
                    selection.n();
                    n fieldState2 = selection.d;
                    LayoutResultProxy layout2 = fieldState2 != null ? fieldState2.d() : null;
                    // A press off the text, or with no layout, places a collapsed cursor at the
                    // offset under the press, mapped through b, with haptic code 9, and sends the
                    // new value through the callback c.
                    if (layout2 == null || !layout2.isPositionOnText(position)) {
                        n fieldState3 = selection.d;
                        if (fieldState3 != null) {
                            LayoutResultProxy layout3 = fieldState3.d();
                            if (layout3 != null) {
                                int rawOffset = layout3.offsetForPosition(true, position);
                                int offset = selection.b.toTransformed(rawOffset);
                                FieldValue newValue = h.e(selection.m().text, RangeFactory.of(offset, offset));
                                selection.h(false);
                                Haptics haptics = selection.k;
                                if (haptics != null) {
                                    haptics.perform(9);
                                }
                                ((ClickCallback) selection.c).invoke(newValue);
                            }
                        }
                    } else if (selection.m().text.content.length() == 0) {
                        // With empty text the start stops here, before the handle state, o and q
                        // are reset.
                        return;
                    } else {
                        selection.h(false);
                        FieldValue current = selection.m();
                        FieldValue cleared = FieldValue.copy(current, null, TextRange.EMPTY, 5);
                        // The selection is cleared in a copy of the value before h.c runs at the
                        // press point; the upper 32 bits of its long result become p, e.g.
                        // 0x0000000700000009 gives 7.
                        selection.p = Integer.valueOf((int) (h.c(selection, cleared, position, true, false, ValueConverter.MODE_CODE_21, true) >> 32));
                    }
                    // Each path that reaches this point records the press as o, shows it through s
                    // and zeroes q, so the next onDrag starts from the press.
                    selection.q(HandleState.None);
                    selection.o = position;
                    ((StateHolder) selection.s).setValue(new PointOffset(selection.o));
                    selection.q = 0L;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onEnd() {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public final void onDrag(long delta) {
        switch (this.mode) {
            case 0:
                h manager = this.state;
                // Deltas accumulate in q, so the shown point is o plus the whole drag, not only
                // the last delta.
                manager.q = PointOffset.plus(manager.q, delta);
                n fieldState = manager.d;
                if (fieldState != null) {
                    LayoutResultProxy layout = fieldState.d();
                    if (layout != null) {
                        ((StateHolder) manager.s).setValue(new PointOffset(PointOffset.plus(manager.o, manager.q)));
                        OffsetMapper mapper = manager.b;
                        PointOffset current = manager.i();
                        Intrinsics.checkNotNull(current);
                        // The layout turns the point under the drag into a text offset, b maps
                        // that offset, and the result becomes a collapsed range at that offset.
                        int offset = mapper.toTransformed(layout.offsetForPosition(true, current.packedValue));
                        long newSelection = RangeFactory.of(offset, offset);
                        boolean unchanged = TextRange.areEqual(newSelection, manager.m().selection);
                        Object callback = manager.c;
                        // Nothing is sent when the cursor stays at the same offset; otherwise
                        // haptics fire when there is no field state or its q state is true, and
                        // the callback receives the text with the new selection.
                        if (!unchanged) {
                            n currentState = manager.d;
                            if (currentState == null || (Boolean) ((StateHolder) currentState.q).getValue()) {
                                Haptics haptics = manager.k;
                                if (haptics != null) {
                                    haptics.perform(9);
                                }
                            }
                            ((ClickCallback) callback).invoke(h.e(manager.m().text, newSelection));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                h selection = this.state;
                // Returns when k() is false or the text is empty, before the delta is added, so q
                // stays unchanged.
                if (!selection.k() || selection.m().text.content.length() == 0) {
                    return;
                }
                selection.q = PointOffset.plus(selection.q, delta);
                n fieldState2 = selection.d;
                if (fieldState2 != null) {
                    LayoutResultProxy layout2 = fieldState2.d();
                    if (layout2 != null) {
                        ((StateHolder) selection.s).setValue(new PointOffset(PointOffset.plus(selection.o, selection.q)));
                        Integer beginOffset = selection.p;
                        DispatchAdapter adjustment = ValueConverter.MODE_CODE_21;
                        adjust:
                        {
                            // With no begin offset p and the point off the text, h.c gets
                            // MODE_CODE_20 when the press and the current point map to the same
                            // offset and MODE_CODE_21 otherwise, and the general path is skipped.
                            if (beginOffset == null) {
                                PointOffset current2 = selection.i();
                                Intrinsics.checkNotNull(current2);
                                if (!layout2.isPositionOnText(current2.packedValue)) {
                                    int startOffset = selection.b.toTransformed(layout2.offsetForPosition(true, selection.o));
                                    OffsetMapper mapper2 = selection.b;
                                    PointOffset current3 = selection.i();
                                    Intrinsics.checkNotNull(current3);
                                    DispatchAdapter wordAdjustment = startOffset == mapper2.toTransformed(layout2.offsetForPosition(true, current3.packedValue))
                                            ? ValueConverter.MODE_CODE_20 : adjustment;
                                    FieldValue value = selection.m();
                                    PointOffset current4 = selection.i();
                                    Intrinsics.checkNotNull(current4);
                                    h.c(selection, value, current4.packedValue, false, false, wordAdjustment, true);
                                    break adjust;
                                }
                            }
                            Integer beginOffset2 = selection.p;
                            // The begin offset is p when set and otherwise the offset under o;
                            // when p is null and both offsets match, the drag returns early and
                            // s(false) is skipped.
                            int startOffset2 = beginOffset2 != null ? beginOffset2.intValue() : layout2.offsetForPosition(false, selection.o);
                            PointOffset current5 = selection.i();
                            Intrinsics.checkNotNull(current5);
                            int endOffset = layout2.offsetForPosition(false, current5.packedValue);
                            if (selection.p == null && startOffset2 == endOffset) {
                                return;
                            }
                            FieldValue value2 = selection.m();
                            PointOffset current6 = selection.i();
                            Intrinsics.checkNotNull(current6);
                            h.c(selection, value2, current6.packedValue, false, false, adjustment, true);
                        }
                        int marker = TextRange.UNSET;
                    }
                }
                // Runs after either update, and also when the field state or layout is missing.
                selection.s(false);
                return;
        }
    }

    /**
     * Shared end of a selection drag for onStop and onCancel in non-zero modes: clears the shown
     * point and p, and sets the handle state to Cursor for a collapsed selection or to Selection
     * otherwise.
     */
    public void reset() {
        h manager = this.state;
        h.b(manager, null);
        ((StateHolder) manager.s).setValue(null);
        manager.s(true);
        manager.p = null;
        boolean collapsed = TextRange.isCollapsed(manager.m().selection);
        manager.q(collapsed ? HandleState.Cursor : HandleState.Selection);
        n fieldState = manager.d;
        if (fieldState != null) {
            // Each field-state write re-reads d and is skipped when d is null; e.g. a collapsed
            // selection sets m and n to false and sets o to a.p(manager, true).
            boolean showStart = !collapsed && a.p(manager, true);
            ToggleState2 startState = fieldState.m;
            ((StateHolder) startState).setValue(Boolean.valueOf(showStart));
        }
        n fieldState2 = manager.d;
        if (fieldState2 != null) {
            boolean showEnd = !collapsed && a.p(manager, false);
            ToggleState2 endState = fieldState2.n;
            ((StateHolder) endState).setValue(Boolean.valueOf(showEnd));
        }
        n fieldState3 = manager.d;
        if (fieldState3 == null) {
            return;
        }
        boolean showCursor = collapsed && a.p(manager, true);
        ToggleState2 cursorState = fieldState3.o;
        ((StateHolder) cursorState).setValue(Boolean.valueOf(showCursor));
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                return;
            default:
                reset();
                return;
        }
    }
}
