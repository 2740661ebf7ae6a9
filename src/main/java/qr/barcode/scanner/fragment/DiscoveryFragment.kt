/*
 * Builds a discovery screen of scan categories from a JSON category config and a JSON map of
 * translations, falling back to the defaults below when nothing is stored or the config fails to
 * parse. onCreateView inflates the layout and checks its required views. onViewCreated fits the
 * toolbar under the status bar, picks the stored or default config and renders it through
 * setupCategory, then launches a coroutine with the same inputs. setupCategory turns the config
 * into Category lists and rebuilds the container with a header and a list view for each non-empty
 * category. The binding set in onCreateView is read by every later step and cleared in
 * onDestroyView.
 */
package qr.barcode.scanner.fragment

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.BarUtils
import io.ActivityBinding
import io.AnalyticsLogger
import io.BaseFragment
import io.Category
import io.CategoryConfig
import io.CategoryInitializer
import io.DeepLearnPrefs
import io.DiscoveryViewModel
import io.DynamicTextViewInitializer
import io.ItemSelection
import io.OneShotLayoutListener
import io.PrefsCache
import io.TranslationItem
import io.ViewFinder
import io.addDynamicView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import qr.barcode.scanner.view.AdaptiveHorizontalScrollView
import qr.barcode.scanner.widgets.CreditLayout
import java.util.Locale

/**
 * Fallback config with two categories, "popular" with style "highlight" and "explore" with style
 * "standard", each item naming an asset image; it is used when no config is stored and when a
 * stored config fails to decode.
 */
private const val DEFAULT_CATEGORY_CONFIG = "\n{\n  \"i18n\": [\"en\", \"ar\", \"de\", \"es\", \"fr\", \"in\", \"it\", \"ja\", \"ko\", \"ms\", \"pt\", \"ru\", \"th\", \"tr\", \"vi\", \"zh-rCN\", \"zh-rTW\"],\n  \"categories\": [\n    {\n      \"id\": \"popular\",\n      \"title\": \"Popular\",\n      \"style\": \"highlight\",\n      \"items\": [\n        {\n          \"name\": \"plant\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_plant.png\",\n          \"title\": \"Plants\",\n          \"desc\": \"\"\n        },\n        {\n          \"name\": \"stone\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_stone.png\",\n          \"title\": \"Stone\",\n          \"desc\": \"\"\n        },\n        {\n          \"name\": \"animal\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_animal.png\",\n          \"title\": \"Animal\",\n          \"desc\": \"\"\n        }\n      ]\n    },\n    {\n      \"id\": \"explore\",\n      \"title\": \"Explore\",\n      \"style\": \"standard\",\n      \"items\": [\n        {\n          \"name\": \"qrcode\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_categoryqrcode_hand.png\",\n          \"title\": \"Test\",\n          \"desc\": \"This is a Qrcode\"\n        },\n        {\n          \"name\": \"food\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_food.png\",\n          \"title\": \"Food\",\n          \"desc\": \"Earth's hidden treasures\"\n        },\n        {\n          \"name\": \"landscape\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_landscape.png\",\n          \"title\": \"Landscape\",\n          \"desc\": \"Nature's best views\"\n        },\n        {\n          \"name\": \"landmark\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_landmark.png\",\n          \"title\": \"Landmark\",\n          \"desc\": \"World wonders at a glance\"\n        },\n        {\n          \"name\": \"art\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_art.png\",\n          \"title\": \"Art\",\n          \"desc\": \"Art history in your pocket\"\n        },\n        {\n          \"name\": \"coin\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_coin.png\",\n          \"title\": \"Coin\",\n          \"desc\": \"Currency stories decoded\"\n        },\n        {\n          \"name\": \"vehicle\",\n          \"labelIcon\": \"\",\n          \"image\": \"file:///android_asset/categories/scan_category_vehicle.png\",\n          \"title\": \"Vehicle\",\n          \"desc\": \"Every vehicle identified\"\n        }\n      ]\n    }\n  ]\n}\n"
/**
 * Fallback translations keyed by category id or item type. It has no "qrcode" entry, so under
 * these defaults that item is dropped unless it is built in.
 */
private const val DEFAULT_TRANSLATIONS =
    "\n{\n  \"popular\": {\n    \"title\": \"Popular\"\n  },\n  \"explore\": {\n    \"title\": \"Explore\"\n  },\n  \"plant\": {\n    \"labelIcon\": \"Hot\",\n    \"title\": \"Plants\",\n    \"desc\": \"Identify any plant species\"\n  },\n  \"food\": {\n    \"labelIcon\": \"Popular\",\n    \"title\": \"Food\",\n    \"desc\": \"Discover food information\"\n  },\n  \"animal\": {\n    \"labelIcon\": \"\",\n    \"title\": \"Animal\",\n    \"desc\": \"Recognize animal species\"\n  },\n  \"stone\": {\n    \"labelIcon\": \"\",\n    \"title\": \"Stone\",\n    \"desc\": \"Earth's hidden treasures\"\n  },\n  \"landscape\": {\n    \"labelIcon\": \"\",\n    \"title\": \"Landscape\",\n    \"desc\": \"Nature's best views\"\n  },\n  \"landmark\": {\n    \"labelIcon\": \"\",\n    \"title\": \"Landmark\",\n    \"desc\": \"World wonders at a glance\"\n  },\n  \"art\": {\n    \"labelIcon\": \"\",\n    \"title\": \"Art\",\n    \"desc\": \"Art history in your pocket\"\n  },\n  \"vehicle\": {\n    \"labelIcon\": \"\",\n    \"title\": \"Vehicle\",\n    \"desc\": \"Every vehicle identified\"\n  },\n  \"coin\": {\n    \"labelIcon\": \"\",\n    \"title\": \"Coin\",\n    \"desc\": \"Currency stories decoded\"\n  }\n}\n"

class DiscoveryFragment : BaseFragment() {
    /**
     * The code reads first as the categories container and second as the toolbar; it is null after
     * onDestroyView, so the later !! reads need a live view.
     */
    var binding: ActivityBinding? = null

    /**
     * Set only in onViewCreated's laid-out branch, which is why setUserVisibleHint checks
     * isInitialized first.
     */
    lateinit var creditLayout: CreditLayout

    val viewStateHolder = DiscoveryViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_discovery, container, false)
        // Tracks the view being looked up so the exception below names the first missing one; the
        // checks run container, then toolbar, then title.
        var missingId = R.id.categoriesContainer
        val categoriesContainer = ViewFinder.findChildViewById(R.id.categoriesContainer, view) as LinearLayout?
        if (categoriesContainer != null) {
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.tv_custom_title
                if (ViewFinder.findChildViewById(R.id.tv_custom_title, view) as TextView? != null) {
                    // Any root other than a FrameLayout makes this cast throw.
                    val root = view as FrameLayout
                    binding = ActivityBinding(root, categoriesContainer, toolbar, null, 13)
                    return root
                }
            }
        }
        // For example, a layout without R.id.toolbar fails here with that id's full resource name
        // in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! after this throws until onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding!!.second as Toolbar
        // Padding and the menu lookup need a measured toolbar, so if layout has not happened or is
        // pending, the work goes to a one-shot layout listener.
        if (!toolbar.isLaidOut
            || toolbar.isLayoutRequested
        ) {
            toolbar.addOnLayoutChangeListener(OneShotLayoutListener(toolbar, this, 1))
        } else {
            val statusBarHeight: Int = BarUtils.getStatusBarHeight()
            // Only the top padding changes, to the status bar height; the other three paddings are
            // kept.
            toolbar.setPadding(toolbar.paddingLeft, statusBarHeight, toolbar.paddingRight, toolbar.paddingBottom)
            creditLayout = toolbar.menu.findItem(R.id.action_credit)
                .actionView as CreditLayout
        }
        val preferences: PrefsCache = PrefsCache.getInstance("anyscan_config")
        val config = preferences.prefs.getString("category_config", "")
        val translatedConfig = preferences.prefs.getString("translated_config", "")
        // An empty stored config gets the default with empty translations, which makes
        // setupCategory pick translations by locale; a stored config is paired with the stored
        // translated config.
        if (config!!.isEmpty()) {
            setupCategory(DEFAULT_CATEGORY_CONFIG, "")
        } else {
            setupCategory(config, translatedConfig!!)
        }
        // Receives the prefs and the exact strings rendered above; it runs in lifecycleScope, so
        // it is cancelled when the fragment is destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(
            block = `DiscoveryFragment$onViewCreated$2`(
                preferences,
                config,
                translatedConfig,
                this,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Only becoming visible does anything: the tab view is logged and, if the credit widget
        // exists, it is given the current credit count and refreshed.
        if (isVisibleToUser) {
            AnalyticsLogger.logEvent("tab_discovery_show")
            if (::creditLayout.isInitialized) {
                creditLayout.setCoinCount(DeepLearnPrefs.getCredits())
                creditLayout.refresh(false)
            }
        }
    }

    fun setupCategory(
        config: String,
        translatedConfig: String
    ) {
        // Debug message that is built but never used.
        "setupCategory \n" + translatedConfig.take(10)
        // A config that fails to decode is logged with the exception message and replaced by the
        // default, so a bad stored config still leaves the default categories on screen.
        val categoryConfig: CategoryConfig = try {
            Json.Default.decodeFromString(CategoryConfig.Companion.serializer(), config)
        } catch (e: Exception) {
            AnalyticsLogger.logEvent(
                "category_config_parse_error",
                bundleOf("message" to e.message)
            )
            Json.Default.decodeFromString(CategoryConfig.Companion.serializer(), DEFAULT_CATEGORY_CONFIG)
        }
        var translationJson: String = translatedConfig
        // With no translated config, the table for the device language code is used, e.g. "de" on
        // a German device, and DEFAULT_TRANSLATIONS if there is none.
        if (translatedConfig.isEmpty()) {
            translationJson = CategoryConfig.translations[Locale.getDefault().language]
                ?: DEFAULT_TRANSLATIONS
        }

        val translations: Map<String, TranslationItem> = Json.Default.decodeFromString(
            MapSerializer(String.serializer(), TranslationItem.serializer()),
            translationJson
        )
        val categories = ArrayList<Category>()
        for (element in categoryConfig.categories) {
            val title = translations[element.id]?.title ?: element.title
            // Items that are not built in are only shown when a translation exists for them.
            val visibleItems = ArrayList<ItemSelection>()
            for (item in element.items) {
                if (!item.isBuiltIn() && translations[item.type] == null) {
                    continue
                }
                visibleItems.add(item)
            }
            val translatedItems = ArrayList<ItemSelection>()
            for (item in visibleItems) {
                var result = item
                // Others keep their type and image but take labelIcon, title and desc from the
                // translation. For example, a non-built-in "plant" item under the defaults gets
                // the label "Hot". The !! below cannot fail because the filter above kept only
                // items that have a translation.
                if (!item.isBuiltIn()) {
                    val translation = translations[item.type]!!
                    result = ItemSelection(
                        item.type,
                        translation.labelIcon,
                        item.image,
                        translation.title,
                        translation.desc
                    )
                }
                translatedItems.add(result)
            }
            categories.add(Category(element.id, title, element.style, translatedItems))
        }
        (binding!!.first as LinearLayout).removeAllViews()
        // A category whose items were all filtered out adds nothing, not even its header.
        categories.forEachIndexed { index, category ->
            if (category.items.isNotEmpty()) {
                (binding!!.first as LinearLayout).addDynamicView(
                    TextView::class.java,
                    0,
                    DynamicTextViewInitializer(category, this, index)
                )
                // "highlight" gets a horizontal scroll view and "standard" a RecyclerView, each
                // with its own CategoryInitializer mode; any other style leaves only the header.
                val style = category.style
                if (style == "highlight") {
                    (binding!!.first as LinearLayout).addDynamicView(
                        AdaptiveHorizontalScrollView::class.java,
                        0,
                        CategoryInitializer(category, this, 0)
                    )
                } else if (style == "standard") {
                    (binding!!.first as LinearLayout).addDynamicView(
                        RecyclerView::class.java,
                        0,
                        CategoryInitializer(category, this, 1)
                    )
                }
            }
        }
    }
}
