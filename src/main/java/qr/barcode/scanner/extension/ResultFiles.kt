package qr.barcode.scanner.extension

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Writes the bitmap to [file] as JPEG (quality 90), making its folder first; false when the file
 * could not be written.
 */
fun saveBitmapFile(bitmap: Bitmap, file: File): Boolean {
    file.parentFile?.mkdirs()
    return FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) }
}

/**
 * A recognised entity's name as a title: trimmed, first letter upper case ("golden retriever"
 * becomes "Golden retriever"). formatName callers point here.
 */
fun formatTitle(name: String): String =
    name.trim().normalizeSpaces().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
