/*
 * Runs as a Callable that builds a NativeScriptExecutor from this initializer, starts engine setup
 * on it, and returns that executor. While holding the executor's lock, it reads a string flag and
 * creates a WebViewAdFactory from the executor's context, settings, version info, signals, ad
 * factory and config plus that flag. It then chains the factory through two gms helper calls,
 * adding an EngineCallback that runs on the executor's Executor. The resulting future is stored in
 * engineFuture and handed to FutureLogging under the initializeEngine label.
 */
package io;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class NativeEngineInitializer implements Callable {

    public final Context context;
    public final Executor executor;
    public final EngineSettings settings;
    public final VersionInfoParcel versionInfo;
    public final SignalCollector signals;
    public final AdRequestor requestor;
    public final JsBridge bridge;
    public final MessageSink messageSink;
    public final com.google.android.gms.internal.ads.g3 adFactory;
    public final EngineConfig config;

    public NativeEngineInitializer(final Context context, final Executor executor, final EngineSettings settings, final VersionInfoParcel versionInfo, final SignalCollector signals, final AdRequestor requestor, final JsBridge bridge, final MessageSink messageSink, final com.google.android.gms.internal.ads.g3 adFactory, final EngineConfig config) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
        this.versionInfo = versionInfo;
        this.signals = signals;
        this.requestor = requestor;
        this.bridge = bridge;
        this.messageSink = messageSink;
        this.adFactory = adFactory;
        this.config = config;
    }

    @Override
    public final Object call() {
        // The executor is built from this initializer, and the lines below read their inputs from
        // its fields rather than from this object's.
        final NativeScriptExecutor scriptExecutor = new NativeScriptExecutor(this);
        // The future is assigned to engineFuture while the executor's monitor is held, so any
        // thread that later locks the same object sees the stored value.
        synchronized (scriptExecutor) {
            // The flag entry is cast to String, so a non-string value here throws
            // ClassCastException.
            final String flagValue = (String) FlagProvider.instance.flags.get(FlagKeys.NATIVE_ENGINE_FLAG);
            final WebViewAdFactory webViewAdFactory = new WebViewAdFactory(scriptExecutor.context, scriptExecutor.settings, scriptExecutor.versionInfo, scriptExecutor.signals, scriptExecutor.adFactory, scriptExecutor.config, flagValue);
            FutureLogging.logFailures(scriptExecutor.engineFuture = com.google.android.gms.internal.ads.l.R(
                    com.google.android.gms.internal.ads.l.M(webViewAdFactory, com.google.android.gms.internal.ads.n2.f),
                    new EngineCallback(2, scriptExecutor), scriptExecutor.executor),
                    "NativeJavascriptExecutor.initializeEngine");
        }
        // Returns the executor with engineFuture already assigned.
        return scriptExecutor;
    }
}
