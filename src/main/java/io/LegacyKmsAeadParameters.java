/*
 * A value object that pairs a KMS key URI with a variant and is compared, hashed and printed by
 * both fields.
 */
package io;

import java.util.Objects;

/** Represents parameters of legacy KMS keys. */
public final class LegacyKmsAeadParameters extends KeyParameters {

  public final String keyUri;
  public final KmsAeadVariant variant;

  public LegacyKmsAeadParameters(String keyUri, KmsAeadVariant variant) {
    this.keyUri = keyUri;
    this.variant = variant;
  }

  @Override
  public boolean hasVariant() {
    return variant != KmsAeadVariant.NONE;
  }

  // Two parameters objects are the same if all their fields are identical.
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LegacyKmsAeadParameters)) {
      return false;
    }
    LegacyKmsAeadParameters other = (LegacyKmsAeadParameters) o;
    return other.keyUri.equals(this.keyUri) && other.variant.equals(this.variant);
  }

  @Override
  public int hashCode() {
    // Hashing the class object together with both fields keeps equal objects hashing alike, while
    // setting them apart from other types that hash the same two values.
    return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
  }

  @Override
  public String toString() {
    String variantName = variant.label;
    return "LegacyKmsAead Parameters (keyUri: " + keyUri + ", variant: " + variantName + ")";
  }
}
