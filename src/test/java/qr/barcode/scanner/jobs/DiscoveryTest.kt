/*
 * Opens the discover tab and finds, by walking its view tree, the first grid with more than one
 * item. It then clicks the item at position 1. That click should switch the pager back to the scan
 * tab and set ScanSelection.current, and the camera tab's category view should then get a
 * drawable.
 */
package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.ScanSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.fragment.DiscoveryFragment

/** The discover tab lists the config's categories, and a tap on one selects it on the scan tab, with its icon. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class DiscoveryTest {
    /**
     * Searches depth first, and a RecyclerView is returned without looking inside it, so any list
     * nested within a grid is not collected.
     */
    private fun grids(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCategoryTapSelectsItOnTheScanTab() {
        System.clearProperty("camera.standin.image")
        val main = JobSteps.startMain()
        val discovery = JobSteps.tab<DiscoveryFragment>(main, R.id.nav_discover)
        val root = discovery.requireView()
        val grid = JobSteps.waitFor { grids(root).firstOrNull { (it.adapter?.itemCount ?: 0) > 1 } }
        assertNotNull("the config's categories are listed", grid)
        // An unspecified height lets the grid take its full content height, and laying it out at
        // that height gives position 1 a holder to click.
        grid!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        grid.layout(0, 0, 1080, grid.measuredHeight)
        // Food, whose badge text ("Popular") is no image address.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        JobSteps.idle(500)

        assertEquals(R.id.nav_scan, main.selectedNavItemId)
        assertEquals(0, main.mViewPager.currentItem)
        val selected = ScanSelection.current
        assertNotNull(selected)
        assertEquals("food", selected!!.type)
        val camera = main.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
        assertNotNull("the category's icon shows", JobSteps.waitFor { camera.binding!!.categoryView.drawable })
    }
}
