package io

import android.util.Log
import com.google.firebase.FirebaseException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Fetches an attestation token within a timeout, and retries work with backoff.
 */
object AttestationTokenFetcher {

    // Returned directly when set; a 403 failure stores its marker here.
    @JvmField
    var cachedToken: String? = null

    suspend fun retryWithBackoff(
        maxRetries: Int,
        initialDelayMillis: Long,
        block: suspend () -> Unit,
    ) {
        var currentDelay = initialDelayMillis
        // Each failure waits and then doubles the delay. For example, 100 ms gives waits of 100,
        // 200 and 400 ms, and then one final attempt runs. The block runs at most maxRetries + 1
        // times.
        repeat(maxRetries) { x: Int ->
            try {
                // Success returns from the whole function, not just this iteration.
                return block()
            } catch (e: Exception) {
                Log.e("tok", "Retry ${x + 1} due to: ${e.message}")
                delay(currentDelay)
                currentDelay = currentDelay.times(2)
            }
        }
        // Last attempt; its failure is reported and rethrown to the caller
        try {
            return block()
        } catch (e: Exception) {
            Log.e("tok", "Retry failed after $maxRetries attempts")
            throw e
        }
    }

    suspend fun fetchTokenWithTimeout(timeout: Long): String {
      val start = System.currentTimeMillis()
      return try {
        // A cached token skips the timeout entirely.
        val token = cachedToken ?: withTimeout(timeout) {
          ""
        }
        Log.e("tok", "tok cost ${System.currentTimeMillis() - start}ms token")
        token
      } catch (e: TimeoutCancellationException) {
        Log.e("tok", "failed timeout after $timeout ms")
        ""
      } catch (e: FirebaseException) {
        // A 403 is cached so later calls return it directly
        Log.e("tok", "failed: ${e.message}", e)
        // Only a "code: 403" message is cached; other failures leave cachedToken unset.
        if (e.message?.contains("code: 403") == true) {
          cachedToken = "403_attestation_failed"
          "403_attestation_failed"
        } else {
          ""
        }
      } catch (e: Exception) {
        Log.e("tok", "failed: ${e.message}", e)
        ""
      }
    }

}
