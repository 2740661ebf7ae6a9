/*
 * Shows a web page inside the app. start packs a title, a URL and a source tag into the intent,
 * and onCreate unpacks them. onCreate then binds the layout, places the toolbar below the status
 * bar, configures the WebView, loads the URL and builds a search-result interstitial controller.
 * On back, after the default handling, that interstitial is shown only when the screen came from
 * one of the two search sources, and the toolbar's up button takes the same path.
 */
package qr.barcode.scanner.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import io.ActivityBinding;
import io.InterstitialAdController;
import io.ChromeClient;
import io.SearchAdCallback;
import io.ViewFinder;
import io.WebpageClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebviewActivity extends BaseActivity {

    public static final int defaultFlag = 0;

    /**
     * Holds the root, the progress bar, the toolbar (second) and the WebView (third). It is set
     * once in onCreate, and every later read checks that it has been set.
     */
    public ActivityBinding binding;
    public String title;
    public String url;
    /**
     * Stays null until the end of onCreate, which is why onBackPressed checks it before showing.
     */
    public InterstitialAdController searchAd;

    /**
     * Starts as an empty string, so the comparisons in onBackPressed never see null, even when the
     * intent has no source extra.
     */
    public String fromSource = "";

    /**
     * Opens url in this screen under the given title; from is kept as the screen's source.
     */
    public static void start(Activity activity, String title, String url, String from) {
        // The three extra keys must match the ones onCreate reads back.
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", from);
        activity.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // Default back handling runs first, and the interstitial is only tried after it.
        super.onBackPressed();
        if (Intrinsics.areEqual(fromSource, "anyscan_search") || Intrinsics.areEqual(fromSource, "scan_search")) {
            InterstitialAdController searchAd = this.searchAd;
            if (searchAd != null) {
                searchAd.showInterstitial();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        // With no intent, url and title stay null and fromSource stays empty, so no page is
        // loaded.
        if (intent != null) {
            url = intent.getStringExtra("webview_url");
            title = intent.getStringExtra("webview_title");
            String str = intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from");
            // A missing source extra becomes an empty string, which matches neither search source.
            if (str == null) {
                str = "";
            }
            fromSource = str;
        }

        View view = getLayoutInflater().inflate(R.layout.activity_webview, null, false);

        // viewId tracks the child currently being looked up, so on failure the exception at the
        // end names the first missing one.
        int viewId = R.id.progressBar;
        ProgressBar progressBarView = (ProgressBar) ViewFinder.findChildViewById(viewId, view);
        if (progressBarView != null) {
            viewId = R.id.toolbar;
            Toolbar toolbarView = (Toolbar) ViewFinder.findChildViewById(viewId, view);
            if (toolbarView != null) {
                viewId = R.id.webview;
                WebView webviewView = (WebView) ViewFinder.findChildViewById(viewId, view);
                if (webviewView != null) {
                    // The binding is created only when the progress bar, the toolbar and the
                    // WebView are all found.
                    binding = new ActivityBinding((CoordinatorLayout) view, progressBarView, toolbarView, webviewView, 8);

                    CoordinatorLayout rootView = (CoordinatorLayout) view;
                    setContentView(rootView);

                    // binding was assigned just above, so this check and the repeated ones below
                    // do not throw here.
                    ActivityBinding currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    ((Toolbar) currentBinding.second).setTitle(title);

                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    int color = getResources().getColor(R.color.black);
                    ((Toolbar) currentBinding.second).setTitleTextColor(color);

                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // The toolbar must become the support action bar before getSupportActionBar
                    // can return it for the up-button setup below.
                    setSupportActionBar((Toolbar) currentBinding.second);

                    ActionBar actionBarHelper = getSupportActionBar();
                    if (actionBarHelper != null) {
                        actionBarHelper.setDisplayHomeAsUpEnabled(true);
                    }

                    // Together with the previous flag, this shows an up button whose clicks reach
                    // onOptionsItemSelected as android.R.id.home.
                    ActionBar actionBarHelper2 = getSupportActionBar();
                    if (actionBarHelper2 != null) {
                        actionBarHelper2.setHomeButtonEnabled(true);
                    }

                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // Looks up the platform's status_bar_height dimension and pads the toolbar's
                    // top by that many pixels, because the content is laid out behind the status
                    // bar.
                    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int statusBarHeight = getResources().getDimensionPixelSize(identifier);

                    ((Toolbar) currentBinding.second).setPadding(0, statusBarHeight, 0, 0);

                    configureSystemBars();
                    unfitContentView();

                    // Stable fullscreen layout behind the status bar, with dark status bar icons
                    View decorView = getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    decorView.setSystemUiVisibility(9472);

                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    ((WebView) currentBinding.third).requestFocus();

                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    WebSettings settings = ((WebView) currentBinding.third).getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                    // JavaScript and DOM storage are turned on, file access is off and content
                    // access is on. The wide viewport with overview mode fits the page to the
                    // screen width when it loads.
                    settings.setJavaScriptEnabled(true);

                    settings.setBuiltInZoomControls(true);
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setSaveFormData(true);
                    settings.setDomStorageEnabled(true);
                    settings.setAllowContentAccess(true);
                    settings.setAllowFileAccess(false);

                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // Both clients are attached before loadUrl, so they observe the very first
                    // page load.
                    WebpageClient webViewClient = new WebpageClient(1, this);
                    ((WebView) currentBinding.third).setWebViewClient(webViewClient);

                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    ChromeClient webChromeClient = new ChromeClient(this);
                    ((WebView) currentBinding.third).setWebChromeClient(webChromeClient);

                    String pageUrl = url;
                    // A null url leaves the WebView empty, but setup still finishes and the ad
                    // controller is still built.
                    if (pageUrl != null) {
                        currentBinding = binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((WebView) currentBinding.third).loadUrl(pageUrl);
                    }

                    SearchAdCallback searchAdCallback = new SearchAdCallback(21, this);
                    // The controller is built whatever fromSource is, but onBackPressed shows it
                    // only for anyscan_search or scan_search.
                    searchAd = new InterstitialAdController(this, "slot_search_result_ad", searchAdCallback);
                    return;
                }
            }
        }

        // Reached only when a child view is missing, and the message names its resource entry.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");

        // The up button reuses onBackPressed, so the search-source interstitial rule applies here
        // too.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
