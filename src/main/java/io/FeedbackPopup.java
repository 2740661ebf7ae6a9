/*
 * Builds a feedback popup shown under an anchor view, holding one checkable chip per string in a
 * resource array. The constructor inflates the layout and checks that its required child views
 * exist. It then configures the PopupWindow and wires a dismiss listener and a per-chip click
 * listener, each of which receives this instance, so the public mutable fields act as state shared
 * with them. showPopup only displays the window while the activity is alive.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.LinkedHashSet;

import qr.barcode.scanner.widgets.FeedbackDismissListener;

public final class FeedbackPopup {
  public final AppCompatActivity activity;
  public final PopupWindow popupWindow;
  public final String content;
  public String label;
  public boolean openFeedbackPage;
  public boolean submitted;
  public String selectedReason;
  public final LinkedHashSet<String> selectedTags;

  public FeedbackPopup(AppCompatActivity activity, String content) {
    // Popup width is 80% of the screen width, e.g. a 1080 px screen gives 864 px.
    int maxWidth = (int) (StoreLauncher.getScreenWidth(activity.getApplicationContext()) * 0.8f);
    this.activity = activity;
    this.content = content;
    this.selectedReason = "";
    View view = LayoutInflater.from(activity).inflate(R.layout.popup_content_feedback, null, false);
    // missingId tracks which lookup failed: it names chipGroup until that view is found, then
    // contentLayout, so the exception below reports the first absent view.
    int missingId = R.id.chipGroup;
    ChipGroup chipGroup = (ChipGroup) ViewFinder.findChildViewById(R.id.chipGroup, view);
    if (chipGroup != null) {
      missingId = R.id.contentLayout;
      if (((LinearLayout) ViewFinder.findChildViewById(R.id.contentLayout, view)) != null) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        this.selectedTags = new LinkedHashSet<>();
        // -2 is WRAP_CONTENT, so the height follows the chips, and outside-touchable plus
        // focusable lets a tap outside dismiss the window.
        PopupWindow popupWindow = new PopupWindow((View) constraintLayout, maxWidth, -2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new FeedbackDismissListener(this));
        this.popupWindow = popupWindow;
        String[] stringArray = activity.getResources().getStringArray(R.array.ai_content_feedback);
        int index = 0;
        // Each chip's listener gets its position, the whole array and its own text, so three
        // strings yield indexes 0, 1 and 2.
        for (String str : stringArray) {
          int next = index + 1;
          Chip chip = new Chip(activity);
          chip.setCheckable(true);
          chip.setCheckedIcon(null);
          // Unit 2 is scaled pixels, so the text follows the user's font size setting.
          chip.setTextSize(2, 14.0f);
          chip.setTextColor(AppCompatResources.getColorStateList(chip.getContext(), R.color.bubble_text_color));
          chip.setChipBackgroundColor(AppCompatResources.getColorStateList(chip.getContext(), R.color.bubble_color));
          chip.setText(str);
          chip.setChipStrokeWidth(0.0f);
          chip.setChipCornerRadius(StoreLauncher.dpToPx(chip.getContext(), 24.0f));
          chip.setOnClickListener(new ChipClickListener(index, stringArray, this, str));
          chip.setEnsureMinTouchTargetSize(false);
          chipGroup.addView(chip);
          index = next;
        }
        return;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void showPopup(View anchor) {
    // Skips showing on a finishing or destroyed activity, whose window can no longer host a popup.
    if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
      this.popupWindow.showAsDropDown(anchor);
    }
  }
}
