/*
 * Static helpers over XmlPullParser: test whether the current event is a start or end tag with a
 * given name, and look up an attribute value by name.
 */
package io;

import org.xmlpull.v1.XmlPullParser;

public abstract class XmlParserUtils {
    public static final IndexedSupplier CONVERTER = new IndexedSupplier(9);

    public static boolean isStartTagNamed(XmlPullParser parser, String name) {
        try {
            // Event type 2 is XmlPullParser.START_TAG and 3 is END_TAG, and the name is read only
            // when the type matches.
            return parser.getEventType() == 2 && parser.getName().equals(name);
        } catch (Throwable th) {
            // Checked parser exceptions leave through rethrow without being declared; rethrow
            // always throws, so this throw is never reached.
            throw rethrow(th);
        }
    }

    public static String getAttributeValue(XmlPullParser parser, String name) {
        // Names are compared exactly and the first match wins; null comes back when no attribute
        // matches or the event has no attributes.
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String name) {
        try {
            return parser.getEventType() == 3 && parser.getName().equals(name);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
