package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * The rate-us dialog. source tells where it was shown (base, anyscan, like, settings). Each
 * showing counts as a rate pop and stamps last_rate_dialog_pop, which the automatic prompts read.
 * Five stars open the store page; fewer stars open the feedback page instead.
 */
class RateDialog : DialogFragment() {
    var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val context = requireContext()
            DeepLearnPrefs.putInt(context, "rate_pop_count", DeepLearnPrefs.getInt(context, "rate_pop_count", 0) + 1, false)
            DeepLearnPrefs.putLong(context, "last_rate_dialog_pop", System.currentTimeMillis(), false)
            AnalyticsLogger.logEvent("rate_dialog_show", bundleOf("source" to source))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ratingBar = view.findViewById<RatingBar>(R.id.rate_bar)
        val submit = view.findViewById<View>(R.id.rate_submit)
        ratingBar.setOnRatingBarChangeListener { _, rating, _ -> submit.isEnabled = rating >= 1f }
        submit.setOnClickListener {
            val stars = ratingBar.rating.toInt()
            AnalyticsLogger.logEvent("rate_dialog_submit", bundleOf("source" to source, "rating" to stars))
            val activity = requireActivity()
            if (stars >= 5) {
                StoreLauncher.openStore(activity, activity.packageName)
            } else {
                FeedbackLauncher.open(activity, "", "", "rate_$source")
            }
            dismiss()
        }
        view.findViewById<View>(R.id.rate_later).setOnClickListener { dismiss() }
    }
}
