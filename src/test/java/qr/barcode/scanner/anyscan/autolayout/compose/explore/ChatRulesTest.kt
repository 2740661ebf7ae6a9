package qr.barcode.scanner.anyscan.autolayout.compose.explore

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.AppInitializer
import io.DeepLearnPrefs
import io.HttpSettings
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.jobs.JobSteps
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType.Normal
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType.Placeholder
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType.Shortcut
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType.Welcome
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * The rules under the explore chat, against the AI server stand-in: what a question sends as
 * history, the reply's row and its lock past the free allowance, the offered questions
 * (shortcuts), regenerating an answer and the like/dislike feedback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRulesTest {
    companion object {
        private var recording = false

        /** The AI server calls made (stream, form ...) with their decoded data field. */
        private val sent = CopyOnWriteArrayList<Pair<String, String>>()
        private fun unb64(text: String) = String(Base64.getMimeDecoder().decode(text))
    }

    private val app = ScannerApp()

    @Before
    fun appWithoutItsStart() {
        JobSteps.attach(app)
        Utils.init(app)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("free_deep_learn_cnt" to "3", "conf_api_endpoint" to "http://127.0.0.1:8765/api/"))
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        if (!recording) {
            // Clients are kept per endpoint: the same server under another name gets clients built
            // with this recorder, while the session's token stays valid there.
            val session = AppInitializer.getSettings()
            HttpSettings.handler = Interceptor { chain ->
                val request = chain.request()
                (request.body as? MultipartBody)?.parts?.firstOrNull { it.headers?.get("Content-Disposition")?.contains("name=\"data\"") == true }
                    ?.let { sent += request.url.pathSegments.last() to unb64(Buffer().also { b -> it.body.writeTo(b) }.readUtf8()) }
                chain.proceed(request)
            }
            session.apiEndPoint = "http://localhost:8765/api/"
            recording = true
        }
        sent.clear()
        DeepLearnPrefs.getPrefs().edit().putBoolean("has_purchase_ad_free", false).putInt("deep_explore_chat_cnt", 0).commit()
    }

    private fun cat(session: Long, vararg questions: String) =
        RecognizeObject("animal", "Tabby cat", null, null, null, "A cat.", emptyList<Any>(), questions.toList(), session, "plan-1")

    private fun rows(session: Long) = runBlocking { ChatRepository.getMessagesBefore(Long.MAX_VALUE, session) }

    private fun insert(vararg messages: ChatMessage) = runBlocking { messages.forEach { ChatRepository.insertMessage(it) } }

    /** Runs the main looper (and its clock) until probe answers, while the server and database work. */
    private fun <T : Any> await(probe: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("not reached in 30 s")
    }

    private fun reply(session: Long, question: String) = await { rows(session).firstOrNull { it.finished && it.content.contains("\"$question\"") } }

    /** The (text, role) history that the last chat request sent after the object. */
    private fun history(): List<Pair<String, String>> {
        val contents = JSONArray(sent.last { it.first == "stream" }.second)
        return (1 until contents.length()).map { JSONObject(unb64(contents.getJSONObject(it).getString("content"))) }
            .map { it.getString("text") to it.getString("role") }
    }

    @Test
    fun historySentReplyStoredAndLockedPastTheFreeAllowance() {
        val s = 1_000L
        val chat = ChatViewModel()
        val t = System.currentTimeMillis() - 10_000
        runBlocking { chat.insertWelcome("", s, "animal") }
        insert(
            ChatMessage(0, s, t, "user", "Is it a cat?"), ChatMessage(0, s, t + 1, "assistant", "Yes, a tabby."),
            ChatMessage(0, s, t + 2, "assistant", " "), ChatMessage(0, s, t + 3, "assistant", "Half a repl", type = Placeholder),
            ChatMessage(0, s, t + 4, "assistant", "What does it eat?", type = Shortcut),
        )
        // A question stamped ahead of the clock: the reply still sorts after it.
        val question = ChatMessage(0, s, System.currentTimeMillis() + 60_000, "user", "Where does it come from?")
        insert(question)
        DeepLearnPrefs.putInt(app, "deep_explore_chat_cnt", 2, true)
        chat.exploreChat(rows(s), cat(s), false)
        val first = reply(s, question.content)
        // Sent: the questions and the answered replies, oldest first, the new question last; no
        // welcome, blank, unfinished or offered row.
        assertEquals(listOf("Is it a cat?" to "user", "Yes, a tabby." to "assistant", question.content to "user"), history())
        assertTrue(first.content.startsWith("You asked (question 2)"))
        assertEquals(question.timestamp + 1, first.timestamp)
        assertTrue("the reply keeps the trace", first.planId.isNotEmpty())
        // The third question is the last free one; the fourth reply is stored locked.
        assertFalse(first.isLocked)
        ChatSender(chat, cat(s), mutableStateOf(rows(s))).invoke("Is it friendly?")
        assertTrue(reply(s, "Is it friendly?").isLocked)

        // Unlocking waits for VIP; then the locked replies are stored unlocked.
        val unlocked = mutableStateOf(false)
        runBlocking { unlockDeepExplore(unlocked, mutableStateOf(rows(s))) }
        assertFalse(unlocked.value)
        DeepLearnPrefs.getPrefs().edit().putBoolean("has_purchase_ad_free", true).commit()
        runBlocking { unlockDeepExplore(unlocked, mutableStateOf(rows(s))) }
        assertTrue(unlocked.value && rows(s).none { it.isLocked })
    }

    @Test
    fun offeredQuestionSentRegeneratedAndLiked() {
        val s = 3_000L
        val obj = cat(s, "What does it eat?", "Is it friendly?", "How long does it live?", "Where does it come from?", "What colour is it?")
        val chat = ChatViewModel()
        runBlocking { chat.insertWelcome("FurColor", s, "animal") }
        val t = System.currentTimeMillis() - 5_000
        insert(ChatMessage(0, s, t, "assistant", "What does it eat?", type = Shortcut), ChatMessage(0, s, t + 1, "assistant", "Is it friendly?", type = Shortcut))

        // Tapping an offered question counts it for the last topic, removes the offers and sends
        // its text; a chat opened from a card locks its reply even within the free allowance.
        val counts = linkedMapOf("fur" to 1, "eat" to 2)
        val send = ExploreContentLambda(chat, obj, rows(s), Ref.BooleanRef().apply { element = true }, 0)
        DeleteShortcutsAction(counts, chat, send, rows(s)[0]).invoke()
        val answer = reply(s, "What does it eat?")
        assertEquals(mapOf("fur" to 1, "eat" to 3), counts)
        assertEquals(listOf("What does it eat?" to "user"), history())
        assertTrue(answer.isLocked)
        assertEquals(listOf(Normal, Normal, Welcome), rows(s).map { it.type }.sorted())

        // Regenerating sends the chat before the answer; the same row takes the new answer and
        // trace and keeps its lock, and the list is asked to scroll to it.
        RegenerateChatAction(2, answer, chat, obj).invoke()
        val again = await { rows(s).last().takeIf { it.finished && it.planId != answer.planId } }
        assertEquals(listOf("What does it eat?" to "user"), history())
        assertEquals(answer.copy(planId = again.planId), again)
        assertEquals(2, chat.eventChannel.tryReceive().getOrNull())

        // After the reply, up to three of the object's questions not asked yet are offered.
        chat.suggestQuestions(again)
        val offered = await { rows(s).filter { it.type == Shortcut }.takeIf { it.size == 3 } }
        assertEquals(listOf("Is it friendly?", "How long does it live?", "Where does it come from?"), offered.map { it.content })
        assertTrue(offered.all { it.role == "assistant" && it.timestamp > again.timestamp })

        // Like sends feedback type 1 about the reply, dislike type 2; each marks its button.
        for (kind in 0..1) {
            val feedback = mutableIntStateOf(0)
            FeedbackAction(again, chat.viewModelScope, feedback, kind).invoke()
            assertEquals(kind + 1, feedback.intValue)
            val form = await { sent.filter { it.first == "form" }.getOrNull(kind)?.let { JSONObject(it.second) } }
            assertEquals(listOf(again.content, "${kind + 1}"), listOf(form.getString("content"), form.getString("type")))
        }
    }
}
