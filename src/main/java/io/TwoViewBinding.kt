package io

import android.view.View

/** A layout bound by its root and one child (kind 2: activity_welcome, root and pager). */
class TwoViewBinding(@JvmField val kind: Int, @JvmField val rootContainer: View, @JvmField val viewPager: View)
