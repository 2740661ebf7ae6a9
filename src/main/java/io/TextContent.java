/*
 * Content block holding one string, with equality and hashing based on that string and a toString
 * of the form TextContent(content=...).
 */
package io;

import kotlin.jvm.internal.Intrinsics;

@DependsOn
public final class TextContent implements ContentBlock {
    public static final TextContentCompanion Companion = new TextContentCompanion();
    public final String content;

    public TextContent(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextContent) && Intrinsics.areEqual(this.content, ((TextContent) obj).content);
    }

    @Override
    public final int hashCode() {
        // content is dereferenced here, so a null content throws NullPointerException.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendTwo(new StringBuilder("TextContent(content="), this.content, ")");
    }
}
