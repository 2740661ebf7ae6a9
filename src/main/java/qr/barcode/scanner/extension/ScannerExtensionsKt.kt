/*
 * Pushes bitmap reading, encoding, uploading and saving onto Dispatchers.IO so callers can use
 * them from the main thread, and adds small helpers for durations, hashing and cache or per-id
 * image files. A null bitmap, or a missing or empty image file, returns an empty string at once
 * without switching dispatcher.
 */
@file:JvmName("ScannerExtensionsKt")

package qr.barcode.scanner.extension

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import io.AppContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.util.Locale

suspend fun Uri.readBitmap(
    width: Int, height: Int
): Bitmap? = withContext(Dispatchers.IO) {
    decodeBitmap(this@readBitmap, width, height)
}

suspend fun Uri.readWithRotation() = withContext(Dispatchers.IO) {
    readWithRotationBitmap(this@readWithRotation)
}

// Wraps the map as Base64-encoded JSON under the "content" key
fun Map<*, *>.toContentMap(): Map<String, String> {
    val json = JSONObject(this).toString()
    val base64 = Base64.encodeToString(json.toByteArray(), Base64.DEFAULT)
    return mapOf("content" to base64)
}

suspend fun Bitmap?.toBase64(): String {
    if (this == null) return ""
    return withContext(Dispatchers.IO) {
        encodeBitmapBase64(this@toBase64)
    }
}

suspend fun Bitmap?.toUrl(): Any {
    if (this == null) return ""
    return withContext(Dispatchers.IO) {
        uploadBitmapUrl(this@toUrl)
    }
}

/**
 * The id names a file in the external "Image" directory, and only a file that exists and is
 * non-empty is uploaded.
 */
suspend fun Long.uploadToUrl(): Any {
    val file = imageFile()
    return if (file.exists() && file.length() > 0) {
        withContext(Dispatchers.IO) {
            uploadFile(file)
        }
    } else {
        ""
    }
}

suspend fun Bitmap.save(file: File) = withContext(Dispatchers.IO) {
    saveBitmapFile(this@save, file)
}

/**
 * Truncates to whole seconds before splitting, e.g. 3_725_000 ms gives 3725 s, which is 1 h, 2
 * min, 5 s, printed as 01:02:05; hours never wrap, so 100 hours prints as 100:00:00.
 */
fun Long.formatDuration(): String {
    val el = this / 1000
    val hours = el / 3600
    val minutes = (el % 3600) / 60
    val sec = el % 60
    return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, sec)
}

fun File.hasContent(): Boolean = exists() && length() > 0

fun String.normalizeSpaces(): String {
    val str = this
    return try {
        str.split(" ")
            .joinToString(" ") { it }
    } catch (_: Exception) {
        str
    }
}

fun String.md5(): String {
    // Kotlin's toByteArray encodes as UTF-8, and each digest byte becomes two lowercase hex
    // digits, giving 32 characters.
    val digest = MessageDigest.getInstance("MD5").digest(toByteArray())
    return digest.joinToString("") { "%02x".format(it) }
}

fun cacheFile(name: String): File = File(AppContextProvider.getApp().cacheDir, name)

/**
 * getExternalFilesDir returns null when external storage is unavailable, and a null parent makes
 * File treat the id as a plain relative path.
 */
fun Long.imageFile(): File = File(AppContextProvider.getApp().getExternalFilesDir("Image"), this.toString())
