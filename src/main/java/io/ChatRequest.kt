package io

/** One chat request to the AI server: fetch opens the reply stream. */
fun interface ChatRequest {
    suspend fun fetch(): MessageFlow
}
