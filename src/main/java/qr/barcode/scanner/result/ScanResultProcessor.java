package qr.barcode.scanner.result;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.media.MediaPlayer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.AnalyticsLogger;
import io.AppContextProvider;
import io.BeepCompletionListener;
import io.BundleFactory;
import io.CoroutineBuilders;
import io.DeepLearnPrefs;
import io.HistoryItem;
import io.Intrinsics;
import io.ParsedResultConstants;
import io.ParsedResultConstantsCompanion;
import io.ResultParser;
import io.ResultSource;
import io.ScreenPoints;
import io.StringUtils;
import io.VibrationHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.camerax.CameraFragment;

public final class ScanResultProcessor {
    public final CameraFragment host;

    public ScanResultProcessor(CameraFragment host) {
        this.host = host;
    }

    /**
     * Picks one barcode from a non-empty list, turns it into a prefixed string, gives feedback and
     * saves it. An empty list makes first() throw.
     */
    public final void handleScanResult(List result, boolean z) {
        ScreenPoints screenPoints;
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
                screenPoints = (ScreenPoints) it.next();
                displayValue = screenPoints.source.getDisplayValue();
            }
        } while (displayValue == null || displayValue.length() == 0);
        ScreenPoints screenPoints3 = screenPoints;
        // When no barcode carries a display value, the first one is used anyway.
        if (screenPoints3 == null) {
            screenPoints3 = (ScreenPoints) kotlin.collections.CollectionsKt.first(result);
        }
        Intrinsics.checkNotNullParameter(screenPoints3, "<this>");
        ResultSource resultSource = screenPoints3.source;
        int iK = resultSource.getFormat();
        // Formats outside the known range count as unknown
        if (iK > 4096 || iK == 0) {
            iK = -1;
        }
        // These formats get the "barcode:" prefix. Other formats, and unknown ones (-1), are
        // decided by value type below.
        if (iK == 1 || iK == 2 || iK == 4 || iK == 8 || iK == 32 || iK == 64 || iK == 128 || iK == 512 || iK == 1024) {
            strConcat = StringUtils.concat("barcode:", resultSource.getRawValue());
        } else {
            switch (resultSource.getValueType()) {
                case 2:
                case 4:
                case 8:
                case 9:
                case 10:
                    // These value types keep their raw value without any prefix.
                    strConcat = resultSource.getRawValue();
                    break;
                default:
                    strConcat = StringUtils.concat("qrcode:", resultSource.getRawValue());
                    break;
            }
        }
        AnalyticsLogger.logEvent(z ? "scan_from_pic_ok" : "scan_from_cam_ok");
        // Analytics records the scan before this check, so a scan with no usable value is still
        // logged as ok.
        if (strConcat == null || strConcat.length() == 0) {
            return;
        }
        int prefsMode = DeepLearnPrefs.mode;
        ScannerApp app = ScannerApp.instance;
        // Vibration and beep settings both default to on when the preference was never written.
        if (AppContextProvider.getContext().getSharedPreferences("pref_scanner", 0).getBoolean("vibrate_on_scan", true)) {
            VibrationHelper.vibrate(80L);
        }
        if (AppContextProvider.getContext().getSharedPreferences("pref_scanner", 0).getBoolean("beep_on_scan", true)) {
            // create() may return null, so each use of the player below is guarded.
            MediaPlayer mediaPlayerCreate = MediaPlayer.create(this.host.requireContext(), R.raw.beep);
            if (mediaPlayerCreate != null) {
                mediaPlayerCreate.setOnCompletionListener(new BeepCompletionListener());
            }
            if (mediaPlayerCreate != null) {
                mediaPlayerCreate.start();
            }
        }
        ParsedResultConstantsCompanion companion = ParsedResultConstants.companion;
        HistoryItem historyItem1 = ResultParser.parse(0, strConcat);
        FirebaseCrashlytics log = FirebaseCrashlytics.getInstance();
        log.log("scan: ".concat(strConcat));
        // The assignment always stores a nonzero clock value, so this check only sets the time.
        // Whether the item is saved depends on its type.
        if ((historyItem1.time = System.currentTimeMillis()) != 0L) {
            int invalidType = ParsedResultConstants.invalidType;
            if (historyItem1.type != invalidType) {
                // The history item is handled in a coroutine tied to the host's lifecycle, so it
                // is cancelled when the fragment goes away.
                CoroutineBuilders.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.host), null, new ScanResultProcessor$handleScanResult$1(historyItem1, this, null), 3);
                return;
            }
        }
        // Reached only for results that parse to the invalid type.
        AnalyticsLogger.logEventWithParams("scan_res_invalid", BundleFactory.bundleOf(new Pair<>("res", strConcat)));
    }
}
