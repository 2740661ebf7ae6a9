/*
 * Gathers many small callbacks into one class: typeface creation, a text form for nanosecond
 * timeouts and its parser, byte copying, hit testing, horizontal arrangement, encoder registration
 * and launching the explore screen. The only instance state is the final int kind, set by a
 * constructor; get and toString branch on it, and the other methods ignore it. The static
 * ARRANGEMENT_* instances are shared objects with kinds 1 through 8, and the InitToken constructor
 * gives kind 15. Both createTypeface overloads and getFallbackTypeface end in the static
 * createTypeface, and formatTimeout and parseTimeout read and write the same unit letters.
 */
package io;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;

import qr.barcode.scanner.ScannerApp;
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard;
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ExploreActivity;
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

public class AppHelper implements LoaderFactory, NanoClock, PushHandler, HitTester, HorizontalArranger, BitmapCallback, TypefaceFactory, EncoderConfigurer, ValueSupplier, ListProvider, TimeoutMarshaller, ItemMatcher, ObjectPredicate, LifecycleCallback, ByteArrayAdapter {
    /**
     * Chooses the result of get and the label from toString; it is fixed at construction.
     */
    public final int kind;
    public static final AppHelper ARRANGEMENT_START = new AppHelper(1);
    public static final AppHelper ARRANGEMENT_END = new AppHelper(2);
    public static final AppHelper ARRANGEMENT_CENTER = new AppHelper(3);
    public static final AppHelper ARRANGEMENT_TOP = new AppHelper(4);
    public static AppHelper ARRANGEMENT_CURRENT = new AppHelper(5);
    public static final AppHelper ARRANGEMENT_BOTTOM = new AppHelper(6);
    public static final AppHelper ARRANGEMENT_SPACED = new AppHelper(7);
    public static final AppHelper ARRANGEMENT_SPACE_AROUND = new AppHelper(8);

    /**
     * The token's value is ignored; every instance built this way has kind 15, so get returns a
     * DefaultEntry.
     */
    public AppHelper(InitToken token) {
        this.kind = 15;
    }

    public AppHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Style code i: 0 with NORMAL weight and a null or empty family short-circuits to the shared
     * Typeface.DEFAULT. Otherwise only i == 1 turns on italics, so any other nonzero i still gives
     * upright text.
     */
    public static Typeface createTypeface(String familyName, FontWeightValue weight, int i) {
        if (i == 0 && NullChecks.areEqual(weight, FontWeightValue.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A non-null family is first resolved with style 0 and then given the weight; for example
        // "serif", weight 700, i = 1 gives serif at weight 700 in italics. An empty but non-null
        // family also takes this path once weight or style differ from the default. This
        // Typeface.create overload exists from API level 28.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight, i == 1);
    }

    public static void openExploreActivity(Context context, RecognizeObject recognizeObject, qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character character, String from, InformationCard informationCard) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recognizeObject, "recognizeObject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(character, "character");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        // The analytics event is sent before the launch is tried, so it is logged even when the
        // launch fails; an exception from logEvent itself is outside the try and does propagate.
        AnalyticsLogger.logEvent("result_page_deep_explore", BundleFactory.bundleOf(new Pair<>("from", from), new Pair<>("category", recognizeObject.category), new Pair<>("character", character.name), new Pair<>("componentDesc", character.componentDesc)));
        Object result;
        // Any Throwable while building or starting the intent becomes a Result failure instead of
        // propagating, and is then recorded to Crashlytics below.
        try {
            // The application context only names the target component; the start itself goes
            // through the caller's context.
            Intent intent = new Intent(context.getApplicationContext(), ExploreActivity.class);
            intent.putExtra("object", recognizeObject);
            intent.putExtra("character", character);
            // The card travels as its enum name, or as a null extra when no card is given.
            intent.putExtra("card", informationCard != null ? informationCard.name() : null);
            context.startActivity(intent);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    public static void showWidgetDialog(FragmentActivity activity, String from, boolean z) {
        AddWidgetDialogFragment.show(activity, from, z);
    }

    @Override
    public Object apply(Object obj) {
        // Identity with a cast: any non-byte[] argument throws ClassCastException, while null
        // passes through.
        return (byte[]) obj;
    }

    public boolean canShow(Activity activity) {
        // Never vetoes: every activity is accepted.
        return true;
    }

    @Override
    public byte[] copy(byte[] bArr, int i, int i2) {
        // Copies i2 bytes starting at offset i into a new array. A negative i2 throws
        // NegativeArraySizeException, and a range past the end of bArr makes arraycopy throw
        // IndexOutOfBoundsException. For example, copy({1,2,3,4}, 1, 2) gives {2,3}.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    @Override
    public Object createExecutor(CreditViewBinding c) {
        // Looks up the Executor registered under the ExecutorQualifier qualifier and checks that
        // it is not null before wrapping it as a dispatcher.
        Object executor = c.get(new QualifiedType(ExecutorQualifier.class, Executor.class));
        NullChecks.checkExpression(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return DispatcherFactory.fromExecutor((Executor) executor);
    }

    @Override
    public DataLoader createModelLoader(ScanResultDao multiFactory) {
        // Builds the Uri-to-InputStream loader from the factory and wraps it in a WrappingLoader
        // with mode 0.
        return new WrappingLoader(multiFactory.build(Uri.class, InputStream.class), 0);
    }

    @Override
    public Typeface createTypeface(LabeledValue labeledValue, FontWeightValue weight, int i) {
        // Only the label's value string is used as the family name.
        return createTypeface(labeledValue.value, weight, i);
    }

    // Encodes the duration with the finest unit that keeps at most eight digits.
    @Override
    public String formatTimeout(Object obj) {
        // A null argument fails with NullPointerException when it is unboxed for the comparison
        // below; a non-Long argument throws ClassCastException.
        Long nanos = (Long) obj;
        TimeUnit unit = TimeUnit.NANOSECONDS;
        if (nanos < 0L) {
            throw new IllegalArgumentException("Timeout too small");
        }
        // Example: 1,500,000,000 ns is not below 100,000,000 but is below 100,000,000,000, so it
        // becomes 1,500,000 micros, "1500000u".
        if (nanos < 100000000L) {
            return nanos + "n";
        }
        if (nanos < 100000000000L) {
            // TimeUnit conversions truncate, so the coarser units drop any remainder:
            // 1,500,000,999 ns also prints "1500000u".
            return unit.toMicros(nanos) + "u";
        }
        if (nanos < 100000000000000L) {
            return unit.toMillis(nanos) + "m";
        }
        if (nanos < 100000000000000000L) {
            return unit.toSeconds(nanos) + "S";
        }
        if (nanos < 6000000000000000000L) {
            // Each bound is 100,000,000 of the current unit expressed in nanoseconds. Past the
            // minutes bound hours are used, so Long.MAX_VALUE nanoseconds prints "2562047H".
            return unit.toMinutes(nanos) + "M";
        }
        return unit.toHours(nanos) + "H";
    }

    @Override
    public Object get() {
        // Kind 15, which comes from the InitToken constructor, supplies a DefaultEntry; every
        // other kind, including the arrangement constants, supplies a new AppHelper2 of kind 26.
        switch (this.kind) {
            case 15:
                return new DefaultEntry();
            default:
                return new AppHelper2(26);
        }
    }

    @Override
    public int getDefaultSize() {
        // Constant size of 8 for every instance and kind.
        return 8;
    }

    @Override
    public Typeface getFallbackTypeface(int i, FontWeightValue weight) {
        // With no family, the result is Typeface.DEFAULT when i is 0 and the weight is NORMAL, and
        // otherwise the default face with that weight and style.
        return createTypeface((String) null, weight, i);
    }

    @Override
    public int getFlags(Object viewModel) {
        ((ModelItem) viewModel).getClass();
        return 5;
    }

    @Override
    public boolean getView(Candidate o) {
        return false;
    }

    @Override
    public void hitTest(androidx.compose.ui.node.h node, long pointerPosition, HitResults results, int i, boolean z) {
        // Treats the third slot of the node's chain as the coordinator, passes the pointer
        // position through its J0, and hands the result to S0 together with the results collector,
        // the constant 1 and z.
        SlotHolder chain = node.O0;
        androidx.compose.ui.node.l coordinator = (androidx.compose.ui.node.l) chain.third;
        CoordinatorCallback callback = androidx.compose.ui.node.l.Q0;
        long position = coordinator.J0(pointerPosition);
        ((androidx.compose.ui.node.l) chain.third).S0(androidx.compose.ui.node.l.W0, position, results, 1, z);
    }

    public List createItems(ComponentSpec viewModelSchema) {
        // Returns an immutable one-element list, so callers that try to add or remove items get
        // UnsupportedOperationException.
        return Collections.singletonList(new SpecEntry(viewModelSchema));
    }

    @Override
    public boolean isCurrent(Object viewModel) {
        ((ModelItem) viewModel).getClass();
        return true;
    }

    @Override
    public boolean isVisible(androidx.compose.ui.node.h node) {
        // A node with no config counts as visible; only a non-null config with blocking set hides
        // it.
        NodeConfig config = node.w();
        return !(config != null && config.blocking);
    }

    public List emptyList() {
        // Hands out the shared immutable empty list rather than a new one, so callers must not
        // modify it.
        return Collections.EMPTY_LIST;
    }

    public long nowNanos() {
        // Built from the wall clock at millisecond resolution, so the result is always a multiple
        // of 1,000,000 and can move backwards if the device clock is changed.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, BitmapTarget target) {
    }

    @Override
    public void onReset() {
    }

    public void onPushDismissed(String campaignId, Activity activity, InAppPushData pushData) {
    }

    public void onPushReceived(String campaignId, Activity activity, InAppPushData pushData, boolean z) {
        // Only checks that pushData is not null; nothing else happens when a push arrives.
        NullChecks.checkParameter(pushData, "pushData");
    }

    @Override
    public Object parseTimeout(String value) {
        // The nine-character limit allows at most eight digits plus the unit letter, which is the
        // most formatTimeout produces.
        ArgumentChecks.check("empty timeout", value.length() > 0);
        ArgumentChecks.check("bad timeout format", value.length() <= 9);
        // Everything before the last character must parse as a long. A lone unit letter such as
        // "n" leaves an empty number, and Long.parseLong throws NumberFormatException.
        long parseLong = Long.parseLong(value.substring(0, value.length() - 1));
        char charAt = value.charAt(value.length() - 1);
        // Example: "1500000u" has unit 'u' and number 1,500,000, which comes back as 1,500,000,000
        // nanoseconds. The letters are case-sensitive: 'M' means minutes and 'm' milliseconds.
        if (charAt != 'H') {
            if (charAt != 'M') {
                if (charAt != 'S') {
                    if (charAt != 'u') {
                        if (charAt != 'm') {
                            if (charAt != 'n') {
                                throw new IllegalArgumentException("Invalid timeout unit: " + charAt);
                            }
                            return Long.valueOf(parseLong);
                        }
                        return Long.valueOf(TimeUnit.MILLISECONDS.toNanos(parseLong));
                    }
                    return Long.valueOf(TimeUnit.MICROSECONDS.toNanos(parseLong));
                }
                return Long.valueOf(TimeUnit.SECONDS.toNanos(parseLong));
            }
            return Long.valueOf(TimeUnit.MINUTES.toNanos(parseLong));
        }
        // TimeUnit saturates instead of wrapping, so a large hour count such as "99999999H" comes
        // back as Long.MAX_VALUE.
        return Long.valueOf(TimeUnit.HOURS.toNanos(parseLong));
    }

    /**
     * Binds each value class to the encoder object that writes it, with one register call per
     * class. This method provides no encoder for a class that has no line here, so a new type
     * needs its own call.
     */
    public void prependEncoders(EncoderRegistry encoderRegistry) {
        encoderRegistry.register(s46.class, hv5.a);
        encoderRegistry.register(p96.class, g16.a);
        encoderRegistry.register(t46.class, iv5.a);
        encoderRegistry.register(x46.class, lv5.a);
        encoderRegistry.register(v46.class, ClassKeyedSerializers.INSTANCE);
        encoderRegistry.register(w46.class, mv5.a);
        encoderRegistry.register(v26.class, NestedClassRegistry.INSTANCE);
        encoderRegistry.register(t26.class, rs5.a);
        encoderRegistry.register(d46.class, iu5.a);
        encoderRegistry.register(b96.class, k06.a);
        encoderRegistry.register(s26.class, ps5.a);
        encoderRegistry.register(r26.class, os5.a);
        encoderRegistry.register(m66.class, vx5.a);
        encoderRegistry.register(xa6.class, xt5.a);
        encoderRegistry.register(z36.class, bu5.a);
        encoderRegistry.register(v36.class, wt5.a);
        encoderRegistry.register(n66.class, wx5.a);
        encoderRegistry.register(l86.class, b06.a);
        encoderRegistry.register(m86.class, i06.a);
        encoderRegistry.register(k86.class, zz5.a);
        encoderRegistry.register(b56.class, wv5.a);
        encoderRegistry.register(va6.class, or5.a);
        encoderRegistry.register(c56.class, yv5.a);
        encoderRegistry.register(AbstractFutureWrapper.class, fy5.a);
        encoderRegistry.register(b76.class, iy5.a);
        encoderRegistry.register(a76.class, FieldSerializer3.INSTANCE);
        encoderRegistry.register(z66.class, gy5.a);
        encoderRegistry.register(q76.class, TypeCheckRegistrar.INSTANCE);
        encoderRegistry.register(r76.class, fz5.a);
        encoderRegistry.register(t76.class, iz5.a);
        encoderRegistry.register(s76.class, hz5.a);
        encoderRegistry.register(a56.class, uv5.a);
        encoderRegistry.register(u76.class, jz5.a);
        encoderRegistry.register(v76.class, lz5.a);
        encoderRegistry.register(w76.class, mz5.a);
        encoderRegistry.register(x76.class, oz5.a);
        encoderRegistry.register(b86.class, rz5.a);
        encoderRegistry.register(a86.class, sz5.a);
        encoderRegistry.register(p76.class, ClassSchemaBinder.INSTANCE);
        encoderRegistry.register(h46.class, ru5.a);
        encoderRegistry.register(n76.class, bz5.a);
        encoderRegistry.register(m76.class, az5.a);
        encoderRegistry.register(o76.class, cz5.a);
        encoderRegistry.register(z86.class, j06.a);
        encoderRegistry.register(v96.class, o16.a);
        encoderRegistry.register(e26.class, vr5.a);
        encoderRegistry.register(a26.class, RegisteredAdapter.INSTANCE);
        encoderRegistry.register(y16.class, qr5.a);
        encoderRegistry.register(c26.class, tr5.a);
        encoderRegistry.register(h26.class, xr5.a);
        encoderRegistry.register(g26.class, wr5.a);
        encoderRegistry.register(e06.class, zr5.a);
        encoderRegistry.register(j26.class, bs5.a);
        encoderRegistry.register(k26.class, ds5.a);
        encoderRegistry.register(l26.class, fs5.a);
        encoderRegistry.register(n26.class, ClassCastLambda.INSTANCE);
        encoderRegistry.register(oo5.class, er5.a);
        encoderRegistry.register(qo5.class, hr5.a);
        encoderRegistry.register(po5.class, NestedSerializer.INSTANCE);
        encoderRegistry.register(f46.class, nu5.a);
        encoderRegistry.register(w26.class, ts5.a);
        encoderRegistry.register(cm5.class, to5.a);
        encoderRegistry.register(bm5.class, vo5.a);
        encoderRegistry.register(s36.class, tt5.a);
        encoderRegistry.register(em5.class, xo5.a);
        encoderRegistry.register(dm5.class, TypeRegistrar.INSTANCE);
        encoderRegistry.register(zm5.class, np5.a);
        encoderRegistry.register(ym5.class, up5.a);
        encoderRegistry.register(nm5.class, ap5.a);
        encoderRegistry.register(fm5.class, cp5.a);
        encoderRegistry.register(in5.class, dq5.a);
        encoderRegistry.register(gn5.class, eq5.a);
        encoderRegistry.register(on5.class, jq5.a);
        encoderRegistry.register(mn5.class, kq5.a);
        encoderRegistry.register(no5.class, FieldSerializer2.INSTANCE);
        encoderRegistry.register(mo5.class, dr5.a);
        encoderRegistry.register(sn5.class, mq5.a);
        encoderRegistry.register(qn5.class, nq5.a);
        encoderRegistry.register(vn5.class, pq5.a);
        encoderRegistry.register(tn5.class, rq5.a);
        encoderRegistry.register(na6.class, TypeMapRegistry.INSTANCE);
        encoderRegistry.register(x96.class, vs5.a);
        encoderRegistry.register(ia6.class, sv5.a);
        encoderRegistry.register(ha6.class, qv5.a);
        encoderRegistry.register(ea6.class, zt5.a);
        encoderRegistry.register(la6.class, m06.a);
        encoderRegistry.register(ka6.class, l06.a);
        encoderRegistry.register(pa6.class, q06.a);
        encoderRegistry.register(ga6.class, ju5.a);
        encoderRegistry.register(ta6.class, t16.a);
        encoderRegistry.register(sa6.class, u16.a);
        encoderRegistry.register(ra6.class, ClassCastThrower2.INSTANCE);
        encoderRegistry.register(e96.class, t06.a);
        encoderRegistry.register(e46.class, lu5.a);
        encoderRegistry.register(i46.class, su5.a);
        encoderRegistry.register(x16.class, pr5.a);
        encoderRegistry.register(a46.class, cu5.a);
        encoderRegistry.register(Settings2.class, ArgumentMapperHolder.INSTANCE);
        encoderRegistry.register(t36.class, ut5.a);
        encoderRegistry.register(z26.class, at5.a);
        encoderRegistry.register(i36.class, ct5.a);
        encoderRegistry.register(y26.class, xs5.a);
        encoderRegistry.register(j36.class, lt5.a);
        encoderRegistry.register(z46.class, pv5.a);
        encoderRegistry.register(y46.class, nv5.a);
        encoderRegistry.register(am5.class, ro5.a);
        encoderRegistry.register(t96.class, j16.a);
        encoderRegistry.register(u96.class, ClassCastGuard.INSTANCE);
        encoderRegistry.register(ef5.class, k16.a);
        encoderRegistry.register(v16.class, mr5.a);
        encoderRegistry.register(q26.class, SerializerSingleton.INSTANCE);
        encoderRegistry.register(p26.class, ks5.a);
        encoderRegistry.register(o26.class, is5.a);
        encoderRegistry.register(j66.class, qx5.a);
        encoderRegistry.register(l66.class, tx5.a);
        encoderRegistry.register(k66.class, rx5.a);
        encoderRegistry.register(xm5.class, kp5.a);
        encoderRegistry.register(FutureHelpers.class, lp5.a);
        encoderRegistry.register(p66.class, xx5.a);
        encoderRegistry.register(s66.class, ay5.a);
        encoderRegistry.register(q66.class, yx5.a);
        encoderRegistry.register(r66.class, zx5.a);
        encoderRegistry.register(cn5.class, vp5.a);
        encoderRegistry.register(bn5.class, xp5.a);
        encoderRegistry.register(k96.class, a16.a);
        encoderRegistry.register(j96.class, y06.a);
        encoderRegistry.register(r96.class, h16.a);
        encoderRegistry.register(s96.class, i16.a);
        encoderRegistry.register(c76.class, ky5.a);
        encoderRegistry.register(l76.class, wy5.a);
        encoderRegistry.register(e76.class, ty5.a);
        encoderRegistry.register(k76.class, uy5.a);
        encoderRegistry.register(c46.class, gu5.a);
        encoderRegistry.register(ln5.class, NullSafeSerializer.INSTANCE);
        encoderRegistry.register(jn5.class, hq5.a);
        encoderRegistry.register(b46.class, eu5.a);
        encoderRegistry.register(x36.class, au5.a);
        encoderRegistry.register(t66.class, by5.a);
        encoderRegistry.register(w66.class, dy5.a);
        encoderRegistry.register(u66.class, cy5.a);
        encoderRegistry.register(en5.class, zp5.a);
        encoderRegistry.register(dn5.class, bq5.a);
        encoderRegistry.register(s56.class, yw5.a);
        encoderRegistry.register(t56.class, dx5.a);
        encoderRegistry.register(AdLog.class, ex5.a);
        encoderRegistry.register(rm5.class, fp5.a);
        encoderRegistry.register(qm5.class, gp5.a);
        encoderRegistry.register(o56.class, tw5.a);
        encoderRegistry.register(p56.class, vw5.a);
        encoderRegistry.register(r56.class, xw5.a);
        encoderRegistry.register(pm5.class, dp5.a);
        encoderRegistry.register(om5.class, ep5.a);
        encoderRegistry.register(a66.class, gx5.a);
        encoderRegistry.register(c66.class, hx5.a);
        encoderRegistry.register(d66.class, jx5.a);
        encoderRegistry.register(e66.class, kx5.a);
        encoderRegistry.register(um5.class, ip5.a);
        encoderRegistry.register(sm5.class, jp5.a);
        encoderRegistry.register(g96.class, v06.a);
        encoderRegistry.register(LogWrapper.class, w06.a);
        encoderRegistry.register(j46.class, uu5.a);
        encoderRegistry.register(l46.class, wu5.a);
        encoderRegistry.register(k46.class, vu5.a);
        encoderRegistry.register(SafeParser.class, yu5.a);
        encoderRegistry.register(c86.class, tz5.a);
        encoderRegistry.register(e86.class, uz5.a);
        encoderRegistry.register(io5.class, wq5.a);
        encoderRegistry.register(ho5.class, xq5.a);
        encoderRegistry.register(l96.class, b16.a);
        encoderRegistry.register(z76.class, pz5.a);
        encoderRegistry.register(g4.class, qz5.a);
        encoderRegistry.register(fo5.class, tq5.a);
        encoderRegistry.register(wn5.class, vq5.a);
        encoderRegistry.register(h96.class, x06.a);
        encoderRegistry.register(m56.class, cw5.a);
        encoderRegistry.register(l56.class, rw5.a);
        encoderRegistry.register(i56.class, mw5.a);
        encoderRegistry.register(h56.class, kw5.a);
        encoderRegistry.register(j56.class, ow5.a);
        encoderRegistry.register(k56.class, pw5.a);
        encoderRegistry.register(g56.class, iw5.a);
        encoderRegistry.register(d56.class, FieldSerializer.INSTANCE);
        encoderRegistry.register(f56.class, gw5.a);
        encoderRegistry.register(e56.class, ew5.a);
        encoderRegistry.register(h66.class, mx5.a);
        encoderRegistry.register(p36.class, ClassMapRegistry.INSTANCE);
        encoderRegistry.register(f66.class, lx5.a);
        encoderRegistry.register(PackageVersionHelper.class, ox5.a);
        encoderRegistry.register(n36.class, ArgumentMapper.INSTANCE);
        encoderRegistry.register(r36.class, ClassMapRegistry2.INSTANCE);
        encoderRegistry.register(c96.class, s06.a);
        encoderRegistry.register(f86.class, vz5.a);
        encoderRegistry.register(o96.class, f16.a);
        encoderRegistry.register(j86.class, yz5.a);
        encoderRegistry.register(h86.class, xz5.a);
        encoderRegistry.register(m96.class, c16.a);
        encoderRegistry.register(lo5.class, yq5.a);
        encoderRegistry.register(jo5.class, ValueTypeRegistrar.INSTANCE);
        encoderRegistry.register(n96.class, d16.a);
        encoderRegistry.register(l36.class, ClassTypeRegistry.INSTANCE);
    }

    @Override
    public Object reset(Object viewModel) {
        // Returns the same object after the cast, which throws ClassCastException for anything
        // that is not a ResultValue.
        return (ResultValue) viewModel;
    }

    @Override
    public void arrangeItems(MeasureDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Left-to-right layouts go to b with the flag false. Every other direction goes to c,
        // which also gets totalSize, with the flag true.
        if (layoutDirection == LayoutDirection.Ltr) {
            androidx.compose.foundation.layout.b.b(sizes, outPositions, false);
            return;
        }
        androidx.compose.foundation.layout.b.c(totalSize, sizes, outPositions, true);
    }

    @Override
    public boolean test(Object o) {
        // Accepts every object, including null.
        return true;
    }

    @Override
    public String toString() {
        // Only kind 10 gets a fixed label; every other kind falls back to the default Object form
        // of class name and hash.
        switch (this.kind) {
            case 10:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }
}
