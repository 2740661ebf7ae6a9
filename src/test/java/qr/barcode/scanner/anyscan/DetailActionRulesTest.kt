package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.AppContextProvider
import io.AppInitializer
import io.ContentCodec
import io.DeepLearnPrefs
import io.LikeRequest
import io.RecognizeObjectParser
import io.ScanConstants
import io.ScanResultEntity2
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.activity.VipActivity
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent
import qr.barcode.scanner.anyscan.data.AnyscanResultEntity
import qr.barcode.scanner.anyscan.data.RecognizeResult
import qr.barcode.scanner.data.AnyscanResultDatabase
import qr.barcode.scanner.extension.cacheFile
import qr.barcode.scanner.extension.md5
import qr.barcode.scanner.jobs.JobSteps
import stub.ai.AiServer
import java.io.File
import java.net.ServerSocket

/**
 * The rules under the AI result page's actions: the like (kept, sent, the rate dialog it may ask
 * for), the shared picture of the page, a divider's learn-more, an object's details and a feedback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class DetailActionRulesTest {
    companion object {
        /** The AI server stand-in on a port of its own, where the app's requests go. */
        private val endpoint by lazy {
            val port = ServerSocket(0).use { it.localPort }
            AiServer.start(port)
            "http://127.0.0.1:$port/api/"
        }
        private val cache by lazy { Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AnyscanResultDatabase::class.java).build() }
    }

    private val app = ScannerApp()
    private val day = 24 * 3600 * 1000L

    @Before
    fun appWithoutItsStart() {
        JobSteps.attach(app)
        Utils.init(RuntimeEnvironment.getApplication())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("conf_api_endpoint" to endpoint))
        app.database = cache
    }

    /** The page of a recognition kept in the history, its layout (one text) cached. */
    private fun page(time: Long, category: String = "plant"): AnyscanDetailActivity {
        val result = RecognizeObjectParser.parse(
            """{"object":{"category":"$category","entity":"Fern","time":$time},"components":[{}],"version":2,"planId":"plan-$time"}""")
        runBlocking {
            AnyscanRepository.database.value.insert(AnyscanResultEntity(time, """{"components":[{"type":"text","title":"Soil","info":"Moist"}]}""", true))
            AppContextProvider.getScanResultDatabase().getResultsDao()
                .insertResult(ScanResultEntity2(time, ScanConstants.recognizeResultType, ContentCodec.encode(result.toString()), 0))
        }
        val intent = Intent(app, AnyscanDetailActivity::class.java).putExtra("recognize_result", result.toString())
        val page = Robolectric.buildActivity(AnyscanDetailActivity::class.java, intent).setup().get()
        JobSteps.waitFor { DividerComponent.instances.lastOrNull()?.takeIf { it.binding.root.parent === page.getAutoLayout() } }
        return page
    }

    /** Waits until the server counted [n] likes of the plan (flag 0 reads without counting). */
    private fun awaitLikes(planId: String, n: Int) {
        val read = { runBlocking { AppInitializer.getSettings().dispatchRequestJSON(LikeRequest(0, planId, "", "")).value } }
        assertEquals("likes=$n", JobSteps.waitFor { read().takeIf { it == "likes=$n" } } ?: read())
        JobSteps.idle(500)
    }

    @Test
    fun aLikeIsKeptSentAndAsksForARatingOncePerDay() {
        val time = System.currentTimeMillis() - 60_000L
        val page = page(time)
        val heart = page.binding.bottomBar.favoriteLayout
        // Likes anew (a like is taken back first); the rate dialogs shown so far.
        fun like(plan: Long, n: Int): Int {
            if (heart.isSelected) heart.performClick()
            heart.performClick()
            awaitLikes("plan-$plan", n)
            return DeepLearnPrefs.getRatePopCount()
        }
        // A like: the row keeps 1, the server counts it, a toast and the rate dialog show.
        assertEquals(1, like(time, 1))
        assertTrue(heart.isSelected && page.vipViewModel.value.state.value)
        assertEquals(1, JobSteps.likeStatus(time))
        assertEquals(listOf(page.getString(R.string.liked)), JobSteps.texts(ShadowToast.getLatestToast().view!!))
        // Taken back: the row keeps 0.
        heart.performClick()
        assertEquals(0, JobSteps.waitFor { JobSteps.likeStatus(time).takeIf { it == 0 } })
        // Within a day of the last rate dialog a like asks nothing; a day later it asks again,
        // but never after two; nor does a like of an "Error" result.
        assertEquals(1, like(time, 2))
        DeepLearnPrefs.putLong(app, "last_rate_dialog_pop", System.currentTimeMillis() - day - 1000, true)
        assertEquals(2, like(time, 3))
        DeepLearnPrefs.putLong(app, "last_rate_dialog_pop", System.currentTimeMillis() - 2 * day, true)
        assertEquals(2, like(time, 4))
        DeepLearnPrefs.putInt(app, "rate_pop_count", 0, true)
        page(time + 1, "Error").binding.bottomBar.favoriteLayout.performClick()
        awaitLikes("plan-${time + 1}", 1)
        assertEquals(0, DeepLearnPrefs.getRatePopCount())
    }

    @Test
    fun shareSendsAPictureOfTheWholePage() {
        val time = System.currentTimeMillis() - 120_000L
        val page = page(time)
        // The page settles: restyling its toolbar asks for no layout on every frame.
        var layouts = 0
        page.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { layouts++ }
        repeat(100) { shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue("layouts: $layouts", layouts < 10)
        shadowOf(page).clickMenuItem(R.id.action_share)
        val chooser = JobSteps.waitFor { JobSteps.nextStarted(page) }!!
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/*"), listOf(chooser.action, send.action, send.type))
        // The picture, named after the result, is shared through utilcode's provider; it holds
        // the header and the whole content under it.
        val file = File(page.getExternalFilesDir("Image"), "share_$time.png")
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(page.packageName + ".utilcode.fileprovider", uri.authority)
        assertTrue(uri.toString(), uri.path!!.endsWith(file.name))
        val content = page.binding.contentScanner.scrollView.getChildAt(0).height
        assertEquals(page.binding.appBarLayout.height + content, file.inputStream().use { BitmapFactory.decodeStream(it) }.height)
    }

    @Test
    fun learnMoreAsksForVipThenFillsInUnderItsDivider() {
        val page = page(System.currentTimeMillis() - 180_000L)
        val layout = page.getAutoLayout()
        val divider = DividerComponent.instances.last()
        val action = divider.binding.aiAction
        // Without VIP the action opens the VIP page for deep learning; nothing is counted.
        action.performClick()
        val vip = JobSteps.waitFor { JobSteps.nextStarted(page) }!!
        assertEquals(listOf(VipActivity::class.java.name, "deep_learn", 0, true), listOf(vip.component?.className,
            vip.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from"), DeepLearnPrefs.getInt(app, "deep_learn_cnt"), action.isEnabled))

        // With VIP the answer goes right under the divider, which collapses; it is cached under
        // the entity and the aspects, the count goes up and the button loads no more.
        DeepLearnPrefs.putBoolean(app, "has_purchase_ad_free", true)
        action.performClick()
        val at = layout.indexOfChild(divider.binding.root)
        val answer = JobSteps.waitFor { layout.getChildAt(at + 1)?.takeIf { it.tag == "CollapsableMarkdownComponent" } }!!
        val said = "Fern and its Soil: Moist"
        assertTrue(JobSteps.texts(answer).toString(), JobSteps.texts(answer).any { it.contains(said) })
        assertEquals(listOf(View.GONE, 1, true), listOf(action.visibility, DeepLearnPrefs.getInt(app, "deep_learn_cnt"), action.isEnabled))
        val cached = cacheFile(("Fern" + divider.style.data).md5())
        assertTrue(JobSteps.waitFor { cached.takeIf { it.length() > 0 } }!!.readText().contains(said))
    }

    @Test
    fun anObjectGetsItsMarkdownLastAndIsCached() {
        val time = System.currentTimeMillis() - 240_000L
        val model = AnyscanViewModel()
        // "Object" in any case: the server's components, then its markdown as the last one;
        // kept under the result's time and served from there next time.
        val mug = RecognizeResult("Object", "Mug", "A blue mug.", listOf("cup"), time, "")
        val json = runBlocking { model.fetchImageInfo(mug) }
        val components = JSONObject(json).getJSONArray("components")
        val md = components.getJSONObject(components.length() - 1)
        assertTrue(components.length() > 1 && md.getString("content").contains("Mug"))
        assertEquals("md", md.getString("type"))
        assertEquals(json, runBlocking { AnyscanRepository.database.value.findById(time) }!!.imageInfo)
        assertEquals(json, runBlocking { model.fetchImageInfo(mug) })
        // A feedback reaches the server's feedback form with its type.
        val reply = runBlocking { FeedbackSubmitter.submit("Mug", 2, json, "wrong") }.value
        assertTrue(reply, reply.endsWith("(type 2) received"))
    }
}
