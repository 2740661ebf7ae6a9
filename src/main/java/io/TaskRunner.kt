package io

import android.os.Trace
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.compose.material.ripple.RippleHostView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.google.android.material.sidesheet.SideSheetBehavior
import androidx.room.RxRoom
import androidx.sqlite.SQLiteConnection
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.io.InputStream
import java.util.zip.ZipInputStream
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.activity.MainActivity
import qr.barcode.scanner.activity.SplashActivity
import qr.barcode.scanner.data.ScanResultDatabase_Impl
import qr.barcode.scanner.fragment.EarnCreditFragment
import qr.barcode.scanner.widgets.ExpandableTextView

// Runs one of several small tasks, chosen by kind, on the given target.
class TaskRunner(val kind: Int, val target: Any) : Runnable {
    
    /**
     * Clears the release runnable and hands over any pending result, all under the lock, so the
     * result goes out exactly once.
     */
    private fun releaseAndNotify() {
        val binder = target as k22Holder
        synchronized(binder.lock) {
            binder.releaseRunnable = null
            val pending = binder.pendingResult
            if (pending != null) {
                binder.pendingResult = null
                binder.dispatchResult(pending)
            }
        }
    }  
    
    override fun run() {
        when (kind) {
            0 -> {
                val task = target as CancellableTask
                task.cancel(true)
            }
            1 -> {
                val holder = target as DropdownIconHandler
                val isShowing = holder.autoCompleteView.isPopupShowing
                holder.updateChecked(isShowing)
                holder.popupShowing = isShowing
            }
            2 -> {
                val update = target as ScheduledUpdate
                update.triggered = true
                update.dispatch()
            }
            3 -> {
                val binding = target as ViewBindingHolder
                val outputs = binding.fourth as DualSurfaceProcessorNode.Out?
                if (outputs != null) {
                    for (edge in outputs.values) {
                        edge.close()
                    }
                }
            }
            4 -> {
                val fragment = target as EarnCreditFragment
                fragment.binding.rewardAdBtn.isEnabled = true
            }
            5 -> {
                val action = target as PendingAction
                action.execute()
            }
            6 -> {
                val expandableTextView = target as ExpandableTextView
                val view = expandableTextView.detailView
                val layoutParams = view.layoutParams
                layoutParams.height = 0
                view.layoutParams = layoutParams
                expandableTextView.detailView.visibility = View.GONE
                expandableTextView.collapsed = true
            }
            7 -> {
                val loader = target as FontMetadataLoader
                synchronized(loader.lock) {
                    // Once the callback is gone the load is abandoned, so no font is fetched.
                    if (loader.callback == null) return
                }
                try {
                    val font = loader.fetchFont()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        // Waits for any concurrent holder of the lock
                        synchronized(loader.lock) {}
                    }
                    // Every non-zero code, 2 included, ends in the failure callback through the
                    // catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata = try {
                        // Sections are ended in reverse order through the finally blocks, which
                        // keeps the trace stack balanced even on failure.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fonts = arrayOf(font)
                        Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            TypefaceSupport.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFiles.map(loader.context, font.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.lock) {
                        // Delivery happens under the lock, so it cannot overlap with a change to
                        // the callback.
                        loader.callback?.onLoaded(metadata)
                    }
                    // Cleanup runs on both success and failure.
                    loader.cleanUp()
                } catch (throwable: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(throwable)
                    }
                    loader.cleanUp()
                }
            }
            8 -> {
                val state = target as ToggleState
                val enabled = state.enabled
                // The flag stays true only when it was true and not blocked, so this can switch it
                // off but never on.
                state.enabled = (!enabled || !state.blocked) && enabled
            }
            9 -> {
                val fragment = target as androidx.fragment.app.b
                val lifecycle = fragment.Z0
                val savedState = fragment.d_2
                lifecycle.savedStateController.restore(savedState)
                // The saved state is cleared after the restore, so it is applied only once.
                fragment.d_2 = null
            }
            10 -> {
                val manager = target as androidx.fragment.app.d
                val iterator = manager.n.iterator()
                // Any remaining element is turned into an error and thrown. An empty collection
                // passes.
                if (iterator.hasNext()) {
                    throw ThrowHelper.nextAsError(iterator)
                }
            }
            11 -> {
                val binding = target as all.qrcodescanner.barcode.qrcode.scanner.databinding.FragmentGuideBinding
                // When the title wraps to more than one line, the image's top margin is removed.
                if ((binding.title as TextView).lineCount > 1) {
                    val imageView = binding.scannerImage as ImageView
                    val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.topMargin = 0
                    imageView.layoutParams = layoutParams
                }
            }
            12 -> {
                val items = target as ArrayList<HistoryItem>
                for (item in items) {
                    val dao = AppContextProvider.getScanResultDatabase().getResultsDao()
                    val delete = ScanResultEntity2(item)
                    // Each item becomes its own single delete of the row with its time, and the
                    // result goes to an observer that ignores it.
                    val call = { connection: SQLiteConnection -> dao.resultMapper.handle(connection, delete) }
                    RxRoom.createSingle(dao.database as ScanResultDatabase_Impl, false, true, call)
                        .subscribe(ConsumerSingleObserver(Functions.emptyConsumer(), Functions.emptyConsumer()))
                }
            }
            13 -> {
                releaseAndNotify()
            }
            14 -> {
                val connection = target as InputStream
                StreamUtils.closeQuietly(connection)
            }
            15 -> {
                val cursor = target as ZipInputStream
                StreamUtils.closeQuietly(cursor)
            }
            16 -> {
                val task = target as DeferredTask
                task.execute()
            }
            17 -> {
                val activity = target as MainActivity
                activity.selectDiscoverTab()
            }
            18 -> {
                val state = target as KeyHandler
                state.refresh(true)
            }
            19 -> {
                val reloadable = target as Reloadable
                reloadable.reload()
            }
            20 -> {
                val camera = target as androidx.camera.core.c
                camera.q()
            }
            21 -> {
                val tracker = target as ProcessLifecycleTracker
                val registry = tracker.registry
                // Pause is sent only when nothing is resumed. Stop then needs no started
                // activities and a prior pause, so stop always follows pause.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP)
                    tracker.stopSent = true
                }
            }
            22 -> {
                val frag = target as DialogContentFragment
                val layoutParams = (frag.binding.third as ConstraintLayout).layoutParams
                val fixedWidth = DimensionUtils.dpToPx(360f)
                val maxWidth = (frag.O().resources.displayMetrics.widthPixels * 0.8f).toInt()
                // Width is 360dp, capped at 80% of the screen width. On a 1080px screen, 360dp as
                // 1080px is cut to 864px.
                layoutParams.width = if (fixedWidth > maxWidth) maxWidth else fixedWidth
                (frag.binding.third as ConstraintLayout).layoutParams = layoutParams
            }
            23 -> {
                val wrapper = target as androidx.camera.video.b
                val session = wrapper.b as RecorderSetupTask
                // Recorder setup is skipped once the session is closed.
                if (!session.closed) {
                    DebugLog.log("Recorder")
                    val recorder = session.recorder as androidx.camera.video.d
                    recorder.n().a(
                        androidx.camera.video.c(session, session.settings as RecordingSettings, session.timebase as Timebase),
                        recorder.d
                    )
                }
            }
            24 -> {
                val work = target as ScheduledWork
                val scheduler = work.scheduler
                scheduler.executor.post(WrappedRunnable(8, scheduler))
            }
            25 -> {
                RippleHostView.a(target as RippleHostView)
            }
            26 -> {
                val action = target as DeferredAction
                action.perform()
            }
            27 -> {
                val settle = target as SettleRunnable
                // Cleared first, so the settle can be posted again from inside this run.
                settle.posted = false
                val behavior = settle.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // Continues while the drag helper is still settling. Otherwise, if the behavior's
                // h field equals 2, it applies the target state.
                if (dragHelper != null && dragHelper.continueSettle()) {
                    settle.continueSettling(settle.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(settle.targetState)
                }
            }
            28 -> {
                val activity = target as SplashActivity
                activity.navigateIfReady()
            }
            else -> {
                val injector = target as MultiProcessInjector
                try {
                    injector.process()
                } finally {
                    // finish runs even when process throws.
                    injector.finish()
                }
            }
        }
    } 
    
}
