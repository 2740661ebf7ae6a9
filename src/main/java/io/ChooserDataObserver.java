/*
 * Observes adapter data for an ActivityChooserView, with index choosing between two behaviours in
 * one class. Index 0 forwards change and invalidation notices to the view's field a. Any other
 * index, on change, enables or disables field e from a's count and decides the visibility of field
 * g from the model's activity count and record list.
 */
package io;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ChooserDataObserver extends DataSetObserver {
    public final int index;
    public final ActivityChooserView chooserView;

    public ChooserDataObserver(ActivityChooserView activityChooserView, int i) {
        this.index = i;
        this.chooserView = activityChooserView;
    }

    public final void onChanged() {
        switch (this.index) {
            case 0:
                super.onChanged();
                this.chooserView.a.notifyDataSetChanged();
                return;
            default:
                super.onChanged();
                ActivityChooserView activityChooserView = this.chooserView;
                // e is enabled only when a reports at least one item; a count of 0 disables it.
                if (activityChooserView.a.getCount() > 0) {
                    activityChooserView.e.setEnabled(true);
                } else {
                    activityChooserView.e.setEnabled(false);
                }
                int activityCount = activityChooserView.a.a.activityCount();
                ChooserModel model = activityChooserView.a.a;
                int size;
                // The record count is read under the model's lock right after ensureConsistent, so
                // no other holder of that lock can interleave between the two steps.
                synchronized (model.lock) {
                    model.ensureConsistent();
                    size = model.records.size();
                }
                // Taken when activityCount is exactly 1, or above 1 with at least one record;
                // otherwise, e.g. count 0, or 2 with no records, g is hidden below.
                if (activityCount == 1 || activityCount > 1 && size > 0) {
                    activityChooserView.g.setVisibility(0);
                    activityChooserView.a.a.defaultActivity();
                    activityChooserView.getContext().getPackageManager();
                    throw null;
                }
                // 8 is View.GONE.
                activityChooserView.g.setVisibility(8);
                if (activityChooserView.g.getVisibility() != 0) {
                    activityChooserView.c.setBackgroundDrawable(null);
                } else {
                    activityChooserView.c.setBackgroundDrawable(activityChooserView.d);
                }
                return;
        }
    }

    public void onInvalidated() {
        // Only index 0 forwards invalidation; other indices just run the superclass handler.
        switch (this.index) {
            case 0:
                super.onInvalidated();
                this.chooserView.a.notifyDataSetInvalidated();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
