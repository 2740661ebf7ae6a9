package io;

/** Output-prefix variant of KMS AEAD keys, known by its label; NONE means keys carry no prefix. */
public final class KmsAeadVariant {

  public static final KmsAeadVariant NONE = new KmsAeadVariant("NONE");

  public final String label;

  public KmsAeadVariant(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    return label;
  }
}
