/*
 * One class implements many callback interfaces, and the int chosen at construction picks which
 * branch each method runs. create builds a registry service or delegates to an analytics component
 * factory. execute forwards an event to one of several receivers. createKey, createKeyData and
 * createPrimitive build key protos, key templates and AEAD primitives, and getFlagValue reads one
 * of several configuration flags. logError, reportWarning and initialize do nothing. Each branch
 * casts its argument to the type it expects, so a variant paired with the wrong argument type
 * throws ClassCastException.
 */
package io;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzgsj;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Objects;

public final class MultiTypeDispatcher
		implements ComponentCreator,
		ErrorReporter,
		Marker3,
		InitializationListener,
		ValueSupplier,
		ObjectConsumer,
		CharSequenceLike,
		ParametersConverter,
		PrimitiveCreator,
		FlagSource,
		KeyConverter,
		KeyFormatConverter {

	/**
	 * Selects the branch in every switch below. Values a switch does not name fall to its default
	 * branch.
	 */
	public final int variant;

	public MultiTypeDispatcher (int variant) {
		this.variant = variant;
	}

	@Override
	public final Object create (CreditViewBinding vy) {
		// Variant 4 delegates to the analytics registrar's factory. Every other variant builds a
		// RegistryService from the RegistryComponent fetched out of vy.
		switch (variant) {
			case 4:
				return AnalyticsConnectorRegistrar._lambda$getComponents$0 (vy);
		}
		return new RegistryService ((RegistryComponent) vy.get (RegistryComponent.class));
	}

	@Override
	public final void logError (String str, Throwable th) {
	}

	@Override
	public final void reportWarning (Throwable th, String str, float f) {
	}

	@Override
	public final void initialize (boolean z, Context context, AdConfiguration configuration) {
	}

	@Override
	public final void execute (Object obj) {
		switch (variant) {
			default: {
				// Default branch: fetches the owner's controller, then that controller's callback,
				// and invokes the callback. A RemoteException at either step is caught, and a null
				// controller or callback skips the call.
				AdController controller = ((AdEventHolder) obj).owner.getController ();
				ControllerCallback callback = null;
				if (controller != null) {
					try {
						callback = controller.zzi ();
					}
					catch (RemoteException e) {
						callback = null;
					}
				}
				if (callback != null) {
					try {
						callback.zzg ();
					}
					catch (RemoteException unused) {
						AdLog.isLoggable (5);
					}
				}
				break;
			}
			// Variants 11, 12 and 14 each cast obj to a different receiver type and make one call
			// on it.
			case 11: {
				((AdEventReceiver) obj).zzb ();
				break;
			}
			case 12: {
				((AdStateReceiver) obj).zzg ();
				break;
			}
			case 14: {
				((AdLifecycleReceiver) obj).zzl ();
				break;
			}
		}
	}

	@Override
	public final ProtoKeyData createKey (SecurityKey key) throws GeneralSecurityException {
		// Ignores variant. Wraps the envelope key's parameters in a key-format proto, serialises
		// the outer proto, and returns it as REMOTE key material under the KMS envelope AEAD type
		// URL. The output prefix and ID requirement come from the key.
		EnvelopeKey envelopeKey = (EnvelopeKey) key;
		AdInfoBuilder builder = com.google.android.gms.internal.ads.g6.x ();
		com.google.android.gms.internal.ads.h6 keyFormat = EnvelopeProtoConverter.toKeyFormat (envelopeKey.parameters);
		builder.copyOnWrite ();
		com.google.android.gms.internal.ads.g6.B ((com.google.android.gms.internal.ads.g6) builder.instance, keyFormat);
		return ProtoKeyData.create ("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((com.google.android.gms.internal.ads.g6) builder.build ()).b (), zzgsj.REMOTE, EnvelopeProtoConverter.toOutputPrefix (envelopeKey.parameters.variant), envelopeKey.idRequirement);
	}

	@Override
	public final KeyHandleResult createKeyData (KeyFormat ug) throws GeneralSecurityException {
		KeyHandleResult result;
		switch (variant) {
			// Default branch builds an X-AES-GCM template. The salt size goes into a params proto,
			// the params go into a key-format proto, and that format's serialised bytes become the
			// template value, together with the type URL and an output prefix derived from the
			// params' variant.
			default: {
				XAesGcmParams params = (XAesGcmParams) ug;
				HmacKeyBuilder templateBuilder = com.google.android.gms.internal.ads.y5.w ();
				templateBuilder.setTypeUrl ("type.googleapis.com/google.crypto.tink.XAesGcmKey");
				AdInfoBuilder formatBuilder = com.google.android.gms.internal.ads.k6.x ();
				AdInfoBuilder paramsBuilder = com.google.android.gms.internal.ads.l6.x ();
				int saltSize = params.saltSize;
				paramsBuilder.copyOnWrite ();
				com.google.android.gms.internal.ads.l6.z ((com.google.android.gms.internal.ads.l6) paramsBuilder.instance, saltSize);
				com.google.android.gms.internal.ads.l6 builtParams = (com.google.android.gms.internal.ads.l6) paramsBuilder.build ();
				formatBuilder.copyOnWrite ();
				com.google.android.gms.internal.ads.k6.A ((com.google.android.gms.internal.ads.k6) formatBuilder.instance, builtParams);
				templateBuilder.setValue (((com.google.android.gms.internal.ads.k6) formatBuilder.build ()).b ());
				templateBuilder.setOutputPrefix (XAesGcmProtoConverter.toOutputPrefix (params.variant));
				result = KeyHandleResult.create ((com.google.android.gms.internal.ads.y5) templateBuilder.build ());
				break;
			}
			// Variant 27 builds an AES-GCM template the same way, except the key-format proto
			// holds only the key size.
			case 27: {
				AesGcmParams params = (AesGcmParams) ug;
				HmacKeyBuilder templateBuilder = com.google.android.gms.internal.ads.y5.w ();
				templateBuilder.setTypeUrl ("type.googleapis.com/google.crypto.tink.AesGcmKey");
				AdInfoBuilder formatBuilder = com.google.android.gms.internal.ads.p5.y ();
				int keySize = params.keySize;
				formatBuilder.copyOnWrite ();
				com.google.android.gms.internal.ads.p5.A ((com.google.android.gms.internal.ads.p5) formatBuilder.instance, keySize);
				templateBuilder.setValue (((com.google.android.gms.internal.ads.p5) formatBuilder.build ()).b ());
				templateBuilder.setOutputPrefix (AesGcmProtoConverter.toOutputPrefix (params.variant));
				result = KeyHandleResult.create ((com.google.android.gms.internal.ads.y5) templateBuilder.build ());
				break;
			}
		}
		return result;
	}

	@Override
	public final Object createPrimitive (SecurityKey key) throws GeneralSecurityException {
		switch (variant) {
			// The default branch wraps any key as a DefaultPrimitive without checks. Only variant
			// 25 validates anything.
			default:
				DefaultKey defaultKey = (DefaultKey) key;
				return new DefaultPrimitive (defaultKey);
			case 25:
				AesEaxKey eaxKey = (AesEaxKey) key;
				// touching the field forces the cipher class to initialise before the FIPS check
				FipsCompatibility fipsCompatibility = AesEaxAead.fipsCompatibility;
				// The FIPS check runs before any key bytes are read, so a failing check throws
				// GeneralSecurityException without building the cipher.
				if (!SecurityViewHelper.isFipsAvailable (1)) {
					throw new GeneralSecurityException ("Can not use AES-EAX in FIPS-mode.");
				}
				int ivSize = eaxKey.parameters.ivSize;
				// The AEAD receives the IV size, the raw key bytes as an array, and the output
				// prefix bytes.
				return new AesEaxAead (ivSize, ((ByteArrayWrapper) eaxKey.keyBytes.bytes).toByteArray (), eaxKey.outputPrefix.toByteArray ());
		}
	}

	@Override
	public final Object getFlagValue () {
		switch (variant) {
			// Each flag branch first calls get on its holder's supplier, then reads a static flag
			// value. requireNonNull turns a null value into a NullPointerException instead of
			// returning it.
			case 10: {
				List list = FlagConstants.flags;
				((ClientFlagsImpl) (ClientFlags) ClientFlagsHolder.instance.supplier.get ()).getClass ();
				Boolean bool = (Boolean) ClientFlagsImpl.enabled.getValue ();
				Objects.requireNonNull (bool);
				return bool;
			}
			case 9: {
				((ServiceFlagsImpl) (ServiceFlags) ServiceFlagsHolder.instance.supplier.get ()).getClass ();
				Boolean bool = (Boolean) ServiceFlagsImpl.enabled.getValue ();
				Objects.requireNonNull (bool);
				return bool;
			}
			case 16: {
				List list2 = FlagConstants.flags;
				((ConfigFlagsImpl) ConfigFlagsHolder.supplier.get ()).getClass ();
				Long l = (Long) ConfigFlagsImpl.syncInterval.getValue ();
				Objects.requireNonNull (l);
				return l;
			}
			case 17: {
				List list3 = FlagConstants.flags;
				((ConfigFlagsImpl) ConfigFlagsHolder.supplier.get ()).getClass ();
				Long l2 = (Long) ConfigFlagsImpl.retryInterval.getValue ();
				Objects.requireNonNull (l2);
				return l2;
			}
			case 18: {
				List list4 = FlagConstants.flags;
				((FeatureFlagsImpl) FeatureFlagsHolder.supplier.get ()).getClass ();
				Boolean g = (Boolean) FeatureFlagsImpl.enabled.getValue ();
				Objects.requireNonNull (g);
				return g;
			}
			case 20: {
				List list5 = FlagConstants.flags;
				((EndpointFlagsImpl) EndpointFlagsHolder.supplier.get ()).getClass ();
				// Unlike the other branches, variant 20 returns the string as read, null included.
				String str = (String) EndpointFlagsImpl.configValue.getValue ();
				return str;
			}
			case 22: {
				List list6 = FlagConstants.flags;
				((RolloutFlagsImpl) (RolloutFlags) RolloutFlagsHolder.instance.supplier.get ()).getClass ();
				Boolean b = (Boolean) RolloutFlagsImpl.enabled.getValue ();
				Objects.requireNonNull (b);
				return b;
			}
			// Variant 23 reads no flag and returns the constant -1, boxed as an Integer.
			case 23:
				return -1;
			// Default branch narrows the long batch limit to int. A value above Integer.MAX_VALUE
			// wraps, for example 2147483648 becomes -2147483648, and a null value throws
			// NullPointerException on unboxing.
			default:
				List list7 = FlagConstants.flags;
				((ConfigFlagsImpl) ConfigFlagsHolder.supplier.get ()).getClass ();
				Long l3 = (Long) ConfigFlagsImpl.batchLimit.getValue ();
				return (int) l3.longValue ();
		}
	}
}
