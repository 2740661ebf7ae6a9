package qr.barcode.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.PrefsCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.activity.MainActivity
import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.camerax.CameraFragment
import java.io.File
import java.time.Duration

/** J05: a PNG with a QR code picked from the gallery opens its result (the credit check passes with credits left). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class ScanGalleryTest {
    @Test
    fun pickedQrPngOpensItsResult() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MlKitInitProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        PrefsCache.getInstance("").prefs.edit().putBoolean("has_shown_welcome", true).commit()
        app.getSharedPreferences("pref_scanner", 0).edit().putLong("last_guide_time", System.currentTimeMillis()).putInt("remaining_credit", 3).commit()
        System.clearProperty("camera.standin.image")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val scan = main.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
        scan.binding!!.gallery.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(main).nextStartedActivity
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(qrPng("hello gallery"))))

        var started = shadowOf(main).nextStartedActivity
        for (i in 0 until 100) {
            if (started?.component?.className == ResultActivity::class.java.name) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            started = shadowOf(main).nextStartedActivity
        }
        assertEquals(ResultActivity::class.java.name, started?.component?.className)
        assertTrue(ResultActivity.currentResult!!.content.endsWith("hello gallery"))
    }

    private fun qrPng(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (y in 0 until 400) for (x in 0 until 400) bitmap.setPixel(x, y, if (matrix.get(x, y)) -0x1000000 else -1)
        return File.createTempFile("qrcode", ".png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
