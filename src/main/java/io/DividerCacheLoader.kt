package io

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.FileIOUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qr.barcode.scanner.extension.cacheFile

/**
 * The compose divider's cached-answer loader (the LaunchedEffect of ComponentsKt.DividerComponent):
 * reads the cache file named by [cacheKey] on the IO dispatcher into [content], as the view
 * DividerComponent does with its cached markdown.
 */
fun dividerCacheLoader(cacheKey: MutableState<String>, content: MutableState<String>): suspend CoroutineScope.() -> Unit = {
    content.value = withContext(Dispatchers.IO) { FileIOUtils.readFile2String(cacheFile(cacheKey.value)) }.orEmpty()
}
