/*
 * Adapts one wrapped object to many callback, provider and encoder interfaces. Each constructor
 * records a kind code and a target. Each interface method casts target to the single type it
 * needs, so an instance works only with the methods that match how it was built. The kind code
 * picks the target in the int constructor and picks the branch in get(); no other method reads it.
 * A process-wide instance built from a Context wraps the shared PrefStore and is created by
 * getInstance under the class lock, which updatePaidOption also takes. processBlock, the largest
 * member, rewrites many fields of a CipherState target in one pass.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.sessions.SessionLifecycleServiceBinderImpl;
import com.google.zxing.BarcodeFormat;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.KotlinNullPointerException;
import kotlin.Result;

import qr.barcode.scanner.fragment.CreateFragment;

import retrofit2.HttpException;

public final class SpaceHolder implements MenuCloseCallback, ResultCallback, CodeWriter, TypeAwareParser, AdListener, ValueProvider, BlockProcessor, CallCallback, MenuOpenCallback, ConnectionFactory, InsetsListener, ConnectionFailedListener, SourceAdapter, ValueConsumer {

    /**
     * The wrapped object, fixed at construction; its runtime type depends on the constructor used.
     * Methods cast it without checking, so calling a method on an instance built for another
     * target throws ClassCastException.
     */
    public final Object target;

    /**
     * Lazily created by getInstance while holding the SpaceHolder class lock; stays null until the
     * first getInstance call.
     */
    public static SpaceHolder instance = null;

    /**
     * Kind 0: wraps the shared PrefStore, creating PrefStore.instance from this context if it does
     * not exist yet. getInstance calls this constructor while holding the class lock, so the
     * create-if-null step runs inside that lock there.
     */
    public SpaceHolder(Context context) {
        kind = 0;
        if (PrefStore.instance == null) {
            PrefStore.instance = new PrefStore(context);
        }
        target = PrefStore.instance;
    }

    /**
     * Kind 22: keeps the helper itself, which openFile later casts to Registry to reach its
     * database.
     */
    public SpaceHolder(Registry helper) {
        kind = 22;
        Intrinsics.e(helper, "openHelper");
        this.target = helper;
    }

    /**
     * Kind 24: keeps the ViewGroup's overlay rather than the group, so the group itself is not
     * retained.
     */
    public SpaceHolder(ViewGroup group) {
        kind = 24;
        this.target = group.getOverlay();
    }

    /**
     * Kind 2: only the provider is stored, and get() case 2 unwraps it; the BarcodeCodec argument
     * is not kept.
     */
    public SpaceHolder(BarcodeCodec ad, ValueProvider target) {
        kind = 2;
        this.target = target;
    }

    /**
     * The kind equals the argument and also selects the target: 20 takes the ExtraCroppingQuirk
     * entry from the device quirk registry, 23 an Ean13Encoder for encodeUpcA, 28 a TaskHandle,
     * and 6 a nested kind-28 SpaceHolder. Every other value gets a fresh AtomicBoolean set to
     * false. For example, new SpaceHolder(6) yields target → SpaceHolder(kind 28) → TaskHandle,
     * the two-level chain that stopPlayback walks.
     */
    public SpaceHolder(int i) {
        kind = i;
        switch (i) {
            case 20:
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                target = quirk;
                break;
            case 6:
                target = new SpaceHolder(28);
                break;
            case 23:
                target = new Ean13Encoder(0);
                break;
            case 28:
                target = new TaskHandle();
                break;
            default:
                target = new AtomicBoolean(false);
        }
    }

    /**
     * Kind 1: wraps a non-hierarchical accessibility CollectionInfo; the literal false is the
     * hierarchical flag of CollectionInfo.obtain. Rows, columns and selection mode pass through
     * unchanged.
     */
    public static SpaceHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new SpaceHolder(1, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    /**
     * Kind 13: only the Space is stored; the image view and both text views are not kept.
     */
    public SpaceHolder(Space space, ImageView view, TextView view1, TextView view2) {
        kind = 13;
        this.target = space;
    }

    /**
     * Kind 11: the target is a new EditTextHelper built around the given EditText rather than the
     * EditText itself.
     */
    public SpaceHolder(EditText text) {
        kind = 11;
        target = new EditTextHelper(text, 18);
    }

    /**
     * Kind 15: on API level 25 and above the three values go into a ContentInfoApi25, on older
     * levels into a KeyHandler. Both receive the same uri, description and second uri in the same
     * order.
     */
    public SpaceHolder(Uri uri, ClipDescription description, Uri uri1) {
        kind = 15;
        if (Build.VERSION.SDK_INT >= 25) {
            target = new ContentInfoApi25(uri, description, uri1);
        } else {
            target = new KeyHandler(uri, description, uri1, 19);
        }
    }

    /**
     * Holding the class lock makes the null check and the creation one step, so concurrent first
     * calls build one instance. The first caller's context decides the PrefStore; contexts passed
     * on later calls are not used.
     */
    public static final SpaceHolder getInstance(Context context) {
        synchronized (SpaceHolder.class) {
            if (instance == null) {
                instance = new SpaceHolder(context);
            }
            return instance;
        }
    }

    /**
     * Click, close and impression events are ignored; of the ad callbacks, only onLoaded does any
     * work.
     */
    @Override
    public void onAdClicked(AdSlot adSlot) {}

    @Override
    public void onAdClosed(AdSlot adSlot) {}

    @Override
    public void onAdImpression(AdSlot adSlot) {}

    /**
     * Used by kind-built instances whose target is a SuspendedCall. The throwable is turned into a
     * Result.Failure and passed to resume, so the waiting side receives the error instead of a
     * value.
     */
    @Override
    public void onCallFailure(ApiCall call, Throwable e) {
        Intrinsics.e(call, "call");
        Result.Failure f = kotlin.b.a(e);
        ((SuspendedCall) target).resume(f);
    }

    // Bit-sliced update of the cipher state words; the byte buffers are not read or written here.
    @Override
    public void processBlock(byte[] in, byte[] out) {
        // Each state word is copied into a local before it is first used, and later expressions
        // read those locals. A field overwritten mid-method therefore still contributes its value
        // from the start of the call. For example, st.k0 is read here and later reassigned from an
        // expression that ends with this old k0. Moving a read below the matching write would
        // change the result.
        CipherState st = (CipherState) target;
        int p0 = st.p0;
        // Only &, |, ^ and ~ appear in this method, with no shifts or arithmetic. Each of the 32
        // bit positions is therefore computed independently of the others: bit 5 of every result
        // depends only on bit 5 of the inputs.
        int i = st.I;
        int i1 = p0 & ~i ^ st.J1;
        int b1 = st.b1;
        int i2 = (i1 | b1) ^ st.r0 ^ st.m0 ^ st.T;
        int c = st.c;
        int i3 = ((st.k1 | c) ^ st.Q0 | i) ^ st.W1 ^ st.S0;
        int k = st.k;
        // st.R is replaced in place from its own old value. The new word is also kept in i4, which
        // gates several later results (the y0, H and F1 updates and i419).
        int i4 = st.R = i3 & k ^ st.L1 ^ st.R;
        int i5 = st.m1 ^ st.A0 ^ st.E;
        int a1 = st.a;
        int i6 = i5 & a1;
        int k0 = st.k0;
        int i7 = ~i6;
        int i8 = k0 & i7;
        int i9 = k0 & i6;
        int c0 = st.c0;
        int i10 = c0 & i6;
        int i11 = ~(i7 & a1) & k0;
        int i12 = i6 ^ i11 | c0;
        int i13 = ~i9 & c0;
        int e2 = st.e2;
        int h2 = st.h2;
        int i14 = st.M;
        // st.M is cached in i14, and its complement i36 serves as a mask in many of the following
        // terms.
        int i15 = h2 ^ (i5 | e2) ^ i14;
        int e1 = st.e1;
        int i16 = ~i5;
        int i17 = e1 & i16;
        int i18 = h2 ^ i17 & i14;
        int g = st.g;
        int h0 = st.h0;
        int i19 = (h0 ^ e2 & i16) & i14;
        int i20 = i5 | a1;
        int i21 = ~g;
        int i22 = ~(~i20 & k0 ^ i20) & c0;
        int i23 = i5 ^ k0 & i20;
        int i24 = i14 | i23 ^ i10;
        int i25 = c0 & i23;
        int i26 = i20 | c0;
        int i27 = i20 ^ i8;
        int i28 = i5 & ~a1;
        int i29 = ~c0;
        int i30 = st.X1;
        int i31 = i30 ^ (i28 ^ i11) & i29;
        int i32 = i14 | i27 ^ i28 & i29;
        int i33 = k0 & i28;
        int i34 = i5 ^ a1;
        int i35 = k0 & i34;
        int i36 = ~i14;
        int i0 = st.i0;
        int i37 = i34 ^ i33;
        int i38 = i27 ^ c0 ^ (i28 ^ i9 ^ ~(i6 ^ i33) & c0) & i36;
        int i39 = i0 & i16;
        int i40 = ~i34 & k0 ^ i6;
        int o = st.o;
        int i41 = a1 & i16;
        int i42 = ~(i5 ^ (i5 ^ (i0 ^ i39) & i14) & i21) & o;
        int i43 = k0 & i41;
        int i44 = i14 | i34 ^ i43 ^ i13;
        int i45 = st.U;
        // st.r1 is folded into the new value before being stored, so its previous content is part
        // of the update. The new value i46 and its complement i48 feed most of the later terms
        // built from f, B and b2.
        int i46 = st.r1 ^ ((i14 | i5 ^ i11 ^ ~i43 & c0) ^ (i28 ^ k0 ^ i25) ^ i45 & (i37 ^ (i41 ^ i43) & c0 ^ i32));
        st.r1 = i46;
        int i47 = st.f2 | i46;
        int y0 = st.y0;
        int i48 = ~i46;
        int i49 = y0 & i48;
        int b2 = st.b2;
        int i50 = i46 | b2;
        // Like r1, st.j is xored with a fresh term. i51 then drives the long run of masks below
        // built with E1, l1 and L0.
        int i51 = st.j ^ (i38 ^ i45 & ~(i40 ^ c0 & i43 ^ (i30 ^ c0 & i41) & i36));
        st.j = i51;
        int i52 = st.E1;
        int i53 = i51 & i52;
        int l1 = st.l1;
        int i54 = i53 ^ st.H1;
        int i55 = ~i52;
        int i56 = i51 & i55;
        int i57 = i56 ^ l1;
        int i58 = ~l1;
        int i59 = st.L0;
        int i60 = ~i57 & i59;
        int i61 = i59 & i57;
        int i62 = i56 & i59;
        int i63 = i52 ^ i51;
        int i64 = ~i59;
        int i65 = i63 ^ st.V1;
        int i66 = i59 & i65;
        int i67 = i59 & ~i65;
        int i68 = i52 | i51;
        int i69 = ~i51;
        int i70 = i68 & i69;
        int i71 = i59 | i70;
        int i72 = (i70 ^ st.i2) & i59;
        int i73 = i68 ^ st.I0;
        int i74 = i52 ^ i51 & i58;
        int i75 = i69 & i52;
        int c2 = st.c2;
        int i76 = i6 ^ i35;
        int i77 = (i37 ^ i12) & i36;
        int i78 = i75 & i58;
        int i79 = i59 | i51 ^ l1;
        int i80 = (i41 ^ i11) & c0;
        int i81 = i51 ^ i78 ^ c2;
        int w1 = st.w1;
        int i82 = g | w1 ^ (w1 ^ i5) & i36;
        int i83 = g | i39 ^ st.n0;
        int i84 = st.H;
        int i85 = i15 ^ i18 & i21 ^ o & (i39 ^ (g | h2 ^ i39 & i14)) ^ i84;
        // S0 was already consumed through the local at the i3 step before this assignment, so the
        // i3 result uses the previous S0, not i85.
        st.S0 = i85;
        int i86 = st.P;
        int i87 = ~i85;
        int f0 = st.f0;
        int i88 = i85 & ~i86;
        int i89 = f0 & i88;
        int i90 = st.n ^ (i88 ^ f0);
        int i91 = i86 | i85;
        int i92 = f0 & ~i91;
        int d = st.d;
        int i93 = (i85 ^ i92) & d;
        int i94 = f0 & i91;
        int i95 = st.y1 ^ ~i92 & d;
        int i96 = i91 ^ f0;
        int i97 = d | i96;
        int i98 = i91 ^ st.B1;
        int i99 = i85 & i86;
        int i100 = d | i99;
        int i101 = i99 ^ f0 ^ d;
        int u0 = st.u0;
        int i102 = i85 & ~i99;
        int i103 = f0 ^ (u0 ^ i102 | d);
        int i104 = st.U1 ^ i102;
        int i105 = i86 ^ i85;
        int i106 = d | i105 ^ i94;
        int i107 = f0 & i105;
        int i108 = ~i104 & d;
        int i109 = ~d;
        int i110 = d & ~(i91 & i87 ^ i107);
        int i111 = d | i91 ^ f0 & ~i105;
        int i112 = i85 ^ st.B0;
        int i113 = i112 ^ st.x1;
        int i114 = d & i87;
        int i115 = i85 ^ f0 & i87;
        int i116 = d | i115;
        int i117 = st.x0 & i16;
        int i118 = h0 ^ i117;
        int i119 = st.t0 ^ i118;
        int i120 = e2 ^ i17;
        int i121 = g | i120 ^ i118 & i14;
        int i122 = (e1 ^ i117) & i14;
        int i123 = i5 ^ k0;
        int i124 = i123 ^ i26 ^ i44;
        // The compound ^= updates st.l in place. Its new value i125 is used again only near the
        // end, masked into the e2 update.
        int i125 = st.l ^= i76 ^ i80 ^ i77 ^ i45 & ~(i123 ^ i22 ^ i24);
        int i126 = i5 | i0;
        int i127 = st.O0 ^ i126;
        int w = st.w;
        int i128 = o & ~(i127 ^ i19 ^ (g | (w ^ i126) & i36));
        int i129 = st.D ^ (i120 ^ i14 & (i5 | e1) ^ i82 ^ i42);
        st.D = i129;
        int i130 = i2 ^ i129;
        int i131 = st.R0 | i129;
        int i132 = st.v0 ^ i131;
        int j1 = st.j1;
        int i133 = ~i129;
        int i134 = st.g1 ^ j1 & i133;
        int i135 = i134 ^ i132 & i48 ^ i;
        st.I = i135;
        // The chained assignment stores the new T1 and keeps it in i136, which later masks c into
        // j1 and a1.
        int i136 = st.T1 = i134 ^ i46 & ~i132 ^ st.T1;
        int i137 = st.P1 & i133;
        int i138 = st.H0 ^ i137;
        int i139 = i2 & i133;
        int i140 = st.L;
        int i141 = i2 & i129;
        int i142 = ~i140;
        int i143 = ~i141;
        int i144 = i129 & i143;
        int i145 = i140 | i144;
        int i146 = i129 | i2;
        int i147 = i129 | st.d1;
        int i148 = st.q1 ^ i147;
        // The expression ends with the local k0 read at the start, so the new st.k0 depends on the
        // old word, not on anything assigned during this call.
        st.k0 = i148 ^ i138 & i48 ^ k0;
        int i149 = st.a0 = i148 ^ i46 & ~i138 ^ st.a0;
        int i150 = ~i2;
        int i151 = i124 ^ i45 & (i31 ^ (st.s1 ^ i5 ^ st.q0) & i36) ^ st.j0;
        st.j0 = i151;
        int i152 = st.F;
        int i153 = i152 | i151;
        int p = st.p;
        int i154 = ~i151;
        int i155 = p & i154;
        int i156 = p & i151;
        int i157 = i151 ^ st.D1;
        int x = st.x;
        int i158 = ~i156 & i152;
        int i159 = i151 & ~x;
        int i160 = p & i159;
        int i161 = ~i159;
        int i162 = i151 & i161;
        int i163 = p & i161;
        int i164 = i151 & x;
        int i165 = i164 ^ p;
        int i166 = st.K1 ^ i155 & i152;
        int i167 = ~i162 & i152;
        int h1 = st.h;
        int i168 = i164 ^ i156;
        int i169 = ~i166 & h1;
        int i170 = ~i152;
        int i171 = st.N;
        int i172 = i171 | h1 & (i168 ^ i168 & i170);
        int i173 = h1 & (i157 ^ (i164 ^ i155) & i152);
        int i174 = x ^ i151;
        int i175 = i174 ^ i165 & i152 ^ st.G1;
        int i176 = i151 & i143;
        int i177 = x & i154;
        int i178 = i159 ^ i155;
        int i179 = i152 & ~(i177 ^ i155);
        int i180 = ~i171;
        int i181 = st.Y ^= i165 ^ i153 ^ h1 & (i174 ^ i155 ^ i168 & i152)
                ^ (i162 ^ i179 ^ (i178 ^ i152 & ~i177) & h1) & i180;
        int i182 = i177 | i151;
        int i183 = st.C;
        int i184 = i175 ^ (i167 ^ h1 & (i182 ^ i156 ^ i158) | i171) ^ i183;
        st.s1 = i184;
        // The new st.c0 ends with ^ c0, the value cached before any writes. i185 keeps the new
        // word for the Z1, h2, o0, V0 and c1 assignments further down.
        int i185 = st.c0 = i159 ^ i163 ^ i179 ^ i169 ^ (i182 ^ i160 ^ p & ~i174 & i152 ^ i173) & i180 ^ c0;
        int i186 = st.G ^ (i178 ^ (i174 ^ i156) & i170 ^ ~(i177 ^ p & i177) & h1 ^ i172);
        st.G = i186;
        int i187 = i119 ^ (g | (i0 ^ i17) & i14) ^ i128 ^ st.d0;
        st.d0 = i187;
        int i188 = st.W;
        int i189 = ~i187;
        int i190 = i188 & i189;
        int i191 = ~st.N0;
        int i192 = st.Z ^ (o & (i14 & ~i126 ^ i83) ^ (i127 ^ i122 ^ i121));
        st.Z = i192;
        int i193 = st.M1 ^ i192;
        int f = st.f;
        int i194 = st.B;
        int i195 = i194 | (f | i192);
        int i196 = i46 | i195;
        int i197 = i192 & ~f;
        int i198 = i197 & i48;
        int i199 = i197 ^ i194 ^ i46;
        int i200 = ~i194;
        int i201 = ~i197 & i192;
        int i202 = i46 | i201;
        int i203 = b2 ^ (i201 ^ i194) & i48;
        int i204 = (i201 ^ i195) & i48;
        int i205 = (i194 | i197) ^ i49;
        int i206 = f ^ i192;
        int i207 = i206 & i200;
        int i208 = i192 & f ^ i207 ^ i47;
        st.H0 = i197 ^ i207;
        int i209 = i63 ^ i79;
        int i210 = i51 ^ i67;
        int i211 = i51 ^ i72;
        int i212 = i46 | i206 ^ i192 & i200;
        int i213 = i56 ^ i56 & i58 ^ i62;
        int i214 = ~i192 & f;
        int i215 = i194 | i214;
        int i216 = f ^ i215;
        int i217 = i46 | i216;
        st.t0 = i216 ^ i198;
        int i218 = i214 | i192;
        int i219 = i218 & i200;
        int i220 = i219 ^ i50;
        int i221 = st.h0 = i219 ^ i196;
        int i222 = i197 & i200;
        st.G1 = i218 ^ i222 ^ (i46 | i206 ^ i219);
        st.J1 = i193 ^ (i46 | i206 ^ i214 & i200);
        int i223 = i214 ^ i222 ^ i46;
        int i224 = i84 & ~(st.r & ~st.b & ~st.z) ^ st.C0;
        int l0 = st.l0;
        int i225 = st.Z0 ^ (i224 | l0);
        int m = st.m;
        int i226 = i210 & i87;
        int i227 = i85 | i211;
        int i228 = i225 ^ m;
        int i229 = st.X0;
        int i230 = st.K;
        int i231 = ~i229;
        int e = st.e;
        int i232 = i228 & e;
        int i233 = ~i230;
        int u = st.u;
        int i234 = u ^ i232;
        int i235 = e ^ i228;
        int i1100 = st.i1;
        int i236 = st.s0 ^ i232;
        // The old Q1 is captured here because both i238 and i243 need it, and st.Q1 is overwritten
        // with i243 a few lines later.
        int i237 = st.Q1;
        int i238 = i228 & ~i237;
        int i239 = i1100 ^ i238 | i230;
        int i240 = st.U0 ^ i228 & ~u;
        int i241 = i230 | i228 & st.a1;
        int i242 = i229 ^ i228 & ~st.z1;
        int i243 = i1100 ^ i228 & i237;
        st.Q1 = i243;
        int i244 = i183 | st.z0 ^ i243;
        int g0 = st.g0;
        int i245 = ~i183;
        int i246 = i240 ^ (i228 & ~i1100 ^ i1100 | i230) ^ i244;
        int i247 = i228 & ~e ^ i237 ^ i241 ^ (i183 | i236 ^ i239);
        int i248 = i247 ^ ~i246 & g0 ^ l0;
        // l0 is xored in from the cached local, so the stored word is the old l0 combined with the
        // new terms. i248 and its complement i261 then drive the F, N, W and V block that follows.
        st.l0 = i248;
        int i249 = i53 & i58;
        int i250 = i68 ^ i78;
        int i251 = i213 ^ i227;
        int i252 = i209 ^ i226;
        int i253 = i54 ^ i61;
        int i254 = i57 ^ i71;
        int i255 = i68 ^ i249 ^ i72;
        int i256 = i73 & i64;
        int i257 = i65 ^ i74 & i64;
        int i258 = i75 ^ i249 ^ i60;
        int i259 = i250 ^ i66;
        int i260 = i63 & i64;
        int i261 = ~i248;
        int i262 = i152 & i261;
        int i263 = ~i262;
        int i264 = i171 & i263;
        int i265 = (i262 ^ i171) & i189;
        int i266 = i171 & i262 & i189;
        int i267 = i152 & i263;
        int i268 = i171 & ~i267;
        int i269 = i187 | i268;
        int i270 = i248 ^ i152;
        int i271 = i171 & i270;
        int i272 = (i270 ^ i171) & i189;
        int i273 = st.V;
        int i274 = ~(i262 ^ i171 & ~i270 ^ i190) & i273;
        int i275 = i187 | i152 ^ i171 & (i248 & i152);
        int i276 = i171 & i261;
        // The chained assignment stores the new m and keeps it in i277, which later masks e into
        // st.N0.
        int i277 = st.m = i252 ^ i248 & ~i251 ^ i228;
        int i278 = i259 & i87;
        int i279 = i258 & i87;
        int i280 = i187 & i191;
        int i281 = i81 | i85;
        int i282 = i254 ^ (i85 | i256);
        int i283 = i282 ^ (i250 ^ i260 ^ i255 & i87) & i261 ^ i5;
        st.E = i283;
        int i284 = i248 | i152;
        int i285 = st.o1 ^ i284;
        int i286 = i267 ^ i268;
        int i287 = i187 | i285;
        int i288 = i270 ^ i264;
        int i289 = i171 & i248;
        // st.A is updated from its old value and then paired with I (i135) to form I0 and the
        // later masks built from i293 to i297.
        int i290 = i282 ^ i248 & ~(i257 ^ i278) ^ st.A;
        st.A = i290;
        int i291 = i181 & i290;
        int i292 = i273 & (i288 ^ i187 & ~i284);
        int i293 = i135 ^ i290;
        st.I0 = i293;
        int i294 = i135 & i290;
        int i295 = ~i290;
        int i296 = i135 & i295;
        int i297 = i290 | i135;
        int i298 = i248 ^ i276;
        int i299 = i298 & i189;
        int i300 = ~i135;
        st.O = i253 ^ i279 ^ i248 & i281 ^ st.O;
        int i301 = i248 ^ st.t1;
        int i302 = i248 & i170;
        int i303 = st.i = i288 ^ i269 ^ i273 & ~(i302 ^ i289)
                ^ (i59 | i262 ^ i266 ^ i273 & (i262 ^ i271 ^ (i302 ^ st.v1) & i189)) ^ st.i;
        // u1 is written but never read back in this method; its only xored-in input is g0, the
        // value read earlier in the call.
        st.u1 = i302 ^ i271 ^ i265 ^ i274 ^ (i284 ^ (i302 ^ i171 & i302) & i189 ^ i273 & ~(i286 ^ i187 & ~i285)) & i64
                ^ g0;
        int i304 = i152 | i302;
        int i305 = i301 ^ i280 ^ i273 & (i301 ^ i272) ^ (i59 | i276 ^ i275 ^ i273 & ~(i298 ^ (i304 ^ i171) & i189)) ^ i0;
        st.i0 = i305;
        int i306 = i283 | i305;
        st.m1 = i305 ^ i306;
        int i307 = ~i283;
        int i308 = st.p0 = i305 & i307;
        st.U0 = ~i184 & i305;
        st.b = i306;
        int i309 = i284 ^ i171 & i304;
        int i310 = i302 ^ i264 ^ i299 ^ i292 ^ (i286 ^ (i187 | i309) ^ i273 & (i309 ^ i287)) & i64 ^ k;
        st.k = i310;
        int i311 = i290 & i300;
        int i312 = i129 & i150;
        int i313 = i146 & i133;
        int i314 = i139 & i142;
        int i315 = ~g0;
        int i316 = i247 ^ i246 & i315 ^ st.b0;
        st.b0 = i316;
        int i317 = (i129 ^ i316) & i142;
        int i318 = i316 & i141;
        int i319 = i318 & i142;
        int i320 = i130 ^ i316 & i130;
        int i321 = i316 & i133;
        int i322 = i321 & i140;
        int i323 = i316 & i150;
        int i324 = i139 ^ i316 ^ i140;
        int i325 = i129 ^ i321;
        int i326 = i130 ^ i325 & i142 ^ i151 & (i316 ^ (i140 | i325))
                ^ (i144 ^ i323 ^ (i130 ^ i316 & i312) & i142 ^ i151 & (i323 ^ i314) | h1) ^ c;
        st.c = i326;
        int i327 = ~i136 & i326;
        // j1 and a1 receive the same word i327, so both fields hold identical values after this
        // call.
        st.j1 = i327;
        st.a1 = i327;
        int i328 = i296 & i326;
        int i329 = ~i326;
        int i330 = i293 & i329;
        int i331 = ~i311;
        int i332 = i151 & (i141 ^ i321 ^ i314);
        int i333 = i130 ^ i318;
        int i334 = i316 & i2;
        int i335 = i140 | i334;
        int i336 = ~i310;
        int i337 = i151 & ~(i129 ^ i316 & i139 ^ i145);
        // The new e ends with the old e; i338 then produces a dozen derived fields (h1, r, t1, R0,
        // N1, s, K1, s0, q1, J0 and others) from combinations with A and Y.
        int i338 = i333 ^ i140 & ~(i313 ^ i316 & i143) ^ i176 ^ (h1 | i319 ^ i151 & (i334 ^ i322)) ^ e;
        st.e = i338;
        st.N0 = i277 & i338;
        int i339 = i338 & i290;
        st.h1 = i339 ^ i291;
        int i340 = i338 & i295;
        int i341 = ~i340;
        int i342 = i338 & i341;
        int i343 = i181 & ~i342;
        int i344 = i181 & i341;
        int i345 = st.r = i181 & i340;
        st.t1 = i290 ^ i345;
        st.R0 = i340 ^ i181 & i339;
        st.N1 = i290 ^ i344;
        int i346 = ~i338;
        int i347 = i181 & i346;
        st.s = i338 ^ i347;
        int i348 = i290 ^ i338;
        st.K1 = i348;
        int i349 = i320 ^ i335;
        int i350 = (i234 ^ i238 & i233) & i245;
        int i351 = i235 ^ i239;
        int i352 = i312 ^ i316;
        int i353 = i242 ^ i228 & i231 & i233;
        st.s0 = i348 ^ i344;
        st.q1 = i339 ^ i181 & ~i348;
        st.J0 = i342 ^ i181 & i348;
        int i354 = i290 | i338;
        st.c2 = i354 ^ i345;
        st.m0 = i354 ^ i343;
        st.L1 = i348 ^ i347;
        st.B0 = i354 ^ i347;
        int i355 = i290 & i346;
        st.z = i355;
        st.R1 = i181 & i355;
        st.M1 = i355 ^ i345;
        int i356 = i181 & (st.H1 = i355 | i338);
        st.y1 = i348 ^ i356;
        st.B1 = i290 ^ i356;
        int i357 = i316 & ~i144;
        int i358 = ~h1;
        int i359 = (i333 ^ (i140 | i130 ^ i357) ^ i337) & i358 ^ (i349 ^ i332) ^ st.q;
        st.q = i359;
        int i360 = ~i186 & i359;
        st.r0 = i186 ^ i360;
        int i361 = i186 ^ i359;
        st.Z0 = i359 & i186;
        int i362 = i141 ^ i357 ^ i317;
        // w is rewritten, and i363 is combined with i0 and E to produce the W, Q0, o1, P1, C1, A0
        // and q0 fields.
        int i363 = (i352 ^ (i2 ^ i316) & i142 ^ i151 & i362) & i358 ^ (i324 ^ i151 & ~i362) ^ w;
        st.w = i363;
        int i364 = i305 | i363;
        st.W = i364 ^ i308;
        int i365 = ~i305;
        st.Q0 = i283 | i364 & i365;
        int i366 = i363 & i305;
        st.o1 = i366;
        int i367 = i283 | i366;
        st.P1 = i364 ^ i367;
        st.C1 = (st.A0 = ~i366 & i305) ^ i283;
        st.q0 = i363 ^ i308;
        int i368 = i363 ^ i305;
        st.E0 = i368;
        st.D0 = i366 ^ (i283 | i368);
        st.Y0 = i364 ^ i368 & i307;
        int i369 = i363 & i365;
        st.g1 = i369 ^ i367;
        int i370 = i369 & i307;
        st.e0 = i305 ^ i370;
        st.p1 = i370;
        st.z0 = i370 ^ i368;
        int i371 = i353 ^ (i183 | i243 ^ st.K0);
        int i372 = st.X;
        int i373 = i351 ^ i350;
        int i374 = i326 & i331 & i336;
        int i375 = i290 | i296;
        int i376 = i98 ^ i93;
        int i377 = i373 ^ g0 & ~i371 ^ i372;
        st.X = i377;
        int i378 = i113 ^ (i377 | i103);
        int i379 = (i102 ^ i89 ^ i114 ^ (i377 | i115 ^ i110)) & i55;
        int i380 = ~i377;
        int i381 = i101 ^ i96 & i380 ^ (i52 | i92 ^ i111 ^ (i377 | i97)) ^ o;
        st.o = i381;
        st.w0 = i381 | i283;
        st.O1 = i306 & ~i381;
        int i382 = i112 ^ i106 ^ (i377 | i104 ^ (i99 ^ i107) & i109) ^ (i52 | i100 ^ (i377 | i108)) ^ a1;
        st.a = i382;
        int i383 = ~i382;
        st.I1 = i303 & ~(i186 & i383);
        int i384 = i185 & i383;
        // Z1, h2, o0 and V0 all end up holding the same word i384, which is the new c0 masked by
        // the complement of the new a.
        st.Z1 = i384;
        st.h2 = i384;
        st.W0 = i283 & ~(st.c1 = i185 & i382);
        st.o0 = i384;
        st.v0 = i382 & i360;
        st.Y1 = i361 & i383;
        st.x1 = i384 & i283;
        int i385 = i310 | i328;
        st.V0 = i384;
        // K is updated by xoring onto the old K read at the start (i230), mixed with terms built
        // from the new X.
        st.K = i378 ^ (i52 | i95 ^ i90 & i380) ^ i230;
        int i386 = i376 ^ i116 & i380 ^ i379 ^ b1;
        st.b1 = i386;
        int i387 = i386 & i311;
        int i388 = i387 & i329;
        int i389 = i326 | i311 ^ i386;
        int i390 = i386 & i135;
        int i391 = i294 ^ i390;
        int i392 = i391 & i329;
        int i393 = i386 & i375;
        int i394 = i326 | i393;
        int i395 = ~i297 & i386;
        int i396 = i293 ^ i395;
        st.u0 = i396;
        int i397 = (i396 ^ i330) & i336;
        int i398 = i386 & i300;
        int i399 = i293 ^ i398;
        int i400 = i326 | i135 ^ i390;
        int i401 = i386 & i296 ^ i389 | i310;
        int i402 = (i391 ^ (i311 ^ i390) & i329) & i336;
        int i403 = i310 & (i326 | i386);
        int i404 = i135 ^ ~i293 & i386;
        int i405 = i326 | i404;
        int i406 = st.C0 = i404 ^ (i326 | i398);
        int i407 = i311 ^ i395;
        int i408 = i293 ^ i386 & i295;
        st.w1 = i408;
        int i409 = i396 ^ (i326 | i290 ^ i387) ^ i374;
        int i410 = i326 ^ i327;
        int i411 = i192 ^ i219 ^ i217;
        int i412 = i206 ^ i215 ^ i212;
        int i413 = i408 ^ i400;
        int i414 = i310 | i413;
        int i415 = i310 | i408 ^ i392;
        int i416 = st.O0 = (i135 ^ i386 & i331) & i329;
        int i417 = i311 ^ i393;
        // The new J is xored onto the old J; its complement i420 and the field t produce T0, D1,
        // i1, i2 and the related words assigned below.
        int i418 = st.J ^ (i373 ^ i371 & i315);
        st.J = i418;
        int i419 = (i203 ^ (i418 | i208)) & i4;
        int i420 = ~i418;
        int i421 = st.n0 = i223 ^ (i192 ^ i204) & i420;
        st.x0 = i199 ^ (i418 | i214);
        int t = st.t;
        int i422 = t & i420;
        st.T0 = i422;
        int i423 = ~i422 & t;
        st.D1 = d | i423;
        int i424 = i194 | i423;
        int i425 = f0 & i424;
        int i426 = st.z1 = f0 & (i422 ^ i422 & i200);
        int i427 = i417 ^ i405 ^ i385;
        int i428 = i416 ^ i401;
        int i429 = i407 ^ i415;
        int i430 = i406 ^ i414;
        int i431 = i413 ^ i403;
        int i432 = i388 ^ i397;
        int i433 = i399 ^ i394 ^ i402;
        int i434 = i411 ^ i412 & i420 ^ i419 ^ g;
        st.g = i434;
        int i435 = i434 | i184;
        // Chained assignment: b2 and f2 both receive the same value.
        st.f2 = st.b2 = (i184 ^ i435) & i305;
        st.W1 = i149 & ~(~i434 & i305);
        st.X1 = i435 & i365;
        st.K0 = i305 | i435;
        int i436 = f0 & (i418 ^ i194);
        int i437 = i418 & i200;
        st.e2 = ~i125 & (i426 ^ (d | f0 & ~(t ^ i437) ^ t));
        int i438 = i4 & ~(i221 ^ (i418 | i220)) ^ i421 ^ st.F1;
        st.F1 = i438;
        int i439 = ~i438;
        st.N = i431 ^ i428 & i439 ^ i171;
        st.T = i409 & i439 ^ i427 ^ i2;
        st.X0 = i326 & i439;
        st.E1 = (i438 | i432) ^ i433 ^ i52;
        st.H = i430 ^ (i438 | i429) ^ i4;
        st.v1 = i410 & i439;
        st.y0 = (i192 ^ i202 ^ (i418 | i205)) & i4;
        // d1 is assigned inline and immediately xored with the old d2, and d2 is then overwritten
        // using that result, so d2 is read before it is replaced.
        int i440 = (st.d1 = i418 ^ t) ^ st.d2;
        st.U1 = i440 ^ f0;
        st.d2 = f0 | i440;
        int i441 = i418 & ~t;
        st.i1 = i441;
        st.g2 = i441 ^ i194 ^ f0;
        // P0 is updated in place with ^= and the new value is used straight away in the same
        // expression.
        int i442 = ((st.P0 ^= i441) ^ i425) & i109;
        int i443 = i422 ^ (st.i2 = i441 & i200);
        int i444 = i441 ^ i424;
        st.e1 = i442 ^ (i443 ^ f0 & ~i444);
        st.g0 = f0 & i444;
        st.k1 = (i422 ^ i437 ^ i436) & i109;
        st.n = f0 & ~i437;
        // V1 is assigned inside the expression that sets A1, so A1 is V1 ORed with f0.
        st.A1 = (st.V1 = i422 ^ (i194 | i418)) | f0;
    }

    @Override
    public CompatibleBitmap encodeUpcA(String contents,
                                       BarcodeFormat format, int width, Hashtable hints) {
        // Any format other than UPC_A is rejected before encoding, and the format name goes into
        // the message.
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got "
                    + format);
        }
        // The string passed to the EAN-13 encoder is built from "0" and the contents. A 12-digit
        // UPC-A code such as 012345678905 is the same symbol as the 13-digit EAN-13 code
        // 0012345678905.
        String cd = StringUtils.concat("0", contents);

        // Requires an instance built with kind 23, whose target is an Ean13Encoder. Width and
        // hints are passed through unchanged.
        CompatibleBitmap matrix = ((Ean13Encoder) target)
                .encode(cd, BarcodeFormat.EAN_13, width, hints);
        return matrix;
    }

    /**
     * Set once in each constructor; get() is the only method that branches on it. The
     * collection-info factory uses 1, and the int constructor stores whatever number it was given.
     */
    public final int kind;

    /**
     * Performs no checks; the caller must pair the kind with a target of the type that the
     * intended methods cast to.
     */
    public SpaceHolder(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    /**
     * Runs under the same class lock as getInstance and requires the PrefStore-backed instance.
     * Setting the option to true only stores the flag. Setting it to false also removes the two
     * creation-time entries and the two id entries, so no stale values remain with the flag off.
     */
    public void updatePaidOption(boolean expected) throws IOException {
        synchronized (SpaceHolder.class) {
            ((PrefStore) target).putBoolean(expected, "paidv2_publisher_option");
            if (!expected) {
                ((PrefStore) target).remove("paidv2_creation_time");
                ((PrefStore) target).remove("paidv2_id");
                ((PrefStore) target).remove("vendor_scoped_gpid_v2_id");
                ((PrefStore) target).remove("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A TimeoutException is handed to the target as the throwable itself. Any other failure
        // does not reach the target as an error; the target instead receives an empty list through
        // the same method onListReady uses, so callers see an empty result.
        if (t instanceof TimeoutException) {
            ((androidx.concurrent.futures.b) target).d(t);
        } else {
            ((androidx.concurrent.futures.b) target)
                    .b(Collections.emptyList());
        }
    }

    /**
     * Forwards the result unchanged to the wrapped failure target.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((ConnectionFailureTarget) target).onConnectionFailed(result);
    }

    @Override
    public void accept(Object t) {
        // The cast fails with ClassCastException if the consumed object is not an EngineEvent.
        EngineEvent v = (EngineEvent) t;
        // Logs before releasing the engine reference held by the EngineHolder target.
        AdLog.logVerboseChunked("Releasing engine reference.");
        ((EngineHolder) target).engine.release();
    }

    /**
     * Errors reported through this callback are ignored.
     */
    @Override
    public void onError(String e) {}

    @Override
    public void onListReady(Object result) {
        // The result must be a List; it is copied into a new ArrayList so the target holds its own
        // list, separate from the caller's.
        ArrayList arrayList = new ArrayList<>((List) result);
        ((androidx.concurrent.futures.b) target).b(arrayList);
    }

    /**
     * Only works on a kind-6 instance. Its target is the nested kind-28 SpaceHolder, whose
     * TaskHandle is completed with null.
     */
    public void stopPlayback() {
        ((TaskHandle) ((SpaceHolder) target).target).complete(null);
    }

    public void sendRequest(Metadata2 request, byte[] message) {
        PerfTrace.start();
        try {
            // The path is "/" followed by the method's full name; for a full name of svc.Api/Get
            // this gives "/svc.Api/Get".
            String expandedPath = "/" + ((ClientStream) target).method.fullName;
            // A non-null message switches the stream to GET and is appended as a query string in
            // encoded form. A null message leaves useGet unchanged and the path without a query.
            if (message != null) {
                ((ClientStream) target).useGet = true;
                expandedPath = expandedPath + "?" + BaseEncoding.d.encode(message);
            }
            // Headers are sent while holding the stream state's lock, so they cannot interleave
            // with other work that synchronizes on that lock.
            synchronized (((ClientStream) target).state.lock) {
                StreamState.sendHeaders(((ClientStream) target).state, request, expandedPath);
            }
        } catch (Throwable e) {
            try {
                PerfTrace.impl.getClass();
            } catch (Throwable f) {
                e.addSuppressed(f);
            }
            throw e;
        }
        PerfTrace.impl.getClass();
    }

    /**
     * Requires a target that is a java.lang.reflect.Type; the object is returned as is.
     */
    @Override
    public Type getType() {
        return (Type) target;
    }

    @Override
    public void onLoaded(AdSlot ad) {
        // A null ad is ignored, as is a load that arrives after the fragment's activity is gone.
        if (ad != null) {
            CreateFragment fragment = ((CreateFragment) target);
            if (fragment.activity != null) {
                ViewGroup container = null;
                // The container is looked up only when the fragment's Q0 view exists; otherwise it
                // stays null and the ad view is not inserted.
                if (fragment.Q0 != null) container = (ViewGroup) fragment.Q0.findViewById(R.id.ad_container);

                // The binder maps the title, subtitle, icon and call-to-action view ids in the
                // history banner layout; the second constructor call builds a new binder from the
                // filled-in one.
                NativeAdBinder params = new NativeAdBinder(R.layout.native_ad_history_banner);
                params.titleId = R.id.ad_title;
                params.subtitleId = R.id.ad_subtitle_text;
                params.iconId = R.id.ad_icon_image;
                params.ctaId = R.id.ad_cta_text;
                params = new NativeAdBinder(params);

                View v = ad.createView(fragment.activity, params);
                // Existing children are removed first, so repeated loads replace the previous ad
                // instead of stacking views.
                if (v != null && container != null) {
                    container.removeAllViews();
                    container.addView(v);
                    container.setVisibility(View.VISIBLE);
                }
                // A timed ad gets its ignore window from the remote setting in seconds, converted
                // to milliseconds (30 becomes 30000). This runs even when the view or container
                // was missing.
                if (ad instanceof TimedNativeAd) {
                    ((TimedNativeAd) ad).setIgnoreMillis(fragment.activity, RemoteConfigReader.getLong("conf_pole_ignore_sec") * 1000);
                }
            }
        }
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(
            View view, WindowInsetsCompat insets) {
        // The dialog's y object is removed from the list held at dialog.f before a new
        // EdgeToEdgeCallback replaces it. Repeated insets dispatches therefore leave only the
        // newest one registered.
        BottomSheetDialog dialog = (BottomSheetDialog) target;
        if (dialog.y != null) dialog.f.g1.remove(dialog.y);
        dialog.y = new EdgeToEdgeCallback(dialog.i, insets);
        dialog.y.applyToWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.f;
        ArrayList callbacks = behavior.g1;
        // The contains check prevents adding the same callback twice if it is already in the list.
        if (!callbacks.contains(dialog.y)) {
            callbacks.add(dialog.y);
        }
        // The insets are returned unchanged, so this listener does not consume them.
        return insets;
    }

    /**
     * Any change reported for the menu closes the action menu on the delegate; the icon-menu flag
     * is not used.
     */
    @Override
    public void onMenuChanged(MenuBuilder menu, boolean preferableForIconMenu) {
        ((ActivityDelegate) target).closeActionMenu(menu);
    }

    @Override
    public boolean onMenuOpened(MenuBuilder menu) {
        // The window callback may be null, in which case the open is not forwarded; true is
        // returned in both cases.
        Window.Callback cb = ((ActivityDelegate) target).window.getCallback();
        if (cb != null) cb.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public SQLiteConnection openFile(String fileName) {
        // Each call builds a new HelperConnection over the database of the kind-22 Registry
        // target; the file name is checked but does not select a database.
        Intrinsics.e(fileName, "fileName");
        HelperConnection stmt = new HelperConnection(((Registry) target).getDatabase());
        return stmt;
    }

    @Override
    public void onCallResponse(ApiCall call, ApiResponse2 response) {
        Intrinsics.e(call, "call");
        // Three outcomes: a successful response with a body resumes with that body; a successful
        // response with a null body resumes with a KotlinNullPointerException; any other response
        // resumes with an HttpException.
        if (response.raw.isSuccessful()) {
            Object body = response.body;
            if (body == null) {
                CreditViewBinding request = call.request();
                // The request's tag map is queried for the CallInvocation entry so the error
                // message can name the interface and method. A null body from an Api.getUser call
                // would read "Response from Api.getUser was null but ...".
                Object tag = CallInvocation.class.cast(((Map) request.tags).get(CallInvocation.class));
                Intrinsics.b(tag);
                CallInvocation method = (CallInvocation) tag;

                KotlinNullPointerException npe = new KotlinNullPointerException("Response from " +
                        method.service.getName() + '.' + method.method.getName() +
                        " was null but response body type was declared as non-null");
                ((SuspendedCall) target).resume(kotlin.b.a(npe));
            } else {
                ((SuspendedCall) target).resume(body);
            }
        } else {
            ((SuspendedCall) target).resume(kotlin.b.a(new HttpException(response)));
        }
    }

    @Override
    public Object subscribe(AsyncSource source) {
        // The handle wraps the source, and a kind-6 MultiTypeDelegate around the handle is
        // registered as the source's listener. The same handle is returned, linking the caller to
        // that listener.
        ListenerHandle handle = new ListenerHandle(source);
        source.addListener(new MultiTypeDelegate(6, handle));
        return handle;
    }

    @Override
    public Object get() {
        // Kinds 2, 9, 12, 14 and 19 have their own branches. Every other kind falls through to the
        // session binder at the end and needs a ContextHolder target.
        switch (kind) {
            case 2: {
                // Kind 2 unwraps the flowable from the StreamHolder produced by the wrapped
                // provider, which is checked before it is returned.
                io.reactivex.internal.operators.flowable.h flowable = ((StreamHolder) ((ValueProvider) target).get()).flowable;
                Checks.checkProvided(flowable);
                return flowable;
            }
            case 9: {
                io.reactivex.internal.operators.flowable.h flowable = (io.reactivex.internal.operators.flowable.h) ((FlowableModule) target).provider
                        .get();
                Checks.checkNotNull(flowable);
                return flowable;
            }
            case 12: {
                // The executor is taken from the KeyHandler's payload field and checked before
                // being returned.
                Executor executor = (Executor) ((KeyHandler) target).payload;
                Checks.checkProvided(executor);
                return executor;
            }
            case 14:
                // API key, package and signing-certificate headers
                MultiTypeDelegate installationIdFis = (MultiTypeDelegate) target;
                // The three header keys share the default marshaller. Only the API key and package
                // headers are certain to be added; the certificate header depends on the steps
                // below.
                BarcodeCodec marshaller = Metadata2.DEFAULT_MARSHALLER;
                BitSet allowedChars = KeyCharset.allowedChars;
                HeaderKey apiKeyHeader = new HeaderKey("X-Goog-Api-Key", marshaller);
                HeaderKey packageHeader = new HeaderKey("X-Android-Package", marshaller);
                HeaderKey certHeader = new HeaderKey("X-Android-Cert", marshaller);
                Metadata2 hdrs = new Metadata2();
                com.google.firebase.a options = ((com.google.firebase.a) installationIdFis.target);
                options.a();
                Context ctx = options.a;
                String pkg = ctx.getPackageName();
                options.a();
                String apiKey = options.c.a;

                hdrs.put(apiKeyHeader, apiKey);
                hdrs.put(packageHeader, pkg);

                options.a();
                PackageManager pm = ctx.getPackageManager();
                String sha = null;
                PackageInfo pi = null;

                try {
                    // Only the first signing certificate is hashed, with SHA-1. A missing package,
                    // an empty or null signature array, a null first entry or an unavailable
                    // algorithm all leave sha null.
                    pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                    if (pi != null) {
                        Signature[] sigs = pi.signatures;
                        if (sigs != null && sigs.length != 0) {
                            Signature sig = sigs[0];
                            if (sig != null) {
                                byte[] certBytes = sig.toByteArray();
                                try {
                                    byte[] result = MessageDigest.getInstance("SHA1").digest(certBytes);
                                    sha = BaseEncoding.e.h().encode(result);
                                } catch (NoSuchAlgorithmException e) {
                                }
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                // With no digest the X-Android-Cert header is left out rather than sent empty.
                if (sha != null) {
                    hdrs.put(certHeader, sha);
                }
                return hdrs;
            case 19:
                // Kind 19 returns the component held by the ComponentHolder target.
                return (ProvidedComponent) ((ComponentHolder) target).component;
        }
        // Each call through this default branch creates a new SessionLifecycleServiceBinderImpl
        // from the holder's context.
        final ContextHolder holder = (ContextHolder) target;
        Context context = (Context) holder.context;
        return new SessionLifecycleServiceBinderImpl(context);
    }
}
