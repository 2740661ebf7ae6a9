/*
 * Shows an in-app push message as a custom Snackbar near the bottom of the activity. It finds a
 * host view by walking up from the content view, then builds a Material snackbar there. The
 * default content is replaced with a layout filled from the push data. Instead of calling show, it
 * places the snackbar's callback in SnackbarQueue under the queue lock, and either queues it,
 * cancels the current one, or restarts its timeout.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout

object SnackbarPresenter {

    @JvmStatic
    fun showPushSnackbar(
        activity: Activity,
        pushData: InAppPushData
    ) {
        val rootView = activity.findViewById<View>(android.R.id.content)
        val promptMessage = pushData.body
        // A cancelable push times out after the long duration. Other pushes stay until they are
        // dismissed.
        val promptDuration = if (pushData.cancelable) {
            BaseTransientBottomBar.LENGTH_LONG
        } else {
            BaseTransientBottomBar.LENGTH_INDEFINITE
        }
        // Find a suitable parent
        val suitableParent = findSuitableParent(rootView) ?: throw IllegalArgumentException(
            "No suitable parent found from the given view. Please provide a valid view."
        )

        val inflater = LayoutInflater.from(suitableParent.context)
        // Both theme attributes must resolve, that is, not return the -1 fallback, for the
        // Material include layout to be used. Otherwise the older design layout is used.
        val typedArray = suitableParent.context.obtainStyledAttributes(ContentSnackbar.CONTENT_STYLE_ATTRS)
        val snackbarLayoutResId = typedArray.getResourceId(0, -1)
        val actionTextColorAlphaStyle = typedArray.getResourceId(1, -1)
        typedArray.recycle()

        @LayoutRes val resId = if (snackbarLayoutResId != -1 && actionTextColorAlphaStyle != -1) {
            MaterialR.layout.mtrl_layout_snackbar_include
        } else {
            MaterialR.layout.design_layout_snackbar_include
        }
        val content = inflater.inflate(
            resId,
            suitableParent,
            false
        ) as SnackbarContentLayout
        val snackbar = ContentSnackbar(
            suitableParent.context,
            suitableParent,
            content,
            content
        )
        (snackbar.snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.text = promptMessage
        snackbar.duration = promptDuration
        val snackbarLayout = snackbar.snackbarView
        // A transparent background lets the custom layout's own background show.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)

        val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM // Align at the bottom
        // The 60dp bottom margin is converted to pixels for this activity's display density.
        layoutParams.bottomMargin =
            StoreLauncher.dpToPx(activity, 60f) // Adjust margin from the bottom
        snackbarLayout.layoutParams = layoutParams

        val inAppPayView =
            LayoutInflater.from(activity).inflate(R.layout.layout_push_snackbar, null)
        val tvTitle = inAppPayView.findViewById<TextView>(R.id.snackbar_title)
        val tvDesc = inAppPayView.findViewById<TextView>(R.id.snackbar_message)
        val btnAction = inAppPayView.findViewById<TextView>(R.id.actionBtn)

        // The default content, including the message set above, is removed below, so this title is
        // what shows the body.
        tvTitle.text = pushData.body
        tvDesc.text = pushData.subtitle
        // The action button shows only when action is non-empty. Its label is replaced by
        // actionUrl only when actionUrl is non-empty.
        btnAction.visibility = if (pushData.action.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (!pushData.actionUrl.isNullOrEmpty()) {
            btnAction.text = pushData.actionUrl
        }

        btnAction.setOnClickListener(ResultClickListener(pushData, activity, snackbar, 0))

        snackbarLayout.setPadding(0, 0, 0, 0)
        // Zero padding and removing all children make the custom layout fill the snackbar view
        // instead of the default content.
        snackbarLayout.removeAllViews()
        snackbarLayout.addView(inAppPayView, 0)

        val manager = SnackbarQueue.getInstance()
        // An indefinite duration is kept as it is. On API 29 and above, other durations go through
        // TimeoutHelper.recommendedTimeout with the snackbar's accessibility manager.
        var timeout = BaseTransientBottomBar.LENGTH_INDEFINITE
        val duration = snackbar.duration
        if (duration != BaseTransientBottomBar.LENGTH_INDEFINITE) {
            timeout = if (Build.VERSION.SDK_INT >= 29) {
                TimeoutHelper.recommendedTimeout(snackbar.accessibilityManager, duration)
            } else {
                duration
            }
        }
        val callback = snackbar.managerCallback
        // Every read and write of the queue's current and next records happens under its lock.
        synchronized(manager.lock) {
            if (!manager.isCurrent(callback)) {
                // Queue this snackbar as the next one, reusing its record if already queued
                val next = manager.next as SnackbarRecord?
                if (next != null && next.callbackRef.get() === callback) {
                    (manager.next as SnackbarRecord).duration = timeout
                } else {
                    manager.next = SnackbarRecord(timeout, callback)
                }
                val current = manager.current as SnackbarRecord?
                if (current != null && manager.cancel(current, 4)) {
                    return
                }
                // With nothing showing, or a failed cancel, current is cleared and the next record
                // is shown at once.
                manager.current = null
                manager.showNext()
                return
            }
            // Already showing: update its duration and restart the timeout
            val current = manager.current as SnackbarRecord
            // Removing the messages tied to this record and scheduling again restarts the
            // countdown with the new timeout.
            current.duration = timeout
            (manager.handler as Handler).removeCallbacksAndMessages(current)
            manager.scheduleTimeout(manager.current as SnackbarRecord)
        }
    }

    /**
     * Walks up from the view and returns the first CoordinatorLayout or the content FrameLayout it
     * reaches. Each other FrameLayout overwrites the fallback, so the outermost one is returned.
     * Null is returned if none is found.
     */
    private fun findSuitableParent(view: View?): ViewGroup? {
        var currentView: View? = view
        var fallback: ViewGroup? = null

        do {
            when {
                // Return immediately if a CoordinatorLayout is found.
                currentView is CoordinatorLayout -> return currentView
                // Return FrameLayout as fallback only if it has an id of
                // android.R.id.content.
                currentView is FrameLayout -> {
                    if (currentView.id == android.R.id.content) {
                        return currentView
                    } else {
                        // Set aside FrameLayout as a fallback and continue.
                        fallback = currentView
                    }
                }
            }

            // A parent that is not a View, or no parent at all, ends the walk.
            currentView = currentView?.parent as? View
        } while (currentView != null)

        return fallback
    }
}
