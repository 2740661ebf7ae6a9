/*
 * Writes the component's markdown model into the cache file keyed by its dataKey, replacing any
 * earlier content. A missing file or markdown, or a failed file creation, ends the call without
 * writing.
 */
package qr.barcode.scanner.anyscan.autolayout.component

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import java.io.BufferedWriter
import java.io.FileWriter
import java.io.IOException
import qr.barcode.scanner.extension.cacheFile

fun CollapsableMarkdownComponent.writeMarkdownFile() {
    val file = cacheFile(dataKey)
    val markdownContent = model.markdown

    if (file == null || markdownContent == null) return
    if (!FileUtils.createOrExistsFile(file)) {
        Log.e("FileIOUtils", "create file <$file> failed.")
        return
    }
    var bw: BufferedWriter? = null
    try {
        // Passing false as the append flag truncates the file, so each call leaves only the newest
        // markdown.
        bw = BufferedWriter(FileWriter(file, false))
        bw.write(markdownContent)
    } catch (e: IOException) {
        // Write failures are ignored.
    } finally {
        try {
            bw?.close()
        } catch (e: IOException) {
            // Close failures are ignored.
        }
    }
}
