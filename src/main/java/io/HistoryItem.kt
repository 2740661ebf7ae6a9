/*
 * Holds one scan result: its raw content, type code, source and an ordered list of action codes.
 * Each code selects an icon and label from ParsedResultConstants and, through performAction, a
 * handler. The base class opens URLs and URIs and searches the web, while dialing, email, SMS,
 * wifi and contacts throw unless a subclass overrides them. Share and copy are handled inside
 * performAction itself.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.URLEncoder

import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.activity.WebviewActivity

/**
 * equals compares only time, from, likeStatus and version, so two items with different content
 * or type can still be equal.
 */
open class HistoryItem(@JvmField val content: String, @JvmField val type: Int, @JvmField var from: Int) {
    @JvmField var storePath: String? = null
    /**
     * Compared in equals along with time, from and version.
     */
    @JvmField var likeStatus = 0
    /**
     * The UI passes positions in this list to getActionIcon, getActionLabel and performAction, so
     * the order of codes matters.
     */
    @JvmField val actions: ArrayList<Int> = ArrayList()
    @JvmField var version = 0
    /**
     * Starts as content until setDisplayText replaces it. Share, copy and web search use this text,
     * while openUri and openUrl use the raw content.
     */
    @JvmField var displayText: String? = content

    /**
     * The position is turned into an action code, and that code indexes the icon table; a position
     * past the end throws IndexOutOfBoundsException, while performAction ignores such a position.
     */
    fun getActionIcon(itemPos: Int): Int {
        return ParsedResultConstants.actionIcons[actions[itemPos]]
    }

    fun getActionLabel(itemPos: Int): Int {
        return ParsedResultConstants.actionLabels[actions[itemPos]]
    }

    fun setDisplayText(formatted: String?) {
        this.displayText = formatted
    }

    /** Short text of the item; subclasses may build it from their fields. */
    open fun getDisplayText(): String? = displayText

    /**
     * A subclass that does not override this makes action code 2 end in a RuntimeException naming
     * the type.
     */
    open fun dialPhone(activity: Activity) {
        throw RuntimeException("Dial phone not supported for type: $type")
    }

    open fun sendEmail(activity: Activity) {
        throw RuntimeException("Send email not supported for type: $type")
    }

    open fun sendSms(activity: Activity) {
        throw RuntimeException("Send sms not supported for type: $type")
    }

    fun searchWeb(activity: Activity) {
        // URLEncoder uses form encoding, so the text "a b&c" becomes "a+b%26c" before it is
        // appended as the q parameter.
        val encodeTxt = URLEncoder.encode(displayText, "UTF-8")
        val searchURL = Uri.parse("https://www.google.com/search?q=$encodeTxt").toString()
        // Search results open in the in-app WebviewActivity, not in an external browser.
        WebviewActivity.start(activity, "URL", searchURL, "scan_search")
    }

    fun openUri(activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(content)
            activity.startActivity(intent)
        } catch (ex: Exception) {
            Log.e("AllScanner", Log.getStackTraceString(ex))
            Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    fun openUrl(activity: Activity) {
        val url = content
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        } catch (ex: Exception) {
            // The failing URL is logged to Crashlytics before the exception itself.
            FirebaseCrashlytics.getInstance().log("goUrl: $url")
            FirebaseCrashlytics.getInstance().recordException(ex)
            Toast.makeText(activity.applicationContext, "No browsers found", Toast.LENGTH_SHORT)
                .show()
            // After logging, the same URL is passed to the in-app browser as a second attempt.
            WebviewActivity.start(activity, "URL", Uri.parse(url).toString(), "")
        }
    }

    /**
     * Empty here; action code 11 dispatches to it, so subclasses can hook it.
     */
    open fun doNothing(activity: Activity) {}

    open fun connectWifi(activity: Activity) {
        throw RuntimeException("Connect wifi not supported for type: $type")
    }

    open fun addToContacts(activity: Activity) {
        throw RuntimeException("Add to contacts not supported for type: $type")
    }

    // Action codes: 4 opens the URL, 10 opens the URI, 1 searches the web
    open fun handleTypeActions(activity: ResultActivity) = when {
        // Checks run in this order, so an item holding both 4 and 1 only opens the URL.
        actions.contains(4) -> openUrl(activity)
        actions.contains(10) -> openUri(activity)
        actions.contains(1) -> searchWeb(activity)
        else -> Unit
    }

    final override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Objects of different runtime classes are never equal, even when their compared
            // fields match.
            javaClass != other?.javaClass -> false
            else -> (other as HistoryItem).run {
                when {
                    time != this@HistoryItem.time -> false
                    from != this@HistoryItem.from -> false
                    likeStatus != this@HistoryItem.likeStatus -> false
                    version != this@HistoryItem.version -> false
                    else -> true
                }
            }
        }
    }

    final override fun toString(): String {
        return "ScanResult:{type=$type from=$from storePath=$storePath content=$content \n formatted: $displayText}"
    }

    /**
     * Set to the creation time in milliseconds and used by equals.
     */
    @JvmField var time: Long = System.currentTimeMillis()

    companion object {
        // Runs the action stored at the given position of the item's action list
        @JvmStatic
        fun performAction(result: HistoryItem, pos: Int, activity: Activity) {
            when {
                // A position at or beyond the list size does nothing.
                pos >= result.actions.size -> Unit
                else -> when (result.actions[pos]) {
                    4 -> result.openUrl(activity)
                    6 -> result.sendSms(activity)
                    2 -> result.dialPhone(activity)
                    5 -> result.sendEmail(activity)
                    10 -> result.openUri(activity)
                    7 -> result.connectWifi(activity)
                    // Code 8 shares displayText as plain text, and any failure to start the share
                    // is swallowed.
                    8 -> try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, result.displayText)
                        intent.type = "text/plain"
                        activity.startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                    3 -> result.addToContacts(activity)
                    1 -> result.searchWeb(activity)
                    // Codes 1 and 9 both run the same web search.
                    9 -> result.searchWeb(activity)
                    0 -> {
                        val clipboard =
                            activity.getSystemService("clipboard") as ClipboardManager
                        val text = result.displayText
                        val clip = ClipData.newPlainText("label", text)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.copied),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    11 -> result.doNothing(activity)
                    else -> Unit
                }
            }
        }
    }
}
