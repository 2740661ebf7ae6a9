package qr.barcode.scanner.anyscan.autolayout.component

import all.qrcodescanner.barcode.qrcode.scanner.R
import all.qrcodescanner.barcode.qrcode.scanner.databinding.LayoutComponentDividerBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.SizeUtils
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.MarkdownData
import io.PlaceholderStyle
import io.RecognizeResultPro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qr.barcode.scanner.extension.cacheFile
import qr.barcode.scanner.extension.hasContent
import qr.barcode.scanner.extension.md5

/**
 * Represents a UI component for a divider view.
 *
 * This class is responsible for rendering a visual separator in
 * the scan result layout, with optional styling and AI action support.
 *
 * A divider may also have AI-generated content that is cached
 * and inserted before it.
 *
 * @property scope Optional callback for the AI action; when it is null
 *                 the AI action button is not set up.
 * @property style The styling configuration for the divider view,
 *                 including color, size, spacing, and hash identifier.
 */
class DividerComponent(
    val scope: ((DividerComponent, ConstraintLayout) -> Unit)? = null,
    val style: PlaceholderStyle = PlaceholderStyle(0f, 0f, "", 55),
) {
    /** View binding instance bound to the divider layout. */
    lateinit var binding: LayoutComponentDividerBinding

    /**
     * Indicates whether AI-generated or cached content
     * exists for this divider hash.
     */
    private var isCached: Boolean = false

    /**
     * Renders the divider component into the provided parent container.
     *
     * This method inflates the divider layout, applies styling,
     * optionally displays an AI action button, and, if cached
     * content exists, asynchronously collapses the divider and
     * inserts the generated markdown content in its place.
     *
     * @param container The parent ViewGroup where this divider
     *                  will be added.
     */
    fun render(container: ViewGroup) {
        // Track the active divider instance globally.
        if (!instances.contains(this)) {
            instances.add(this)
        }

        // Determine whether cached AI data exists for this divider and scaned entity.
        val text = RecognizeResultPro.current?.entity.orEmpty()
        // Keyed on the scanned entity plus style.data, so the same divider shows a different
        // cached result for each scanned value.
        val contentHash = (text + style.data).md5()
        val resultFile = cacheFile(contentHash)
        // Read before inflation so that render can decide whether to collapse the divider and load
        // cached content.
        isCached = resultFile.hasContent()

        val inflater = LayoutInflater.from(container.context)
        val rootView = inflater.inflate(R.layout.layout_component_divider, container, false)
        container.addView(rootView)
        binding = LayoutComponentDividerBinding.bind(rootView)
        rootView.tag = DividerComponent::class.simpleName
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!instances.contains(this@DividerComponent)) instances.add(this@DividerComponent)
            }

            override fun onViewDetachedFromWindow(v: View) {
                instances.remove(this@DividerComponent)
            }
        })

        // The AI button is set up only when a callback exists and either the check is active or
        // the preference is inactive.
        if (scope != null && (DeepLearnCheck.isActive() || !DeepLearnPrefs.isDeepLearnEnabled())) {
            val aiAction = binding.aiAction
            val root = binding.root
            val entity = RecognizeResultPro.current?.entity.orEmpty()
            // The AI button is hidden once a result for this entity and divider is cached.
            aiAction.visibility =
                if (cacheFile((entity + style.data).md5()).hasContent()) View.GONE else View.VISIBLE
            // The callback receives this divider and its root layout, letting the caller insert
            // content beside it.
            aiAction.setOnClick { scope?.invoke(this, root) }
        }

        val divider = binding.divider
        val layoutParams = divider.layoutParams as ViewGroup.MarginLayoutParams
        // The style fields are mapped onto margins as they stand: width becomes the top margin,
        // height the bottom, spacing the left and cornerRadius the right.
        layoutParams.topMargin = SizeUtils.dp2px(style.width)
        layoutParams.bottomMargin = SizeUtils.dp2px(style.height)
        layoutParams.leftMargin = SizeUtils.dp2px(style.spacing)
        layoutParams.rightMargin = SizeUtils.dp2px(style.cornerRadius)
        divider.layoutParams = layoutParams
        divider.setBackgroundColor(style.colorHex.toColorInt())

        if (isCached) {
            // Collapsing happens at once, before the file read finishes, so the full divider is
            // never shown while cached content loads.
            setCollapsed(true)
            GlobalScope.launch(Dispatchers.Main) {
                val markdownContent = withContext(Dispatchers.IO) {
                    // The file is read on the IO dispatcher so that disk access stays off the main
                    // thread; the UI work resumes on Main.
                    FileIOUtils.readFile2String(cacheFile(contentHash))
                }

                val transition = ChangeBounds().apply {
                    duration = 300
                }
                // The transition animates the collapse and the insertion of markdown together over
                // 300 ms.
                TransitionManager.beginDelayedTransition(container, transition)
                // The index is read after the read finishes because other views may have been
                // added meanwhile; the markdown goes in at the divider's current position.
                val index = container.indexOfChild(rootView)
                val markdownComponent = CollapsableMarkdownComponent(
                    true,
                    MarkdownData(markdownContent!!),
                    index,
                    contentHash
                )
                markdownComponent.render(container)
            }
        }
    }

    /**
     * Collapses or expands the divider view.
     *
     * When collapsed, the divider is visually reduced in height
     * and its children (divider line and AI button) are hidden.
     *
     * @param isCollapsed True to collapse the divider,
     *                    false to expand it.
     */
    fun setCollapsed(isCollapsed: Boolean) {
        // Guarded because setCollapsed can be called on a tracked instance before render has bound
        // its views.
        if (::binding.isInitialized) {
            if (isCollapsed) {
                val params = binding.root.layoutParams
                params.height = SizeUtils.dp2px(24f)
                binding.root.layoutParams = params

                binding.divider.visibility = View.GONE
                // Expanding restores visibility but not the original height, which stays at 24dp.
                binding.aiAction.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
                binding.aiAction.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Instances are removed from the list when their views detach from the window and added
     * again if they reattach.
     */
    companion object {
        /**
         * Tracks all rendered DividerComponent instances.
         */
        val instances = mutableListOf<DividerComponent>()
    }
}
