package io

import android.app.Application
import app.errors.DataLineStreamer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatViewModel
import retrofit2.Response
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * The rules that read the AI server's replies: a recognition reply (RecognizeObjectParser, behind
 * the recognition, the history row and the detail page) and the streamed chat reply
 * (DataLineStreamer, behind the explore chat), on partial, malformed and error replies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiReplyRulesTest {

    @Test
    fun readsARecognitionReply() {
        val obj = """{"category":"plant","entity":"Fern","qaItems":["Is it edible?"],"tags":[{"name":"colour","title":"Colour","content":"green","style":1}],"time":42,"planId":"old"}"""
        // The result's plan id replaces the object's; the object and the result keep the rest.
        val result = RecognizeObjectParser.parse("""{"planId":"plan-7","object":$obj,"components":[{"kind":"tip"}],"version":2}""")
        assertEquals("plan-7", result.recognizeObject.planId)
        assertEquals(listOf("Is it edible?"), result.recognizeObject.qaItems)
        assertEquals(42L, result.recognizeObject.timestamp)
        assertEquals(1, result.components.size)
        assertEquals(2, result.version)
        // Its JSON form (the history row, the detail page's extra) reads back to the same result.
        assertEquals(result, RecognizeResultPro.parse(result.toString()))

        // No version and no plan id: version 1 and an empty plan id, in the object too.
        val bare = RecognizeObjectParser.parse("""{"object":$obj,"components":[]}""")
        assertEquals(1, bare.version)
        assertEquals("", bare.recognizeObject.planId)
        assertEquals("", bare.recognizeObject.description)
        assertEquals(bare, RecognizeResultPro.parse(bare.toString()))

        // A missing required field or a cut-off reply is a SerializationException (a server error).
        for (bad in listOf("""{"object":$obj}""", """{"object":{"category":"plant"},"components":[]}""", """{"object":$obj,"compo""")) {
            assertThrows(bad, SerializationException::class.java) { RecognizeObjectParser.parse(bad) }
        }
    }

    private fun chunk(delta: String) = """{"id":"c1","created":1,"model":"m","choices":[{"index":0,"delta":$delta}]}"""

    private fun response(text: String, trace: String? = "t-1"): Response<ResponseBody> =
        Response.success(text.toResponseBody("text/event-stream".toMediaType()), trace?.let { headersOf("trace", it) } ?: headersOf())

    /** As PixieSessionManager.streamTrace builds the reply's flow. */
    private fun lines(response: Response<ResponseBody>) = flow(DataLineStreamer(response,
        Ref.ObjectRef<String>().apply { element = "" }, PixieSessionManager.getInstance(RuntimeEnvironment.getApplication())))

    private fun stream(response: Response<ResponseBody>): List<StreamChunk> = runBlocking { lines(response).toList() }

    @Test
    fun streamsTheDataLinesOfAChatReply() {
        val reply = listOf(
            ": keep-alive", "event: message", "",
            "data: " + chunk("""{"role":"assistant","content":"Hello "}"""),
            "data:" + chunk("""{"content":"world"}""") + "  ",
            """data: {"id":"c1","created":1,"choices":[]}""",
            "data: {not json",
            "data: " + chunk("""{"role":"assistant"}"""),
            """data: {"id":"c1","created":1,"model":"m","choices":[],"usage":{"total_tokens":8}}""",
            "data: [DONE]", "",
        ).joinToString("\n")
        // Only "data:" chunks emit, each with the trace header; a chunk lacking a required field,
        // a broken line and the end marker are skipped, and a chunk with no text emits "".
        assertEquals(listOf("Hello ", "world", "", "").map { StreamChunk(it, "t-1") }, stream(response(reply)))
        // No trace header: an empty token. A reply cut off mid-line ends the stream after what came.
        assertEquals(listOf(StreamChunk("Hi", "")),
            stream(response("data: " + chunk("""{"content":"Hi"}""") + "\ndata: {\"id\":\"c1\",\"cre", trace = null)))
        // An error reply (its body is the error body): nothing.
        assertEquals(emptyList<StreamChunk>(), stream(Response.error(401, reply.toResponseBody(null))))

        // The chat joins the pieces and keeps the trace; a failed request answers the fallback text.
        val chat = ChatViewModel()
        val state = MutableStateFlow<ChatUiState?>(null)
        val joined = runBlocking { chat.collectSseToFlow(lines(response(reply)), state, 0) }
        assertEquals(StreamChunk("Hello world", "t-1"), joined)
        assertEquals("Hello world", state.value!!.token)
        val failed = runBlocking { chat.collectSseToFlow(chat.requestMessageFlow({ throw IOException("offline") }, "No connection"), state, 0) }
        assertEquals(StreamChunk("No connection", ""), failed)
    }
}
