package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.Locale;

import qr.barcode.scanner.activity.FeedbackActivity;
import qr.barcode.scanner.activity.ResultActivity;

/**
 * Routes one click to one of several unrelated handlers, chosen by targetOwner; target must be of
 * the type that the matching case casts to, or onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int targetOwner;
    public final Object target;

    public ActionClickListener(int trackerId, Object component) {
        targetOwner = trackerId;
        target = component;
    }

    @Override
    public final void onClick(View hostView) {
        // Any targetOwner without its own case falls through to default, so values above 13 are
        // treated as the ad overlay.
        switch (targetOwner) {
            case 0:
                ((BaseKeyEventSender) target).handleClick();
                return;
            case 1: {
                ButtonTrackerGroup buttonTrackerGroup = (ButtonTrackerGroup) target;
                Button button = buttonTrackerGroup.button;
                Message sendingMessage = buttonTrackerGroup.handler.obtainMessage(1, buttonTrackerGroup.payload);
                sendingMessage.sendToTarget();
                return;
            }
            case 2: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                // The theme's windowCloseOnTouchOutside value is read only once per dialog and
                // then kept in canceledOnTouchOutside; the flag stops the styled attributes from
                // being loaded again on later clicks.
                if (dialog.cancelable && dialog.isShowing()) {
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // If the theme does not set the attribute, touching outside cancels by
                        // default.
                        dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                        a.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                return;
            }
            case 3: {
                ColorPickerDialog colorDialog = (ColorPickerDialog) target;
                ColorPickedCallback cb = colorDialog.pendingCallback;
                // Without a pending callback the click does nothing and the dialog stays open.
                if (cb != null) {
                    Color.rgb(colorDialog.red, colorDialog.green, colorDialog.blue);
                    ResultActivity resultActivity = cb.activity;
                    ColorPickerDialog selectedDialog = resultActivity.optionsDialog;
                    Intrinsics.checkNotNull(selectedDialog);
                    // The stored foreground colour is set before the code is regenerated, so the
                    // new bitmap picks it up; the dialog closes only after that.
                    QrCodeBitmapTask.foregroundColor = Color.rgb(selectedDialog.red, selectedDialog.green, selectedDialog.blue);
                    HistoryItem historyItem = ResultActivity.currentResult;
                    resultActivity.generateQrCode(historyItem != null ? historyItem.content : null);
                    Dialog shownDialog = resultActivity.optionsDialog;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.dismiss();
                }
                return;
            }
            case 4: {
                CountryCodePicker countryCodePicker = (CountryCodePicker) target;
                if (countryCodePicker.K0) {
                    // The picker dialog is built on first use and then reused on later clicks.
                    if (countryCodePicker.L0 == null) {
                        PickerDialog pickerDialog = new PickerDialog(countryCodePicker.getContext());
                        pickerDialog.owner = countryCodePicker;
                        countryCodePicker.L0 = pickerDialog;
                    }
                    countryCodePicker.L0.show();
                }
                return;
            }
            case 5: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                ActivityBinding binding = feedbackActivity.binding;
                String description = ((EditText) binding.second).getText().toString();
                // A blank or whitespace-only description stops here with a toast, and no mail
                // intent is sent.
                if (description.trim().isEmpty()) {
                    Toast.makeText(feedbackActivity, feedbackActivity.getResources().getString(R.string.feedback_no_description), Toast.LENGTH_SHORT).show();
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                String label = "1.7.30.0703";
                String model = Build.MODEL;
                String version = "[All Scanner]-feedback(" + label + "," + sdkInt + "," + model + ", " + Locale.getDefault() + ")";

                // This mailto intent becomes the selector, so only mail apps are offered, while
                // the ACTION_SEND intent still carries the recipient, subject and body as extras.
                Intent it = new Intent(Intent.ACTION_SENDTO);
                String uriText = "mailto:" + Uri.encode("support@feedback.example") +
                        "?subject=" + Uri.encode(version);
                String fingerprint = Build.FINGERPRINT;
                String ticket = DeepLearnCheck.accountId();
                String sessionId = feedbackActivity.getIntent().getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.session");

                // The body always shows a Session line, with "N/A" when the launching intent
                // passed no session.
                if (sessionId == null) sessionId = "N/A";
                // trimIndent removes the shared leading whitespace, so the info block starts at
                // column zero beneath the user's text.
                String info = description + "\n\n" +
                        kotlin.text.StringsKt.trimIndent(
                                "\n                    \n                    " +
                                        "Below is the info for us to know the issue:\n                    " +
                                        "===========================================================\n                    " +
                                        "OS Version: Android-" + sdkInt + "\n                    " +
                                        "App version: " + label + "\n                    " +
                                        "Model info: " + fingerprint + "\n                    " +
                                        "Ticket: " + ticket + "\n                    " +
                                        "Session: " + sessionId + "\n                ");

                StringBuilder uriBuilder = new StringBuilder();
                uriBuilder.append(uriText);

                String encodedText = Uri.encode(info);
                uriBuilder.append("&body=").append(encodedText);
                String uriString = uriBuilder.toString();

                CharSequence sanitizedUriString = kotlin.text.StringsKt.trim((CharSequence) uriString);
                it.setData(Uri.parse(sanitizedUriString.toString()));

                Intent emailIntent = new Intent(Intent.ACTION_SEND);

                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, version);

                if (info.length() > 0) {
                    emailIntent.putExtra(Intent.EXTRA_TEXT, info);
                }

                emailIntent.setSelector(it);
                // The activity is finished only on the fallback path; after a successful first
                // send it stays open.
                try {
                    feedbackActivity.startActivity(emailIntent);
                } catch (Exception e) {
                    // Fall back to Gmail directly when no mail app handles the selector
                    Intent type = new Intent(Intent.ACTION_SEND);

                    type.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
                    type.putExtra(Intent.EXTRA_SUBJECT, version);

                    if (info.length() > 0) {
                        type.putExtra(Intent.EXTRA_TEXT, info);
                    }

                    // The fallback sets a mail MIME type and pins one package instead of using the
                    // selector.
                    type.setType("message/rfc822");

                    type.setPackage("com.google.android.gm");
                    try {
                        feedbackActivity.startActivity(type);
                    } catch (ActivityNotFoundException ae) {
                        // If that package is also missing, the activity's own send method is used,
                        // and the activity finishes either way.
                        feedbackActivity.sendFeedbackEmail(version, info);
                    } finally {
                        feedbackActivity.finish();
                    }
                }
                return;
            }
            case 6: {
                FloatingActionButton fab = (FloatingActionButton) target;
                View.OnClickListener l = fab.B0;
                if (l != null) {
                    // The click is forwarded with the button as its view, not the view that was
                    // actually clicked.
                    l.onClick(fab);
                }
                return;
            }
            case 7: {
                FloatingActionMenu menu = (FloatingActionMenu) target;
                boolean shouldAnimate = menu.X0;
                // An open menu closes on click.
                if (menu.v) {
                    menu.a(shouldAnimate);
                    return;
                } else if (menu.v) {
                    return;
                }
                if (menu.o1 != 0) {
                    menu.m1.start();
                }
                if (menu.e1) {
                    AnimatorSet set = menu.c;
                    if (set != null) {
                        set.start();
                    } else {
                        menu.b.cancel();
                        menu.a.start();
                    }
                }
                // The opening flag is set before the child animations are posted.
                menu.w = true;
                int i = menu.getChildCount() - 1;
                int delay = 0;
                int tempDelay = 0;
                // Children are shown last to first, each posted one step of U0 after the previous
                // one. GONE buttons are skipped and add no delay. With three visible buttons and
                // U0 = 50 they appear at 0, 50 and 100 ms.
                for (; i >= 0; i--) {
                    View child = menu.getChildAt(i);
                    if (child instanceof FloatingActionButton) {
                        if (child.getVisibility() != View.GONE) {
                            delay++;
                            menu.x.postDelayed(new DelayedShowTask(
                                    menu, (FloatingActionButton) child, shouldAnimate, 0), tempDelay);
                            tempDelay += menu.U0;
                        }
                    }
                }
                Handler handler = menu.x;
                Runnable runnable = new DelayedFinishTask(menu, 0);
                // The finish task runs one step after the last button. With three buttons and U0 =
                // 50 that is (3 + 1) * 50 = 200 ms.
                long delayMillis = (delay + 1) * menu.U0;
                handler.postDelayed(runnable, delayMillis);
                return;
            }
            case 8: {
                NavigationBarItemView itemView = (NavigationBarItemView) hostView;
                NavigationBarMenuView menuView = (NavigationBarMenuView) target;
                MenuItemData itemData = itemView.getItemData();
                // When the menu does not handle the action itself, the item is marked checked
                // here.
                boolean handleResult = menuView.Q0.performItemAction(itemData, menuView.P0, 0);
                if (!handleResult) {
                    itemData.setChecked(true);
                }
                return;
            }
            case 9: {
                NavigationMenuItemView itemView2 = (NavigationMenuItemView) hostView;
                MenuItemHolder holder = (MenuItemHolder) target;
                MenuPresenter menuPresenter = holder.presenter;
                if (menuPresenter != null) {
                    // Presenter updates are held off while the item action runs and turned back on
                    // afterwards, so the menu is not refreshed partway through the action.
                    menuPresenter.updateSuspended = true;
                }
                MenuItemData d = itemView2.getItemData();

                boolean performed = holder.menuView.performItemAction(d, holder, 0);
                boolean invoked = performed;
                // Only a checkable item whose action ran becomes the checked item and collapses
                // the holder; non-checkable items leave it expanded.
                if (d != null && d.isCheckable()) {
                    if (invoked) {
                        holder.presenter.setCheckedItem(d);
                    }
                } else {
                    invoked = false;
                }
                MenuPresenter presenter2 = holder.presenter;
                if (presenter2 != null) {
                    presenter2.updateSuspended = false;
                }
                if (invoked) {
                    holder.setExpanded(false);
                }
                return;
            }
            case 10: {
                AdClickHandler clickHandler = (AdClickHandler) target;
                if (clickHandler.listener != null) {
                    // The listener is told of the click before the URL is opened, and even when
                    // there is no URL.
                    clickHandler.listener.onAdClicked(clickHandler);
                }
                if (!TextUtils.isEmpty(clickHandler.adData.url)) {
                    Context context = clickHandler.context;
                    char[] chars = clickHandler.adData.url.toCharArray();
                    String click_url = new String(chars);

                    String gpId = AdClickHandler.gpid;
                    // Placeholders are filled in before the URL is opened; a missing gpid becomes
                    // an empty string, and the user id is always "na".
                    click_url = click_url.replace("{gpid}", gpId == null ? "" : gpId);
                    click_url = click_url.replace("{userid}", "na");
                    click_url = click_url.replace("{adid}", clickHandler.adData.adId);
                    String click_url3 = click_url + "&utm_content=" + clickHandler.content;

                    try {
                        if (!TextUtils.isEmpty(click_url3)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(click_url3));
                            // Needed because the stored context may not be an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // A failed launch is only logged; finishClick below still runs.
                        Logger.error("click handler error", clickHandler.tag);
                    }
                }
                // Runs on every click, whether or not a URL was opened.
                clickHandler.finishClick();
                return;
            }
            case 11: {
                Toolbar toolbar = (Toolbar) target;
                androidx.appcompat.widget.q expandedPresenter = toolbar.Y0;
                MenuItemData expandedItem;
                if (expandedPresenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = expandedPresenter.b;
                }
                // Collapses the expanded action view if there is one; otherwise the click does
                // nothing.
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
            case 12: {
                ToolbarHelper toolbarHelper = (ToolbarHelper) target;
                toolbarHelper.setVisible(true);
                return;
            }
            case 13: {
                ViewTracker viewTracker = (ViewTracker) target;
                viewTracker.state.tracked = true;
                return;
            }
            default: {
                com.google.android.gms.ads.internal.overlay.b overlay = (com.google.android.gms.ads.internal.overlay.b) target;
                overlay.E0 = 2;
                overlay.a.finish();
                return;
            }
        }
    }
}
