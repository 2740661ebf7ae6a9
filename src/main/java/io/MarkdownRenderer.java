/*
 * Turns a parsed Markdown node tree into styled, linked text in an AnnotatedTextBuilder, reading
 * source spans from the content string. appendNodes walks a child list and dispatches on each
 * node's element type. It recurses through appendChildren for nested elements and calls
 * appendAutolink and appendReferenceLink for link nodes. Each style or link pushed around a
 * recursion is popped after it, so the span covers just those children. Link destinations are
 * stored into and looked up from the ReferenceLinkHandler held in annotatorSettings.listener. Two
 * Bundle helpers read and write typed values apart from the rendering.
 */
package io;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MarkdownRenderer {
    /**
     * The URL is the source text of the first child whose type name matches AUTOLINK, or of the
     * node itself when no child does. It serves as both the visible text and the link target, and
     * is stored under itself when a handler is set.
     */
    public static final void appendAutolink(AnnotatedTextBuilder builder, String content, MarkdownNode markdownNode, ViewBindingHolder annotatorSettings) {
        Iterator it = markdownNode.getChildren().iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!Intrinsics.areEqual(((MarkdownNode) found).type.name, MarkdownElementTypes.AUTOLINK.name));
        MarkdownNode autolinkNode = (MarkdownNode) found;
        String url = MarkdownNodeUtils.getTextInNode(autolinkNode != null ? autolinkNode : markdownNode, content);
        ReferenceLinkHandler handler = (ReferenceLinkHandler) annotatorSettings.listener;
        if (handler != null) {
            handler.store(url, url);
        }
        // pushLink returns the builder position to unwind to; popTo in finally closes the link
        // even if appending throws.
        int index = builder.pushLink(new UrlLink(url, (Quadruple) annotatorSettings.quadruple, (LinkListener) annotatorSettings.options));
        try {
            builder.appendText(url);
        } finally {
            builder.popTo(index);
        }
    }

    /**
     * A full reference link takes its display children from LINK_TEXT and a short one from
     * LINK_LABEL. In both cases the label's source text is looked up in the handler.
     */
    public static final void appendReferenceLink(AnnotatedTextBuilder builder, String content, MarkdownNode markdownNode, ViewBindingHolder annotatorSettings) {
        ElementType fullReferenceLink = MarkdownElementTypes.FULL_REFERENCE_LINK;
        boolean isFullReference = Intrinsics.areEqual(markdownNode.type, fullReferenceLink);
        MarkdownNode labelNode = NodeLookup.findChildOfType(markdownNode, MarkdownElementTypes.LINK_LABEL);
        String destination = null;
        List list;
        if (isFullReference) {
            MarkdownNode linkTextNode = NodeLookup.findChildOfType(markdownNode, MarkdownElementTypes.LINK_TEXT);
            if (linkTextNode != null) {
                List children = linkTextNode.getChildren();
                if (children != null) {
                    list = MarkdownNodeUtils.innerList(children);
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else if (labelNode != null) {
            List children = labelNode.getChildren();
            if (children != null) {
                list = MarkdownNodeUtils.innerList(children);
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        // Without both display children and a label node, the whole node's source text is written
        // unchanged.
        if (list != null && labelNode != null) {
            String label = MarkdownNodeUtils.getTextInNode(labelNode, content);
            ReferenceLinkHandler handler = (ReferenceLinkHandler) annotatorSettings.listener;
            if (handler != null) {
                String resolved = handler.find(label);
                // An empty result from find counts as unresolved, as does a missing handler, and
                // the raw source text is then written instead of a link.
                if (resolved.length() > 0) {
                    destination = resolved;
                }
            }
            if (destination != null) {
                int index = builder.pushLink(new UrlLink(destination, (Quadruple) annotatorSettings.quadruple, (LinkListener) annotatorSettings.options));
                try {
                    // Only the display children go inside the link, converted through
                    // linkTextChildren with the TEXT type.
                    appendNodes(builder, content, MarkdownNodeUtils.linkTextChildren(MarkdownTokenTypes.TEXT, list), annotatorSettings);
                } finally {
                    builder.popTo(index);
                }
                return;
            }
            builder.appendText(MarkdownNodeUtils.getTextInNode(markdownNode, content));
            return;
        }
        builder.appendText(MarkdownNodeUtils.getTextInNode(markdownNode, content));
    }

    public static final void appendChildren(AnnotatedTextBuilder builder, String content, MarkdownNode node, ViewBindingHolder annotatorSettings) {
        appendNodes(builder, content, node.getChildren(), annotatorSettings);
    }

    /**
     * annotatorSettings.annotator must hold a MarkdownAnnotator. Nodes of a type not handled below
     * produce no output.
     */
    public static final void appendNodes(AnnotatedTextBuilder builder, String content, List children, ViewBindingHolder annotatorSettings) {
        MarkdownAnnotator annotator = (MarkdownAnnotator) annotatorSettings.annotator;
        AnnotatorCallback callback = annotator.callback;
        Iterator iterator = children.iterator();
        outer:
        while (true) {
            // the next node of this type is skipped
            ElementType skipType = null;
            // skipType is cleared only by restarting the outer loop. The iterator keeps its place,
            // so the matched node is consumed with no output. Until a match it stays set across
            // other nodes, and a later hard break or block quote overwrites it.
            while (iterator.hasNext()) {
                MarkdownNode markdownNode = (MarkdownNode) iterator.next();
                if (skipType != null && skipType.equals(markdownNode.type)) {
                    // Example: HARD_LINE_BREAK followed by EOL writes "\n" and drops the EOL,
                    // which alone would have added a space.
                    continue outer;
                }
                MarkdownNode parent = markdownNode.parent;
                ElementType parentType;
                if (parent != null) {
                    parentType = parent.type;
                } else {
                    parentType = null;
                }
                ElementType paragraph = MarkdownElementTypes.PARAGRAPH;
                ElementType type = markdownNode.type;
                // A paragraph adds no text or style of its own; only its children are written.
                if (Intrinsics.areEqual(type, paragraph)) {
                    appendChildren(builder, content, markdownNode, annotatorSettings);
                    continue;
                }
                boolean isImage = Intrinsics.areEqual(type, MarkdownElementTypes.IMAGE);
                ElementType linkDestination = MarkdownElementTypes.LINK_DESTINATION;
                StringBuilder text = builder.text;
                if (isImage) {
                    // The destination is searched at any depth; an image without one writes
                    // nothing.
                    MarkdownNode destinationNode = MarkdownNodeUtils.findChildOfTypeRecursive(markdownNode, linkDestination);
                    if (destinationNode != null) {
                        String imageUrl = MarkdownNodeUtils.getTextInNode(destinationNode, content);
                        // An empty URL is handed to ArgumentChecks.throwIllegalArgument.
                        if (imageUrl.length() <= 0) {
                            ArgumentChecks.throwIllegalArgument("alternateText can't be an empty string.");
                        }
                        // The tag range starts at the current text length and is put both on the
                        // style stack and in annotations. The URL appended next falls inside it
                        // until builder.pop(), so the image becomes its URL wrapped in a
                        // MARKDOWN_IMAGE_URL tag.
                        AnnotationRange range = new AnnotationRange(new TagAnnotation("MARKDOWN_IMAGE_URL"), text.length(), 0, 4);
                        ArrayList styleStack = builder.styleStack;
                        styleStack.add(range);
                        builder.annotations.add(range);
                        styleStack.size();
                        builder.appendText(imageUrl);
                        builder.pop();
                    }
                    continue;
                }
                ElementType emph = MarkdownElementTypes.EMPH;
                if (Intrinsics.areEqual(type, emph)) {
                    // Emphasis, strong and strikethrough each push one style (FontStyle(1), BOLD
                    // weight, LINE_THROUGH decoration), write the children, then pop, so the style
                    // spans exactly their text.
                    builder.pushStyle(new TextSpanStyle(0L, 0L, null, new FontStyle(1), null, null, null, 0L, null, null, null, 0L, null, null,
                            65527));
                    appendChildren(builder, content, markdownNode, annotatorSettings);
                    builder.pop();
                    continue;
                }
                ElementType strong = MarkdownElementTypes.STRONG;
                if (Intrinsics.areEqual(type, strong)) {
                    builder.pushStyle(new TextSpanStyle(0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    appendChildren(builder, content, markdownNode, annotatorSettings);
                    builder.pop();
                    continue;
                }
                if (Intrinsics.areEqual(type, GfmElementTypes.STRIKETHROUGH)) {
                    builder.pushStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.LINE_THROUGH, null, 61439));
                    appendChildren(builder, content, markdownNode, annotatorSettings);
                    builder.pop();
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownElementTypes.CODE_SPAN)) {
                    // Code spans use annotatorSettings.textStyle and pad one space on each side
                    // inside the styled range, around the inner children.
                    builder.pushStyle((TextSpanStyle) annotatorSettings.textStyle);
                    builder.appendChar(' ');
                    appendNodes(builder, content, MarkdownNodeUtils.innerList(markdownNode.getChildren()), annotatorSettings);
                    builder.appendChar(' ');
                    builder.pop();
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownElementTypes.AUTOLINK)) {
                    appendAutolink(builder, content, markdownNode, annotatorSettings);
                    continue;
                }
                boolean isInlineLink = Intrinsics.areEqual(type, MarkdownElementTypes.INLINE_LINK);
                ElementType textType = MarkdownTokenTypes.TEXT;
                ElementType linkText = MarkdownElementTypes.LINK_TEXT;
                if (isInlineLink) {
                    // Inline links take their visible children from the LINK_TEXT node; without
                    // one, the whole node's source text is written as is.
                    MarkdownNode linkTextNode = NodeLookup.findChildOfType(markdownNode, linkText);
                    List linkTextChildren;
                    List innerChildren;
                    if (linkTextNode != null && (linkTextChildren = linkTextNode.getChildren()) != null) {
                        innerChildren = MarkdownNodeUtils.innerList(linkTextChildren);
                    } else {
                        innerChildren = null;
                    }
                    if (innerChildren == null) {
                        builder.appendText(MarkdownNodeUtils.getTextInNode(markdownNode, content));
                        continue;
                    }
                    // The text of the child picked here is what gets stored in the handler against
                    // the destination.
                    MarkdownNode firstChild = (MarkdownNode) kotlin.collections.a.s(innerChildren);
                    String firstText;
                    if (firstChild != null) {
                        firstText = MarkdownNodeUtils.getTextInNode(firstChild, content);
                    } else {
                        firstText = null;
                    }
                    MarkdownNode destinationNode = NodeLookup.findChildOfType(markdownNode, linkDestination);
                    String destination;
                    if (destinationNode != null) {
                        destination = MarkdownNodeUtils.getTextInNode(destinationNode, content);
                    } else {
                        destination = null;
                    }
                    MarkdownNode labelNode = NodeLookup.findChildOfType(markdownNode, MarkdownElementTypes.LINK_LABEL);
                    String label = labelNode != null ? MarkdownNodeUtils.getTextInNode(labelNode, content) : null;
                    // Without a LINK_DESTINATION, the LINK_LABEL text becomes the target; with
                    // neither, the children are written with no link.
                    if (destination == null) {
                        destination = label;
                    }
                    if (destination != null) {
                        if (firstText != null) {
                            ReferenceLinkHandler handler = (ReferenceLinkHandler) annotatorSettings.listener;
                            if (handler != null) {
                                handler.store(firstText, destination);
                            }
                        }
                        int index = builder.pushLink(new UrlLink(destination, (Quadruple) annotatorSettings.quadruple, (LinkListener) annotatorSettings.options));
                        try {
                            appendNodes(builder, content, MarkdownNodeUtils.linkTextChildren(textType, innerChildren), annotatorSettings);
                        } finally {
                            builder.popTo(index);
                        }
                        continue;
                    }
                    appendNodes(builder, content, innerChildren, annotatorSettings);
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownElementTypes.SHORT_REFERENCE_LINK)) {
                    appendReferenceLink(builder, content, markdownNode, annotatorSettings);
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownElementTypes.FULL_REFERENCE_LINK)) {
                    appendReferenceLink(builder, content, markdownNode, annotatorSettings);
                    continue;
                }
                if (Intrinsics.areEqual(type, textType)) {
                    builder.appendText(MarkdownNodeUtils.getTextInNode(markdownNode, content));
                    continue;
                }
                if (Intrinsics.areEqual(type, GfmTokenTypes.GFM_AUTOLINK)) {
                    // Compares the parent node's type with the LINK_TEXT type.
                    if (Intrinsics.areEqual(parentType, linkText)) {
                        // Inside link text, a GFM autolink is written as plain text, so no link is
                        // opened within the enclosing link.
                        builder.appendText(MarkdownNodeUtils.getTextInNode(markdownNode, content));
                        continue;
                    }
                    appendAutolink(builder, content, markdownNode, annotatorSettings);
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.SINGLE_QUOTE)) {
                    // Punctuation tokens are written back as their literal characters.
                    builder.appendChar('\'');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.DOUBLE_QUOTE)) {
                    builder.appendChar('"');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.LPAREN)) {
                    builder.appendChar('(');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.RPAREN)) {
                    builder.appendChar(')');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.LBRACKET)) {
                    builder.appendChar('[');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.RBRACKET)) {
                    builder.appendChar(']');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.LT)) {
                    builder.appendChar('<');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.GT)) {
                    builder.appendChar('>');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.COLON)) {
                    builder.appendChar(':');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.EXCLAMATION_MARK)) {
                    builder.appendChar('!');
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.BACKTICK)) {
                    builder.appendChar('`');
                    continue;
                }
                boolean isHardLineBreak = Intrinsics.areEqual(type, MarkdownTokenTypes.HARD_LINE_BREAK);
                ElementType eol = MarkdownTokenTypes.EOL;
                if (isHardLineBreak) {
                    builder.appendChar('\n');
                    skipType = eol;
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.EMPH)) {
                    // An emphasis marker directly under an EMPH or STRONG element is a delimiter
                    // and is dropped; elsewhere it is written as a literal '*'.
                    if (!Intrinsics.areEqual(parentType, emph) && !Intrinsics.areEqual(parentType, strong)) {
                        builder.appendChar('*');
                    }
                    continue;
                }
                if (Intrinsics.areEqual(type, eol)) {
                    // A plain line end becomes a single space.
                    builder.appendChar(' ');
                    continue;
                }
                TokenType whiteSpace = MarkdownTokenTypes.WHITE_SPACE;
                if (Intrinsics.areEqual(type, whiteSpace)) {
                    // Whitespace becomes one space only once the builder already holds text, so
                    // output never starts with a space. The check covers all text so far, not just
                    // this list.
                    if (text.length() > 0) {
                        builder.appendChar(' ');
                    }
                    continue;
                }
                if (Intrinsics.areEqual(type, MarkdownTokenTypes.BLOCK_QUOTE)) {
                    // A block quote marker writes nothing and makes the next WHITE_SPACE node be
                    // skipped.
                    skipType = whiteSpace;
                }
            }
            return;
        }
    }

    /**
     * Returns defaultValue when the key is absent or maps to null. A present value must be an
     * instance of valueType, such as a Long for Long.class. Otherwise an IllegalStateException
     * names the key and both canonical type names.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class valueType, Object defaultValue) {
        Object obj = bundle.get(key);
        if (obj == null) {
            return defaultValue;
        }
        if (valueType.isAssignableFrom(obj.getClass())) {
            return obj;
        }
        throw new IllegalStateException(StringUtils.finish(StringUtils.startBuilder("Invalid conditional user property field type. '", key, "' expected [", valueType.getCanonicalName(), "] but was ["), obj.getClass().getCanonicalName(), "]"));
    }

    /**
     * Writes obj under the key "value". Double and Long keep their types; anything else, such as
     * an Integer 5, is stored as the string "5". obj must be non-null, since the last branch calls
     * toString().
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }
}
