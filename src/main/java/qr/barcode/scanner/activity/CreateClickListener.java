/*
 * Handles the create button on the create screen. It reads the text from the active input panel
 * and parses it into a history item stamped with the current time. It logs the text to Crashlytics
 * and, unless the parser returns the no-type marker, saves the item through a coroutine in the
 * activity's lifecycle scope.
 */
package qr.barcode.scanner.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.BaseInputPanel;
import io.FlowOnDispatcherKt;
import io.HistoryItem;
import kotlin.jvm.internal.Intrinsics;
import io.ParsedResultConstants;
import io.ResultParser;

public final class CreateClickListener implements View.OnClickListener {

    public final CreateActivity activity;

    public CreateClickListener(CreateActivity createActivity) {
        activity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateActivity activity = this.activity;
        BaseInputPanel baseInputPanel = activity.generateViewApi;
        // generateViewApi is a late-initialised property, so a click before it is set throws
        // rather than going on with null.
        if (baseInputPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("generateViewApi");
        }

        String text = baseInputPanel.getText();
        // A null text skips parsing, logging and saving alike.
        if (text != null) {
            HistoryItem result = ResultParser.parse(ParsedResultConstants.defaultType, text);
            result.time = System.currentTimeMillis();

            FirebaseCrashlytics.getInstance().log("create: ".concat(text));

            // Text the parser cannot classify is never saved, though by this point it has already
            // been logged.
            if (result.type != ParsedResultConstants.noType) {
                FlowOnDispatcherKt.flowOnDispatcher(LifecycleOwnerKt.getLifecycleScope(activity), new CreateActivity$initCreateView$1$1$1(result, activity, null));
            }
        }
    }
}
