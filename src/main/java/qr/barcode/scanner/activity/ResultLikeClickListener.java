/*
 * Toggles a result's like state. The icon's selected state decides the action: its inverse goes as
 * 1 or 0, with the item's time, to a like coroutine in the activity's scope, and then the icon is
 * flipped to match.
 */
package qr.barcode.scanner.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import io.FlowOnDispatcherKt;
import io.HistoryItem;

public final class ResultLikeClickListener implements View.OnClickListener {
    public final ResultActivity activity;
    public final ImageView likeIcon;
    public final HistoryItem item;

    public ResultLikeClickListener(ResultActivity activity, ImageView likeIcon, HistoryItem item) {
        this.activity = activity;
        this.likeIcon = likeIcon;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        HistoryItem historyItem = ResultActivity.currentResult;

        ImageView imageView = this.likeIcon;
        // This is read before the flip, so an unselected icon means a like (1) and a selected one
        // means an unlike (0).
        int liked = !imageView.isSelected() ? 1 : 0;
        // The coroutine gets the item only as its time value, together with the new like flag.
        FlowOnDispatcherKt.flowOnDispatcher(LifecycleOwnerKt.getLifecycleScope(this.activity), new ResultActivity$like$1(item.time, liked, null));

        boolean selected = !imageView.isSelected();
        imageView.setSelected(selected);
    }
}
