/*
 * Final marker type that adds nothing to AbstractMarker.
 */
package io;

public final class PlainMarker extends AbstractMarker {
}
