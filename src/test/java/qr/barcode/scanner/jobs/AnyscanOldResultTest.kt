/*
 * Seeds the results database and an image file with a recognition row whose last field is 64, then
 * opens it from the history tab. The test checks that the row leads to AnyscanDetailOldActivity.
 * MainActivity starts before the row is inserted. The history list is measured and laid out until
 * its first holder exists, and the detail page is built from the intent the click recorded.
 */
package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.AppContextProvider
import io.ContentCodec
import io.ScanConstants
import io.ScanResultEntity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.anyscan.AnyscanDetailOldActivity
import qr.barcode.scanner.extension.imageFile
import qr.barcode.scanner.fragment.HistoryContainerFragment

/** A recognition kept by an older version (version 0) opens from the history on the old detail page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AnyscanOldResultTest {
    @Test
    fun oldRecognitionOpensTheOldDetailPage() {
        System.clearProperty("camera.standin.image")
        val main = JobSteps.startMain()
        // The row and the photo as an older version of the app left them (mask 64: version 0).
        val time = System.currentTimeMillis() - 86_400_000L
        val old = """{"category":"plant","entity":"Fern","description":"A green fern.","tags":["leaf"],"timestamp":$time}"""
        runBlocking {
            AppContextProvider.getScanResultDatabase().getResultsDao()
                .insertResult(ScanResultEntity2(time, ScanConstants.recognizeResultType, ContentCodec.encode(old), 0, "", 64))
        }
        // A plain green 64x64 PNG serves as the saved photo. The parent folder is created first,
        // because opening an output stream in a missing directory throws.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
            .compress(Bitmap.CompressFormat.PNG, 100, time.imageFile().apply { parentFile!!.mkdirs() }.outputStream())

        val history = JobSteps.tab<HistoryContainerFragment>(main, R.id.nav_history)
        val list = history.currentListFragment!!.binding.recyclerView as RecyclerView
        // Each try measures the list and lays it out at 1080x2400, so position 0 can get a holder.
        // waitFor repeats this until the rows loaded from the database have reached the adapter.
        val row = JobSteps.waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2400)
            list.findViewHolderForAdapterPosition(0)?.itemView
        }!!
        row.performClick()
        val open = JobSteps.nextStarted(main)
        assertEquals(AnyscanDetailOldActivity::class.java.name, open.component?.className)
        val detail = Robolectric.buildActivity(AnyscanDetailOldActivity::class.java, open).setup().get()
        // Waits until at least two visible texts contain the entity name, so that a single
        // matching text is not taken as the filled page.
        val texts = JobSteps.waitFor { JobSteps.texts(detail.window.decorView).takeIf { t -> t.count { it.contains("Fern") } > 1 } }
        assertTrue(texts.toString(), texts != null)
    }
}
