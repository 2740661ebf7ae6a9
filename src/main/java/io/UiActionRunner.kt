package io

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mukesh.MarkdownView

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList

import kotlin.Pair
import kotlin.text.Regex

import kotlinx.serialization.json.internal.JsonException

import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard
import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.camerax.view.CameraFinderView
import qr.barcode.scanner.widgets.MarqueeTextView

/**
 * Runs one of several small actions, chosen by `kind`, on the captured
 * `target` and `payload` values.
 *
 * Returned value depends on the kind:
 *   - `0` returns [android.view.ScaleGestureDetector].
 *   - `6` returns the built enum descriptor.
 *   - `7` returns the map of alternative names to element indices.
 *   - `8` returns [PackedDpSize].
 *   - `12` and `13` return the result of the called function.
 *   - every other kind returns [Unit].
 */
class UiActionRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : () -> Any? {
    /**
     * Each kind casts target and payload to its own types, so a pair built for a different kind
     * throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        /* Pinch-zoom detector for the camera finder view */
        0 -> run {
            val listener = ZoomScaleListener(payload as CameraFinderView)
            ScaleGestureDetector(target as Context, listener)
        }

        /* Runs the callback, then posts a delayed task on the fragment's view */
        1 -> run {
            val timeoutBlock = target as () -> Any?
            timeoutBlock()
            val frag = payload as CameraFragment
            val ping = CameraRunnable(frag, 1)
            // When the fragment has no view, nothing is posted, but the callback above has already
            // run.
            frag.view?.postDelayed(ping, 500L)
            Unit
        }

        /* Consumes a scan credit, vibrates if enabled and opens the result page */
        2 -> run {
            val f = target as CameraFragment
            val creditManager = f.creditManager
            if (!DeepLearnCheck.isPremium()) {
                // Non-premium users lose one credit, clamped at zero: 0 remaining becomes -1,
                // which is stored as 0.
                val remaining = DeepLearnPrefs.getCredits() - 1
                DeepLearnPrefs.putInt(AppContextProvider.getApp(), "remaining_credit", if (remaining < 0) 0 else remaining, true)
                creditManager.updateCredits()
            }
            // Vibration defaults to on when the preference was never written.
            if (AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0).getBoolean("vibrate_on_scan", true)) {
                com.blankj.utilcode.util.VibrateUtils.vibrate(80L)
            }
            // Without an activity the result page cannot open, so the failure is recorded instead.
            if (f.activity == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Error start result page"))
            } else {
                f.activity?.let { AnyscanDetailLauncher.start(it, payload as RecognizeResultPro, "from_scan") }
            }
            // Cleared on both branches so the scanner can accept the next scan.
            f.getController().setBusy(false)
            Unit
        }

        /* Shows loading and hands the bitmap to recognition */
        3 -> run {
            val fragment = target as CameraFragment
            fragment.startLoadingAnimation()
            val handler = fragment.recognitionHandler
            val bitmap = payload as Bitmap
            handler.recognize(BitmapRecognizeData(bitmap))
            Unit
        }

        /* Toggles the flag and runs the action when it becomes true */
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val item = payload as MutableValue<Boolean>
            item.value = !item.value
            // Runs only on the false-to-true flip; turning the flag off runs nothing.
            if (item.value) (target as Block).execute()
            Unit
        }

        /* Reports the row's position inside its parent layouts */
        5 -> run {
            val divider = target as DividerComponent
            val row = payload as ConstraintLayout
            val rv = row.parent as? ViewGroup
            // First is the row's index in its parent. Second is the parent's index in its own
            // parent, or null when the parent is not tagged as a row. A child that is not found,
            // or a row with no parent, gives index 0.
            val pos: Pair<Int, Int?> =
                if (rv == null) 0 to 0
                else {
                    val nested = rv.parent as? ViewGroup
                    if (rv.tag == RowComponent::class.simpleName && nested != null) {
                        val itemPos = (0 until nested.childCount).firstOrNull {
                            nested.getChildAt(it) == rv
                        } ?: 0
                        val divPos = (0 until rv.childCount).firstOrNull {
                            rv.getChildAt(it) == row
                        } ?: 0
                        divPos to itemPos
                    } else {
                        val divPos = (0 until rv.childCount).firstOrNull {
                            rv.getChildAt(it) == row
                        } ?: 0
                        divPos to null
                    }
                }
            divider.scope?.dispatch(
                PositionEvent(divider.binding.key, pos.first, pos.second),
                divider,
            )
            Unit
        }

        /* Builds an enum descriptor with one element per constant */
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val elements = (target as EnumTypeSerializer).values as Array<Enum<*>>
            val name = payload as String
            EnumTypeDescriptor(name, elements.size).apply {
                // Elements are added in the order of the values array, one per constant, matching
                // the size passed above.
                elements.forEach { addElement(it.name, false) }
            }
        }

        /* Maps alternative names to element indices, rejecting duplicates */
        7 -> {
            val names = mutableMapOf<String, Int>()
            val descriptor = target as TypeDescriptor
            // Name checks run before any alias is collected, so they see the descriptor as
            // declared.
            JsonNameChecks.verify(payload as JsonFormat, descriptor)
            for (index in 0 until descriptor.elementCount()) {
                val aliasNames = descriptor.elementAnnotations(index).filterIsInstance<JsonAliases>().singleOrNull()?.names
                if (aliasNames != null) {
                    for (newName in aliasNames) {
                        val kind =
                            if (descriptor.kind() == EnumKind) "enum value" else "property"
                        // Any name already taken throws, including the same alias listed twice on
                        // one element, because the stored index is not compared.
                        val collision = names.containsKey(newName)
                        if (collision) {
                            val current = descriptor.elementName(index)
                            val previous =
                                descriptor.elementName(names.getValue(newName))
                            throw JsonException(
                                "The suggested name '$newName' for $kind $current is already one of the names for $kind " +
                                        "$previous in $descriptor",
                            )
                        }
                        names[newName] = index
                    }
                }
            }
            names.ifEmpty { emptyMap() }
        }

        /* Fits the content size into the container width, in dp; 180 where a size is unspecified */
        8 -> run {
            val pair = payload as SizeState
            val density = pair.density
            val containerSize = ((pair.containerSize as ValueSource<*>).value as PackedSize).packed
            val contentSize = ((pair.contentSize as ValueSource<*>).value as PackedSize).packed
            target as PreviewSizer
            // Width sits in the high 32 bits and height in the low 32 bits, each as raw float
            // bits. When the container size equals the constant compared here, both halves become
            // 180.
            val packed: Long =
                if (containerSize == 9205357640488583168L) {
                    (180.0f.toRawBits().toLong() shl 32) or (180.0f.toRawBits().toLong() and 0xffffffffL)
                } else if (contentSize != 9205357640488583168L) {
                    val contentWidth = Float.fromBits((contentSize shr 32).toInt())
                    val containerWidth = Float.fromBits((containerSize shr 32).toInt())
                    val width = Math.min(contentWidth, containerWidth)
                    val height =
                        if (contentWidth < containerWidth) {
                            Float.fromBits((contentSize and 0xffffffffL).toInt())
                        } else {
                            containerWidth * Float.fromBits((contentSize and 0xffffffffL).toInt()) / contentWidth
                        }
                    val widthDp = Dimensions.normalize(density.toDp(width))
                    val heightDp = Dimensions.normalize(density.toDp(height))
                    (widthDp.toRawBits().toLong() shl 32) or (heightDp.toRawBits().toLong() and 0xffffffffL)
                } else {
                    // When the content size equals the compared constant, width follows the
                    // container and height is 180.
                    val widthDp = Dimensions.normalize(density.toDp(Float.fromBits((containerSize shr 32).toInt())))
                    (widthDp.toRawBits().toLong() shl 32) or (180.0f.toRawBits().toLong() and 0xffffffffL)
                }
            PackedDpSize(packed)
        }

        /* Downloads markdown text and posts it to the view */
        9 -> run {
            val markdownUrl = target as URL
            val markdownView = payload as MarkdownView
            try {
                val inputStream = markdownUrl.openStream()
                val reader = BufferedReader(InputStreamReader(inputStream))
                val sb = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                    sb.append("\n")
                }
                val markdownContent = sb.toString()
                reader.close()
                // View.post queues the update on the view's UI thread.
                markdownView.post(PostedAction(24, markdownView, markdownContent))
            } catch (e: IOException) {
                // On IOException nothing is posted and the view keeps its current text.
                e.message
            }
            Unit
        }

        /* Shows the next title with a fade-in */
        10 -> run {
            val view = target as MarqueeTextView
            val titles = payload as ArrayList<*>
            // Wraps to index 0 after the last title. An empty list makes the modulo throw
            // ArithmeticException.
            view.currentIndex = (view.currentIndex + 1) % titles.size
            (view.binding.textView as TextView).text = titles[view.currentIndex] as CharSequence
            // The text is replaced first, then fades from transparent to opaque over 500 ms.
            ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f).apply { duration = 500L }.start()
        }

        /* Updates the density card */
        11 -> run {
            val r = InformationCard.Density
            (target as InformationState).update(r, payload as String)
            Unit
        }

        12 -> (target as Regex).a(payload as String)

        /* Builds a descriptor for the captured serializer */
        13 -> run {
            val tag = ClassKind
            val formats = emptyArray<TypeDescriptor>()
            val module = payload as ClassSerializer
            val cacheKey = DescriptorInitializer(module, 0)
            DescriptorFactory.build(target as String, tag, formats, cacheKey)
        }

        /* Searches the typed query on the web */
        else -> run {
            val input = (target as SearchBarHolder).editText as EditText
            val query = input.text.toString()
            // An empty query opens nothing; focus is still cleared below.
            if (query.length > 0) {
                // The query is URL-encoded as UTF-8 before going into the query string, so "a b"
                // becomes "a+b".
                val encoded = URLEncoder.encode(query, "UTF-8")
                WebLauncher.open(
                    (payload as ViewGroup).context as Activity,
                    query,
                    Uri.parse("https://www.google.com/search?q=$encoded").toString(),
                    "anyscan_search",
                )
                RewardAdLoader.forSlot(AppContextProvider.getApp(), "slot_switch_ad").load(AppContextProvider.getApp())
                Analytics.log("anyscan_result_search")
            }
            input.clearFocus()
        }
    }
}
