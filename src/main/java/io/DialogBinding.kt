package io

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of the push dialog (CommonDialogFragment); TaskRunner kind 22 sizes its container. */
class DialogBinding(
    @JvmField val root: FrameLayout,
    @JvmField val btnCancel: ImageView,
    @JvmField val container: ConstraintLayout,
    @JvmField val headImage: ImageView,
    @JvmField val message: TextView,
    @JvmField val primaryButton: TextView,
    @JvmField val secondaryButton: TextView,
    @JvmField val title: TextView,
)
