package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Intent
import android.view.View
import android.widget.TextView
import io.ContentBinding
import io.RecognizeObjectParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.anyscan.autolayout.JsonStringRepairer
import qr.barcode.scanner.anyscan.data.AnyscanResultEntity
import qr.barcode.scanner.jobs.JobSteps

/**
 * The detail page's rules for the layout it is handed (JsonStringRepairer, parseComponents,
 * ComponentBinder, DividerComponent, loadDetails): a cut-off reply is repaired, unknown kinds and
 * components missing a required field are left out, each known kind becomes its view with the ad
 * slots and dividers around it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AnyscanDetailRulesTest {

    @Test
    fun drawsTheRepairedLayoutOfAResult() {
        // The repair of a model's reply: fences and a label go, open strings and containers close,
        // a dangling comma goes, a stray closer is dropped, adjacent objects get their comma.
        assertEquals("""{"a":[1,2]}""", JsonStringRepairer.repair("```json\n{\"a\":[1,2]}\n```"))
        assertEquals("""{"a":[{"b":"cu"}]}""", JsonStringRepairer.repair("""{"a":[{"b":"cu"""))
        assertEquals("""{"a":1}""", JsonStringRepairer.repair("""{"a":1,"""))
        assertEquals("""{"a":[1]}""", JsonStringRepairer.repair("""{"a":[1,]}}"""))
        assertEquals("""[{"x":1},{"y":2}]""", JsonStringRepairer.repair("""[{"x":1}{"y":2}]"""))
        assertEquals("""{"a":1}""", JsonStringRepairer.repair(""""a":1"""))
        assertEquals("{}", JsonStringRepairer.repair("``` ```"))

        // A result whose layout was cached cut off after a comma, with an unknown kind, a markdown
        // without its content and a group with an unknown child among the known kinds.
        val time = System.currentTimeMillis() - 60_000L
        val result = RecognizeObjectParser.parse("""{"object":{"category":"plant","entity":"Fern","time":$time},"components":[{}],"version":2}""")
        val layoutJson = """```json
            {"components":[{"type":"text","title":" ","info":"Body"},{"type":"video","url":"v"},{"type":"md"},
            {"type":"textlist","title":"Care","lines":["Water","","Shade"],"numbered":true},
            {"type":"group","title":"Kin","items":[{"type":"gif"},{"type":"text","info":"Inner"}]},
            {"type":"qa","items":[{"question":"Edible?","answer":"No"}]},{"type":"ad"},{"type":"text","title":"Last","""
        runBlocking { AnyscanRepository.database.value.insert(AnyscanResultEntity(time, layoutJson, true)) }

        val intent = Intent(RuntimeEnvironment.getApplication(), AnyscanDetailActivity::class.java)
            .putExtra("recognize_result", result.toString())
        val page = Robolectric.buildActivity(AnyscanDetailActivity::class.java, intent).setup().get()
        val layout = page.getAutoLayout()
        val tags = JobSteps.waitFor {
            (0 until layout.childCount).map { layout.getChildAt(it).tag }.takeIf { "AdComponent" in it }
        }
        // Ad slots (no tag) above, after the middle component (6 / 2 = 3) and below; a divider
        // under each kind but the group and the ad.
        assertEquals(listOf(null, "TextComponent", "DividerComponent",
            "TextListComponent", "DividerComponent", "GroupComponent", "QaComponent", "DividerComponent", null,
            "AdComponent", "TextComponent", "DividerComponent", null), tags)
        val content = page.binding.contentScanner as ContentBinding
        assertEquals(View.GONE, content.progress.visibility)
        assertEquals(View.GONE, content.error.container.visibility)
        // A blank title is hidden; numbering counts the blank line it skips; the group keeps its
        // known child with its learn-more divider; the ad stays hidden until an ad fills it.
        assertEquals(View.GONE, layout.getChildAt(1).findViewById<TextView>(R.id.title).visibility)
        assertEquals(listOf("Body"), JobSteps.texts(layout.getChildAt(1)))
        assertEquals(listOf("Care", "1. Water", "3. Shade"), JobSteps.texts(layout.getChildAt(3)))
        assertEquals(listOf("Kin", "Inner", "Learn more"), JobSteps.texts(layout.getChildAt(5)))
        assertEquals(View.GONE, layout.getChildAt(9).visibility)
        // The Q&A view is the one whose expands are counted on leaving.
        assertEquals(listOf(layout.getChildAt(6)), page.qaViews.value)

        // A page handed no result closes.
        val empty = Robolectric.buildActivity(AnyscanDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AnyscanDetailActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
    }
}
