package io

import qr.barcode.scanner.activity.MainActivity

/** MainActivity's small callbacks: 0 leaves the app from the exit dialog, 1 makes the home banner loader. */
class MainCallback(val activity: MainActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.finish()
        else -> BannerAdLoader(activity.application)
    }
}
