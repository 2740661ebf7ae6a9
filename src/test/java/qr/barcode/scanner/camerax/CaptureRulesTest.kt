package qr.barcode.scanner.camerax

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.exifinterface.media.ExifInterface
import com.google.mlkit.common.internal.MlKitInitProvider
import io.BitmapRecognizeData
import io.CaptureStrategy
import io.CropCaptureStrategy
import io.UriRecognizeData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.camerax.camera.launchPhotographerOnCaptureSuccess
import qr.barcode.scanner.image.ImageProcessManager
import qr.barcode.scanner.jobs.JobSteps
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The image rules under the AI capture and the gallery pick: where the finder lies and
 * how it maps into a captured picture of another shape, that a frame is turned upright before it
 * is cut, and how a picked picture is turned by its EXIF and shrunk before recognition.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class CaptureRulesTest {
    private val app = ScannerApp()

    @Before
    fun appWithoutItsStart() {
        JobSteps.attach(app)
    }

    /** The scan tab's views, its preview and finder laid out at 1080x1920. */
    private fun tab() = CameraFragment().apply {
        onCreateView(LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)), null, null)
        binding!!.previewView.layout(0, 0, 1080, 1920)
        binding!!.finderView.layout(0, 0, 1080, 1920)
    }

    private fun picture(w: Int, h: Int, red: Rect) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        Canvas(this).drawRect(red, Paint().apply { color = Color.RED })
    }

    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> answer(m.name) })

    /** Hands [bitmap] over as CameraX's captured frame that needs turning [degrees]; answers what reached the handlers. */
    private fun capture(bitmap: Bitmap, degrees: Int, closed: MutableList<Boolean>, strategy: CaptureStrategy): Any? {
        val info = fake(ImageInfo::class.java) { if (it == "getRotationDegrees") degrees else null }
        val frame = fake(ImageProxy::class.java) {
            when (it) { "toBitmap" -> bitmap; "getImageInfo" -> info; "close" -> closed.add(true).let { null }; else -> null }
        }
        val out = CopyOnWriteArrayList<Any>()
        runBlocking { launchPhotographerOnCaptureSuccess(this, 0L, frame, { out.add(it) }, { out.add(it) }, strategy).join() }
        return out.single()
    }

    @Test
    fun capturedFrameIsTurnedUprightAndCutToTheFinder() {
        val tab = tab()
        // The finder is a square 26 dp from the sides, centred in the view.
        assertEquals(Rect(26, 446, 1054, 1474), tab.binding!!.finderView.getFinderRect())

        // A 4:3 frame on its side (turn 90): upright 1200x1600, at the preview's height (scale 1.2)
        // 1440 wide, 180 px cut off each side; the finder is ((26+180)/1.2, 446/1.2) -
        // ((1054+180)/1.2, 1474/1.2) in it, painted red with a blue top-left corner.
        val where = Rect(171, 371, 1028, 1228)
        val upright = picture(1200, 1600, where)
        Canvas(upright).drawRect(Rect(171, 371, 191, 391), Paint().apply { color = Color.BLUE })
        val sideways = Bitmap.createBitmap(upright, 0, 0, 1200, 1600, Matrix().apply { postRotate(270f) }, false)
        val closed = ArrayList<Boolean>()
        val cut = capture(sideways, 90, closed, CropCaptureStrategy(CaptureRectCalculator(tab))) as Bitmap
        assertEquals(listOf(857, 857), listOf(cut.width, cut.height))
        val corners = listOf(3 to 3, 853 to 3, 3 to 853, 853 to 853).map { (x, y) -> cut.getPixel(x, y) }
        assertEquals(listOf(Color.BLUE, Color.RED, Color.RED, Color.RED), corners)
        assertEquals(listOf(true), closed)

        // A failure while processing goes to the error handler, and the frame is closed all the same.
        val failed = capture(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 90, closed, object : CaptureStrategy {})
        assertTrue(failed.toString(), failed is ClassCastException)
        assertEquals(listOf(true, true), closed)
    }

    @Test
    fun finderMapsIntoPicturesOfEveryShape() {
        val tab = tab()
        val map = CaptureRectCalculator(tab)
        // A picture narrower than the preview (880x1600: 1056 px wide at scale 1.2) has 12 px bars
        // at the sides: (26-12)/1.2 = 11. The same upright picture maps alike whatever the turn.
        val narrow = Bitmap.createBitmap(880, 1600, Bitmap.Config.ARGB_8888)
        assertEquals(listOf(Rect(11, 371, 868, 1228), Rect(11, 371, 868, 1228)), listOf(map(narrow, 0), map(narrow, 90)))
        // Where the finder reaches past the picture it is clamped to the picture's edges.
        assertEquals(Rect(0, 371, 600, 1228), map(Bitmap.createBitmap(600, 1600, Bitmap.Config.ARGB_8888), 0))

        // With the action bar's top as the bottom, the finder is centred in the space above it.
        tab.binding!!.finderView.setBottomPosition(1200f)
        assertEquals(Rect(26, 86, 1054, 1114), tab.binding!!.finderView.getFinderRect())
    }

    @Test
    fun pickedPicturesAreTurnedByTheirExifAndShrunk() {
        Robolectric.setupContentProvider(MlKitInitProvider::class.java)
        val loading = CopyOnWriteArrayList<Boolean>()
        val posted = CopyOnWriteArrayList<Any>()
        val manager = ImageProcessManager(CameraFragment(), { loading.add(true) }, { posted.add(it) }, { list, _ -> posted.add(list) })
        fun next(file: File): Any? = manager.process(Uri.fromFile(file)).let { JobSteps.waitFor { posted.firstOrNull() }.also { posted.clear() } }
        fun red(p: Int) = Color.red(p) > 200 && Color.green(p) < 60

        // A 1600x1200 photo with no code, left half red, stored sideways (EXIF: turn 90):
        // recognition gets it upright (red on top), shrunk to 1280 on the long side.
        val photo = File(app.cacheDir, "photo.jpg")
        photo.outputStream().use { picture(1600, 1200, Rect(0, 0, 800, 1200)).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        val shrunk = (next(photo) as BitmapRecognizeData).bitmap
        assertEquals(listOf(960, 1280), listOf(shrunk.width, shrunk.height))
        assertEquals(listOf(true, false), listOf(red(shrunk.getPixel(480, 100)), red(shrunk.getPixel(480, 1180))))

        // Taller than 1:2 asks for the crop screen; where that can't open, the picture is recognised as it is.
        val whole = (next(JobSteps.png(picture(500, 1200, Rect()))) as BitmapRecognizeData).bitmap
        assertEquals(listOf(500, 1200), listOf(whole.width, whole.height))

        // A file that is no picture: the loading shows and recognition gets the file itself.
        val text = File(app.cacheDir, "note.txt").apply { writeText("not a picture") }
        assertEquals(Uri.fromFile(text), (next(text) as UriRecognizeData).uri)
        assertEquals(listOf(true), loading)
    }
}
