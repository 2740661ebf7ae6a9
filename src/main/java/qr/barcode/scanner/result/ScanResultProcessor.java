/*
 * Turns a list of barcode detections into one text result, gives vibration and beep feedback
 * according to stored preferences, and parses the text into a history item. Items with a valid
 * type go to a coroutine launched in the host fragment's lifecycle scope. handleScanResult is the
 * only entry point. The host fragment supplies both the context for the beep and that scope. Items
 * whose type equals the invalid type are only reported as an analytics event.
 */
package qr.barcode.scanner.result;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.VibrateUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mlkit.vision.barcode.common.Barcode;

import io.AnalyticsLogger;
import io.AppContextProvider;
import io.BundleFactory;
import io.HistoryItem;
import io.ParsedResultConstants;
import io.ResultParser;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.camerax.CameraFragment;

public final class ScanResultProcessor {
    public final CameraFragment host;

    public ScanResultProcessor(CameraFragment host) {
        this.host = host;
    }

    /**
     * Flag z is true for a scan taken from a picture and false for a camera scan, and it only
     * selects which success event name is logged. An empty list makes the later
     * CollectionsKt.first call throw NoSuchElementException.
     */
    public final void handleScanResult(List result, boolean z) {
        Barcode screenPoints;
        String strConcat;
        String displayValue;
        Intrinsics.checkNotNullParameter(result, "result");
        Iterator it = result.iterator();
        // Prefer the first barcode that carries a non-empty value
        do {
            if (!it.hasNext()) {
                screenPoints = null;
                break;
            } else {
                screenPoints = (Barcode) it.next();
                displayValue = screenPoints.getDisplayValue();
            }
        } while (displayValue == null || displayValue.length() == 0);
        Barcode screenPoints3 = screenPoints;
        // If every barcode has an empty display value, the first barcode is still used, and the
        // empty-string check below then decides whether anything happens.
        if (screenPoints3 == null) {
            screenPoints3 = (Barcode) kotlin.collections.CollectionsKt.first(result);
        }
        Intrinsics.checkNotNullParameter(screenPoints3, "<this>");
        Barcode resultSource = screenPoints3;
        int iK = resultSource.getFormat();
        // Formats outside the known range count as unknown
        if (iK > 4096 || iK == 0) {
            iK = -1;
        }
        // For these format codes the raw value gets a "barcode:" prefix, e.g. raw "abc" becomes
        // "barcode:abc"; every other format goes on to the value-type switch.
        if (iK == 1 || iK == 2 || iK == 4 || iK == 8 || iK == 32 || iK == 64 || iK == 128 || iK == 512 || iK == 1024) {
            strConcat = Intrinsics.stringPlus("barcode:", resultSource.getRawValue());
        } else {
            // The listed value types keep the bare raw value and any other type gets a "qrcode:"
            // prefix. Because stringPlus turns a null raw value into "barcode:null" or
            // "qrcode:null", only the bare branch can yield null or empty.
            switch (resultSource.getValueType()) {
                case 2:
                case 4:
                case 6:
                case 8:
                case 9:
                case 10:
                case 11:
                    strConcat = resultSource.getRawValue();
                    break;
                default:
                    strConcat = Intrinsics.stringPlus("qrcode:", resultSource.getRawValue());
                    break;
            }
        }
        // The success event is logged before the emptiness check, so scans that go no further
        // still count here.
        AnalyticsLogger.logEvent(z ? "scan_from_pic_ok" : "scan_from_cam_ok");
        if (strConcat == null || strConcat.length() == 0) {
            return;
        }
        ScannerApp app = ScannerApp.getInstance();
        // Both the vibrate and beep preferences default to true when they have never been stored.
        if (AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("vibrate_on_scan", true)) {
            VibrateUtils.vibrate(80L);
        }
        if (AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("beep_on_scan", true)) {
            MediaPlayer mediaPlayerCreate = MediaPlayer.create(this.host.requireContext(), R.raw.beep);
            if (mediaPlayerCreate != null) {
                // MediaPlayer.create returns null when the sound cannot be loaded, so both calls
                // are guarded; releasing on completion frees the player after its single play.
                mediaPlayerCreate.setOnCompletionListener(MediaPlayer::release);
            }
            if (mediaPlayerCreate != null) {
                mediaPlayerCreate.start();
            }
        }
        HistoryItem historyItem1 = ResultParser.parse(0, strConcat);
        FirebaseCrashlytics log = FirebaseCrashlytics.getInstance();
        log.log("scan: ".concat(strConcat));
        // The parse time is stamped on the item before the validity test. Only an item whose type
        // differs from the invalid type is handed on, together with this processor, and the method
        // then returns.
        if ((historyItem1.time = System.currentTimeMillis()) != 0L) {
            int invalidType = ParsedResultConstants.invalidType;
            if (historyItem1.type != invalidType) {
                HandleScanResultBlockKt.launchHandleScanResult(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.host), historyItem1, this);
                return;
            }
        }
        // Reached when the parsed type is invalid; the event records the exact string that failed.
        AnalyticsLogger.logEvent("scan_res_invalid", BundleFactory.bundleOf(new Pair<>("res", strConcat)));
    }
}
