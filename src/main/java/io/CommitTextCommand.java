/*
 * Commits a piece of text into an EditBuffer. It replaces the active composition, or the selection
 * when there is no composition, and then collapses the cursor at a spot set by newCursorPosition,
 * clamped to the content length. equals and hashCode compare only the plain text and the cursor
 * value, so annotations on the text do not affect equality.
 */
package io;

public final class CommitTextCommand implements EditCommand {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        int compositionStart = buffer.compositionStart;
        // A compositionStart of -1 means no composition exists, so the selection range is replaced
        // instead.
        boolean hasComposition = true;
        if (compositionStart == -1) {
            hasComposition = false;
        }
        AnnotatedText text = this.annotatedText;
        if (hasComposition) {
            buffer.replace(text.text, compositionStart, buffer.compositionEnd);
        } else {
            int selectionStart = buffer.selectionStart;
            buffer.replace(text.text, selectionStart, buffer.selectionEnd);
        }
        int start = buffer.selectionStart;
        int end = buffer.selectionEnd;
        int cursor = -1;
        if (start == end) {
            cursor = end;
        }
        // Positive values count from the end of the inserted text and others count from its start.
        // For example, after inserting "abc" with the collapsed cursor landing at 8, a value of 1
        // gives 8, 0 gives 5 and -1 gives 4. Results below 0 or past the content end are clamped.
        int position = this.newCursorPosition;
        int coerced = RangeUtils.coerceIn(position > 0 ? (cursor + position) - 1 : (cursor + position) - text.text.length(), 0, ((TextContent) buffer.content).length());
        buffer.setSelection(coerced, coerced);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand other = (CommitTextCommand) obj;
        if (!NullChecks.areEqual(this.annotatedText.text, other.annotatedText.text)) {
            return false;
        }
        return this.newCursorPosition == other.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(this.annotatedText.text);
        sb.append("', newCursorPosition=");
        return DataClassHelpers.appendIntAndClose(sb, this.newCursorPosition, ')');
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }
}
