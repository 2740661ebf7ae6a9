/*
 * Turns a successful streamed HTTP response into a flow of text chunks, one per line that starts
 * with "data:". Each such line is parsed as a chat completion chunk, and the first choice's delta
 * content is emitted along with the response's trace header. The trace value is also written into
 * the shared reference so the caller can read it after streaming.
 */
package app.errors

import io.ChatCompletionChunk
import io.PixieSessionManager
import io.StreamChunk
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.jvm.internal.Ref

class DataLineStreamer(
    val owner: Response<ResponseBody>,
    val traceRef: Ref.ObjectRef<String>,
    val serviceRef: PixieSessionManager,
) : suspend (FlowCollector<StreamChunk>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StreamChunk>) {
        // A failed response ends the flow without emitting anything, and the trace reference stays
        // unchanged.
        if (!owner.isSuccessful) return
        // The trace is read once, before any line, so every emitted chunk carries the same value.
        traceRef.element = owner.headers()["trace"] ?: ""
        val body = owner.body() ?: return
        val source = body.source() ?: return
        source.use { reader ->
            while (!reader.exhausted()) {
                // A line that fails to read or parse is skipped.
                val content = runCatching {
                    val line = reader.readUtf8Line()
                    if (line != null && line.startsWith("data:")) {
                        // "data: {...}" drops its five-character prefix and is trimmed to "{...}"
                        // before decoding.
                        val chunk = serviceRef.json.decodeFromString(
                            deserializer = ChatCompletionChunk.serializer(),
                            string = line.substring(5).trim(),
                        )
                        // A chunk with no choice, delta or content still emits, with empty text.
                        chunk.choices.firstOrNull()?.delta?.content ?: ""
                    } else {
                        null
                    }
                }.getOrNull()
                // Only lines without the prefix yield null and are dropped.
                if (content != null) {
                    collector.emit(StreamChunk(content, traceRef.element))
                }
            }
        }
    }
}
