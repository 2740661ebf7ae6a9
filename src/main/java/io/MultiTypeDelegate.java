/*
 * Routes many unrelated callback and provider interfaces through one class whose behavior depends
 * on the integer kind chosen at construction and on the object kept in target. Each constructor
 * fixes kind and fills target, and each interface method casts target to the one type it expects,
 * so a method works only on instances built with a matching target; a mismatched non-null target
 * fails at the cast with a ClassCastException. The roles include building camera and codec
 * configuration, writing message fields through a writer that points back to this instance,
 * supplying executors and storage paths, and registering analytics. Others start emoji loading on
 * a one-thread pool, update a large bitwise state, place a native ad, track window insets for a
 * bottom app bar, and settle an HTTP call into a future.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.io.File;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import qr.barcode.scanner.activity.CreateActivity;

import retrofit2.HttpException;

/**
 * One instance serves exactly one role at a time, the one its kind and target were built for; the
 * long implements list only makes the methods available, it does not make every method valid on
 * every instance.
 */
public final class MultiTypeDelegate implements StorageLocations, AdListener, SeekListener, ValueConsumer, AnalyticsSetup, MetadataLoader, StatusListener, ValueProvider, ResponseCallback, ConnectionListener, OverlayEventListener, InsetsListener, StateMixer, ExecutorSource, StreamSource, AdEventListener {
    /**
     * Shared second part of the composite codec built by the kind-only constructor's default
     * branch; every such instance gets this same object.
     */
    public static final IndexedPart DEFAULT_PART = new IndexedPart(5);
    /**
     * Role selector, fixed once set; get() and the kind-only constructor switch on it, while the
     * other methods rely on the caller having picked the right instance.
     */
    public final int kind;
    /**
     * Role-specific collaborator, typed Object because its class differs per kind; it is public
     * and not final, so the kind 19 instance, built with a null target, can receive one later.
     */
    public Object target;

    /**
     * General constructor: no check ties kind to the class of obj, so the caller must pass a
     * target of the type the methods it will call expect.
     */
    public MultiTypeDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds the target from the kind alone: 5 yields a camera options bundle, 19 leaves target
     * null, and any other value yields a composite codec.
     */
    public MultiTypeDelegate(int i) {
        this.kind = i;
        switch (i) {
            case 5: {
                // The options object is stored as target first, then checked and filled in place
                // through the same reference re-read as MutableOptions below.
                OptionsBundle options = MutableOptions.create();
                this.target = options;
                ConfigOption targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
                Object targetName = null;
                Object targetClass = null;
                // retrieveOption signals a missing option with IllegalArgumentException;
                // swallowing it leaves targetClass null, which the check below treats as unset
                // rather than as an error.
                try {
                    targetClass = options.retrieveOption(targetClassOption);
                } catch (IllegalArgumentException e) {
                }
                Class configuredClass = (Class) targetClass;
                // A class already set to anything other than the expected camera class aborts
                // construction; null or the same class passes, so running the setup twice on one
                // bundle is accepted.
                if (configuredClass != null && !configuredClass.equals(androidx.camera.core.b.class)) {
                    String message = "Invalid target class configuration for " + this + ": " + configuredClass;
                    throw new IllegalArgumentException(message);
                }
                ConfigOption classOption = TargetConfig.OPTION_TARGET_CLASS;
                MutableOptions mutableOptions = (MutableOptions) this.target;
                // Written only after the check above, so a conflicting earlier value is reported
                // instead of silently overwritten.
                mutableOptions.insertOption(classOption, androidx.camera.core.b.class);
                ConfigOption nameOption = TargetConfig.OPTION_TARGET_NAME;
                try {
                    // Same missing-option handling as for the class: an absent name leaves
                    // targetName null.
                    targetName = mutableOptions.retrieveOption(nameOption);
                } catch (IllegalArgumentException e) {
                }
                // A name is generated only when none exists, so a name set beforehand is kept. The
                // canonical class name plus a random UUID gives each instance a distinct name such
                // as the class name, a dash and 36 UUID characters.
                if (targetName == null) {
                    String name = androidx.camera.core.b.class.getCanonicalName() + "-" + UUID.randomUUID();
                    mutableOptions.insertOption(TargetConfig.OPTION_TARGET_NAME, name);
                }
                return;
            }
            // Kind 19 needs no setup; target stays null until assigned from outside.
            case 19:
                return;
            default: {
                CodecRegistry registry = CodecRegistry.INSTANCE;
                // Order matters for a composite: the standard default part comes first, this
                // class's shared part second.
                CodecPart[] parts = {StandardParts.DEFAULT, MultiTypeDelegate.DEFAULT_PART};
                CompositeCodec codec = new CompositeCodec(parts);
                Charset charset = CodecInternal.CHARSET;
                this.target = codec;
                return;
            }
        }
    }

    /**
     * Kind 28 writer role: the writer gets a back reference to this delegate in its v field, which
     * writeField and writeMessage hand to the schema so nested messages are written through this
     * same delegate and writer.
     */
    public MultiTypeDelegate(com.google.android.gms.internal.mlkit_vision_barcode_bundled.j writer) {
        this.kind = 28;
        Charset charset = ProtoInternal.CHARSET;
        this.target = writer;
        writer.v = this;
    }

    /**
     * Kind 20: bundles store, factory and creation parameters into one provider core kept as
     * target; the checks run before construction, and the last one reports its parameter under the
     * name defaultCreationExtras.
     */
    public MultiTypeDelegate(ModelStore store, ModelFactory factory, CreationParams creationParams) {
        this.kind = 20;
        NullChecks.checkParameter(store, "store");
        NullChecks.checkParameter(factory, "factory");
        NullChecks.checkParameter(creationParams, "defaultCreationExtras");
        ModelProviderCore providerCore = new ModelProviderCore(store, factory, creationParams);
        this.target = providerCore;
    }

    /**
     * Kind 9 keeps the application-wide context from getApplicationContext() rather than the
     * context passed in, so the stored reference lives as long as the application does.
     */
    public MultiTypeDelegate(Context context) {
        this.kind = 9;
        this.target = context.getApplicationContext();
    }

    @Override
    public Object get() {
        // Kind 8 asks the module's executor source for a fresh value on each call; kind 10 returns
        // the executor field held by the key handler; every other kind, including 5, 19, 20 and
        // 28, falls to the event-source branch.
        switch (this.kind) {
            case 8:
                Executor executor = (Executor) ((ExecutorModule) this.target).executorSource.get();
                // The executor is checked before it is returned, so callers of kind 8 do not get
                // an unchecked null passed straight through.
                Checks.checkProvided(executor);
                return executor;
            case 10:
                Executor executor2 = (Executor) ((KeyHandler) this.target).executor;
                Checks.checkNotNull(executor2);
                return executor2;
            default:
                // A new adapter and flowable chain are built on every call, so two calls return
                // two separate flowables over the same source.
                EventSource source = (EventSource) this.target;
                SourceAdapter adapter = new SourceAdapter(17, source);
                int bufferSize = FlowableDefaults.BUFFER_SIZE;
                // The adapter carries code 17 and is wrapped with start value 0; c() yields the
                // flowable that is returned, and f() is applied to it first.
                io.reactivex.internal.operators.flowable.h flowable = new io.reactivex.internal.operators.flowable.b(0, adapter).c();
                flowable.f();
                return flowable;
        }
    }

    /**
     * Writes a message as a group: a tag for field i with wire type 3 opens it, the schema writes
     * the body, and a tag with wire type 4 closes it. No length prefix is needed because the end
     * tag marks the boundary, so both tags must use the same field number.
     */
    public void writeField(int i, Object obj, MessageSchema messageSchema) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.h message = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.h) obj;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.j writer = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.j) this.target;
        writer.m(i, 3);
        // writer.v is this delegate, set by the writer constructor, so the schema writes nested
        // fields back through writeField or writeMessage on the same writer.
        messageSchema.writeTo(message, writer.v);
        writer.m(i, 4);
    }

    /**
     * Writes a length-delimited field: tag (i << 3) | 2, then the body size, then the body. For
     * field 5 the tag is 40 | 2 = 42.
     */
    public void writeMessage(int i, Object obj, MessageSchema messageSchema) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.h message = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.h) obj;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.j writer = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.j) this.target;
        writer.o((i << 3) | 2);
        // The size from message.b(schema) is written before the body, so it must equal the bytes
        // writeTo produces next or a reader will misalign every following field.
        writer.o(message.b(messageSchema));
        messageSchema.writeTo(message, writer.v);
    }

    @Override
    public File getBackupFile() {
        // The storage getters all read fields of the StoragePaths target directly, with no checks
        // or caching, so each call reflects the current field values.
        return ((StoragePaths) target).backupFile;
    }

    @Override
    public File getBaseFile() {
        return ((StoragePaths) target).baseFile;
    }

    @Override
    public File getDirectory() {
        return ((StoragePaths) target).directory;
    }

    @Override
    public File getDownloadDir() {
        return ((StoragePaths) target).downloadDir;
    }

    @Override
    public File getPrivateFile() {
        // Unlike getPreview, this reads entry without a null check, so it needs an entry to be
        // present.
        return (File) ((StoragePaths) target).entry.file;
    }

    @Override
    public Preview getPreview() {
        // Returns null when no pending entry exists; otherwise the entry's result, cast to
        // CachedPreview.
        PendingResultHolder holder = ((StoragePaths) target).entry;
        if (holder != null) {
            return (CachedPreview) holder.result;
        }
        return null;
    }

    @Override
    public File getTempFile() {
        return ((StoragePaths) target).tempFile;
    }

    @Override
    public void accept(Object obj) {
        TaskResult result = (TaskResult) obj;
        ResultFlag flag = (ResultFlag) this.target;
        // getClass() forces a NullPointerException here if the target is null, before the result
        // is inspected.
        flag.getClass();
        // State becomes 1 only when the status flag is set; an unset status leaves the current
        // state as it is, so this method never moves state away from 1.
        if (result.status.isSet()) {
            flag.state = 1;
        }
    }

    @Override
    public void initAnalytics(EventEmitter emitter) {
        // Runs only after the main-thread check; registration then happens on that thread.
        ThreadChecks.ensureMainThread();
        AnalyticsConnector connector = (AnalyticsConnector) this.target;
        // The handler box carries code 13 and the emitter as its target, so events delivered for
        // the "fiam" registration reach the emitter.
        HandlerBox handlerBox = new HandlerBox(13, false);
        handlerBox.target = emitter;
        // The returned handle is stored on the connector; calling this again replaces the stored
        // handle with the new registration's.
        connector.handle = connector.client.register("fiam", handlerBox);
    }

    @Override
    public void initEmojiAsync(LoaderCallback loaderCallback) {
        // Threads from this factory carry the name EmojiCompatInitializer, which makes the
        // background work visible under that name in thread dumps.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        int i = 1;
        // Zero core threads, at most one thread, a 15-second keep-alive and an unbounded queue:
        // with no core threads the pool starts a single worker for queued work, so tasks run one
        // at a time and the thread ends after 15 idle seconds. Each call creates its own pool.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, i, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The runnable, with code 17, receives this delegate, the callback and the pool itself.
        threadPoolExecutor.execute(new PasteLayoutRunnable(this, loaderCallback, threadPoolExecutor, 17));
    }

    public void refreshDelegate() {
        ((RefreshController) this.target).delegate.refresh();
    }

    // Advances the scrambler state in place; the byte arrays are not read.
    @Override
    public void keccakRound(byte[] input, byte[] output) {
        // Every operation below is AND, OR, XOR or NOT on ints, with no shifts or arithmetic, so
        // each of the 32 bit positions is computed independently: bit k of each result depends
        // only on bit k of the inputs.
        ScrambleState state = (ScrambleState) this.target;
        int i = state.D;
        int i1 = state.T;
        // Java binds & tighter than ^ and ^ tighter than |, so this is ((~i1) & i) ^ T1. With bits
        // i = 1, i1 = 0 and T1 = 1: ~0 & 1 = 1, and 1 ^ 1 = 0.
        int i2 = ~i1 & i ^ state.T1;
        int b0 = state.b0;
        int i3 = state.Z0;
        int i4 = (b0 | i1) ^ i3;
        int i5 = i1 ^ i;
        int i6 = i5 ^ b0;
        int i7 = ~b0;
        int i8 = i1 & i;
        int i9 = b0 | i8;
        int i10 = i3 ^ i9;
        int i11 = ~i8 & i;
        int i12 = (b0 | i11) ^ i3;
        int i13 = i8 & i7;
        int i14 = i1 ^ i13;
        int i15 = i ^ i13;
        int i16 = state.E0;
        int i17 = state.I;
        int i18 = ~i17;
        int i19 = state.V0 ^ i16 & i18;
        int i20 = i17 | state.u0;
        int i21 = state.W0 ^ i20;
        int i22 = state.Y;
        int i23 = i19 ^ ~i21 & i22 ^ state.h;
        int i24 = state.A;
        int c = state.c;
        int i25 = c ^ i24 & i17 ^ state.D1 ^ state.v0 ^ state.H0 ^ state.z;
        // Fields are overwritten partway through and later lines read the new values, for example
        // z here and c below after c was read above, so reordering any read or write changes the
        // result.
        state.z = i25;
        int r = state.r;
        int i26 = ~i25;
        int i27 = r & i26;
        int i28 = i25 | r;
        int i29 = state.H;
        int i30 = ~(r ^ i28) & i29;
        int j1 = state.j;
        int i31 = i25 | state.c1;
        int i32 = state.n1 & i18;
        int i33 = state.Z1 ^ i32 ^ state.C1 ^ state.f0;
        int i34 = ~j1;
        int i35 = state.P;
        int i36 = i33 & i35;
        state.C1 = i36;
        int i37 = state.R1 ^ i36;
        int d1 = state.d;
        // Chained assignment stores the same value in the local and the field; later lines use the
        // local, which also stays correct if the field is changed again.
        int i38 = state.R1 = i33 ^ (i37 | d1);
        int i39 = i36 ^ i29 & i36 ^ state.Y0;
        int i40 = ~i36 & i35;
        state.n1 = i40;
        int i41 = ~i40 & i29;
        int i42 = ~i41 & d1;
        int i43 = state.E0 = i40 ^ i29;
        int i44 = ~i33;
        int i45 = i29 & (i35 & i44);
        state.W0 = i45;
        int i46 = i33 ^ state.p1;
        int i47 = state.X;
        int i48 = i47 | i46 ^ (i25 | (i46 | d1));
        int i49 = state.p1 = i29 & i33;
        int i50 = ~d1;
        int i51 = state.e0 = i49 & i50;
        int i52 = state.Y1 ^ i33 & ~i35;
        state.Y1 = i52;
        int i53 = state.I1 = i33 | i35;
        int i54 = state.Y0 = i53 ^ state.o0 ^ i42 ^ (i25 | i39);
        int i55 = d1 & i44;
        int i56 = i33 ^ i35;
        state.o0 = i56;
        int i57 = i29 & i56;
        // Java evaluates the left operand first, so D0 is assigned before the old b1 is read; the
        // new b1 is the new D0 XOR the previous b1.
        int i58 = state.b1 = (state.D0 = i54 ^ (i51 ^ (i49 ^ ~(i40 ^ i57) & d1) & i26 | i47)) ^ state.b1;
        int i59 = state.N1 = state.N1 ^ i56 ^ d1;
        int i60 = state.c1 = i43 ^ (i56 ^ i41) & i50 ^ i31;
        int i61 = state.V0 = i43 ^ d1 & i56 ^ (i53 ^ ~i45 & d1) & i26;
        int i62 = state.Z1 = i52 ^ (i36 ^ i57 | d1);
        int i63 = state.a ^ (i60 ^ (i62 ^ (i25 | d1 & i52)) & ~i47);
        state.a = i63;
        int i64 = state.w0 = (state.u1 = i59 ^ (i45 ^ (i53 ^ ~i56 & i29 | d1)) & i26) ^ i48;
        // o is updated by XOR with the value just stored in w0, keeping its previous bits folded
        // in rather than replacing them.
        state.o ^= i64;
        int i65 = (i38 ^ (i25 | (state.O1 = i56 ^ state.O1) ^ i55) | i47) ^ i61 ^ state.K;
        state.K = i65;
        int g = state.g;
        int i66 = g | i65;
        int i67 = state.A1 | state.h0;
        int i68 = state.s ^ i67;
        int i69 = state.W;
        int i70 = i8 ^ i13;
        int i71 = i5 & i7;
        int i72 = i68 ^ i69;
        int i73 = state.s0 & i72;
        int i74 = state.t1 ^ i73;
        int i75 = ~state.U1;
        int i76 = state.s1 ^ i72 & i75;
        int i77 = state.I0;
        int i78 = ~state.B1;
        int i79 = state.X1 ^ i72 & i78;
        int i80 = ~state.P0;
        int i81 = i74 ^ (i77 | state.k1 ^ i72 & i80) ^ state.L;
        int i82 = i81 | i3;
        int i83 = ~i77;
        int i84 = i23 & ~(state.b2 ^ i82);
        int i85 = state.Q1;
        int i86 = i70 ^ ~i85 & i81;
        int j0 = state.j0;
        int i87 = i23 & (i71 ^ (i9 | i81));
        int i88 = ~(i86 ^ i86 & i23) & j0;
        int i89 = ~i81;
        int i90 = i23 & ~(state.L0 ^ i10 & i89);
        int i91 = (b0 ^ state.c2 & i89 ^ i84) & j0;
        int i92 = i85 ^ i81 & ~i4;
        int i93 = i6 ^ i81 ^ i23 & ~(i8 ^ i70 & i89) ^ i91 ^ c;
        state.c = i93;
        int i94 = state.F1;
        int i95 = i94 | i93;
        int i96 = ~i93;
        int i97 = i94 & i96;
        int i98 = i94 ^ i95;
        int i99 = i2 ^ i82;
        int i100 = i85 ^ (i81 | i12);
        int v = state.v;
        int i101 = v & i89;
        int i102 = i14 ^ i85 & i89;
        int f = state.f;
        int i103 = i81 | f;
        int i104 = v & i103;
        int i105 = f & i89;
        int i106 = i105 ^ i104 ^ state.X0;
        int i107 = state.G0;
        int i108 = f ^ v & i105;
        int i109 = i81 & f;
        int i110 = i & ~(i103 & ~f ^ i104);
        int i111 = state.q1 ^ i & ~(v & i109);
        int r1 = state.r1;
        int i112 = i111 ^ i107 & i106;
        int i113 = i87 ^ i100;
        int i114 = i112 | r1;
        int i115 = r1 & i112;
        int i116 = ~i109;
        int i117 = v & i116;
        int i118 = i107 & ~(i81 ^ i117 ^ state.S0);
        int i119 = i & (i109 ^ i101);
        int i120 = i107 & ~(i108 ^ i119);
        int i121 = f & i116;
        int i122 = i81 ^ v & ~i121;
        int i123 = i122 ^ i110 ^ i118;
        int i124 = i107 & ~(i121 ^ i101 ^ i119) ^ (i108 ^ i & ~(i109 ^ v & i81));
        int i125 = i124 ^ (i123 | r1) ^ i72;
        state.T1 = i125;
        int i126 = i124 ^ r1 & i123 ^ i17;
        state.I = i126;
        int i127 = ~i95;
        int i128 = ~i126;
        int i129 = i98 & i128;
        int a0 = state.a0;
        int i130 = i122 ^ i & ~i117 ^ i120;
        int i131 = i130 ^ i115 ^ a0;
        state.a0 = i131;
        int i132 = i130 ^ i114 ^ state.k0;
        state.k0 = i132;
        int i133 = ~i63;
        // X1 and s1 are read earlier in this pass at their old values; the values written here are
        // seen by the next call.
        state.X1 = i63 ^ i132 & i133;
        state.s1 = i132 & i63;
        int i134 = i102 ^ i23 & ~(i15 ^ (i81 | i5)) ^ i88 ^ state.w;
        state.w = i134;
        int i135 = ~(i23 & ~(i71 ^ (i81 | state.U0)) ^ i11) & j0 ^ i113 ^ state.e;
        state.e = i135;
        int u = state.u;
        state.i1 = ~(state.U0 = i135 & u) & u;
        int i136 = ~u;
        int i137 = state.a1 = i135 & i136;
        int i138 = ~i65;
        state.z0 = i137 & i138;
        int i139 = ~i135;
        state.K0 = i65 & (state.s0 = u & i139);
        state.Q1 = i135 ^ u;
        state.X0 = (state.z1 = u | i135) & i136;
        int i140 = i92 ^ i90 ^ (i99 ^ (state.j1 ^ (i81 | i8)) & i23) & j0 ^ state.q;
        state.q = i140;
        int i141 = i72 & ~state.d1;
        int i142 = i77 | state.n ^ i141;
        int i143 = i72 & state.h1;
        int i144 = state.g1 ^ i143 ^ i76 & i83 ^ state.p;
        int i145 = state.N;
        int i146 = i144 ^ i145;
        int i147 = state.F;
        int i148 = state.V1 ^ i146 & i147 ^ state.t0;
        int i149 = ~j0 & i144;
        int i150 = ~i145;
        int i151 = (i149 ^ i149 & i150) & i147;
        int i152 = i147 & (i149 ^ i145);
        int i153 = i144 ^ j0;
        int i154 = i153 ^ state.G1;
        int q0 = state.q0;
        int i155 = i144 & i150;
        int i156 = i155 ^ q0;
        int x = state.x;
        int i157 = i149 | i145;
        int i158 = x | (j0 | i149) & i150 ^ (i153 ^ i155) & i147;
        int i159 = i144 | j0;
        int i160 = ~x;
        int i161 = state.B0 ^ (i147 & ~i159 ^ i146);
        int i162 = i145 | i159;
        int i163 = j0 & ~i144;
        int i164 = i153 ^ i147 & ((j0 & ~i163 | i145) ^ i163) ^ state.e2;
        int i165 = i161 ^ i23 & ~(i151 ^ (state.y0 ^ i163) & i160) ^ state.G;
        state.G = i165;
        int i166 = ~i140 & i165;
        int i167 = i63 | i165;
        int i168 = i165 & i140;
        int i169 = i168 & i63;
        int i170 = ~i166;
        int i171 = ~i165;
        int i172 = i140 ^ i165;
        int i173 = i63 | i172;
        int i174 = state.Y = i164 ^ i23 & (state.M1 ^ ((i163 | i145) ^ i152)) ^ i22;
        int i175 = i144 & j0;
        int i176 = i148 ^ (state.y1 ^ (i147 | i175 ^ i157) ^ state.Q0) & i23 ^ state.C;
        state.C = i176;
        int i177 = i176 | g;
        int i178 = i65 & ~i177;
        int i179 = i176 | i65;
        int i180 = ~i176;
        int i181 = g & i180;
        int i182 = i181 & i138;
        int i183 = i175 & i150;
        // c0 keeps the full XOR update while q0 receives that value masked with the complement of
        // a, so the two fields differ wherever a has a set bit.
        state.q0 = (state.c0 ^= i144 ^ i162 ^ i147 & ~i183 ^ i158 ^ i23 & ~(i154 ^ i183 & i147 ^ i156 & i160)) & i133;
        int i184 = i72 & ~state.l1 ^ state.R0 ^ i142 ^ state.t;
        int i185 = ~i184;
        int i186 = d1 & i185;
        int i187 = state.E1;
        int i188 = i187 ^ i186;
        int l = state.l;
        int i189 = ~l;
        int i190 = i184 | state.g2;
        int i191 = state.N0;
        int i192 = i191 ^ i190 ^ l;
        int i193 = state.O0;
        int m1 = state.m1;
        int i194 = m1 ^ i193 & i185;
        int i195 = i184 | i191;
        int i196 = d1 ^ i195 ^ state.e1;
        int i197 = state.J;
        int i198 = i184 | i197;
        int i199 = l | i191 ^ i198;
        int i200 = l | i186;
        int i201 = i187 & i185;
        int i202 = i187 ^ i201;
        int i203 = i33 | i202 ^ state.w1;
        int i204 = i33 | i202 ^ i188 & i189;
        int i205 = state.B;
        int i206 = i205 & ~(i184 ^ (i202 ^ (i193 ^ i197 & i185) & l) & i44);
        int i207 = i202 ^ state.f2;
        int i208 = m1 & i185;
        int x0 = state.x0;
        int i209 = i140 & i171;
        int i210 = i209 | i165;
        int i211 = i140 | i165;
        int i212 = i165 & i170;
        int i213 = i125 & i127;
        int i214 = (i193 ^ i201 ^ x0) & i44;
        int v1 = state.v1;
        int i215 = i191 ^ i208;
        int i216 = state.Q = i194 ^ l & ~i215 ^ (i33 | i197 ^ (i197 ^ i208) & l)
                ^ i205 & ~((l | i184) ^ (i33 | i198 ^ l & ~(m1 ^ i184))) ^ state.Q;
        int i217 = state.M = i215 ^ i200 ^ i204 ^ i206 ^ state.M;
        int i218 = v1 ^ (i184 | state.h2);
        int i219 = i195 ^ (d1 ^ v1 & i185) & l ^ i203 ^ i205 & ~(i207 ^ (i218 ^ i199) & i44) ^ state.y;
        state.y = i219;
        int i220 = i93 | i219;
        int i221 = i220 ^ i95;
        int i222 = i125 | (i94 | i220);
        int i223 = i165 ^ i219 & i210;
        int i224 = i94 | i219;
        int i225 = i93 ^ i219;
        int i226 = i125 | i225;
        int i227 = i165 & ~(i221 ^ i213);
        int i228 = ~i94;
        int i229 = i225 & i228;
        int i230 = i93 ^ i229;
        int i231 = i225 ^ i94;
        int i232 = i63 | i219 & i165;
        int i233 = i93 & ~i219;
        int i234 = ~i125;
        int i235 = i233 | i219;
        int i236 = i235 ^ i94;
        int i237 = i165 & (i221 ^ i233 & i234);
        int i238 = i219 & i93;
        int i239 = i165 & ~(i233 ^ i222);
        int i240 = i238 ^ i238 & i228;
        int i241 = i165 & ~(i230 ^ i238 & i234);
        int i242 = i125 | i238;
        int i243 = i172 ^ i219;
        int i244 = i165 & ~(i240 ^ i226);
        int i245 = i219 & i168;
        int i246 = i245 ^ i173;
        int i247 = i168 ^ ~i209 & i219;
        int i248 = i219 ^ i95;
        int i249 = ~i248 & i125;
        int i250 = ~i211;
        int i251 = i219 & i96;
        int i252 = ~i172 & i219 ^ i172;
        int i253 = ~i251 & i219;
        int i254 = i94 | i253;
        int i255 = i251 ^ i251 & i228;
        int i256 = i165 & ~i255;
        int i257 = i94 | i251;
        int i258 = ~(i251 ^ i257) & i125;
        int i259 = i165 & (i253 ^ i219 & i228 ^ (i125 | i251));
        int i260 = i253 ^ i229 ^ (i125 | i235 ^ i257) ^ i165;
        int i261 = i63 | i212 ^ i219 & i170;
        int i262 = i166 ^ i261;
        int i263 = i219 & i171;
        int i264 = i63 | i209 ^ i263;
        int i265 = i63 | i172 ^ ~i212 & i219;
        int i266 = i165 ^ i263;
        int i267 = i266 & i133;
        int i268 = i63 | i266;
        int i269 = i165 ^ i219 & i166;
        int i270 = i63 | i269;
        int i271 = i63 | i263;
        int i272 = i63 & (i140 ^ i245);
        int i273 = state.J0;
        int i274 = i30 & i34;
        int i275 = i192 ^ i214 ^ (i196 ^ (i33 | i218 ^ i273)) & i205 ^ state.S;
        state.S = i275;
        int i276 = ~g;
        int i277 = ~i275 & g;
        int i278 = i277 & i180;
        int i279 = i275 & i276;
        int i280 = (i279 ^ i278) & i138;
        int i281 = i275 ^ g;
        int i282 = i281 & i180;
        int i283 = i275 & g;
        state.g2 = i283;
        int i284 = (i277 ^ i278) & i138;
        int i285 = ~i283 & g;
        int i286 = i285 ^ i179;
        int i287 = i279 ^ (i176 | i285) ^ i65;
        int i288 = i285 ^ i177;
        int i289 = i288 & i138;
        int i290 = i283 ^ i181;
        int i291 = i290 ^ i182;
        int i292 = i283 & i180 & i138;
        int i293 = i176 | i283;
        int i294 = g | i275;
        int i295 = i294 & i180;
        int i296 = i176 | i294;
        int i297 = i294 ^ i296 ^ i65;
        int i298 = i279 ^ i296 ^ i66;
        int i299 = (i283 ^ i295) & i138;
        int i300 = i294 & i276;
        state.J0 = i300;
        int i301 = i300 ^ i282;
        int i302 = i301 ^ i182;
        int i303 = i65 & ~i301;
        int i304 = state.h1 = i283 ^ (i176 | i300);
        int i305 = i65 | i300 ^ i295;
        int i306 = state.A0 & i72;
        int i307 = i79 ^ (state.r0 ^ i306 | i77) ^ state.b;
        state.b = i307;
        int i308 = r & i307;
        int l0 = state.l0;
        int i309 = l0 | ~(i308 ^ i28) & i29 ^ i274;
        int i310 = i308 ^ i308 & i26;
        int i311 = i29 & i310;
        int i312 = i307 ^ r;
        int i313 = i25 | i312;
        int i314 = ~i310 & i29;
        int i315 = i312 ^ i27;
        int i316 = i312 ^ i312 & i26;
        state.A0 = l0 | (j1 | i315 ^ ~(i312 ^ i313) & i29) ^ (i316 ^ (i25 | ~i308 & r) & i29);
        int i317 = i29 & i315;
        int i318 = ~i29;
        int i319 = ~r;
        int i320 = i307 & i319 ^ i25;
        int i321 = i25 | i307;
        int i322 = i307 | r;
        state.Z0 = i320 ^ i29 & i322 ^ (i307 ^ i313 ^ i29 & ~i321) & i34;
        int i323 = i315 & i318;
        int i324 = i288 ^ i280;
        int i325 = i304 ^ i289;
        int i326 = i290 ^ i305;
        int i327 = state.n0 | i307;
        int i328 = state.T0 ^ i327 ^ state.i0;
        state.i0 = i328;
        int i329 = l0 & (i316 ^ i311 ^ (j1 | i322 & i319 ^ i317));
        state.n0 = i217 | i328;
        // e1 gets the bits of i328 outside i134, and x0 becomes that OR i134.
        state.x0 = (state.e1 = ~i134 & i328) | i134;
        state.h2 = i134 | i328;
        // d is read as d1 at the start of the pass and replaced here, so the next call starts from
        // this value.
        int i330 = state.d = (i284 ^ i328 & i286 | i131) ^ (i287 ^ i328 & (i285 ^ i292)) ^ d1;
        int i331 = i288 ^ i303 ^ ~(i281 ^ i296 ^ i299) & i328 ^ (i300 ^ i280 ^ ~i293 & i328 | i131) ^ r;
        state.l1 = i331;
        state.h0 = i328 & i134;
        int i332 = ~(state.w1 = ~i328 & i134);
        state.t0 = i217 & i332;
        state.O0 = i332 & i134;
        int i333 = (i297 ^ i328 & i298 | i131) ^ (i325 ^ ~i178 & i328) ^ x;
        state.x = i333;
        int i334 = ~i131 & (i326 ^ i328 & i291) ^ (i324 ^ i328 & ~i302) ^ f;
        state.f = i334;
        state.e2 = i134 ^ i328;
        int i335 = state.k = (state.x1 | i307) ^ state.C0 ^ state.k;
        int i336 = i307 & i26;
        int i337 = r ^ i336 ^ i314;
        int i338 = i307 ^ i321;
        state.C0 = j1 | i313 ^ i29 & ~i338;
        int i339 = i225 ^ i258;
        int i340 = i248 ^ (i225 ^ i254) & i234;
        int i341 = i209 ^ i219 & i250;
        int i342 = i230 ^ i249;
        int i343 = i231 ^ i242;
        int i344 = i224 ^ i240 & i234;
        int i345 = i236 ^ i233 & i228 & i234;
        int i346 = i320 ^ i323;
        int i347 = i243 ^ i272;
        int i348 = i252 ^ i271;
        int i349 = i243 ^ i270;
        int i350 = i269 ^ i268;
        int i351 = i219 ^ i267;
        int i352 = i219 & i209 ^ i265;
        int i353 = i247 ^ i264;
        int i354 = i341 ^ i261;
        int i355 = i255 ^ i259;
        int i356 = i339 ^ i256;
        int i357 = i340 ^ i227;
        int i358 = i342 ^ i244;
        int i359 = i343 ^ i239;
        int i360 = i344 ^ i241;
        int i361 = i345 ^ i237;
        int i362 = state.H1 | i307;
        int i363 = state.W1 ^ i362 ^ state.i;
        state.i = i363;
        int i364 = i132 & (i262 ^ i363 & (i223 ^ i232));
        int i365 = ~i132;
        int i366 = i353 ^ i363 & i350 ^ (i132 | i169 ^ i363 & i269) ^ i35;
        state.P = i366;
        int i367 = i349 ^ ~i351 & i363;
        int i368 = (i352 ^ i363 & i246 | i132) ^ i367 ^ i205;
        state.B = i368;
        int i369 = ~i368;
        int i370 = i334 & i369;
        state.b2 = i334 ^ i370;
        state.M1 = i368 | i334;
        state.y0 = i334 ^ i368;
        state.f2 = i370;
        int i371 = i367 ^ i364 ^ i147;
        state.F = i371;
        int i372 = i347 ^ i363 & i167 ^ (i354 ^ i363 & i348) & i365 ^ i107;
        state.G0 = i372;
        int i373 = i334 | i372;
        int i374 = ~i372;
        int i375 = i334 & i374;
        int i376 = state.m0 & ~i307;
        int i377 = state.P1 ^ i376 ^ state.g0;
        state.g0 = i377;
        int i378 = i216 & i377;
        int i379 = i126 ^ i377;
        int i380 = i216 & i379;
        int i381 = ~i377;
        int i382 = i126 & i381;
        int i383 = i126 | i377;
        int i384 = i377 & i128;
        int i385 = ~i384;
        int i386 = i174 & i385;
        int i387 = i346 ^ (j1 | i336 & i318) ^ i309 ^ state.O;
        state.O = i387;
        int i388 = state.p = i356 ^ ~i355 & i387 ^ i144;
        state.K1 = i388 & ~i333;
        state.D1 = i388 & i333;
        state.c2 = (state.L0 = i357 ^ ~i361 & i387 ^ i307) & i331;
        int i389 = ~i358 & i387 ^ i260 ^ i81;
        state.L = i389;
        int i390 = i334 | i389;
        int i391 = i359 ^ i387 & i360 ^ i184;
        state.t = i391;
        int i392 = i377 & i385;
        int i393 = i377 | i382;
        int i394 = ~i334;
        state.P0 = i391 & i369;
        state.d2 = i368 | i391;
        int i395 = (state.m1 = i337 ^ (j1 | i338 ^ i29 & i336)) ^ i329 ^ i24;
        state.A = i395;
        int i396 = i216 & (~i383 & i395);
        int i397 = i216 | i395 & i381;
        int i398 = i383 ^ i395;
        int i399 = i216 & (i377 ^ i395 & i126);
        int i400 = i385 & i395;
        int i401 = i382 ^ i400;
        int i402 = i216 & i401;
        int i403 = i393 & i395;
        int i404 = i174 & (i126 ^ i403 ^ i378);
        int i405 = i93 | (i94 | i395);
        int i406 = i395 & i128;
        int i407 = i379 ^ i406;
        int i408 = i216 & i407;
        int i409 = i377 ^ ~i392 & i395;
        int i410 = i395 & i94;
        state.Q0 = i410;
        int i411 = i98 ^ i410 & i128;
        int i412 = ~i216;
        int i413 = i410 & i96;
        int i414 = i401 ^ (i384 ^ i400) & i412 ^ i386;
        int i415 = state.T0 = i94 ^ i395;
        int i416 = i415 ^ i405;
        int i417 = i58 | i126 & i416;
        int i418 = i93 | i415;
        int i419 = i335 & (i395 ^ i405 ^ (i418 | i126) ^ (i58 | i410 ^ (i410 ^ i93 | i126)));
        int i420 = i418 & i128;
        int i421 = i126 & ~i416;
        int i422 = i395 & i228;
        int i423 = ~i58;
        state.S0 = (i422 ^ i129) & i423;
        int i424 = state.W1 = i422 ^ i93;
        int i425 = i126 & ~(i410 ^ (i93 | ~i422 & i395));
        int i426 = i377 ^ i406;
        int i427 = ~i379 & i395 ^ i379;
        int i428 = i216 & ~i427;
        int i429 = state.h = i426 ^ (i216 | ~i382 & i395 ^ i379) ^ i174 & (i409 ^ i216 & ~i426)
                ^ (i135 | i392 ^ i402 ^ i174 & ~(i427 ^ i380)) ^ i23;
        int i430 = i398 ^ i216 & ~(i384 ^ i395 & i384) ^ i404;
        int i431 = i396 ^ i398;
        int i432 = i389 & i394;
        state.G1 = i429 & (i371 | i388);
        int i433 = i392 ^ i406;
        int i434 = i216 & ~i433;
        int i435 = i379 ^ i395 & i377;
        int i436 = i435 ^ i397 ^ i174 & ~(i426 ^ i407 & i412) ^ (i135 | i399 ^ i174 & (i126 ^ i216 & i435)) ^ v;
        state.v = i436;
        int i437 = ~i436 & i389;
        int i438 = ~i437 & i389;
        state.d1 = i436 ^ (i437 ^ i390) & i374;
        int i439 = i334 | i437;
        int i440 = ~i389 & i436;
        int i441 = i334 | i440;
        int i442 = i389 | i440;
        state.H0 = i436 ^ i442 & i394 ^ (i372 | i442 ^ i441);
        state.g1 = i437 ^ i440 & i394 ^ i375;
        int i443 = (i389 | i436) ^ i432;
        state.j1 = i372 & ~i443 ^ i436;
        state.v0 = i443 ^ (i372 | i389 ^ i439);
        int i444 = i436 ^ i334 | i372;
        state.P1 = i437 & i394 ^ i444;
        state.R0 = i444 ^ (i438 ^ i441);
        state.q1 = i436 ^ i389 ^ i439 ^ i373;
        int i445 = (i174 & (i403 ^ i428) ^ i431) & i139 ^ i414 ^ i33;
        state.f0 = i445;
        // B0 and u0 receive one value, and B1, U1 and y1 share another below; they stay equal only
        // until later passes write them separately.
        state.B0 = state.u0 = ~i366 & i445;
        int i446 = i445 & i366;
        state.B1 = i446;
        state.U1 = i446;
        state.n = i445 & i330;
        state.x1 = i330 & (i445 ^ i366);
        state.y1 = i446;
        state.V = (i174 & ~(i382 ^ i403 ^ i408) ^ (i433 ^ i434)) & i139 ^ i430 ^ state.V;
        int i447 = i94 & ~i395;
        state.k1 = i447;
        int i448 = (i395 | i447) & i96;
        int i449 = i94 ^ i448;
        state.J1 = i449;
        int i450 = i449 ^ i420 ^ i417 ^ i419 ^ i25;
        state.E1 = i450;
        // H1 and i2 receive the same value, as do I0 and V1 on the next lines.
        int i451 = state.H1 = i331 | i450;
        int i452 = state.I0 = ~i331 & i450;
        state.i2 = i451;
        state.V1 = i452;
        state.r0 = i449 ^ i421;
        state.m0 = i335 & ~(i413 ^ i448 & i128);
        int i453 = i93 | i447;
        int i454 = i94 ^ i453;
        state.L1 = (i58 | i93 ^ (i447 ^ i97 | i126)) ^ (i415 ^ i454 & i128);
        int i455 = i335 & ~(i98 ^ i126 & (i447 ^ i447 & i96) ^ i411 & i423)
                ^ (i415 ^ i425 ^ (i424 ^ i126 & i454) & i423) ^ i145;
        state.N = i455;
        int i456 = state.t1 = ~i371 & i455;
        state.N0 = i371 ^ i455;
        state.v1 = i456;
        // W and o1 receive the same value; p0 then closes the pass.
        state.W = state.o1 = i455 & i371;
        state.p0 = i415 ^ i453;
    }

    @Override
    public void onStatus(Object obj) {
        Boolean status = (Boolean) obj;
        ((StatusRelay) this.target).listener.notifyReady();
    }

    @Override
    public void onLoaded(AdSlot adSlot) {
        // A null slot is ignored entirely, leaving the activity and its container untouched.
        if (adSlot != null) {
            CreateActivity createActivity = (CreateActivity) this.target;
            // The slot is stored on the activity before any view work, so it is kept even when no
            // view is produced below.
            createActivity.disposable = adSlot;
            ViewGroup container = (ViewGroup) createActivity.findViewById(R.id.ad_container);
            // The binder maps the native ad layout to the view ids for title, subtitle, cover
            // image, media view, icon and call-to-action; a copy built from it is what createView
            // receives.
            NativeAdBinder adLayout = new NativeAdBinder(R.layout.native_ad_create);
            adLayout.titleId = R.id.ad_title;
            adLayout.subtitleId = R.id.ad_subtitle_text;
            adLayout.coverImageId = R.id.ad_cover_image;
            adLayout.mediaViewId = R.id.ad_adm_mediaview;
            adLayout.iconId = R.id.ad_icon_image;
            adLayout.ctaId = R.id.ad_cta_text;
            View createView = adSlot.createView(createActivity, new NativeAdBinder(adLayout));
            // When the slot yields no view, the container keeps its current children and
            // visibility; otherwise old views are removed first so the container holds only this
            // ad.
            if (createView != null) {
                container.removeAllViews();
                container.addView(createView);
                container.setVisibility(View.VISIBLE);
            }
            // For a timed ad, the ignore window is read from remote config in seconds and
            // converted to milliseconds: 30 becomes 30000.
            if (adSlot instanceof TimedNativeAd) {
                ((TimedNativeAd) adSlot).setIgnoreMillis(createActivity, RemoteConfigReader.getLong("conf_pole_ignore_sec") * 1000);
            }
        }
    }

    @Override
    public void onAdClicked(AdSlot adSlot) {
    }

    @Override
    public void onAdClosed(AdSlot adSlot) {
    }

    @Override
    public void onAdImpression(AdSlot adSlot) {
    }

    @Override
    public void onCustomEvent(String str, int i, String str2, boolean z) {
        // The event's string, int and boolean are not consulted; any custom event tells an
        // existing overlay host that it closed, and nothing happens when no host is set.
        OverlayHost overlayHost = ((com.google.android.gms.ads.internal.overlay.b) this.target).c;
        if (overlayHost != null) {
            overlayHost.notifyClosed();
        }
    }

    @Override
    public void onSeek(long position, SeekTarget seekTarget) {
        // Forwards the seek position and target along with the H field of the target object to the
        // shared seek helper.
        SeekHelper.apply(position, seekTarget, ((com.google.android.gms.internal.ads.p) this.target).H);
    }

    @Override
    public void onConnectedNull() {
        ((ConnectionForwarder) this.target).onConnected(null);
    }

    @Override
    public void onConnectionSuspended(int i) {
        ((ConnectionForwarder) this.target).onConnectionSuspended(i);
    }

    @Override
    public void onMessage(String str) {
    }

    /**
     * Flags s1, t1 and u1 choose which of the bottom, left and right insets the bar tracks. A
     * bottom change only updates the stored value, while a left or right change also cancels both
     * running animators and calls I() then H(). For example, a stored left inset of 0 and a new
     * left inset of 24 sets leftChanged.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, InitialPadding initialPadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.s1) {
            bottomAppBar.z1 = insets.getBottomInset();
        }
        boolean leftChanged = false;
        if (bottomAppBar.t1) {
            // The change test compares against the old stored value before it is overwritten on
            // the next line; swapping these lines would always report no change.
            leftChanged = bottomAppBar.B1 != insets.getLeftInset();
            bottomAppBar.B1 = insets.getLeftInset();
        }
        boolean rightChanged = false;
        if (bottomAppBar.u1) {
            rightChanged = bottomAppBar.A1 != insets.getRightInset();
            bottomAppBar.A1 = insets.getRightInset();
        }
        if (leftChanged || rightChanged) {
            Animator animator = bottomAppBar.j1;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.i1;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.I();
            bottomAppBar.H();
        }
        // The same insets object is returned, so the insets pass on to other handlers unconsumed.
        return insets;
    }

    @Override
    public void onRequestFailed(HttpCall call, Throwable th) {
        ((CallFuture) this.target).completeExceptionally(th);
    }

    @Override
    public void completeResponse(HttpCall call, HttpResponse response) {
        // A successful response completes the future with the body; an unsuccessful one, such as
        // an error status, completes it exceptionally with an HttpException built from the
        // response, so callers see it as a failure rather than as a value.
        if (response.raw.isSuccessful()) {
            ((CallFuture) this.target).complete(response.body);
        } else {
            ((CallFuture) this.target).completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Throwable th) {
    }
}
