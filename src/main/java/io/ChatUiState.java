/*
 * Value object pairing a non-null token with a message id, with equality, hashing and text form
 * based on both fields.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

public final class ChatUiState {

  public final String token;

  public final int messageId;

  public ChatUiState(String token, int messageId) {
    // Rejecting a null token here lets hashCode call token.hashCode() without a null check.
    Intrinsics.checkNotNullParameter(token, "token");
    this.token = token;
    this.messageId = messageId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChatUiState)) {
      return false;
    }

    ChatUiState chatUiState = (ChatUiState) other;
    if (!Intrinsics.areEqual(token, chatUiState.token)) {
      return false;
    }
    if (messageId != chatUiState.messageId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = token.hashCode();
    // Example: token "a" (hash 97) with messageId 2 gives 31 * 97 + 2 = 3009.
    result = 31 * result + messageId;
    return result;
  }

  @Override
  public String toString() {
    return "ChatUiState("
        + "token=" + token + ", "
        + "messageId=" + messageId + ")";
  }
}
