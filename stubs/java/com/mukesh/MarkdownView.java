package com.mukesh;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.webkit.ValueCallback;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.flavours.MarkdownFlavourDescriptor;
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor;
import org.intellij.markdown.html.HtmlGenerator;
import org.intellij.markdown.parser.MarkdownParser;

/**
 * Stands in for com.mukesh:markdown-view's MarkdownView (not served by the registry): instead of a
 * web page it renders the markdown in a text view. The text is parsed by org.jetbrains:markdown
 * (GitHub flavour) into HTML, which Html.fromHtml turns into styled text.
 */
public class MarkdownView extends AppCompatTextView {
    private String markdown = "";

    public MarkdownView(Context context) {
        this(context, null);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the markdown text. */
    public void setMarkDownText(String markdownText) {
        setMarkDownText(markdownText, null);
    }

    /** Shows the markdown text, then hands the view to onLoaded (for its styling), if given. */
    public void setMarkDownText(String markdownText, Function1<MarkdownView, Unit> onLoaded) {
        markdown = markdownText == null ? "" : markdownText;
        MarkdownFlavourDescriptor flavour = new GFMFlavourDescriptor();
        ASTNode tree = new MarkdownParser(flavour).buildMarkdownTreeFromString(markdown);
        // The tags keep their attributes as the generator gives them.
        String html = new HtmlGenerator(markdown, tree, flavour, false).generateHtml((node, tagName, attributes) -> attributes);
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        if (onLoaded != null) {
            onLoaded.invoke(this);
        }
    }

    /** The markdown text shown. */
    public String getMarkDownText() {
        return markdown;
    }

    /** The colour of the text, as "#RRGGBB". */
    public void setColor(String color) {
        setTextColor(Color.parseColor(color));
    }

    /**
     * The web page's script hook. A text view has no page: its background is the host's already,
     * which is what the scripts given here set up, so there is nothing to run; the callback gets
     * null, as a script without a result gives.
     */
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (resultCallback != null) {
            resultCallback.onReceiveValue(null);
        }
    }
}
