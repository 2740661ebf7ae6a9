/*
 * Robolectric tests of the result screen. open starts ResultActivity the way the app does and
 * returns the built activity, and card reaches its content card binding. The test then reads the
 * card's type, formatted fields and action labels for several parsed codes. WebSearchTest reuses
 * both helpers, so they stay package-visible and static.
 */
package qr.barcode.scanner.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.oned.Code128Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import all.qrcodescanner.barcode.qrcode.scanner.databinding.ScanResultContentCardBinding;
import io.ResultParser;
import qr.barcode.scanner.activity.ResultActivity;

/**
 * The result screen shows a scanned URL, Wi-Fi network and contact with their fields and
 * action buttons, a scanned barcode's image, and its copy button puts the text on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ResultScreenTest {

    /** Opens the result screen the way a scan does (ResultActivity.start), for the given code. */
    static ResultActivity open(String code) {
        // A plain activity serves only as the caller, so the intent that ResultActivity.start
        // builds can be caught instead of launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ResultActivity.start(host, "from_history", ResultParser.parse(0, code));
        // Robolectric records started activities instead of launching them, so the recorded intent
        // carries whatever extras start put in.
        Intent started = shadowOf(host).getNextStartedActivity();
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, started).setup().get();
        // With the looper paused, work posted to the main thread waits until idle runs it, so card
        // content filled in by posted tasks would otherwise be missing.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ScanResultContentCardBinding card(ResultActivity activity) {
        return activity.binding.contentResult.scanResultContentCard;
    }

    @Test
    public void showsResultsAndCopies() throws Exception {
        ResultActivity wifiScreen;
        ScanResultContentCardBinding url = card(open("https://example.com/page"));
        assertEquals("URL", url.textResultType.getText().toString());
        assertEquals("https://example.com/page", url.textResultFormattedContent.getText().toString());
        assertEquals("Share", url.textAction0.getText().toString());
        assertEquals("Copy", url.textAction1.getText().toString());
        assertEquals("Open URL", url.textAction2.getText().toString());
        // The fourth action's layout is not shown, so a URL result offers three actions.
        assertFalse(url.icAction3Layout.isShown());

        ScanResultContentCardBinding wifi = card(open("WIFI:S:HomeNet;T:WPA;P:secret123;;"));
        assertEquals("Wi-Fi", wifi.textResultType.getText().toString());
        // Each Wi-Fi field from S, T and P becomes its own labelled line, and the lines are joined
        // by newlines.
        assertEquals("Name: HomeNet\nType: WPA\nPassword: secret123", wifi.textResultFormattedContent.getText().toString());
        assertEquals("Connect", wifi.textAction2.getText().toString());

        ScanResultContentCardBinding contact = card(open(
                "BEGIN:VCARD\nVERSION:3.0\nN:Ada Lovelace\nTEL:+44 20 7946 0000\nEMAIL:ada@example.org\nEND:VCARD"));
        assertEquals("Contact", contact.textResultType.getText().toString());
        String fields = contact.textResultFormattedContent.getText().toString();
        // contains keeps the check independent of other contact lines and their order, and the
        // full text is the failure message.
        assertTrue(fields, fields.contains("Name: Ada Lovelace\n"));
        assertTrue(fields, fields.contains("Phone: +44 20 7946 0000\n"));
        assertTrue(fields, fields.contains("Mail: ada@example.org\n"));
        assertEquals("Add contact", contact.textAction2.getText().toString());

        // A scanned barcode's image holds the barcode's own text.
        assertEquals("AB-12 34", CreateCodeTest.decode(open("barcode:AB-12 34"), new Code128Reader()));

        // Copy (the second button of a Wi-Fi result) puts its text on the clipboard.
        wifiScreen = open("WIFI:S:HomeNet;T:WPA;P:secret123;;");
        card(wifiScreen).icAction1.performClick();
        // The clipboard is read back from the same activity's service, which holds the clip that
        // the click set.
        ClipboardManager clipboard = (ClipboardManager) wifiScreen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Name: HomeNet\nType: WPA\nPassword: secret123",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
