package qr.barcode.scanner.jobs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.AppContextProvider
import io.PrefsCache
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.activity.MainActivity
import java.io.File
import java.time.Duration

/** Steps the job tests share: the app's start as a returning user, its tabs, and waiting for the app's threads. */
object JobSteps {
    /** Sets [app] up as the app's object for a rule test, without the app's own start. */
    @JvmStatic
    fun attach(app: ScannerApp) {
        app.attachBaseContext(RuntimeEnvironment.getApplication())
        ScannerApp.instance = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    private var mlKitStarted = false

    fun startMain(): MainActivity = startMainController().get()

    /**
     * Starts MainActivity as after the first launch (welcome seen; unless [firstScan], the scan
     * guide seen and the camera allowed); AiServerListener has already started the AI server stand-in.
     */
    fun startMainController(firstScan: Boolean = false): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        if (!mlKitStarted) Robolectric.setupContentProvider(MlKitInitProvider::class.java)
        mlKitStarted = true
        PrefsCache.getInstance("").prefs.edit().putBoolean("has_shown_welcome", true).commit()
        if (!firstScan) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            app.getSharedPreferences("pref_scanner", 0).edit().putLong("last_guide_time", System.currentTimeMillis()).commit()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        return main
    }

    /** Taps a bottom-navigation tab and returns the fragment of that page. */
    inline fun <reified T : Fragment> tab(main: MainActivity, itemId: Int): T {
        main.findViewById<View>(itemId).performClick()
        idle(500)
        return main.supportFragmentManager.fragments.first { it is T } as T
    }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper (and gives the app's worker threads time) until the condition holds or 20 s pass. */
    fun <T> waitFor(what: () -> T?): T? {
        for (i in 0 until 200) {
            what()?.let { return it }
            idle(100)
            Thread.sleep(100)
        }
        return what()
    }

    /** The like status that the database holds for the scan of [time]. */
    @JvmStatic
    fun likeStatus(time: Long) = runBlocking { AppContextProvider.getScanResultDatabase().getResultsDao().findByTimestamp(time).first().likeStatus }

    /** The next activity that the app started, as its class name and intent. */
    fun nextStarted(from: Activity) = shadowOf(from).nextStartedActivity

    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val out = ArrayList<String>()
        if (view is TextView && !view.text.isNullOrEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    fun <T : View> find(view: View, cls: Class<T>): T? {
        if (cls.isInstance(view)) return cls.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), cls)?.let { return it }
        return null
    }

    fun qrPng(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (y in 0 until 400) for (x in 0 until 400) bitmap.setPixel(x, y, if (matrix.get(x, y)) -0x1000000 else -1)
        return png(bitmap)
    }

    fun png(bitmap: Bitmap): File =
        File.createTempFile("frame", ".png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}
