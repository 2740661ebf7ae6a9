/*
 * Runs the camera scanning screen. onCreateView looks up every required child view and packs them
 * into a BindingHolder. onViewCreated connects that holder to the camera preview, the permission
 * state, the click handlers and the scan pipeline, whose ImageProcessManager calls back here to
 * show loading, run recognition and deliver results. A CameraManagerRef wraps the preview view and
 * the lazily built CameraController, and the CameraX provider reaches it once its future completes
 * on the main thread. onVisibilityChanged detaches or reattaches the preview surface, pauses or
 * resumes the controller, and decides on guides, permission prompts and credit rewards. binding is
 * set only in onCreateView, so every binding!! use must come after it.
 */
package qr.barcode.scanner.camerax

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import io.AppContextProvider
import io.BaseFragment
import io.BindingHolder
import io.CameraController
import io.CameraManagerRef
import io.CameraResultCallback
import io.ControllerFactory
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.GuideRunnable
import io.LayoutChangeListener
import io.LayoutPostRunnable
import io.PendingResultHolder
import io.PermissionResultCallback
import io.ProviderReadyRunnable
import io.RemoteConfigReader
import io.ResultDispatcher
import io.ResultPost
import io.RewardAdLoader
import io.RewardPrompt
import io.ScanActionHandler
import io.SwitchClickListener
import io.SwitchRunnable
import io.ViewClicks
import io.ViewFinder
import io.WidgetHelper
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.camerax.anyscan.CreditManager
import qr.barcode.scanner.camerax.anyscan.RecognitionHandler
import qr.barcode.scanner.camerax.view.CameraFinderView
import qr.barcode.scanner.camerax.view.PreviewLayout
import qr.barcode.scanner.image.ImageProcessManager
import qr.barcode.scanner.result.ScanResultProcessor
import qr.barcode.scanner.utility.BlurResourceObserver
import qr.barcode.scanner.widgets.BoundsView
import qr.barcode.scanner.widgets.CategoryImageView
import qr.barcode.scanner.widgets.CreditLayout
import qr.barcode.scanner.widgets.MarqueeTextView

class CameraFragment : BaseFragment() {
    lateinit var creditManager: CreditManager
    lateinit var cameraManager: CameraManagerRef
    /**
     * Set to true in onViewCreated only when the permission is already granted, and re-read from
     * the system on each visible change.
     */
    @JvmField
    var hasCameraPermission = false
    @JvmField
    var isPaused = false
    /**
     * Built on the first getController() call, which onViewCreated makes when it creates
     * cameraManager.
     */
    private val controllerLazy by lazy { ControllerFactory(this).create() }
    @JvmField
    val sessionCount = DeepLearnPrefs.nextSessionCount()
    @JvmField
    var isCapturing = false
    /** Set by MainActivity when the code scanner is picked in Discovery. */
    var isQrCodeMode = false
    @JvmField
    var binding: BindingHolder? = null
    @JvmField
    var permissionRequestCount = 0
    @JvmField
    val executorScope = PendingResultHolder(6)
    @JvmField
    var scanCoordinator: ImageProcessManager? = null
    @JvmField
    var resultManager: ScanResultProcessor? = null
    lateinit var recognitionHandler: RecognitionHandler
    /**
     * Registered as field initializers so that registration happens before the fragment is
     * created, as AndroidX requires; the two launchers report to CameraResultCallback with modes 1
     * and 2.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), CameraResultCallback(this, 1)::onResult)
    val otherResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultCallback(this, 2)::onResult)

    override fun onDestroy() {
        super.onDestroy()
        // Released on fragment destroy, not on view destroy, so pending work can outlive the view.
        executorScope.executor.shutdown()
        executorScope.scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        lifecycle.addObserver(BlurResourceObserver())
        // A zero delay still defers the runnable until after this method returns.
        this.view?.postDelayed(SwitchRunnable(13, binding), 0)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CameraResultCallback(this, 0))
        // Asks for insets to be dispatched again so the listener set just above also receives the
        // current insets.
        ViewCompat.requestApplyInsets(binding.root)
        binding.actionLayout.apply {
            // y is only meaningful after a finished layout; before that, a LayoutChangeListener on
            // the same binding is registered to run once layout happens.
            if (isLaidOut && !isLayoutRequested) {
                binding.finderView.setBottomPosition(y)
                // Runs after setBottomPosition, so it reads the finder rect after the bottom has
                // been updated.
                binding.previewLayout.setPosition(binding.finderView.getFinderRect())
            } else addOnLayoutChangeListener(LayoutChangeListener(0, binding))
        }
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) hasCameraPermission = true
        else {
            // Without permission, the placeholder background is shown together with the flash and
            // gallery buttons.
            binding.noPermissionBg.visibility = View.VISIBLE
            binding.flash.visibility = View.VISIBLE
            binding.gallery.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.bg_deepll).into(binding.noPermissionBg)
        }
        val context = requireContext()
        // This getController() call creates the lazy controller.
        cameraManager = CameraManagerRef(context, binding.previewView, getController())
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The main executor lets ProviderReadyRunnable touch views; cameraManager is assigned
        // first because it is passed in here.
        cameraProviderFuture.addListener(
            ProviderReadyRunnable(14, cameraProviderFuture, cameraManager),
            ContextCompat.getMainExecutor(context)
        )
        creditManager = CreditManager(this)
        recognitionHandler = RecognitionHandler(this, cameraManager)

        // recognitionHandler::recognize binds to the instance created just above, so the two lines
        // must keep this order.
        scanCoordinator = ImageProcessManager(
            this,
            this::startLoadingAnimation,
            recognitionHandler::recognize,
            this::handleResult
        )
        resultManager = ScanResultProcessor(this)
        binding.flash.setOnClickListener(SwitchClickListener(2, this, binding))
        ViewClicks.bind(binding.capture, CaptureClickHandler(this))
        ViewClicks.bind(binding.gallery, ScanActionHandler(this, 2))
        binding.finderView.setOnScaleListener(CameraResultCallback(this, 3))
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            // Clearing the surface provider stops preview frames while the screen is hidden.
            cameraManager.camera?.setSurfaceProvider(null)
            getController().setPaused(true)
        } else {
            // True when the scan count is below the remote limit and more than
            // guide_min_interval_s seconds have passed since last_guide_time. For example, an
            // interval of 3600 needs a gap over 3,600,000 ms. A missing time defaults to 0, so
            // that gap always passes.
            val firstTime = DeepLearnPrefs.getScanCount() < RemoteConfigReader.getLong("guide_max_anyscan_cnt") &&
                    System.currentTimeMillis() -
                    AppContextProvider.getApp().getSharedPreferences("pref_scanner", Context.MODE_PRIVATE)
                        .getLong("last_guide_time", 0) > RemoteConfigReader.getLong("guide_min_interval_s") * 1000
            hasCameraPermission = PermissionUtils.isGranted(Manifest.permission.CAMERA)
            // The guide is also shown when last_guide_time is missing or not positive, whatever
            // the scan count; in that branch no permission prompt is made here.
            if (firstTime || AppContextProvider.getApp().getSharedPreferences(
                    "pref_scanner",
                    Context.MODE_PRIVATE
                ).getLong("last_guide_time", 0) <= 0
            ) {
                view?.postDelayed(GuideRunnable(this, 2), 500)
            } else {
                // Here the placeholder follows the permission state read just above.
                binding!!.noPermissionBg.visibility = if (hasCameraPermission) View.GONE else View.VISIBLE
                if (!hasCameraPermission && permissionRequestCount == 0) {
                    requestCameraPermission(shouldShowRequestPermissionRationale = false)
                }
            }
            binding!!.boundsView.visibility = if (DeepLearnPrefs.isObjectDetectionEnabled()) View.VISIBLE else View.GONE
            if (DeepLearnPrefs.launchCount() <= 1 && !DeepLearnCheck.isVip()) {
                RewardAdLoader.forSlot(AppContextProvider.getApp(), "slot_vip_auto_reward").show(AppContextProvider.getApp())
            }
            val creditManager = creditManager
            // Passed to RewardPrompt and read only after the widget reward attempt, so whatever
            // RewardPrompt writes into it decides whether the daily reward is tried.
            val rewarded = Ref.BooleanRef()
            val rewardGranter = RewardPrompt(creditManager.fragment, rewarded)
            if (CreditManager.shownOnce && WidgetHelper.hasWidget()) {
                // Clearing the shared flag before granting stops a second widget reward on later
                // visibility changes.
                CreditManager.shownOnce = false
                rewardGranter.invoke("widget_reward_credit")
            }
            // 24*60*60*1000 = 86,400,000 ms, which fits in Int and is widened to Long for the
            // comparison with the elapsed time.
            if (!rewarded.element && System.currentTimeMillis() - DeepLearnPrefs.lastRewardTime() > 24 * 60 * 60 * 1000) {
                rewardGranter.invoke("daily_reward_credit")
            }
            creditManager.updateCredits()
            val cameraManager = cameraManager
            // Any exception while reattaching the surface is swallowed, and the controller below
            // is resumed either way.
            runCatching {
                cameraManager.camera?.setSurfaceProvider(cameraManager.previewView.surfaceProvider)
            }
            getController().setPaused(false)
        }
    }

    fun resetFlashIcon() {
        cameraManager.resetFlash(true)
        // -1 as a color int is 0xFFFFFFFF, opaque white.
        binding!!.flash.imageTintList = ColorStateList.valueOf(-1)
    }

    fun getController(): CameraController {
        return controllerLazy
    }

    fun requestCameraPermission(shouldShowRequestPermissionRationale: Boolean) {
        // Counted before the request is made, so it counts attempts, not grants.
        permissionRequestCount++
        PermissionUtils.permission(Manifest.permission.CAMERA)
            .callback(PermissionResultCallback(this, shouldShowRequestPermissionRationale))
            .request()
    }

    fun startLoadingAnimation() {
        binding!!.previewLayout.visibility = View.VISIBLE
        // The runnable runs after the layout that the visibility change causes.
        binding!!.previewLayout.post(LayoutPostRunnable(binding!!.previewLayout, 0))
        // Also hides the marquee text and the action layout.
        setPreviewVisible(true)
    }

    fun setPreviewVisible(show: Boolean) {
        val binding = binding!!
        if (show) {
            binding.previewLayout.visibility = View.VISIBLE
            binding.marqueeTextView.visibility = View.GONE
            binding.actionLayout.visibility = View.GONE
        } else {
            // Hiding the preview does not make the marquee text visible again.
            binding.previewLayout.visibility = View.GONE
            binding.actionLayout.visibility = View.VISIBLE
        }
    }

    fun handleResult(results: List<*>, complete: Boolean) {
        val dispatcher = ResultDispatcher(this, results, complete)
        // Results are handed to ResultDispatcher only through the ResultPost given to
        // finishLoading, not directly here.
        binding!!.previewLayout.finishLoading(ResultPost(1, dispatcher, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_camera, container, false)
        // Tracks the ID being looked up, so the exception below can name the view that is missing.
        var id = R.id.actionLayout
        run {
            // The first missing view leaves run through return@run and reaches the throw.
            // ad_container, camera and guideline are checked to exist but are not kept.
            val actionLayout = ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            id = R.id.ad_container
            ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            id = R.id.boundsView
            val boundsView = ViewFinder.findChildViewById(id, rootView) as BoundsView? ?: return@run
            id = R.id.camera
            ViewFinder.findChildViewById(id, rootView) as ImageView? ?: return@run
            id = R.id.capture
            val capture = ViewFinder.findChildViewById(id, rootView) as ImageView? ?: return@run
            id = R.id.category_image_view
            val categoryImageView = ViewFinder.findChildViewById(id, rootView) as CategoryImageView? ?: return@run
            id = R.id.credit_layout
            val creditLayout = ViewFinder.findChildViewById(id, rootView) as CreditLayout? ?: return@run
            id = R.id.finderView
            val finderView = ViewFinder.findChildViewById(id, rootView) as CameraFinderView? ?: return@run
            id = R.id.flash
            val flash = ViewFinder.findChildViewById(id, rootView) as ImageView? ?: return@run
            id = R.id.gallery
            val gallery = ViewFinder.findChildViewById(id, rootView) as ImageView? ?: return@run
            id = R.id.guideline
            ViewFinder.findChildViewById(id, rootView) as Guideline? ?: return@run
            id = R.id.marqueeTextView
            val marqueeTextView = ViewFinder.findChildViewById(id, rootView) as MarqueeTextView? ?: return@run
            id = R.id.noPermissionBg
            val noPermissionBg = ViewFinder.findChildViewById(id, rootView) as ImageView? ?: return@run
            id = R.id.previewLayout
            val previewLayout = ViewFinder.findChildViewById(id, rootView) as PreviewLayout? ?: return@run
            id = R.id.preview_view
            val previewView = ViewFinder.findChildViewById(id, rootView) as PreviewView? ?: return@run
            id = R.id.shutter
            val shutter = ViewFinder.findChildViewById(id, rootView) as FrameLayout? ?: return@run
            binding = BindingHolder(
                rootView as ConstraintLayout,
                actionLayout,
                boundsView,
                capture,
                categoryImageView,
                creditLayout,
                finderView,
                flash,
                gallery,
                marqueeTextView,
                noPermissionBg,
                previewLayout,
                previewView,
                shutter
            )
            return rootView
        }
        // Reached only when a required view is missing; the message names it by resource name.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(id)))
    }
}
