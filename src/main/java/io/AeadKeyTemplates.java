/*
 * Wires a KMS-backed AEAD key type: a PrimitiveFactory linking KmsAeadKeyData to AeadPrimitive, a
 * KeyTypeDescriptor for the Tink KmsAeadKey type URL, and an IndexedKeyFactory.
 */
package io;

import com.google.android.gms.internal.ads.zzgsj;

public abstract class AeadKeyTemplates {

  public static final IndexedKeyFactory keyManager;
  public static final PrimitiveFactory primitiveRegistry;
  public static final KeyTypeDescriptor keyTemplate;

  static {
    primitiveRegistry = new PrimitiveFactory(KmsAeadKeyData.class, AeadPrimitive.class, new KeyConverter(26));
    // The key material type is REMOTE because the key is held outside the process.
    zzgsj keyMaterialType = zzgsj.REMOTE;
    com.google.android.gms.internal.ads.e6.A();
    keyTemplate = new KeyTypeDescriptor(
        "type.googleapis.com/google.crypto.tink.KmsAeadKey",
        AeadPrimitive.class,
        keyMaterialType);
    keyManager = new IndexedKeyFactory(5);
  }
}
