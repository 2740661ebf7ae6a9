/*
 * Shows an update prompt whose cancelability and dismissal behavior rest on two final values fixed
 * in the constructor. secure comes from AiLoader's environment check, and forceUpdate is derived
 * from it. onViewCreated wires the update button, sends the privacy text's links through
 * LinkClickSpan and logs an analytics event. onDismiss stores the remote current_version as the
 * ignored version when forceUpdate is set.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pixie.ai.network.AiLoader;

/**
 * Dialog for Updates
 */
public final class UpdateDialogFragment extends BaseDialogFragment {


    public final boolean secure;
    public final boolean forceUpdate;


    public UpdateDialogFragment() {
        AiLoader updateManager = AiLoader.INSTANCE;
        // Computed once per instance; forceUpdate below can be true only when this is true.
        secure = updateManager.checkEnv(AppContextProvider.getApp());
        // True only in a secure environment, and then when the install source check (conf_secure_source) is false or the remote flag
        // "conf_force_black_update" is off.
        forceUpdate = secure && (
                !(Boolean) new ValueSupplier2(27).get() ||
                        !RemoteConfigReader.getBoolean("conf_force_black_update")
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Back press and outside touch dismiss the dialog only when forceUpdate is true.
        // getDialog() may return null, hence the check before setting the same value on the
        // Dialog.
        setCancelable(forceUpdate);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(forceUpdate);
        }


        view.findViewById(R.id.update).setOnClickListener(new ClickDispatcher(10, this));

        View view1 = getView();
        TextView m;
        // A null getView() result or a missing privacy_text view skips the link setup entirely.
        if (view1 != null && (m = view1.findViewById(R.id.privacy_text)) != null) {
            m.setText(Html.fromHtml(getString(R.string.privacy_terms_text)));
            m.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spannableString = new SpannableString(m.getText());
            URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
            // Each URLSpan found after fromHtml is replaced with a LinkClickSpan on the same range
            // with the same flags. Removing the old span first keeps it from also handling the
            // click.
            for (URLSpan span : spans) {
                int start = spannableString.getSpanStart(span);
                int end = spannableString.getSpanEnd(span);
                int flags = spannableString.getSpanFlags(span);
                spannableString.removeSpan(span);
                spannableString.setSpan(new LinkClickSpan(span, requireActivity(), 1), start, end, flags);
            }
            m.setText(spannableString);
        }
        // Logs the first element of the installer info as origin, together with the secure value.
        AnalyticsLogger.logEvent("update_dialog", BundleFactory.bundleOf(
                new Pair<>("origin", ImageUtils.getInstallerInfo(requireContext()).getFirst()),
                new Pair<>("secure", (Object) secure)
        ));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_great_update;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        super.onDismiss(dialog);
        // Only a dismissal with forceUpdate set stores the remote current_version under
        // ignore_version.
        if (forceUpdate) {
            long version = RemoteConfigReader.getLong("current_version");
            DeepLearnPrefs.putLong(AppContextProvider.getApp(), "ignore_version", version, false);
        }

    }

}
