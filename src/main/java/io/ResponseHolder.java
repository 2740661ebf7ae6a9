/*
 * A status result that carries a response body along with the response code passed to
 * StatusResult.
 */
package io;

public final class ResponseHolder extends StatusResult {
  public final ResponseData response;

  public ResponseHolder(int responseCode, ResponseData responseBody) {
    super(responseCode, 3);
    this.response = responseBody;
  }
}
