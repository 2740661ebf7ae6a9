package qr.barcode.scanner.extension

import android.graphics.Bitmap
import com.google.firebase.storage.FirebaseStorage
import io.ProviderFactory2
import kotlinx.coroutines.tasks.await
import java.io.ByteArrayOutputStream
import java.io.File

/** The Storage of the recognise uploads (the configured bucket, else the app's default). */
private val storage = lazy(ProviderFactory2(3))

/** Uploads the bitmap as JPEG under images/ and answers its download URL. */
suspend fun uploadBitmapUrl(bitmap: Bitmap): String {
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
    return upload("images/${System.currentTimeMillis()}.jpg", out.toByteArray())
}

/** Uploads the saved image file under images/ (keeping its name) and answers its download URL. */
suspend fun uploadFile(file: File): String = upload("images/${file.name}.jpg", file.readBytes())

private suspend fun upload(path: String, bytes: ByteArray): String {
    val ref = (storage.value as FirebaseStorage).reference.child(path)
    ref.putBytes(bytes).await()
    return ref.downloadUrl.await().toString()
}
