package io;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Click on one reason chip of the feedback popup: a checked chip adds its text to the selected
 * tags and becomes the selected reason, an unchecked one is taken out again. The last reason
 * ("other") also asks for the feedback page once the popup closes.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final int index;
    public final String[] reasons;
    public final FeedbackPopup popup;
    public final String text;

    public ChipClickListener(int index, String[] reasons, FeedbackPopup popup, String text) {
        this.index = index;
        this.reasons = reasons;
        this.popup = popup;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        boolean checked = ((CompoundButton) view).isChecked();
        if (checked) {
            popup.selectedTags.add(text);
            popup.selectedReason = text;
        } else {
            popup.selectedTags.remove(text);
        }
        if (index == reasons.length - 1) {
            popup.openFeedbackPage = checked;
        }
    }
}
