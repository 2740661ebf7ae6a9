package io

import org.json.JSONObject

/**
 * History item of an AI recognition row (type ParsedResultConstants.TYPE_SCAN): content is the
 * stored result JSON, and the photo is the image file named by the row's time. The newer result
 * form nests the recognised object under "object"; the older one is the object itself.
 */
class AnyscanRecord(content: String, type: Int, from: Int) : HistoryItem(content, type, from) {
    /** A recognised object as the history row shows it: category as type name, entity as text. */
    class Code(@JvmField val typeName: String, @JvmField val text: String)

    class Entry(@JvmField val code: Code)

    private val recognized: JSONObject = JSONObject(content).let { it.optJSONObject("object") ?: it }

    /** The recognised objects of the record; a stored result holds one. */
    @JvmField
    val entries: List<Entry> = listOf(Entry(primaryCode()))

    val count: Int get() = entries.size

    fun currentEntry(): Entry = entries[0]

    fun primaryCode(): Code = Code(recognized.optString("category"), recognized.optString("entity"))

    /** The stored result JSON, as the detail page reads it. */
    fun toDetail(): String = content

    /** The stored result JSON, as the older detail page reads it. */
    fun rawResult(): String = content
}
