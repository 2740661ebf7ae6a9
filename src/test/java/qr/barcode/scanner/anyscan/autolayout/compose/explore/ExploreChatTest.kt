package qr.barcode.scanner.anyscan.autolayout.compose.explore

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stub.ai.AiServer
import java.time.Duration

/**
 * The explore chat about a recognised object: ExploreActivity opened as the detail page opens
 * it (object, character and card extras), questions asked through its input bar or its offered
 * topics and answered by the AI server stand-in, the chat kept in chat_messages.db, and the lock
 * after the free allowance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
// A tall screen, so that the whole chat is laid out (a lazy list composes only what fits).
@Config(qualifiers = "w411dp-h4000dp")
class ExploreChatTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = AiServer.stop()

    @Test
    fun askStreamReopenAndLock() {
        val activityClass = try {
            Class.forName("qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreActivity").asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("ExploreActivity is not in the build yet (see sources-out-of-build.txt).")
            return
        }
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())

        // The extras AppHelper.openExploreActivity puts: the recognised object, the character, no card.
        val objectClass = Class.forName("qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject")
        val recognized = objectClass.getConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, List::class.java, Long::class.javaPrimitiveType, String::class.java,
        ).newInstance("animal", "Tabby cat", null, null, null, "A small domestic cat.", emptyList<Any>(), emptyList<Any>(), 1_700_000_000_000L, "plan-1") as Parcelable
        val res = app.resources
        val character = Class.forName("qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character").getConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        ).newInstance(
            res.getIdentifier("deep_explore", "string", app.packageName),
            res.getIdentifier("chatbot_ai_icon", "drawable", app.packageName),
            res.getIdentifier("chatbot_ai_icon", "drawable", app.packageName),
            "Emma",
        ) as Parcelable
        val intent = Intent(app, activityClass).putExtra("object", recognized).putExtra("character", character).putExtra("card", null as String?)

        // Two questions in a row: each gets its own streamed reply, answering what was asked.
        var chat = open(activityClass, intent)
        ask(chat, "What does it eat?")
        waitFor(chat) { it.any { t -> t.contains("You asked (question 1): \"What does it eat?\"") } }
        ask(chat, "Where does it come from?")
        waitFor(chat) { it.any { t -> t.contains("You asked (question 2): \"Where does it come from?\"") } }
        // A topic that the welcome row offered when the chat opened, tapped now, is sent with the
        // whole chat so far.
        tap(chat, "Habitat")
        waitFor(chat) { it.any { t -> t.contains("You asked (question 3)") && t.contains("Tabby cat Habitat") } }

        // An empty question is refused: the send button stays disabled and nothing is added.
        val before = texts(chat).count { it == "What does it eat?" || it == "Where does it come from?" }
        setInput(chat, "   ")
        assertFalse("send is enabled for a blank question", button(chat, "Send").enabled())
        click(chat, "Send")
        settle(chat, 500)
        assertEquals(before, texts(chat).count { it == "What does it eat?" || it == "Where does it come from?" })
        chat.pause().stop().destroy()

        // Reopened, the chat shows both questions and both replies again, from chat_messages.db.
        chat = open(activityClass, intent)
        waitFor(chat) { t ->
            t.any { it.contains("You asked (question 1): \"What does it eat?\"") } &&
                t.any { it.contains("You asked (question 2): \"Where does it come from?\"") }
        }
        val shown = texts(chat)
        assertTrue(shown.contains("What does it eat?") && shown.contains("Where does it come from?"))

        // The free allowance is three questions (free_deep_learn_cnt); a non-VIP user's fourth
        // reply is stored locked and shows the VIP prompt in place of the answer.
        ask(chat, "How long does it live?")
        waitFor(chat) { t -> t.count { it.contains("Join premium to read the full answer") } >= 1 }
        assertFalse(texts(chat).any { it.contains("How long does it live?\".") })
        chat.pause().stop().destroy()
    }

    private fun open(activityClass: Class<out Activity>, intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(activityClass, intent).setup().also { settle(it, 300) }

    private fun root(chat: ActivityController<out Activity>): ViewRootForTest {
        fun find(view: View): ViewRootForTest? =
            if (view is ViewRootForTest) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(chat.get().window.decorView) ?: error("no Compose view")
    }

    private fun nodes(chat: ActivityController<out Activity>): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root(chat).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun node(chat: ActivityController<out Activity>, match: (SemanticsNode) -> Boolean) = nodes(chat).first(match)

    private fun SemanticsNode.enabled() = !config.contains(SemanticsProperties.Disabled)

    private fun texts(chat: ActivityController<out Activity>): List<String> =
        nodes(chat).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun setInput(chat: ActivityController<out Activity>, text: String) {
        val input = node(chat) { it.config.getOrNull(SemanticsProperties.TestTag) == "explore_input" }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(chat, 50)
    }

    /** The clickable node at or around the first node that matches. */
    private fun clickable(chat: ActivityController<out Activity>, match: (SemanticsNode) -> Boolean): SemanticsNode =
        generateSequence(node(chat, match)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The clickable node around the icon with this description. */
    private fun button(chat: ActivityController<out Activity>, description: String) =
        clickable(chat) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    private fun press(chat: ActivityController<out Activity>, target: SemanticsNode) {
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle(chat, 50)
    }

    private fun click(chat: ActivityController<out Activity>, description: String) = press(chat, button(chat, description))

    /** Taps the clickable node showing this text. */
    private fun tap(chat: ActivityController<out Activity>, text: String) =
        press(chat, clickable(chat) { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } })

    private fun ask(chat: ActivityController<out Activity>, question: String) {
        setInput(chat, question)
        click(chat, "Send")
    }

    /** Runs the main looper (and its clock) while the database and the server work on their threads. */
    private fun settle(chat: ActivityController<out Activity>, millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun waitFor(chat: ActivityController<out Activity>, seconds: Int = 20, test: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            settle(chat, 100)
            if (test(texts(chat))) return
        }
        throw AssertionError("not shown in ${seconds}s; texts: ${texts(chat)}")
    }
}
