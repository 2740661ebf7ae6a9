/*
 * Shows a three-page onboarding pager and ends it either by finishing directly or by opening a
 * purchase screen first. onCreate inflates the layout, requires the pager child, wraps root and
 * pager in a binding and gives the pager an adapter whose callback holds this activity.
 * finishWelcome stores a preference flag, checks remote config and billing data, then finishes.
 * revealNextButton adds a full-screen overlay and grows it in a circle from the next button; a
 * listener holding this activity receives the animation's events.
 */
package qr.barcode.scanner.anyscan.welcome

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.AnalyticsLogger
import io.IndexedAnimatorListener
import io.IndexedCallback
import io.OnboardingAdapter
import io.PrefsCache
import io.RemoteConfigReader
import io.TwoViewBinding
import io.VipLauncher
import io.ViewFinder
import io.WelcomePage
import io.WindowConfigurator
import qr.barcode.scanner.billing.BillingProvider

class WelcomeActivity : AppCompatActivity() {

    lateinit var binding: TwoViewBinding
    var adapter: OnboardingAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_welcome, null, false)
        // If the inflated view has no viewPager child, this throws with the resource name, so the
        // screen fails at startup rather than later.
        val pager = ViewFinder.findChildViewById(R.id.viewPager, view) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.viewPager)
            )
        // The root of activity_welcome must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        binding = TwoViewBinding(2, layout, pager)
        setContentView(layout)

        WindowConfigurator.configure(window)

        AnalyticsLogger.logEvent("welcome_page_show")

        // Each page pairs a text resource with a raw resource and a string; only the last page
        // sets the boolean to true.
        val pages = listOf(
            WelcomePage(
                getString(R.string.welcome_text_1),
                R.raw.welcome_img1,
                " ", false
            ),
            WelcomePage(
                getString(R.string.welcome_text_2),
                R.raw.welcome_img2,
                "\n", false
            ),
            WelcomePage(
                getString(R.string.welcome_text_3),
                R.raw.welcome_img3,
                "\n", true
            )
        )

        adapter = OnboardingAdapter(pages, IndexedCallback(23, this))
        (binding.viewPager as ViewPager2).adapter = adapter
    }

    override fun onBackPressed() {
        // Back navigation is disabled on the welcome screen.
    }

    fun finishWelcome() {
        // MainActivity reads this flag to open the welcome pages only on a first launch.
        PrefsCache.getInstance("").prefs.edit().putBoolean("has_shown_welcome", true).apply()
        // Only the exact value "purchase" takes this branch; any other value finishes straight
        // away.
        if (RemoteConfigReader.getString("conf_welcome_land_page") == "purchase") {
            val product = BillingProvider.getInstance(this).skuInfo.value
            // With empty product info, the purchase screen is not opened and a non-fatal exception
            // is recorded instead.
            if (product.isEmpty()) {
                FirebaseCrashlytics.getInstance().recordException(Exception("bill_not_ready"))
            } else {
                VipLauncher.start(this, "welcome")
            }
        }
        // Runs on every path, after any purchase screen has been started.
        finishAfterTransition()
    }

    fun revealNextButton() {
        val revealView = View(this)
        revealView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        revealView.setBackgroundColor(Color.parseColor("#2196F3"))
        (binding.rootContainer as ViewGroup).addView(revealView)

        // findViewById searches this child's whole subtree, so it returns the first btnNext found
        // under it.
        val currentPage = (binding.viewPager as ViewPager2).getChildAt(0)
        val nextButton = currentPage.findViewById<View>(R.id.btnNext)
        val location = IntArray(2)
        nextButton.getLocationInWindow(location)
        val cx = location[0] + nextButton.width / 2
        val cy = location[1] + nextButton.height / 2
        // Distance from the centre to the farthest corner, so the circle covers the overlay:
        // centre (900, 1800) in 1080x1920 gives hypot(900, 1800) ≈ 2012.
        val maxRadius = Math.hypot(
            maxOf(cx, revealView.width - cx).toDouble(),
            maxOf(cy, revealView.height - cy).toDouble()
        ).toFloat()

        // The start radius is half the button width, so the circle begins at about the button's
        // size.
        val reveal = ViewAnimationUtils.createCircularReveal(
            revealView,
            cx,
            cy,
            nextButton.width / 2f,
            maxRadius
        )
        reveal.duration = 400L
        reveal.addListener(IndexedAnimatorListener(3, this))
        reveal.start()
    }

    companion object {
        const val initialState = 0
    }
}
