/*
 * Builds Android views for one piece of ComponentData and adds them to a container, choosing the
 * layout by the data's concrete type. Each branch inflates its layout, adds it to the container
 * and checks that the required child ids exist. It then shows the title only when it is not blank,
 * styling it through applyTextStyle with isPro, fills in the body and tags the root with the
 * component kind. Text, list, QA, table and markdown components are followed by a DividerComponent
 * that carries actionCallback. Group and ad components get no divider, and group children are
 * attached through attachToView with the same callback.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.mukesh.MarkdownView
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent
import qr.barcode.scanner.widgets.AlignedDrawableTextView
import qr.barcode.scanner.widgets.ExpandableTextView

object ComponentBinder {

    @JvmStatic
    fun bind(
        data: ComponentData?,
        container: ViewGroup,
        isPro: Boolean,
        actionCallback: ((DividerComponent, ConstraintLayout) -> Unit)?,
    ) {
        // A null data matches no branch, so nothing is added to the container.
        when (data) {
            is TextData -> {
                // The layout is inflated with container as the parent but not attached, so its
                // layout params suit the container, and the addView below does the attaching.
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.layout_component_text, container, false)
                container.addView(view)
                // The view is already in container when a missing id throws here. The exception
                // message names the missing resource, not the index of the lookup.
                val infoView = ViewFinder.findChildViewById(R.id.info, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info))
                val titleView = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val rootLayout = view as LinearLayout
                titleView.apply {
                    // A null or blank title is hidden with GONE so it takes no space. The style is
                    // applied only when the title is shown, so a hidden title keeps the text size
                    // and drawables it was inflated with.
                    if (!data.title.isNullOrBlank()) {
                        visibility = View.VISIBLE
                        this.text = data.title
                        applyTextStyle(data.style, isPro)
                    } else {
                        visibility = View.GONE
                    }
                }

                infoView.apply {
                    // The info text follows the same show-or-hide rule as the title but gets no
                    // styling.
                    if (!data.info.isNullOrBlank()) {
                        visibility = View.VISIBLE
                        this.text = data.info
                    } else {
                        visibility = View.GONE
                    }
                }
                rootLayout.tag = "TextComponent"
                // The divider is rendered into container rather than into the component, so it
                // sits after the component's root. It receives actionCallback and the data's
                // dividerValue().
                DividerComponent(actionCallback, PlaceholderStyle(0.0f, 0.0f, data.dividerValue(), 31)).render(container)
            }

            is TextListData -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.layout_component_textlist, container, false)
                container.addView(view)
                val linearLayout = ViewFinder.findChildViewById(R.id.content, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
                val titleView = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val rootLayout = view as LinearLayout
                titleView.apply {
                    if (!data.title.isNullOrBlank()) {
                        visibility = View.VISIBLE
                        this.text = data.title
                        applyTextStyle(data.style, isPro)
                    } else {
                        visibility = View.GONE
                    }
                }
                data.lines.forEachIndexed { index, line ->
                    if (line.isNotBlank()) {
                        // Numbering counts positions in data.lines with blank entries included. So
                        // the lines "a", "" and "b" with numbered set show "1. a" and "3. b".
                        val linePrefixExist = if (data.numbered) "${index + 1}. $line" else line

                        AlignedDrawableTextView(container.context)
                            .also { lineView ->
                                lineView.label.text = linePrefixExist
                                // Line views go into the content layout, not into the root, so
                                // they appear below the title.
                                linearLayout.addView(lineView)
                            }

                        // divider view
                        if (index < data.lines.size - 1) {
                            // This inner divider separates consecutive lines and gets no callback.
                            // For two non-blank lines the content becomes line, divider, line.
                            DividerComponent(null, PlaceholderStyle(0.0f, 0.0f, null, 32)).render(linearLayout)
                        }
                    }
                }

                rootLayout.tag = "TextListComponent"
                // The outer divider goes into container after the whole list, separate from the
                // inner dividers.
                DividerComponent(actionCallback, PlaceholderStyle(0.0f, 0.0f, data.dividerValue(), 31)).render(container)
            }

            is QaData -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.layout_component_qa, container, false)
                container.addView(view)
                val titleView = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val linearLayout = view as LinearLayout
                titleView.apply {
                    if (!data.title.isNullOrBlank()) {
                        visibility = View.VISIBLE
                        this.text = data.title
                        applyTextStyle(data.style, isPro)
                    } else {
                        visibility = View.GONE
                    }
                }

                // Each question and answer pair becomes one full-width ExpandableTextView, added
                // to the root layout below the title in list order.
                data.items.forEachIndexed { index, line ->
                    ExpandableTextView(container.context)
                        .apply {
                            question.text = line.question
                            answer.text = line.answer
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            // Only the last item has the bottom margin of its first child set to
                            // 0, so the list ends without that margin.
                            if (index == data.items.size - 1) {
                                // The cast needs the first child's params to be
                                // LinearLayout.LayoutParams; any other type throws
                                // ClassCastException.
                                val lp = getChildAt(0).layoutParams as LinearLayout.LayoutParams
                                lp.bottomMargin = SizeUtils.dp2px(0f)
                                getChildAt(0).layoutParams = lp
                            }
                        }
                        .also { qaItem ->
                            linearLayout.addView(qaItem)
                        }
                }
                linearLayout.tag = "QaComponent"
                DividerComponent(actionCallback, PlaceholderStyle(0.0f, 0.0f, data.dividerValue(), 31)).render(container)
            }

            is TableData -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.layout_component_table, container, false)
                container.addView(view)
                val tableLayout = ViewFinder.findChildViewById(R.id.tableLayout, view) as TableLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tableLayout))
                val titleView = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val rootLayout = view as LinearLayout
                titleView.apply {
                    // orEmpty().isNotBlank() gives the same result as the !isNullOrBlank() test in
                    // the other branches.
                    if (data.title.orEmpty().isNotBlank()) {
                        visibility = View.VISIBLE
                        text = data.title
                        applyTextStyle(data.style, isPro)
                    } else {
                        visibility = View.GONE
                    }
                }

                // The header is passed to ViewFactory.addChild before any data row. Each row then
                // gets its own call with its index in data.rows.
                ViewFactory.addChild(tableLayout, TableRow::class.java, 0, DispatchCallback(20, data.header))
                data.rows.forEachIndexed { index, column ->
                    ViewFactory.addChild(tableLayout, TableRow::class.java, 0, IndexedRowCallback(index, 1, column))
                }

                rootLayout.tag = "TableComponent"
                DividerComponent(actionCallback, PlaceholderStyle(0.0f, 0.0f, data.dividerValue(), 31)).render(container)
            }

            is GroupData -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.layout_component_group, container, false)
                container.addView(view)
                // The result is discarded; the lookup only throws when the content id is missing.
                // Children are attached to the root layout instead.
                ViewFinder.findChildViewById(R.id.content, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
                val titleView = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val linearLayout = view as LinearLayout
                titleView.apply {
                    if (!data.title.isNullOrBlank()) {
                        visibility = View.VISIBLE
                        this.text = data.title
                        // The group styles its title with data.icon where the other components use
                        // their style.
                        applyTextStyle(data.icon, isPro)
                    } else {
                        visibility = View.GONE
                    }
                }

                // Each item is cast to ComponentData, so an item of any other type throws
                // ClassCastException. Each child is attached to the group's root with true and the
                // same actionCallback.
                data.items.forEach { child ->
                    (child as ComponentData).attachToView(linearLayout, true, actionCallback)
                }
                linearLayout.tag = "GroupComponent"
            }

            is AdData -> {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.layout_component_ad, container, false)
                container.addView(view)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val linearLayout = view as LinearLayout
                (linearLayout).visibility = View.GONE
                linearLayout.tag = "AdComponent"
            }

            is MarkdownData -> {
                // Inflating with a null parent means the layout's root layout_ attributes are not
                // turned into LayoutParams, so addView gives the view the container's default
                // params.
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.layout_component_md, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val textView = view as MarkdownView
                // The markdown is set before the view is added to the container.
                textView.setMarkDownText(data.markdown, null)
                container.addView(textView)
                DividerComponent(actionCallback, PlaceholderStyle(0.0f, 0.0f, data.dividerValue(), 31)).render(container)
                textView.tag = "MarkdownComponent"
            }
        }
    }
}
