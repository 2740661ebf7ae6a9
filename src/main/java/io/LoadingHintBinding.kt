package io

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

/** The views of scan_loading_hint that ScanLoadingHintLayout steps through. */
class LoadingHintBinding(
    val check1: ImageView,
    val check2: ImageView,
    val check3: ImageView,
    val progressBar1: ProgressBar,
    val progressBar2: ProgressBar,
    val progressBar3: ProgressBar,
    val textView1: TextView,
    val textView2: TextView,
    val textView3: TextView,
)
