/*
 * Checks that a plain-text result's search action starts WebviewActivity with a search URL in its
 * webview_url extra, and that the page then loads that URL into its WebView.
 */
package qr.barcode.scanner.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import all.qrcodescanner.barcode.qrcode.scanner.R;
import qr.barcode.scanner.activity.ResultActivity;
import qr.barcode.scanner.activity.WebviewActivity;

/**
 * The search button of a text result opens the in-app browser on the search URL of the text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebSearchTest {
    @Test
    public void searchOpensTheBrowserWithTheQuery() {
        ResultActivity result = ResultScreenTest.open("cafe au lait & croissant");
        ResultScreenTest.card(result).icAction2.performClick();

        Intent started = shadowOf(result).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        // The query is form-encoded: spaces become + and & becomes %26, so the text cannot split
        // the query into parameters.
        String url = "https://www.google.com/search?q=cafe+au+lait+%26+croissant";
        assertEquals(url, started.getStringExtra("webview_url"));

        WebviewActivity browser = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
        // Idling runs any load the activity posted to the paused main looper before the shadow's
        // last URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = browser.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
