/*
 * Holds a header map by reference in a single final field.
 */
package io;

import java.util.Map;

public final class HeaderMap {
  public HeaderMap(Map headers) {
    this.headers = headers;
  }

  public final Map headers;
}
