/*
 * Holds one untyped value whose type depends on the selectorId chosen at construction, and
 * implements many unrelated callback, provider and factory interfaces on top of it. Each
 * constructor stores the object that later methods cast back from value. For example, the flow
 * read by getState and setState, the map kept by convertPointerEvents, the scratch buffer used by
 * parseId3Tag and the config used by setCaptureRequestOption. A method called on a holder whose
 * value has a different type fails with ClassCastException. The Lottie cache helpers work
 * together: findCachedFile and writeToCache build names with cacheFileName and place them in the
 * folder that getNetworkCacheDir prepares.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.RemoteException
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.Config
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.utils.ImageUtil
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.airbnb.lottie.network.FileExtension
import com.google.android.gms.internal.ads.zzagh
import com.google.android.gms.internal.ads.zzay
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import qr.barcode.scanner.activity.MainActivity

/**
 * onSuccess, onFailure and get() branch on selectorId, while every other method assumes one fixed
 * type for value, so each instance is only meant for the methods that match how it was built.
 */
public class DispatchHolder : SgHandler, TfHandler, GcCallback, RpProvider, ValueSupplier, DsListener, LoaderCallback, LwListener, CaAction, DcCallback, ElCallback, QfCallback, XvCallback {

    /**
     * Chosen by the constructor and never changed; it selects the branch in onSuccess, onFailure
     * and get(), and for the Int-only constructor it also decides what value is created.
     */
    @JvmField
    val selectorId: Int

    /**
     * Its type depends on the constructor and selectorId; every method casts it to the type it
     * expects.
     */
    @JvmField
    var value: Any? = null

    constructor(selectorId: Int, value: Any?) {
        this.selectorId = selectorId
        this.value = value
    }

    /**
     * The Boolean is ignored and value stays null; DEFAULT is built this way.
     */
    constructor(selectorId: Int, bool: Boolean) {
        this.selectorId = selectorId
    }

    /**
     * Creates the default value for the selector: 10 makes a flow starting at IdleState.VALUE,
     * which getState and setState read, and 18 makes the LongKeyMap used by convertPointerEvents.
     * 25 makes the 10-byte ParsableBuffer that parseId3Tag peeks headers into, and any selector
     * without a case gets the MutableConfig used by setCaptureRequestOption.
     */
    constructor(selectorId: Int) {
        this.selectorId = selectorId
        when (selectorId) {
            10 -> {
                this.value = StateFlows.create(IdleState.VALUE)
            }

            11 -> {
                this.value = ArrayDeque<Any>()
            }

            18 -> {
                this.value = LongKeyMap(null)
            }
            20 -> {
                this.value = AtomicLong()
            }
            25 -> {
                this.value = ParsableBuffer(10)
            }
            27 -> {
                this.value = Collections.EMPTY_LIST
            }
            else -> {
                this.value = MutableConfig.create()
            }
        }
    }

    // RC4 key scheduling: fills a 256-byte state table and permutes it with the key.
    constructor(key: ByteArray) {
        this.selectorId = 26
        this.value = ByteArray(256)
        var index = 0
        // Starts from the identity table, so state[i] == i before the key permutes it.
        for (position in 0..255) {
            (this.value as ByteArray)[position] = position.toByte()
        }
        var swapIndex = 0
        while (index < 256) {
            val state: ByteArray = this.value as ByteArray
            val byte: Byte = state[index]
            // The key must be non-empty, or index % key.size throws ArithmeticException. The mask
            // keeps swapIndex in 0..255 even with signed bytes: with swapIndex 250, state byte 10
            // and key byte 3, the sum 263 becomes 7, and a byte of -1 counts as 255 modulo 256.
            swapIndex = (swapIndex + byte + key[index % key.size]) and 255
            state[index] = state[swapIndex]
            state[swapIndex] = byte
            index++
        }
    }

    /**
     * On API 30 and above the view is wrapped in the API-30 controller, and below that in the
     * legacy one; both are given 19 and the holder takes selector 21.
     */
    constructor(view: View) {
        this.selectorId = 21
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(19, view)
            controller.view = view
            this.value = controller
        } else {
            this.value = InsetsControllerLegacy(19, view)
        }
    }

    /**
     * encodeJpegWithQuirk reads the quirk from this holder, and that quirk may be null.
     */
    constructor(quirks: QuirkList) {
        this.selectorId = 15
        this.value = JpegQuirkHolder(quirks)
    }

    /**
     * Same selector as the View constructor, but the controller has no view and is given the
     * WindowInsetsController directly.
     */
    constructor(insetsController: WindowInsetsController) {
        this.selectorId = 21
        val controller = InsetsControllerApi30(19, null)
        controller.insetsController = insetsController
        this.value = controller
    }

    override fun handleError(th: Throwable) {
        AdsRuntime.instance.errorReporter.report("DefaultGmsgHandlers.attributionReportingManager", th)
    }

    /**
     * For selector 14 the object is passed to the completer's b, and if that throws, the throwable
     * goes to d, so a failure there is not thrown back to the caller.
     */
    override fun onSuccess(`object`: Any?) {
        when (selectorId) {
            14 -> {
                val completer = value as androidx.concurrent.futures.b<Any?>
                try {
                    completer.b(`object`)
                } catch (th: Throwable) {
                    completer.d(th)
                }
            }

            else -> {
                val recordings = `object` as List<*>?
                LogTag.of("Recorder")
                val inProgressRecording = (value as androidx.camera.video.d).u
                throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
            }
        }
    }


    /**
     * Tries the non-temporary JSON name first, then ZIP, then GZIP, so JSON wins when more than
     * one exists; returns null when none exists, and never matches the .temp names that
     * writeToCache produces.
     */
    fun findCachedFile(str: String): File? {
        val file: File = File(getNetworkCacheDir(), cacheFileName(str, FileExtension.JSON, false))
        if (file.exists()) {
            return file
        } else {
            val file2: File = File(getNetworkCacheDir(), cacheFileName(str, FileExtension.ZIP, false))
            if (file2.exists()) {
                return file2
            } else {
                val file3: File = File(getNetworkCacheDir(), cacheFileName(str, FileExtension.GZIP, false))
                return if (file3.exists()) {
                    file3
                } else null
            }
        }

    }

    /**
     * Only valid for selector 10, whose value is the state flow.
     */
    fun getState(): TaskState {
        return (this.value as kotlinx.coroutines.flow.p).value as TaskState
    }

    /**
     * The attribution is null when the host has no ad info; the task is started with the host's
     * context, version name and the given string.
     */
    override fun accept(`object`: Any?) {
        val str = `object` as String?
        val host = this.value as AdViewHost
        val attribution = if (host.getAdInfo() != null) {
            host.getAdInfo()?.attribution
        } else {
            null
        }
        AttributionReportTask(host.context, host.getVersionInfo().versionName, str, attribution).execute()
    }

    /**
     * Selector 3 returns the Firebase app and selector 4 returns the application. Every other
     * selector returns the executor from the executor provider, and the two non-Firebase branches
     * pass their result to ProvidesChecks.
     */
    override fun get(): Any? {
        if (selectorId == 3) {
            val holder: FirebaseAppHolder = value as FirebaseAppHolder
            val app = holder.app as com.google.firebase.a?
            return app
        }
        if (selectorId != 4) {
            val module: ExecutorModule = value as ExecutorModule
            val executor = module.executorProvider.get() as Executor?
            ProvidesChecks.checkProvided(executor)
            return executor
        }
        val module: ApplicationModule = value as ApplicationModule
        val application = module.application as Application?
        ProvidesChecks.checkProvidedValue(application)
        return application
    }

    /**
     * The executors are read in one order but passed in another: disk cache, source, unlimited
     * source, animation, then the two listeners and the pool.
     */
    override fun create(): Any {
        val config: JobFactoryConfig = value as JobFactoryConfig
        val diskCacheExecutor = config.diskCacheExecutor as JobExecutor
        val jobListener = config.jobListener as com.bumptech.glide.load.engine.b
        val resourceListener = config.resourceListener as com.bumptech.glide.load.engine.b
        val sourceExecutor = config.sourceExecutor as JobExecutor
        val sourceUnlimitedExecutor = config.sourceUnlimitedExecutor as JobExecutor
        val animationExecutor = config.animationExecutor as JobExecutor
        val pool = config.pool as JobPool

        return LoadJob(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, jobListener, resourceListener, pool)
    }

    /**
     * Builds the lottie_network_cache folder under the context's cache directory each time it is
     * called, and does not check whether mkdirs succeeded.
     */
    fun getNetworkCacheDir(): File {
        val provider: LottieCacheProvider = this.value as LottieCacheProvider
        val context: Context = provider.context as Context
        val file: File = File(context.cacheDir, "lottie_network_cache")
        // A plain file with the folder's name would stop mkdirs from creating the folder, so it is
        // deleted first.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * checkState fails if a completer is already attached, so a second call leaves the first
     * completer in place. The returned label uses this holder's toString.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.b<Any?>): Any {
        val futureList = value as FutureList
        StateChecks.checkState("The result can only set once!", futureList.completer == null)
        futureList.completer = completer
        return "ListFuture[" + this + "]"
    }

    /**
     * Copies the whole first plane, sized by buffer capacity. When the quirk is present, the copy
     * may be trimmed as shown below, and the result is packed with the input's exif, size, crop,
     * rotation, transform and capture result under the given format i.
     */
    fun encodeJpegWithQuirk(input: JpegInput, i: Int): ImagePacket {
        val packet = input.packet
        val frame = packet.data as ImageFrame
        val quirk: IncorrectJpegMetadataQuirk? = (value as JpegQuirkHolder).quirk as IncorrectJpegMetadataQuirk?
        var start = 0
        var copyOfRange: ByteArray
        if (quirk != null) {
            val buffer = frame.getPlanes()[0].getBuffer()
            val capacity = buffer.capacity()
            copyOfRange = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(copyOfRange)
            var searchOffset = 2
            var offset = 2
            // Walks the JPEG segment chain up to the SOS marker; if the chain breaks,
            // looks for a later FFD8 start marker and cuts the bytes from there.
            while (true) {
                // A segment needs four bytes from offset: the 0xFF marker byte, its type byte and
                // a two-byte length. Reaching the scan marker leaves start at 0, so the copy below
                // keeps bytes 0 to limit.
                if (offset + 4 <= capacity && copyOfRange[offset] == (-1).toByte()) {
                    if (copyOfRange[offset + 1] != (-38).toByte()) {
                        // The big-endian length counts its own two bytes but not the marker, hence
                        // the +2: bytes FF E0 00 10 at offset 2 move offset to 2 + 16 + 2 = 20.
                        offset += ((copyOfRange[offset + 2].toInt() and 255) shl 8 or (copyOfRange[offset + 3].toInt() and 255)) + 2
                        continue
                    }
                } else {
                    // The search starts at byte 2, so the start marker at the very beginning of
                    // the buffer is never matched.
                    while (true) {
                        val next = searchOffset + 1
                        if (next > capacity) {
                            start = -1
                            break
                        }
                        if (copyOfRange[searchOffset] == (-1).toByte() && copyOfRange[next] == (-40).toByte()) {
                            start = searchOffset
                            break
                        }
                        searchOffset = next
                    }
                    // No later start marker found: the full copy, sized by capacity, is kept as it
                    // is.
                    if (start == -1) {
                        break
                    }
                }
                // Cuts from start up to the buffer's limit, so any bytes between limit and
                // capacity are dropped as well.
                copyOfRange =
                    Arrays.copyOfRange(
                        copyOfRange,
                        start,
                        buffer.limit()
                    )
                break
            }
        } else {
            // Without the quirk, the bytes are copied as they are, with a length equal to the
            // buffer's capacity.
            val buffer = frame.getPlanes()[0].getBuffer()
            copyOfRange = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(copyOfRange)
        }
        val exif = packet.exif
        // The exif must already be present on the packet; a null one throws here.
        Objects.requireNonNull(exif)
        val size = packet.size
        val transform = packet.sensorToBufferTransform
        val captureResult = packet.cameraCaptureResult
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        return ImagePacket(
            copyOfRange,
            exif,
            i,
            size,
            cropRect,
            rotationDegrees,
            transform,
            captureResult
        )
    }

    /**
     * Runs only when the bar's e field is set. It may show an ad, moves the pager to the chosen
     * tab, sets the status-bar flags and records the tab. It always returns false.
     */
    override fun onMenuItemSelected(var1: MenuBuilder?, var2: MenuItem): Boolean {
        val e = (value as NavigationBarView).e
        if (e != null) {
            val listener = e as MainNavListener
            val activity = listener.activity
            // An ad is considered only when the user switches to a different tab while selection
            // is not suppressed and both the global ad switch and this slot are on. A loaded ad is
            // used first, then the fallback, and nothing is shown if both are null.
            if (activity.selectedNavItemId != var2.itemId && !activity.suppressTabSelection && AdHelper.isAdEnabled() && AdPolicy.isSlotEnabled("slot_switch_ad")) {
                val adSlot = RewardAdLoader.forSlot(activity, "slot_switch_ad")
                val adStrategy = adSlot.getLoadedAd() ?: adSlot.getFallbackAd()
                adStrategy?.show(activity)
            }

            (activity.binding.bottomNavigation as BottomNavigationView).setItemTextColor(ColorStateList.valueOf(Color.BLACK))
            // Pager pages are scan 0, discover 1, history 2 and settings 3. Only the scan tab
            // keeps the white item text and skips refreshPages, and an unknown item id changes
            // nothing beyond the text color.
            when (var2.itemId) {
                R.id.nav_discover -> {
                    NavBarDecorator.apply(
                        activity.binding.bottomNavigation as BottomNavigationView,
                        -1
                    )

                    val adapter = activity.mViewPager.adapter
                    (adapter as MainPagerAdapter).refreshPages()

                    activity.mViewPager.setCurrentItem(1, true)
                    val decorView = activity.window.decorView
                    // Light status bar, laid out behind the system bars.
                    decorView.setSystemUiVisibility(9472)
                    activity.selectedNavItemId = R.id.nav_discover
                }

                R.id.nav_history -> {
                    NavBarDecorator.apply(
                        activity.binding.bottomNavigation as BottomNavigationView,
                        -1
                    )

                    val adapter = activity.mViewPager.adapter
                    (adapter as MainPagerAdapter).refreshPages()

                    activity.mViewPager.setCurrentItem(2, true)
                    val decorView = activity.window.decorView
                    decorView.setSystemUiVisibility(9472)
                    activity.selectedNavItemId = R.id.nav_history
                }
                R.id.nav_scan -> {
                    NavBarDecorator.apply(
                        activity.binding.bottomNavigation as BottomNavigationView,
                        0
                    )

                    (activity.binding.bottomNavigation as BottomNavigationView).setItemTextColor(ColorStateList.valueOf(Color.WHITE))

                    activity.mViewPager.setCurrentItem(0, true)

                    val decorView = activity.window.decorView
                    // Laid out behind the system bars, without the light status bar.
                    decorView.setSystemUiVisibility(1280)
                    activity.selectedNavItemId = R.id.nav_scan
                    // The scan event is logged only when the user picks the tab, not when the
                    // selection is suppressed.
                    if (!activity.suppressTabSelection) {
                        EventLogger.log("navigate_to_scan", mapOf("from" to "tab"))
                    }
                }

                R.id.nav_setting -> {
                    NavBarDecorator.apply(
                        activity.binding.bottomNavigation as BottomNavigationView,
                        -1
                    )

                    val adapter = activity.mViewPager.adapter
                    (adapter as MainPagerAdapter).refreshPages()

                    activity.mViewPager.setCurrentItem(3, true)
                    val decorView = activity.window.decorView
                    decorView.setSystemUiVisibility(9472)
                    activity.selectedNavItemId = R.id.nav_setting
                }

                else -> {}
            }

            // Clearing the flag here means a suppression covers only one selection.
            activity.suppressTabSelection = false
            return false
        }

        return false
    }

    /**
     * A RemoteException from the callback is logged with an empty message and not rethrown.
     */
    override fun deliver(item: AdResult) {
        try {
            (value as AdResultCallback).onResponse(item.getResponse())
        } catch (exception: RemoteException) {
            AdsLog.error("", exception)
        }
    }

    override fun onMenuModeChange(var1: MenuBuilder) {}

    /**
     * Selector 14 passes the throwable to the completer's d.
     */
    override fun onFailure(th: Throwable) {
        when (selectorId) {
            14 -> {
                (value as androidx.concurrent.futures.b<Any?>).d(th)
            }

            else -> {
                val recorder = value as androidx.camera.video.d
                StateChecks.checkState("In-progress recording shouldn't be null", false)
                throw NullPointerException()
            }
        }
    }

    /**
     * Copies configuration.c into builder.b and configuration.e into builder.c, sets builder.d and
     * builds with a(). The built config's d, b, c and e then become the context, the boolean flag,
     * the name and the callback given to FrameworkOpenHelper.
     */
    override fun createOpenHelper(configuration: com.google.zxing.qrcode.encoder.c): DatabaseOpenHelper {
        val context = value as Context
        val builder = SupportSQLiteOpenHelper.Configuration.Builder(context)
        builder.b = configuration.c as String?
        val sqLiteOpenHelperCallback = configuration.e as DatabaseCallback
        builder.c = sqLiteOpenHelperCallback
        builder.d = true

        val config = builder.a()
        val configContext = config.d as Context
        val useNoBackupDirectory = config.b
        val name = config.c as String?
        val callback = config.e as DatabaseCallback

        return FrameworkOpenHelper(configContext, name, callback, useNoBackupDirectory)
    }

    /**
     * The previousTimes map lives in value and lasts across calls, so each pointer's last pressed
     * state is remembered from one event to the next. The result maps pointer ids to changes and
     * keeps the raw input.
     */
    public fun convertPointerEvents(input: RawPointerEvent, view: AndroidComposeView): PointerChanges {
        val previousTimes = this.value as LongKeyMap
        val changes = input.pointers as ArrayList<*>

        val capacity = changes.size
        val returnList = LongKeyMap(capacity)

        for (i in 0 until changes.size) {
            val previousNode = changes[i] as PointerSample
            val previousTime = previousTimes.get(previousNode.id) as PreviousPointer?

            val timestamp: Long
            val pressed: Boolean
            val previousPosition: Long

            // A pointer with no stored record reports its own time and position as the previous
            // ones and counts as not previously pressed.
            if (previousTime == null) {
                timestamp = previousNode.uptime
                previousPosition = previousNode.position
                pressed = false
            } else {
                // The stored position is on-screen and is passed through view.J before use as the
                // previous position.
                previousPosition = view.J(previousTime.positionOnScreen)
                timestamp = previousTime.uptime
                pressed = previousTime.down
            }

            returnList.put(
                previousNode.id,
                PointerChange(
                    previousNode.id,
                    previousNode.uptime,
                    previousNode.position,
                    previousNode.down,
                    previousNode.pressure,
                    timestamp,
                    previousPosition,
                    pressed,
                    previousNode.type,
                    previousNode.historical,
                    previousNode.scrollDelta,
                    previousNode.originalEventPosition
                )
            )

            // Only pressed pointers are kept: pointer 7 down at t=100 is stored, a move at t=116
            // reports previous time 100 and pressed true, and on lift its record is removed, so a
            // later press starts fresh.
            if (previousNode.down) {
                previousTimes.put(
                    previousNode.id,
                    PreviousPointer(previousNode.uptime, previousNode.positionOnScreen, previousNode.down)
                )
            } else {
                previousTimes.remove(previousNode.id)
            }
        }

        return PointerChanges(returnList, input)
    }

    /**
     * Always inserts with REQUIRED priority into the MutableConfig that the Int constructor makes
     * for selectors without a case.
     */
    fun setCaptureRequestOption(key: CaptureRequest.Key<*>, value_: Any?) {
        val priority = Config.OptionPriority.REQUIRED
        val option = Camera2ImplConfig.createCaptureRequestOption(key)
        (this.value as MutableConfig).insertOption(option, priority, value_)
    }

    /**
     * Merges a new state instead of overwriting it. The loop repeats until stateFlow.i accepts
     * oldState and nextState, reading the current value again each time.
     */
    public fun setState(newState: TaskState) {
        var stateFlow: kotlinx.coroutines.flow.p
        var oldState: Any?
        var nextState: TaskState
        do {
            stateFlow = this.value as kotlinx.coroutines.flow.p
            oldState = stateFlow.value
            val current: TaskState = oldState as TaskState
            // A progress state is only replaced by one of higher priority; an error state is kept.
            nextState = when {
                current is CompletedState || current == IdleState.VALUE -> newState
                // Strict comparison: with current priority 2, a new state of priority 3 replaces
                // it, while priority 2 or 1 leaves it unchanged.
                current is ProgressState -> if (newState.priority > current.priority) newState else current
                current is ErrorState -> current
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!stateFlow.i(oldState, nextState))
    }

    /**
     * The size, layout direction and density are ignored; the outline always wraps the stored
     * path.
     */
    override fun createOutline(j2: Long, layoutDirection: LayoutDirection, density: ScreenDensity): ShapeOutline {
        return GenericShapeOutline(value as ShapePath)
    }

    /**
     * Writes under the temporary name in 1 KB chunks, replacing any file with that name. Both
     * streams are closed in finally blocks, the output first, even when reading or writing throws.
     */
    @Throws(IOException::class)
    fun writeToCache(str: String, inputStream: InputStream, fileExtension: FileExtension): File {
        val cacheFileName = cacheFileName(str, fileExtension, true)
        val file: File = File(getNetworkCacheDir(), cacheFileName)
        try {
            val fileOutputStream: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read: Int = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    // Peeks consecutive ID3 tags at the start of the input; decodes the first one and skips the rest.
    fun parseId3Tag(input: MediaInput, framePredicate: FramePredicate?): zzay? {
        // The scratch buffer is the 10-byte one from selector 25, matching the 10-byte header peek
        // below.
        val scratch: ParsableBuffer = this.value as ParsableBuffer
        var peekedBytes = 0
        var metadata: zzay? = null
        while (true) {
            // Reset on every tag, so a version-2 tag's smaller frame header does not carry over.
            var frameHeaderSize = 10
            try {
                val data = scratch.data
                input.peekFully(data, 0, 10, false)
            } catch (e: EOFException) {
                // Running out of input ends the scan normally; the tags found so far still count.
                break
            }
            scratch.setPosition(0)
            // Stops at the first peek whose first three bytes do not match the expected value, so
            // only tags that follow one another directly are consumed.
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // These are the three bytes that the header parse below reads as major version, one
            // skipped byte and flags.
            scratch.skipBytes(3)
            // The length read here does not include the 10 header bytes, which is why tagLength
            // adds 10.
            val framesLength = scratch.readSynchSafeInt()
            val tagLength = framesLength + 10
            run decode@{
                // metadata stays null after a failed decode, so the next tag is tried in turn;
                // only after a success are later tags skipped.
                if (metadata == null) {
                    val tagData = ByteArray(tagLength)
                    System.arraycopy(scratch.data, 0, tagData, 0, 10)
                    // The header bytes are already in scratch, so only the frame bytes are peeked
                    // after them.
                    input.peekFully(tagData, 10, framesLength, false)
                    val frames = ArrayList<zzagh>()
                    val tag = ParsableBuffer(tagLength, tagData)
                    var unsignedIntFrameSizeHack = true
                    val header: Id3Header? = run header@{
                        if (tag.bytesLeft() < 10) {
                            MediaLog.warn("Data too short to be an ID3 tag")
                            return@header null
                        }
                        val id = tag.readUnsignedInt24()
                        if (id == 4801587) {
                            val majorVersion = tag.readUnsignedByte()
                            tag.skipBytes(1)
                            val flags = tag.readUnsignedByte()
                            var framesSize = tag.readSynchSafeInt()
                            // Version 2 with flag 0x40 is rejected, versions 3 and 4 adjust the
                            // size for flag 0x40, and any other version is rejected.
                            if (majorVersion == 2) {
                                if ((flags and 0x40) != 0) {
                                    MediaLog.warn("Skipped ID3 tag with majorVersion=2 and undefined compression scheme")
                                    return@header null
                                }
                            } else if (majorVersion == 3) {
                                if ((flags and 0x40) != 0) {
                                    // Version 3 reads a plain four-byte size that does not count
                                    // itself: a size of 6 skips 6 bytes and turns 500 frame bytes
                                    // into 490.
                                    val extendedHeaderSize = tag.readUnsignedIntToInt()
                                    tag.skipBytes(extendedHeaderSize)
                                    framesSize -= extendedHeaderSize + 4
                                }
                            } else {
                                if (majorVersion != 4) {
                                    ValueLog.warn(majorVersion, "Skipped ID3 tag with unsupported majorVersion=")
                                    return@header null
                                }
                                if ((flags and 0x40) != 0) {
                                    // Version 4 reads a synchsafe size that counts its own four
                                    // bytes, so 4 fewer bytes are skipped and the full size is
                                    // subtracted.
                                    val extendedHeaderSize = tag.readSynchSafeInt()
                                    tag.skipBytes(extendedHeaderSize - 4)
                                    framesSize -= extendedHeaderSize
                                }
                                // For version 4, flag 0x10 takes a further 10 bytes off the frame
                                // data.
                                if ((flags and 0x10) != 0) {
                                    framesSize -= 10
                                }
                            }
                            // The 0x80 flag only counts for versions below 4.
                            val isUnsynchronized = majorVersion < 4 && (flags and 0x80) != 0
                            Id3Header(majorVersion, framesSize, isUnsynchronized)
                        } else {
                            MediaLog.warn(
                                "Unexpected first three bytes of ID3 tag header: 0x" + String.format("%06X", id)
                            )
                            null
                        }
                    }
                    if (header != null) {
                        val startPosition = tag.position
                        val majorVersion = header.majorVersion
                        if (majorVersion == 2) {
                            frameHeaderSize = 6
                        }
                        val isUnsynchronized = header.isUnsynchronized
                        var framesSize = header.framesSize
                        // Unsynchronization shrinks the data, so the size is recomputed before it
                        // bounds the frames.
                        if (isUnsynchronized) {
                            framesSize = Id3Decoder.removeUnsynchronization(framesSize, tag)
                        }
                        // Keeps frame decoding within this tag's declared frame data.
                        tag.setLimit(startPosition + framesSize)
                        if (!Id3Decoder.validateFrames(tag, majorVersion, frameHeaderSize, false)) {
                            // A version-4 tag that fails the normal check gets a second check with
                            // the other frame-size rule. If that passes, unsignedIntFrameSizeHack
                            // stays true for decoding.
                            if (majorVersion != 4 || !Id3Decoder.validateFrames(tag, 4, frameHeaderSize, true)) {
                                ValueLog.warn(majorVersion, "Failed to validate ID3 tag with majorVersion=")
                                metadata = null
                                return@decode
                            }
                        } else {
                            unsignedIntFrameSizeHack = false
                        }
                        // Frames are decoded while a full frame header still fits, and frames that
                        // decode to null are dropped.
                        while (tag.bytesLeft() >= frameHeaderSize) {
                            val frame: zzagh? =
                                Id3Decoder.decodeFrame(majorVersion, tag, unsignedIntFrameSizeHack, framePredicate)
                            if (frame != null) {
                                frames.add(frame)
                            }
                        }
                        metadata = zzay(frames)
                    } else {
                        metadata = null
                    }
                } else {
                    // Later tags are only skipped; the 10 header bytes were already peeked, so
                    // framesLength is enough.
                    input.advancePeek(framesLength, false)
                }
            }
            peekedBytes += tagLength
        }
        // The peek is reset and then moved past every tag seen. Two tags with frame sizes 100 and
        // 50 leave it at 110 + 60 = 170.
        input.peekPosition = 0
        input.advancePeek(peekedBytes, false)
        return metadata
    }

    /**
     * The index is ignored; the stored entry is returned for every index.
     */
    override fun get(index: Int): IndexedEntry {
        return value as IndexedEntry
    }

    override fun snapshot(): ConfigSnapshot {
        throw NullPointerException()
    }

    companion object {
        /**
         * Built with the Boolean constructor, so selectorId is 1 and value is null.
         */
        @JvmField
        val DEFAULT: DispatchHolder = DispatchHolder(1, false)

        /**
         * Builds the lottie_cache_ name for a URL or key, putting .temp in front of the extension
         * when isTemp is true.
         */
        @JvmStatic
        fun cacheFileName(str: String, extension: FileExtension, isTemp: Boolean): String {
            var str = str
            val extension2: String
            if (isTemp) {
                extension2 = ".temp" + extension.extension
            } else {
                extension2 = extension.extension
            }
            val replaceAll: String = str.replace("\\W+".toRegex(), "")
            // The limit leaves room for the extension: an extension string of 5 characters allows
            // 237 characters for the key.
            val maxFileLength: Int = 242 - extension2.length
            str = if (replaceAll.length > maxFileLength) {
                try {
                    // Too-long keys are replaced by the 32-character hex MD5 digest, and every
                    // byte gives two hex digits.
                    val instance: MessageDigest = MessageDigest.getInstance("MD5")
                    val digest: ByteArray = instance.digest(replaceAll.toByteArray())
                    val sb: StringBuilder = StringBuilder()
                    for (b in digest) {
                        sb.append(String.format("%02x", *arrayOf(b)))
                    }
                    sb.toString()
                } catch (unused: NoSuchAlgorithmException) {
                    // Without MD5, the key is cut to the length limit instead.
                    replaceAll.substring(0, maxFileLength)
                }
            } else {
                replaceAll
            }
            return "lottie_cache_" + str + extension2
        }

        /**
         * Encodes the frame inside the crop rect at the requested quality and rotation, then reads
         * Exif back from the resulting bytes. The packet returned describes the cropped image with
         * format 256.
         */
        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun encodeJpeg(input: JpegInput): ImagePacket {
            val packet = input.packet
            val frame = packet.data as ImageFrame
            val rect: Rect = packet.cropRect
            // A codec failure becomes ImageCaptureException with code 1.
            val byteArray: ByteArray = try {
                androidx.camera.core.internal.utils.a.e(frame, rect, input.jpegQuality, packet.rotationDegrees)
            } catch (e: ImageUtil.CodecFailedException) {
                throw ImageCaptureException(
                    1,
                    "Failed to encode the image to JPEG.",
                    e
                )
            }

            // Failing to read Exif from the new bytes becomes ImageCaptureException with code 0.
            val exif: ExifData = try {
                val stream = ByteArrayInputStream(byteArray)
                ExifData(ExifStream(stream))
            } catch (e2: IOException) {
                throw ImageCaptureException(
                    0,
                    "Failed to extract Exif from YUV-generated JPEG",
                    e2
                )
            }

            // The output is only the cropped area: crop (100, 50, 740, 530) gives size 640x480 and
            // a crop rect of (0, 0, 640, 480).
            val size = Size(rect.width(), rect.height())
            val cropRect = Rect(0, 0, rect.width(), rect.height())
            val transform = packet.sensorToBufferTransform
            val normalizedRect: RectF = TransformUtil.NORMALIZED_RECT
            val matrix = Matrix(transform)
            // Shifting by the crop's top-left corner makes the sensor transform point into the
            // cropped buffer, which is (-100, -50) in the example above.
            matrix.postTranslate(-rect.left.toFloat(), -rect.top.toFloat())
            return ImagePacket(
                byteArray,
                exif,
                256,
                size,
                cropRect,
                packet.rotationDegrees,
                matrix,
                packet.cameraCaptureResult
            )
        }

    }

}
