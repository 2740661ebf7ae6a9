package qr.barcode.scanner.fragment

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import io.ExploreViewModel
import io.ItemSelection
import io.PrefsCache
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.jobs.JobSteps
import qr.barcode.scanner.view.AdaptiveHorizontalScrollView
import java.net.InetSocketAddress
import java.util.Collections
import java.util.Locale

/**
 * The Discovery tab's rules: setupCategory (built-in config on a parse error, titles by id, items
 * by name, untranslated non-built-in items dropped, the two styles) and loadConfigs (the language
 * file asked for, what is stored, a redraw only on a change). The content host is a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DiscoveryRulesTest {
    private val served = HashMap<String, String>()
    private val asked = Collections.synchronizedList(ArrayList<String>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private lateinit var cache: PrefsCache

    @Before
    fun appWithoutItsStart() {
        val app = ScannerApp()
        JobSteps.attach(app)
        PrefsCache.instances.clear()
        cache = PrefsCache.getInstance("anyscan_config")
        server.createContext("/") { ex ->
            val body = served[ex.requestURI.path.removePrefix("/").also { asked.add(it) }]?.toByteArray()
            if (body == null) ex.sendResponseHeaders(404, -1)
            else ex.sendResponseHeaders(200, body.size.toLong()).also { ex.responseBody.write(body) }
            ex.close()
        }
        server.start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("discovery_res_api" to "http://127.0.0.1:${server.address.port}/"))
    }

    @After
    fun stop() {
        server.stop(0)
        Locale.setDefault(Locale.US)
    }

    /** The tab in a plain host, once its own first load has stored what it fetched. */
    private fun tab(): DiscoveryFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val fragment = DiscoveryFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        for (i in 0 until 200) {
            if (cache.prefs.contains("translated_config")) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(cache.prefs.contains("translated_config"))
        return fragment
    }

    private fun box(fragment: DiscoveryFragment) = fragment.binding!!.first as LinearLayout

    /** Per child of the tab: a header's text, a row's card titles or a grid's items. */
    private fun shown(fragment: DiscoveryFragment) = box(fragment).let { box ->
        (0 until box.childCount).map { i ->
            when (val v = box.getChildAt(i)) {
                is AdaptiveHorizontalScrollView -> (v.getChildAt(0) as ViewGroup).let { row ->
                    (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
                }
                is RecyclerView -> (v.adapter as ExploreViewModel).items.toList()
                else -> (v as TextView).text.toString()
            }
        }
    }

    @Test
    fun setupCategoryTranslatesAndKeepsItsItems() {
        val fragment = tab()
        // Titles by category id; an item by name keeps its image and takes all its texts from the
        // translation; "mystery" has none and goes, the built-in "qrcode" stays as configured; an
        // unknown style shows only its header; a section left empty shows nothing.
        fragment.setupCategory("""{"categories":[
            {"id":"popular","title":"Popular","style":"highlight","items":[{"name":"plant","image":"p.png","title":"Plants"},
              {"name":"mystery","title":"Mystery"},{"name":"qrcode","title":"Scan a code"}]},
            {"id":"more","title":"More","style":"standard","items":[{"name":"coin","labelIcon":"Old","image":"c.png","title":"Coin"}]},
            {"id":"odd","title":"Odd","style":"carousel","items":[{"name":"art"}]},
            {"id":"gone","title":"Gone","style":"standard","items":[{"name":"nothing"}]}]}""",
            """{"popular":{"title":"Beliebt"},"plant":{"title":"Pflanzen"},"coin":{"title":"Münzen","desc":"Geld"},"art":{}}""")
        assertEquals(listOf("Beliebt", listOf("Pflanzen", "Scan a code"), "More",
            listOf(ItemSelection("coin", "", "c.png", "Münzen", "Geld")), "Odd"), shown(fragment))

        // A config that doesn't parse gives the built-in one; with no translation given, the
        // built-in texts of the device's language, else the English ones.
        Locale.setDefault(Locale.GERMANY)
        fragment.setupCategory("{\"categories\":", "")
        val german = shown(fragment)
        assertEquals(listOf("Beliebt", listOf("Pflanzen", "Stein", "Tier"), "Entdecken"), german.take(3))
        assertEquals(listOf("Test", "Essen"), (german[3] as List<*>).take(2).map { (it as ItemSelection).label })
        Locale.setDefault(Locale("xx"))
        fragment.setupCategory("{\"categories\":", "")
        assertEquals(listOf("Popular", listOf("Plants", "Stone", "Animal"), "Explore"), shown(fragment).take(3))
    }

    @Test
    fun loadConfigsFetchesTheLanguageFileAndRedrawsOnlyOnChange() {
        val config = """{"categories":[{"id":"popular","style":"standard","items":[{"name":"plant"}]}]}"""
        val chinese = """{"popular":{"title":"热门"},"plant":{"title":"植物"}}"""
        served["discovery_config_v17.json"] = config
        served["discovery_config_zh.json"] = chinese
        val fragment = tab()
        // The first load took the host's config and, the host having no English file, the bundled one.
        val english = RuntimeEnvironment.getApplication().assets.open("discovery_config_en.json").bufferedReader().readText()
        assertEquals(config, cache.prefs.getString("category_config", null))
        assertEquals(english, cache.prefs.getString("translated_config", null))

        // Chinese in Singapore asks for "zh"; what came is stored and drawn.
        Locale.setDefault(Locale("zh", "SG"))
        asked.clear()
        runBlocking { loadConfigs(fragment, cache, config, english) }
        assertEquals(setOf("discovery_config_v17.json", "discovery_config_zh.json"), asked.toSet())
        assertEquals(chinese, cache.prefs.getString("translated_config", null))
        assertEquals(listOf("热门", listOf(ItemSelection("plant", "", "", "植物", ""))), shown(fragment))

        // Nothing changed from the cached values: stored again, not redrawn.
        box(fragment).removeAllViews()
        cache.prefs.edit().clear().commit()
        runBlocking { loadConfigs(fragment, cache, config, chinese) }
        assertEquals(chinese, cache.prefs.getString("translated_config", null))
        assertEquals(0, box(fragment).childCount)

        // Other Chinese regions ask for "zh-TW"; with no such file anywhere the translation is
        // empty, a change, so the tab is redrawn.
        Locale.setDefault(Locale("zh", "HK"))
        asked.clear()
        runBlocking { loadConfigs(fragment, cache, config, chinese) }
        assertTrue(asked.toString(), asked.contains("discovery_config_zh-TW.json"))
        assertEquals("", cache.prefs.getString("translated_config", null))
        assertEquals(2, box(fragment).childCount)
    }
}
