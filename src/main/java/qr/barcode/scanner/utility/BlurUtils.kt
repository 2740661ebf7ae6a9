/*
 * Produces a blurred copy of a bitmap. The source is copied and rescaled, then blurred on the IO
 * dispatcher in repeated passes of the shared RenderScript intrinsic held by BlurHelper. A
 * recycled scaled bitmap, or RenderScript objects not yet created, yield an unblurred result.
 */
package qr.barcode.scanner.utility

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.util.Log
import io.BlurHelper
import io.scale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Repeated RenderScript blur helpers: downscale the source, blur it several
 * times, return the result.
 */
internal suspend fun Bitmap.createBlurBitmap(): Bitmap {
    val startedAt = System.nanoTime()
    val copy = copy(config!!, /* isMutable = */ true)
    // The sample size is the larger whole-number ratio to 1280. For example, 6000x4000 gives
    // max(4, 3) = 4, which still picks quality 2; only values above 4 pick quality 4.
    val sampleSize = maxOf(width / 1280, height / 1280)
    val scaled = copy.scale(
        dstW = 1280,
        dstH = 1280,
        quality = if (sampleSize > 4) 4 else 2,
    )
    val blurred = if (scaled.isRecycled) scaled
    else withContext(Dispatchers.IO) {
        blur(scaled, radius = 25, count = 3, maxDurationMs = 150)
    }
    Log.d("BlurUtils", "blur took ${(System.nanoTime() - startedAt) / 1_000_000} ms")
    return blurred
}

private suspend fun blur(
    bitmap: Bitmap,
    radius: Int,
    count: Int,
    maxDurationMs: Long,
): Bitmap {
    // Holds the start time. The duration check runs only after a pass finishes, so a pass that has
    // started always completes before the loop stops.
    val deadline = System.currentTimeMillis()
    // Without the shared objects from createRenderScript, the bitmap comes back unblurred.
    val rs = BlurHelper.renderScript ?: return bitmap
    val script = BlurHelper.blurScript ?: return bitmap
    var input = Allocation.createFromBitmap(rs, bitmap)
    var output = Allocation.createTyped(rs, input.type)

    script.setRadius(radius.coerceIn(0, 25).toFloat())
    for (pass in 0 until count) {
        // Lets cancellation stop the loop between passes.
        currentCoroutineContext().ensureActive()
        script.setInput(input)
        script.forEach(output)
        // Swap so that input holds the newest result.
        output.also { tmp -> output = input; input = tmp }
        if (System.currentTimeMillis() - deadline > maxDurationMs) break
    }

    // Writes the newest result back into the given bitmap, so the returned value is that same
    // object.
    input.copyTo(bitmap)
    // Releases only the per-call allocations; the shared RenderScript stays owned by BlurHelper.
    input.destroy()
    output.destroy()
    return bitmap
}
