/*
 * Drives the create tab, with two icon grids, a toolbar menu and several ad slots. onCreate caches
 * the host activity, and onCreateView inflates the layout and builds the binding by hand, throwing
 * if a required view is missing. binding must be set there before onViewCreated or onResume touch
 * it. onViewCreated wires the toolbar and grids and starts loading the slot_icon ad. Every
 * onResume refreshes the remove-ads icon for VIP status and, for other users, reloads whichever
 * native slots AdPolicy enables.
 */
package qr.barcode.scanner.fragment

import all.qrcodescanner.barcode.qrcode.scanner.R
import all.qrcodescanner.barcode.qrcode.scanner.databinding.CreateFragmentLayoutBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.ads.AdSize
import io.AdLog
import io.AdPolicy
import io.AdRequestConfig
import io.AnalyticsLogger
import io.AppContextProvider
import io.BaseFragment
import io.CompleterCallback
import io.DeepLearnCheck
import io.IconAdapter
import io.ParsedResultConstants
import io.RewardAdLoader
import io.AdLoadCallback
import io.StoreLauncher
import io.TaskSpec
import java.util.HashSet
import kotlin.math.max

class CreateFragment : BaseFragment() {

    val slotName = "slot_icon"

    /**
     * Both arrays are fixed at construction from ParsedResultConstants, nine built-in entries
     * first and eight external services after.
     */
    val iconResIds = ParsedResultConstants.run {
        arrayOf(
            CLIPBOARD, CALENDAR, TEXT, URL, WIFI, CONTACT, EMAIL, SMS, PHONE
        )
    }
    val extIconResIds = ParsedResultConstants.run {
        arrayOf(
            FACEBOOK, TWITTER, INSTAGRAM, WHATSAPP, TIKTOK, YOUTUBE, PAYPAL, SPOTIFY,
        )
    }

    var launcher: ActivityResultLauncher<Intent>? = null
    lateinit var binding: CreateFragmentLayoutBinding
    /**
     * This private field shadows Fragment's activity property, so the calls below that need the
     * live host use getActivity() explicitly.
     */
    private var activity: FragmentActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In onViewCreated, this.view is the same root as the view parameter, so both lookups
        // reach the same toolbar.
        val toolbar = this.view?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setTitle(R.string.menu_generate)
        toolbar?.setTitleTextColor(resources.getColor(R.color.black))
        val menuToolbar = view.findViewById<Toolbar>(R.id.toolbar)
        menuToolbar?.inflateMenu(R.menu.menu_home_default)
        menuToolbar?.setOnMenuItemClickListener(CompleterCallback(23, this))

        // This tab shares the home screen with the history tab, whose toolbar is the action bar
        // for its select-mode menu; taking the bar here would clear this toolbar's own menu and
        // listener, so this toolbar stays a plain one.


        binding.mainIconList.adapter = IconAdapter(this, true)
        binding.mainIconList.layoutManager = GridLayoutManager(context, 3)
        (binding.mainIconList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true

        binding.extIconList.adapter = IconAdapter(this, false)
        binding.extIconList.layoutManager = GridLayoutManager(context, 3)
        (binding.extIconList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true



        // Loads slot_icon with AdRequestConfig(1) and a one-second retry delay, and results go to
        // TaskSpec(7, this); the log line records which listener was attached.
        val iconAdLoader = RewardAdLoader.forSlot(getActivity(), slotName)
        val loadListener = TaskSpec(7, this)
        AdLog.info("load " + iconAdLoader.slot + " listen: " + loadListener)
        iconAdLoader.load(
            getActivity(),
            AdRequestConfig(1).apply { retryDelayMillis = 1000L },
            loadListener
        )
    }

    override fun onBackPressed(): Boolean {
        // Always returns false, because this tab keeps no state of its own that a back press
        // should unwind.
        return false
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume so the icon follows VIP status changes, and findItem can
        // return null, hence the safe calls.
        if (DeepLearnCheck.isVip()) {
            val menuItem = binding.toolbar.menu.findItem(R.id.action_remove_ads)
            menuItem?.icon = resources.getDrawable(R.drawable.icon_vip)
        } else {
            val menuItem = binding.toolbar.menu.findItem(R.id.action_remove_ads)
            menuItem?.setIcon(R.drawable.ic_remove_ads)
        }
        if (DeepLearnCheck.isVip()) {
            // Nothing in this class makes the container visible again, so it stays hidden for the
            // life of this view.
            view?.findViewById<ViewGroup>(R.id.ad_container)?.visibility = View.GONE

        } else {
            // Each native slot is requested only when AdPolicy enables it, and is requested again
            // on every resume.
            if (AdPolicy.isSlotEnabled("slot_history_native")) {

                // The history slot is limited to the "pl" and "fbnative_banner" types, with two
                // retries spaced one second apart.
                val requestConfig = AdRequestConfig(0).apply {
                    minInterval = 300L
                    maxRetries = 2L
                    adTypes = HashSet<String>().apply {
                        add("pl")
                        add("fbnative_banner")
                    }
                    retryDelayMillis = 1000L
                }

                RewardAdLoader.forSlot(
                    getActivity(),
                    "slot_history_native"
                ).apply {
                    // The anchored adaptive size takes a width in dp, so the screen width in
                    // pixels is converted first.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        requireContext(),
                        StoreLauncher.pxToDp(requireActivity(), StoreLauncher.getScreenWidth(requireActivity()))
                    )
                }.load(
                    getActivity(),
                    requestConfig,
                    AdLoadCallback(9, this)
                )


            }
            if (AdPolicy.isSlotEnabled("slot_create_native")) {
                val adLoader = RewardAdLoader.forSlot(getActivity(), "slot_create_native")

                val screenWidth = StoreLauncher.pxToDp(
                    AppContextProvider.getApp(),
                    StoreLauncher.getScreenWidth(AppContextProvider.getApp())
                )
                // Width is 90% of the screen but at least 320 dp, and height keeps a 300:250
                // ratio, e.g. 411 dp gives 369 x 307, while 340 dp gives 306, raised to 320 x 266.
                val adWidth = max(320, screenWidth * 9 / 10)
                val adHeight = adWidth * 250 / 300
                adLoader.adSize = AdSize(adWidth, adHeight)
                // This single-argument load passes neither a request config nor a callback.
                adLoader.load(getActivity())
            }
        }
        AnalyticsLogger.logEvent("tab_create_show")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this.getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binds views by hand: i always holds the id being looked up, so if a lookup fails the
        // exception below names that view.
        val inflate = inflater.inflate(R.layout.create_fragment_layout, container, false)
        var i = R.id.ad_container
        val adContainer = inflate.findViewById<CardView>(i)
        if (adContainer != null) {
            i = R.id.ext_icon_list
            val extIconList = inflate.findViewById<RecyclerView>(i)
            if (extIconList != null) {
                i = R.id.main_icon_list
                val mainIconList = inflate.findViewById<RecyclerView>(i)
                if (mainIconList != null) {
                    i = R.id.toolbar
                    val toolbar = inflate.findViewById<Toolbar>(i)
                    if (toolbar != null) {
                        // The cast requires the layout root to be a LinearLayout and throws
                        // ClassCastException otherwise.
                        val adBinding = CreateFragmentLayoutBinding(
                            inflate as LinearLayout,
                            extIconList,
                            mainIconList,
                            toolbar
                        )
                        binding = adBinding
                        return inflate
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still set to that view's id.
        val resourceName = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
