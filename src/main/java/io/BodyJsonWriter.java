/*
 * Serializes a byte body into a JSON "params" object and wraps the same array as a BytesPayload.
 * writeJson writes a field name first, so the writer must be inside an object when it is called.
 */
package io;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

public final class BodyJsonWriter implements JsonWritable, Indexable {
  private static final String BASE64_FIELD = "body";
  private static final String HASH_ALGORITHM = "MD5";
  private static final String HASH_FIELD = "bodydigest";
  private static final String PARAMS_FIELD = "params";
  private static final String SIZE_FIELD = "bodylength";

  public final byte[] bytes;

  public BodyJsonWriter(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public void writeJson(JsonWriter writer) throws IOException {
    Object defaults = EncodingDefaults.value;
    writer.name(PARAMS_FIELD);
    writer.beginObject();
    byte[] bytes = this.bytes;
    int length = bytes.length;
    // Base64 uses flag 0. For large bodies, the digest is taken from this text, not from the raw
    // bytes.
    String encoded = Base64.encodeToString(bytes, 0);
    // Small bodies are written inline; larger ones only as a digest.
    if (length < 10000) {
      writer.name(BASE64_FIELD).value(encoded);
    } else {
      String hash = DigestHelper.digest(encoded, HASH_ALGORITHM);
      if (hash != null) {
        writer.name(HASH_FIELD).value(hash);
      }
    }
    // Always written as the raw byte count. A 20000-byte body whose digest came back null leaves
    // bodylength as the only field.
    writer.name(SIZE_FIELD).value(length);
    writer.endObject();
  }

  @Override
  public Payload createPayload() {
    return new BytesPayload(bytes);
  }
}
