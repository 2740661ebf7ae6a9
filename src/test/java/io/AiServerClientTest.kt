package io

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pixie.ai.network.api.response.ServerException
import qr.barcode.scanner.extension.encodeBitmapBase64
import stub.ai.AiServer
import java.net.ConnectException
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The AI client layer (PixieSessionManager and the app/errors requests) against the server
 * stand-in: a recognition follows the image sent, and server errors map to ServerException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiServerClientTest {
    private val port = ServerSocket(0).use { it.localPort }

    @After
    fun stopServer() = AiServer.stop()

    private fun picture(color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(color)
        canvas.drawRect(20f, 15f, 50f, 40f, Paint().apply { this.color = Color.DKGRAY })
        return bitmap
    }

    private fun serverError(block: suspend () -> Unit): Throwable? {
        val failure = runCatching { runBlocking { block() } }.exceptionOrNull()
        return generateSequence(failure) { it.cause }.firstOrNull { it is ServerException }
    }

    @Test
    fun recognisesFromTheImageAndMapsServerErrors() {
        AiServer.start(port)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        val session = PixieSessionManager.getInstance(RuntimeEnvironment.getApplication())
        session.apiEndPoint = "http://${InetAddress.getLoopbackAddress().hostAddress}:$port/api/"
        session.pixieida = "install-1"

        fun recognise(bitmap: Bitmap) = runBlocking {
            session.fetchTrace("3", mutableMapOf("image_base64_content" to encodeBitmapBase64(bitmap)), mutableMapOf())
        }.value.let { JSONObject(it).getJSONObject("object") }

        val leaf = recognise(picture(Color.rgb(40, 170, 50)))
        val sky = recognise(picture(Color.rgb(40, 90, 200)))
        assertEquals("plant", leaf.getString("category"))
        assertEquals("object", sky.getString("category"))
        assertNotEquals(leaf.getString("entity"), sky.getString("entity"))
        assertTrue(leaf.getString("description").contains("80x60"))

        // A flat picture holds no object: HTTP 404, the code's InvalidRequest.
        val blank = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        assertTrue(serverError { recognise(blank) } is ServerException.InvalidRequest)

        // A new server knows no session: body code 4, the code's TokenExpired.
        AiServer.start(port)
        assertTrue(serverError { recognise(picture(Color.RED)) } is ServerException.TokenExpired)

        // No server: the connection failure is what the caller finds under the IOException.
        AiServer.stop()
        val failure = runCatching { recognise(picture(Color.RED)) }.exceptionOrNull()
        assertTrue(generateSequence(failure) { it.cause }.any { it is ConnectException })
    }
}
