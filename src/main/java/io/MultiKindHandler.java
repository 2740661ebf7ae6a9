/*
 * Groups unrelated behaviors in one class. The kind given to the constructor chooses the branch
 * taken in create, execute, createPrimitive, parseKey and computeValue, while parseParameters, the
 * media source setters and the static helpers do not read it. The static helpers merge two maps,
 * build an ad web view under relaxed StrictMode, and launch intents. openLauncherIntent either
 * takes a prebuilt Intent or builds one from launcher data, and every intent it launches goes
 * through launchIntent. launchIntent opens a custom tab or starts an activity and reports the
 * outcome to optional listeners.
 */
package io;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcfj;
import com.google.android.gms.internal.ads.zzgwj;
import com.google.android.gms.internal.ads.zzgyg;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfg;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbfm;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

public final class MultiKindHandler implements InstanceFactory, MediaSourceInitializer, Marker7, PrimitiveFactory, CharSequenceLike, ScrollChangeListener, KeyDeserializer, ParametersDeserializer, ValueSupplier {
  /**
   * Set once in the constructor. In each method that switches on it, any value without its own
   * case takes the default branch.
   */
  public final int kind;

  public MultiKindHandler(int i) {
    this.kind = i;
  }

  /**
   * Returns the target unchanged when the source is empty. Otherwise c() decides whether the
   * target is first swapped for the object a() returns. e() is then called on the result, and the
   * source entries are copied in with putAll, so the returned object may not be the one passed in.
   */
  public static final zzfg mergeBarcodeSchema(Object target, Object source) {
    zzfg merged = (zzfg) target;
    AbstractMap map = (zzfg) source;
    if (!map.isEmpty()) {
      if (!merged.c()) {
        merged = merged.a();
      }
      merged.e();
      if (!map.isEmpty()) {
        merged.putAll(map);
      }
    }

    return merged;
  }

  /**
   * Builds the view through AdWebViewCreator. Any Throwable from building the creator, creating
   * the view or the final cast comes out as zzcfj, with the original as its cause.
   * FlagKeys.initialize runs before the try, so its failures are not wrapped.
   */
  public static final AdWebView createWebView(
      Context context,
      VersionInfoParcel versionInfoParcel,
      com.google.android.gms.internal.ads.g3 webViewConfig,
      com.google.android.gms.internal.ads.o3 adConfig,
      VersionResult versionResult,
      WebViewSettings settings,
      CallerContext callerContext,
      ConfigSource configSource,
      ClickTracker clickTracker,
      ViewabilityTracker viewabilityTracker,
      AdRequestInfo requestInfo,
      AdResponseInfo responseInfo,
      String str,
      boolean bl,
      boolean bl2)
      throws zzcfj {
    FlagKeys.initialize(context);

    try {
      AdWebViewCreator creator =
          new AdWebViewCreator(
              context,
              versionInfoParcel,
              webViewConfig,
              adConfig,
              versionResult,
              settings,
              callerContext,
              configSource,
              clickTracker,
              viewabilityTracker,
              requestInfo,
              responseInfo,
              str,
              bl,
              bl2);

      // Saved first so the finally block can restore the caller's exact policy, even when create
      // throws.
      StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
      Object webView;

      try {
        // Creating the web view may touch the disk.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());

        webView = creator.create();
      } finally {
        StrictMode.setThreadPolicy(threadPolicy);
      }

      return (AdWebView) webView;
    } catch (Throwable throwable) {
      throw new zzcfj("Webview initialization failed.", throwable);
    }
  }

  /**
   * With useCustomTab, only the intent's data Uri is used. The code from launchCustomTab goes to
   * resultListener.zzb, and the result is true only when that code is 5; an
   * ActivityNotFoundException becomes code 6 and the result is false. Otherwise the whole intent
   * is started, and onLaunched reports true or false. Both listeners may be null. Exceptions other
   * than ActivityNotFoundException propagate.
   */
  public static final boolean launchIntent(
      Context context,
      Intent intent,
      LeaveApplicationListener leaveListener,
      LaunchResultListener resultListener,
      boolean useCustomTab,
      LaunchTracker tracker,
      String sourceId) {
    Object localObject;
    int i;

    if (useCustomTab) {
      localObject = intent.getData();

      try {
        // getClass() throws NullPointerException here if intentLauncher is null, before any launch
        // is tried.
        AdServices.INSTANCE.intentLauncher.getClass();
        i = IntentLauncher.launchCustomTab(context, (Uri) localObject);
        // Runs whenever launchCustomTab returned without throwing, even when the returned code is
        // not 5.
        if (leaveListener != null) {
          leaveListener.zzg();
        }
      } catch (ActivityNotFoundException activityNotFoundException) {
        AdLog.logWarningChunked(activityNotFoundException.getMessage());
        i = 6;
      }
      if (resultListener != null) {
        resultListener.zzb(i);
      }
      if (i != 5) {
        return false;
      }
      return true;
    }

    {
      try {
        localObject = "Launching an intent: " + intent.toURI();
        AdLog.logVerboseChunked((String)localObject);
        FlagProvider flagProvider = FlagProvider.INSTANCE;
        BooleanFlag booleanFlag = FlagKeys.trackedIntentLaunch;
        // Unboxing throws NullPointerException if the store returns null for this flag.
        boolean isFlag = (Boolean) flagProvider.store.get(booleanFlag);
        // When the flag is on, the tracked start is used, and it also receives tracker and
        // sourceId; otherwise a plain start is used.
        if (isFlag) {
          IntentLauncher.startTrackedActivity(context, intent, tracker, sourceId);
        } else {
          IntentLauncher.startActivity(context, intent);
        }
        if (leaveListener != null) {
          leaveListener.zzg();
        }
        if (resultListener != null) {
          resultListener.onLaunched(true);
        }
        return true;
      } catch (ActivityNotFoundException activityNotFoundException) {
        AdLog.logWarningChunked(activityNotFoundException.getMessage());
        if (resultListener != null) {
          resultListener.onLaunched(false);
        }
      }
    }
    return false;
  }

  public static final zzbfm mergeSchema(Object target, Object source) {
    zzbfm merged = (zzbfm) target;
    zzbfm map = (zzbfm) source;
    if (!map.isEmpty()) {
      if (!merged.c()) {
        merged = merged.a();
      }
      merged.d();
      if (!map.isEmpty()) {
        merged.putAll((AbstractMap) map);
      }
    }

    return merged;
  }

  /**
   * Returns false without launching in three cases: launcherInfo is null; it has no preset intent
   * and no URL; or the component text has no slash. The URL is the only required value. The MIME
   * type, package, component and flags are each applied only when non-empty.
   */
  public static final boolean openLauncherIntent(
      Context context,
      zzc launcherInfo,
      LeaveApplicationListener leaveListener,
      LaunchResultListener resultListener,
      LaunchTracker tracker,
      String sourceId) {
    int flags = 0;
    if (launcherInfo == null) {
      AdLog.logWarningChunked("No intent data for launcher overlay.");
      return false;
    }
    FlagKeys.initialize(context);
    Intent presetIntent = launcherInfo.h;
    // A preset intent is launched as it stands, and none of the values read below are applied to
    // it.
    if (presetIntent != null) {
      return launchIntent(context, presetIntent, leaveListener, resultListener, launcherInfo.v, tracker, sourceId);
    }
    Intent intent = new Intent();
    String url = launcherInfo.b;
    if (TextUtils.isEmpty(url)) {
      AdLog.logWarningChunked("Open GMSG did not contain a URL.");
      return false;
    }
    String mimeType = launcherInfo.c;
    // setData and setType each clear the other, so a URL with a MIME type has to go through
    // setDataAndType.
    if (!TextUtils.isEmpty(mimeType)) {
      intent.setDataAndType(Uri.parse(url), mimeType);
    } else {
      intent.setData(Uri.parse(url));
    }
    intent.setAction("android.intent.action.VIEW");
    String packageName = launcherInfo.d;
    if (!TextUtils.isEmpty(packageName)) {
      intent.setPackage(packageName);
    }
    String component = launcherInfo.e;
    if (!TextUtils.isEmpty(component)) {
      // Splits at the first slash only. For example, "a.b/a.b.Main" gives package "a.b" and class
      // "a.b.Main", and "a/b/c" gives "a" and "b/c".
      String[] parts = component.split("/", 2);
      if (parts.length < 2) {
        AdLog.logWarningChunked("Could not parse component name from open GMSG: ".concat(component));
        return false;
      }
      intent.setClassName(parts[0], parts[1]);
    }
    String flagText = launcherInfo.f;
    if (!TextUtils.isEmpty(flagText)) {
      // An unparsable value leaves flags at 0, so addFlags below adds nothing and the launch still
      // goes ahead.
      try {
        flags = Integer.parseInt(flagText);
      } catch (NumberFormatException numberFormatException) {
        AdLog.logWarningChunked("Could not parse intent flags.");
      }
      intent.addFlags(flags);
    }
    FlagProvider flagProvider = FlagProvider.INSTANCE;
    // The opt-out flag is checked first and wins; the extras flag is read only when opt-out is
    // off.
    if ((Boolean) flagProvider.store.get(FlagKeys.customTabsOptOut)) {
      intent.addFlags(268435456);
      intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
    } else if ((Boolean) flagProvider.store.get(FlagKeys.customTabsExtras)) {
      IntentLauncher.addCustomTabExtras(context, intent);
    }
    // launcherInfo.v is passed as useCustomTab, so a custom tab launch uses only the data Uri of
    // the intent built above.
    return launchIntent(context, intent, leaveListener, resultListener, launcherInfo.v, tracker, sourceId);
  }

  @Override
   public Object create(CreditViewBinding container) {
        switch (this.kind) {
            case 13:
                py8Holder:
                {
                    // Kind 13 takes its three dependencies from the container and hands them to a
                    // new KeyManager.
                    ModelFiles shield = (ModelFiles) container.get(ModelFiles.class);
                    AppSettings settings = (AppSettings) container.get(AppSettings.class);
                    KeyProvider key = (KeyProvider) container.get(KeyProvider.class);
                    return new KeyManager(shield, settings, key);
                }
            case 18:
                // Kind 18 builds a fresh tracker and adds a TrackedReference to it, with
                // CleanupAction(5), to the tracker's own set. The cleaner task below is then given
                // that same queue and set.
                ReferenceTracker f2 = new ReferenceTracker();
                CleanupAction tree = new CleanupAction(5);
                ReferenceQueue referenceQueue = f2.referenceQueue;
                Set your = f2.trackedReferences;
                TrackedReference shift = new TrackedReference(f2, referenceQueue, your, tree);
                your.add(shift);
                Thread thread = new Thread(new DispatchTask(18, referenceQueue, your), "MlKitCleaner");
                // A daemon thread does not keep the process alive. A new one is started on every
                // kind 18 call, so each call adds another cleaner thread.
                thread.setDaemon(true);
                thread.start();
                return f2;
            default:
                ReferenceTracker node1 = (ReferenceTracker) container.get(ReferenceTracker.class);
                return new TypedDispatcher(0);
        }

    }

  @Override
  public void execute(Object o) {
    // The object's type must match the kind: 11 expects Releasable, 12 expects Resettable, and any
    // other kind expects AdEventCallback. A mismatch throws ClassCastException.
    switch (this.kind) {
      case 11:
        ((Releasable) o).release();
        break;
      case 12:
        ((Resettable) o).reset();
        break;
      default:
        ((AdEventCallback) o).zze();
        break;
    }
  }

  @Override
  public void onScrollChanged(NestedScrollView view, int i) {
  }

  /**
   * Kind 25 builds encrypt-then-MAC from separate AES and HMAC key bytes. Every other kind builds
   * an HMAC primitive on the given key behind a FIPS check.
   */
  @Override
  public Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
    switch (kind) {
      case 25:
        {
          CtrHmacKey ctrHmacKey = (CtrHmacKey) key;
          // Both key parts are read as raw bytes. The AES bytes and the IV size from the
          // parameters build the CTR cipher.
          byte[] aesKeyBytes = ((ByteArrayHolder) ctrHmacKey.aesKey.data).toByteArray();
          CtrHmacParameters parameters = ctrHmacKey.parameters;
          CtrCipher cipher = new CtrCipher(parameters.ivSizeBytes, aesKeyBytes);
          String hashType = String.valueOf(parameters.hashType);
          byte[] hmacKeyBytes = ((ByteArrayHolder) ctrHmacKey.hmacKey.data).toByteArray();
          SecretKeySpec spec = new SecretKeySpec(hmacKeyBytes, "HMAC");
          // For example, a hashType whose text is SHA256 gives the algorithm name HMACSHA256.
          String algorithm = "HMAC".concat(hashType);
          HmacPrf prf = new HmacPrf(algorithm, spec);
          int tagSizeBytes = parameters.tagSizeBytes;
          // The same tagSizeBytes goes to both the MAC adapter and EncryptThenMac, together with
          // the key's output prefix.
          PrfMacAdapter mac = new PrfMacAdapter(prf, tagSizeBytes);
          byte[] outputPrefix = ctrHmacKey.outputPrefix.toByteArray();
          return new EncryptThenMac(cipher, mac, tagSizeBytes, outputPrefix);
        }
      default:
        {
          HmacKeyData hmacKey = (HmacKeyData) key;
          // The primitive is built before the FIPS check, so any error from its constructor is
          // thrown ahead of the FIPS error.
          HmacPrimitive primitive = new HmacPrimitive(hmacKey);
          if (!FipsPolicy.isCompatible(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
          }
          return primitive;
        }
    }
  }

  /**
   * Does not read kind. A wrong type URL throws IllegalArgumentException. A format that fails to
   * parse throws GeneralSecurityException, with the parse error as its cause.
   */
  @Override
  public CryptoParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException {
    com.google.android.gms.internal.ads.y5 template = serialized.template;
    if (!template.B().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: "
          .concat(String.valueOf(template.B())));
    }
    com.google.android.gms.internal.ads.h6 format;
    try {
      zzgwj value = template.A();
      format = com.google.android.gms.internal.ads.h6.z(value, ProtoRegistry.EMPTY);
    } catch (zzgyg exception) {
      throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", exception);
    }
    return LegacyKmsEnvelopeParameters.create(format, template.z());
  }

  /**
   * Kind 27 parses AES-EAX keys, and every other kind parses ChaCha20-Poly1305 keys. In both, a
   * wrong type URL throws IllegalArgumentException and a key whose w() is not 0 is rejected. A
   * proto parse error becomes a GeneralSecurityException with a fixed message.
   */
  @Override
  public CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException {
    switch (kind) {
      case 27:
        if (!serialized.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
          throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
          zzgwj value = serialized.value;
          com.google.android.gms.internal.ads.l5 eaxKey = com.google.android.gms.internal.ads.l5.y(value, ProtoRegistry.EMPTY);
          if (eaxKey.w() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
          }
          ParametersBuilder parametersBuilder = new ParametersBuilder(14);
          parametersBuilder.setKeySizeBytes(eaxKey.A().f());
          parametersBuilder.setIvSizeBytes(eaxKey.z().w());
          parametersBuilder.useDefaultTagSize();
          // The key and IV sizes come from the parsed key, the tag size is the builder's default,
          // and the variant follows the serialized output prefix type.
          parametersBuilder.variant = EaxVariants.fromOutputPrefix(serialized.outputPrefixType);
          EaxParameters parameters = parametersBuilder.build();
          KeyBuilder keyBuilder = new KeyBuilder(5, (byte) 0);
          keyBuilder.parameters = parameters;
          // The key bytes are copied into a SecretBytes, and the id requirement is carried over
          // unchanged from the serialized form.
          keyBuilder.keyBytes = SecretBytes.copyOf(eaxKey.A().b());
          keyBuilder.idRequirement = serialized.idRequirement;
          return keyBuilder.build();
        } catch (zzgyg exception) {
          throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
      default:
        if (!serialized.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
          throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
          zzgwj value = serialized.value;
          com.google.android.gms.internal.ads.s5 chaChaKey = com.google.android.gms.internal.ads.s5.y(value, ProtoRegistry.EMPTY);
          if (chaChaKey.w() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
          }
          // The ChaCha key is built from only the variant, the copied key bytes and the id
          // requirement; no size parameters are read.
          return ChaChaKey.create(ChaChaVariants.fromOutputPrefix(serialized.outputPrefixType), SecretBytes.copyOf(chaChaKey.z().b()), serialized.idRequirement);
        } catch (zzgyg exception) {
          throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }
  }

  /**
   * Both source setters require a ByteBuffer, otherwise they throw ClassCastException. Each wraps
   * the buffer in a new ByteBufferDataSource and hands it to the retriever or extractor.
   */
  @Override
  public void setRetrieverSource(MediaMetadataRetriever retriever, Object o) {
    ByteBuffer byteBuffer = (ByteBuffer) o;
    ByteBufferDataSource dataSource = new ByteBufferDataSource(byteBuffer);
    retriever.setDataSource(dataSource);
  }

  @Override
  public void setExtractorSource(MediaExtractor extractor, Object o) throws IOException {
    ByteBuffer byteBuffer = (ByteBuffer) o;
    ByteBufferDataSource dataSource = new ByteBufferDataSource(byteBuffer);
    extractor.setDataSource(dataSource);
  }

  /**
   * Each kind reads one flag from a static holder. The getClass() call before it forces the
   * supplier's get() and throws NullPointerException if that returns null. Kinds 7, 8, 10, 15 and
   * 20 return a Boolean; 16, 17 and 19 a Long; 23 a String; and any other kind an int.
   */
  @Override
  public Object computeValue() {
    switch (this.kind) {
      case 7:
        ((ExperimentFlagValuesImpl) (ExperimentFlagValues) ExperimentFlags.INSTANCE.supplier.get()).getClass();
        return (Boolean) ExperimentFlagValuesImpl.enabled.value();
      case 8:
        ((ServiceFlagValues) ServiceFlags.INSTANCE.get()).getClass();
        return (Boolean) ServiceFlagValues.enabled.value();
      case 10:
        ((ClientFlagValuesImpl) (ClientFlagValues) ClientFlags.INSTANCE.supplier.get()).getClass();
        return (Boolean) ClientFlagValuesImpl.enabled.value();
      case 15:
        ((SdkFlagValues) SdkFlags.INSTANCE.get()).getClass();
        return (Boolean) SdkFlagValues.enabled.value();
      case 16:
        ((MeasurementFlagValues) MeasurementFlags.INSTANCE.get()).getClass();
        return (Long) MeasurementFlagValues.primaryDuration.value();
      case 17:
        ((MeasurementFlagValues) MeasurementFlags.INSTANCE.get()).getClass();
        return (Long) MeasurementFlagValues.secondaryDuration.value();
      case 19:
        ((MeasurementFlagValues) MeasurementFlags.INSTANCE.get()).getClass();
        return (Long) MeasurementFlagValues.baseDuration.value();
      case 20:
        ((UploadFlagValues) UploadFlags.INSTANCE.get()).getClass();
        return (Boolean) UploadFlagValues.enabled.value();
      case 23:
        ((MeasurementFlagValues) MeasurementFlags.INSTANCE.get()).getClass();
        return (String) MeasurementFlagValues.textValue.value();
      default:
        ((MeasurementFlagValues) MeasurementFlags.INSTANCE.get()).getClass();
        // The cast keeps only the low 32 bits: 4294967297L becomes 1, and 2147483648L becomes
        // -2147483648.
        return (int) ((Long) MeasurementFlagValues.countLimit.value()).longValue();
    }
  }
}
