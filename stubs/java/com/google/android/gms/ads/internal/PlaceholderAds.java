// Part of the stand-in for the Google Mobile Ads SDK (its public API is not served here). It holds
// what the stand-in's ad classes share: checking a request, delivering results on the main thread,
// and the placeholder that takes the place of a real ad: a plain view or a full-screen dialog that
// says it is a test ad, which the user can close. No ad network is contacted.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Supplier;

public final class PlaceholderAds {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final String TEST_AD_TEXT = "Test ad";
    public static final String CLOSE_TEXT = "Close";
    /** How long a rewarded placeholder must stay on screen before it grants its reward. */
    public static final long REWARD_DELAY_MILLIS = 5000L;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    /** Null when the request can be filled, else the error the SDK reports for it. */
    public static LoadAdError checkRequest(Context context, String adUnitId, AdRequest request) {
        if (context == null) {
            return new LoadAdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "Context cannot be null.", DOMAIN);
        }
        if (request == null) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "AdRequest cannot be null.", DOMAIN);
        }
        if (TextUtils.isEmpty(adUnitId)) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", DOMAIN);
        }
        return null;
    }

    /** Load results arrive later on the main thread, as the SDK's do. */
    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        mainHandler.removeCallbacks(task);
    }

    /** The text a placeholder shows: that it is a test ad, its format and ad unit. */
    public static String describe(String format, String adUnitId) {
        return TEST_AD_TEXT + " · " + format + "\n" + adUnitId;
    }

    public static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        return label;
    }

    /**
     * One full-screen placeholder ad on screen: a dialog over the activity with the test-ad text
     * and a close button. Closing it reports the dismissal once.
     */
    public static final class FullScreen {
        public final Dialog dialog;
        public final TextView message;
        /** Read at each event, so a callback set after show still hears of the rest. */
        private final Supplier<FullScreenContentCallback> callback;
        private boolean closed;

        private FullScreen(Activity activity, String text, Supplier<FullScreenContentCallback> callback) {
            this.callback = callback;
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(activity);
            root.setBackgroundColor(Color.WHITE);
            message = label(activity, text);
            message.setBackgroundColor(Color.WHITE);
            message.setOnClickListener(v -> {
                FullScreenContentCallback current = this.callback.get();
                if (current != null) {
                    current.onAdClicked();
                }
            });
            root.addView(message, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            Button close = new Button(activity);
            close.setText(CLOSE_TEXT);
            close.setContentDescription(CLOSE_TEXT);
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            dialog.setContentView(root);
            dialog.setCancelable(true);
            dialog.setOnDismissListener(d -> {
                if (!closed) {
                    closed = true;
                    FullScreenContentCallback current = this.callback.get();
                    if (current != null) {
                        current.onAdDismissedFullScreenContent();
                    }
                }
            });
        }

        public boolean isShowing() {
            return !closed && dialog.isShowing();
        }

        /**
         * Shows the placeholder, or reports why it cannot be shown. A null result means it did
         * not show.
         */
        public static FullScreen show(Activity activity, String text, boolean alreadyShown,
                Supplier<FullScreenContentCallback> callbackSource) {
            FullScreenContentCallback callback = callbackSource.get();
            AdError error = null;
            if (alreadyShown) {
                error = new AdError(1, "The ad has already been shown.", DOMAIN);
            } else if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                error = new AdError(3, "The ad can not be shown when app is not in foreground.", DOMAIN);
            }
            if (error != null) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(error);
                }
                return null;
            }
            FullScreen screen = new FullScreen(activity, text, callbackSource);
            screen.dialog.show();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            return screen;
        }
    }

    /** Shows the placeholder view inside a container view, replacing what it held. */
    public static View fill(ViewGroup container, String text) {
        container.removeAllViews();
        TextView view = label(container.getContext(), text);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
