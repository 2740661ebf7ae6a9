package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import qr.barcode.scanner.ScannerApp
import java.util.Locale

/**
 * The app language chooser of the settings. It lists the languages the app has texts for, each in
 * its own language, after "system default"; a choice goes to ScannerApp.setAppLocale, which
 * applies it and keeps it for the next start.
 */
class PromptDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val tags = resources.getStringArray(R.array.app_language_tags)
        val names = tags.map { tag ->
            if (tag.isEmpty()) {
                getString(R.string.language_system_default)
            } else {
                val locale = Locale.forLanguageTag(tag)
                locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
            }
        }.toTypedArray()
        val current = DeepLearnPrefs.getString(context, "pref_locale", null) ?: ""
        return AlertDialog.Builder(context)
            .setTitle(R.string.settings_language)
            .setSingleChoiceItems(names, tags.indexOf(current)) { dialog, which ->
                val tag = tags[which]
                AnalyticsLogger.logEvent("action_setting_click", bundleOf("result" to "language_$tag"))
                dialog.dismiss()
                ScannerApp.setAppLocale(tag.ifEmpty { null })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
