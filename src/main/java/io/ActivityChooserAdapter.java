/*
 * List adapter for an ActivityChooserView. Item rows come from the w3 dataModel, capped at
 * maxActivityCount. When showFooter is set, one extra footer row is added as the last position.
 * getCount, getItemViewType, getItem and getView all agree on that layout: the footer is type 1
 * and sits at getCount() - 1, and every other position is type 0. Footer views are tagged with id
 * 1 so that a recycled footer can be recognized.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserAdapter extends BaseAdapter {
    public w3 dataModel;
    public final ActivityChooserView chooserView;
    public boolean showDefaultActivity;
    public boolean historyLoaded;
    /**
     * Cap on listed activities before the footer is counted, four by default.
     */
    public int maxActivityCount = 4;
    public boolean showFooter;

    public final int getCount() {
        // The count is read from d() first. While historyLoaded is false, e() is still invoked on
        // every call, but the value already read is the one used.
        int count = this.dataModel.d();
        boolean loaded = this.historyLoaded;
        w3 model = this.dataModel;
        if (!loaded) {
            model.e();
        }
        // For example, six entries with a cap of 4 and showFooter set give 4 + 1 = 5 rows.
        count = Math.min(count, this.maxActivityCount);
        if (this.showFooter) {
            ++count;
        }
        return count;
    }

    public final Object getItem(int i) {
        int viewType = this.getItemViewType(i);
        // The footer row returns null. Any type other than 0 or 1 is rejected.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException();
            }
            return null;
        } else {
            if (!this.historyLoaded) {
                w3 model = this.dataModel;
                model.e();
            }

            w3 model = this.dataModel;
            model.c(i);
            throw null;
        }
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Only the final position is the footer, and only when showFooter is set. With 5 rows, index 4
     * is type 1 and indices 0 to 3 are type 0. This calls getCount, so it also triggers e() while
     * history is not loaded.
     */
    public final int getItemViewType(int i) {
        int viewType = 0;
        int footerType = 1;
        if (this.showFooter) {
            int lastIndex = this.getCount() - footerType;
            if (i == lastIndex) {
                viewType = footerType;
            }
        }
        return viewType;
    }

    public final View getView(int i, View convertView, ViewGroup parent) {
        int viewType = this.getItemViewType(i);
        ActivityChooserView chooser = this.chooserView;
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException();
            } else if (convertView != null && convertView.getId() == 1) {
                return convertView;
            } else {
                LayoutInflater inflater = LayoutInflater.from(chooser.getContext());
                View footerView = inflater.inflate(R.layout.abc_activity_chooser_view_list_item, parent, false);
                // The tag set here is what the reuse check above looks for on the next recycle.
                footerView.setId(1);
                ((TextView)footerView.findViewById(R.id.title)).setText(chooser.getContext().getString(R.string.abc_activity_chooser_view_see_all));
                return footerView;
            }
        } else {
            // Item rows reuse convertView only when its id is R.id.list_item; anything else gets a
            // freshly inflated row.
            View itemView = convertView == null || convertView.getId() != R.id.list_item
                    ? LayoutInflater.from(chooser.getContext()).inflate(R.layout.abc_activity_chooser_view_list_item, parent, false)
                    : convertView;

            chooser.getContext().getPackageManager();
            ImageView iconView = (ImageView)itemView.findViewById(R.id.icon);
            this.getItem(i);
            throw null;
        }
    }

    public final int getViewTypeCount() {
        return 3;
    }

    public ActivityChooserAdapter(ActivityChooserView view) {
        this.chooserView = view;
    }
}
