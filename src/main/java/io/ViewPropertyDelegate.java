/*
 * Adapts one of four view accessibility properties, chosen by kind, to the get, set and compare
 * hooks of MapIteratorBase: 0 is screen-reader-focusable, 1 is pane title, 2 is state description,
 * and any other value is heading.
 */
package io;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyDelegate extends MapIteratorBase {
    public final int kind;

    /**
     * Calls super(0), then fills the inherited tagKey, valueType, minSdk and changeType fields
     * from the arguments.
     */
    public ViewPropertyDelegate(int tagKey, Class valueType, int minSdk, int changeType, int kind) {
        super(0);
        this.kind = kind;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.minSdk = minSdk;
        this.changeType = changeType;
    }

    @Override
    public final Object getViewTag(View view) {
        switch (kind) {
            case 0:
                return AccessibilityViewHelper.isScreenReaderFocusable(view);
            case 1:
                return AccessibilityViewHelper.getPaneTitle(view);
            case 2:
                return StateDescriptionHelper.get(view);
            default:
                // Any kind outside 0 to 2 lands here, so it is treated as heading.
                return AccessibilityViewHelper.isHeading(view);
        }
    }

    @Override
    public final void setViewTag(View view, Object value) {
        switch (kind) {
            case 0:
                AccessibilityViewHelper.setScreenReaderFocusable(view, (Boolean) value);
                return;
            case 1:
                AccessibilityViewHelper.setPaneTitle(view, (CharSequence) value);
                return;
            case 2:
                StateDescriptionHelper.set(view, (CharSequence) value);
                return;
            default:
                AccessibilityViewHelper.setHeading(view, (Boolean) value);
                return;
        }
    }

    /**
     * Decides whether a new value differs enough from the old one to be written.
     */
    @Override
    public final boolean isTagUpdateNeeded(Object oldValue, Object newValue) {
        switch (kind) {
            case 0: {
                Boolean old = (Boolean) oldValue;
                Boolean nw = (Boolean) newValue;
                // Null counts as false, so null against false needs no update, while null against
                // true does.
                return (old != null && old) != (nw != null && nw);
            }
            case 1:
                // TextUtils.equals compares content and treats two nulls as equal, so only a real
                // text change asks for an update.
                return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
            case 2:
                return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
            default: {
                Boolean old = (Boolean) oldValue;
                Boolean nw = (Boolean) newValue;
                return (old != null && old) != (nw != null && nw);
            }
        }
    }
}
