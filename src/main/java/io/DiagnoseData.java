/*
 * Serializable model holding three optional strings: title, content and action. The constructor
 * keeps only the fields flagged in a presence bit mask. bind hands rendering to ComponentBinder,
 * getSummary joins title and content, and equals, hashCode and toString cover all three fields.
 */
package io;

import android.view.ViewGroup;

@SerializableModel
public final class DiagnoseData implements ComponentData {
    public static final DiagnoseDataCompanion Companion = new DiagnoseDataCompanion();
    public final String action;
    public final String content;
    public final String title;

    /**
     * Bit 1 marks title, bit 2 content, bit 4 action; unflagged fields become null, so seen1 = 5
     * keeps title and action and drops content.
     */
    public DiagnoseData(int seen1, String title, String content, String action) {
        if ((seen1 & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen1 & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen1 & 4) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
    }

    @Override // io.ComponentData
    public final void bind(ViewGroup parent, boolean enable, ActionFunction action) {
        ComponentBinder.bind(this, parent, enable, action);
    }

    @Override // io.ComponentData
    public final String getSummary() {
        // A null content adds an empty tail, so title "A" gives "A: ".
        return StringUtils.appendTail(new StringBuilder(), this.title, ": ", this.content != null ? this.content : "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnoseData)) {
            return false;
        }
        DiagnoseData that = (DiagnoseData) other;
        if (!Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.content, that.content) || !Intrinsics.areEqual(this.action, that.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = 0;
        if (this.title == null) {
            hashCode = 0;
        } else {
            hashCode = this.title.hashCode();
        }
        // The hash is (title * 31 + content) * 31 + action, with each null field counted as 0.
        int hashCode3 = ((hashCode * 31) + (this.content == null ? 0 : this.content.hashCode())) * 31;
        if (this.action != null) {
            hashCode2 = this.action.hashCode();
        }
        return hashCode3 + hashCode2;
    }

    @Override
    public final String toString() {
        return "DiagnoseData(title=" + this.title + ", content=" + this.content + ", action=" + this.action + ')';
    }
}
