package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.UtilsTransActivity
import io.GuideDialogFragment
import io.PermissionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.camerax.CameraFragment

/**
 * A user who has never seen the scan guide gets it on the scan tab; its button records it and
 * asks for the camera, and a denial brings the app's permission dialog, which asks again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ScanGuideTest {
    /** The card, placed at a screen y above the shutter, lies whole inside the dialog's window. */
    private fun assertButtonInWindow(dialog: DialogFragment) {
        val button = dialog.requireView().findViewById<View>(R.id.action)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        assertTrue("the button ends inside the window", at[1] + button.height <= dialog.dialog!!.window!!.decorView.height)
    }

    @Test
    fun firstScanTabShowsTheGuideWhichAsksForTheCamera() {
        System.clearProperty("camera.standin.image")
        val main = JobSteps.startMainController(firstScan = true).get()

        val guide = JobSteps.waitFor { main.supportFragmentManager.fragments.firstOrNull { it is GuideDialogFragment } }!!
        JobSteps.idle(300)
        assertButtonInWindow(guide as GuideDialogFragment)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref_scanner", 0)
        assertTrue(prefs.getLong("last_guide_time", 0) > 0)
        guide.requireView().findViewById<View>(R.id.action).performClick()
        JobSteps.idle(300)
        assertTrue(main.supportFragmentManager.fragments.none { it is GuideDialogFragment })
        val ask = JobSteps.nextStarted(main)
        val requestController = Robolectric.buildActivity(UtilsTransActivity::class.java, ask).setup()
        val request = requestController.get()
        val asked = shadowOf(request).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        // Denied once (not for good): the scan tab's own dialog explains, and its button asks again.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        requestController.pause().stop().destroy()
        JobSteps.idle(300)
        val camera = main.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
        val dialog = camera.childFragmentManager.fragments.first { it is PermissionDialogFragment }
        assertButtonInWindow(dialog as PermissionDialogFragment)
        dialog.requireView().findViewById<View>(R.id.action).performClick()
        JobSteps.idle(300)
        assertEquals(UtilsTransActivity::class.java.name, JobSteps.nextStarted(main)?.component?.className)
    }
}
