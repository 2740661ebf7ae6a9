package io

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent

/*
 * The components of the view-based detail page that ComponentBinder draws, as the detail request
 * answers them in "components": {"type": "text" | "textlist" | "qa" | "table" | "md", ...}.
 * (Groups and ads are GroupData and AdData.) "style" names the title's icon (autolayout_<style>).
 */

/** A titled paragraph. */
@Serializable
data class TextData(
    val title: String? = null,
    val info: String? = null,
    val style: String? = null,
) : ComponentData {
    override fun attachToView(container: ViewGroup, isPro: Boolean, actionCallback: ((DividerComponent, ConstraintLayout) -> Unit)?) =
        ComponentBinder.bind(this, container, isPro, actionCallback)

    override fun describe(): String = "${title.orEmpty()}: ${info.orEmpty()}"
}

/** A titled list of lines, numbered or bulleted. */
@Serializable
data class TextListData(
    val title: String? = null,
    val lines: List<String> = emptyList(),
    val numbered: Boolean = false,
    val style: String? = null,
) : ComponentData {
    override fun attachToView(container: ViewGroup, isPro: Boolean, actionCallback: ((DividerComponent, ConstraintLayout) -> Unit)?) =
        ComponentBinder.bind(this, container, isPro, actionCallback)

    override fun describe(): String = "${title.orEmpty()}: ${lines.joinToString("; ")}"
}

/** One question of a Q&A component. */
@Serializable
data class QaItem(val question: String, val answer: String)

/** A titled list of questions, each opening its answer. */
@Serializable
data class QaData(
    val title: String? = null,
    val items: List<QaItem> = emptyList(),
    val style: String? = null,
) : ComponentData {
    override fun attachToView(container: ViewGroup, isPro: Boolean, actionCallback: ((DividerComponent, ConstraintLayout) -> Unit)?) =
        ComponentBinder.bind(this, container, isPro, actionCallback)

    override fun describe(): String = "${title.orEmpty()}: ${items.joinToString("; ") { it.question }}"
}

/** A titled table: a header row and rows of cells. */
@Serializable
data class TableData(
    val title: String? = null,
    val icon: String? = null,
    @SerialName("headers") val header: List<String> = emptyList(),
    val rows: List<List<String>> = emptyList(),
    val style: String? = null,
) : ComponentData {
    override fun attachToView(container: ViewGroup, isPro: Boolean, actionCallback: ((DividerComponent, ConstraintLayout) -> Unit)?) =
        ComponentBinder.bind(this, container, isPro, actionCallback)

    override fun describe(): String =
        "${title.orEmpty()}: ${rows.joinToString("; ") { row -> row.joinToString(", ") }}"
}

/** Markdown text: the "md" component, and the learn-more answer of a divider. */
@Serializable
data class MarkdownData(
    @SerialName("content") val markdown: String,
) : ComponentData {
    override fun attachToView(container: ViewGroup, isPro: Boolean, actionCallback: ((DividerComponent, ConstraintLayout) -> Unit)?) =
        ComponentBinder.bind(this, container, isPro, actionCallback)

    override fun describe(): String = markdown
}
