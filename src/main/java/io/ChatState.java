/*
 * Read access to a chat's history, message list and loading flag.
 */
package io;

import java.util.List;

public interface ChatState {
  ValueKeyframe getHistory();

  List getMessages();

  boolean isLoading();
}
