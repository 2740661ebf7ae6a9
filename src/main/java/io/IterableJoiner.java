/*
 * Appends an iterator's items to a StringBuilder with the separator between them, using
 * CharSequences as they are and toString for anything else. Example: items a, b, c with ", "
 * append "a, b, c"; one item appends no separator and an empty iterator appends nothing.
 */
package io;

import java.io.IOException;
import java.util.Iterator;

public abstract class IterableJoiner {

    public static final InstancePool pool = new InstancePool(4);

    public static final void appendJoined(StringBuilder sb, Iterator it, String separator) {
        Object next;
        try {
            if(it.hasNext()) {
                next = it.next();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());

                while(it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) separator);
                    next = it.next();
                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        }
        catch(IOException e) {
            // StringBuilder never throws IOException, which Appendable.append only declares, so
            // this path is not expected.
            throw new AssertionError(e);
        }
    }
}
