/*
 * Wraps a call whose real delegate is created only when start runs. The constructor settles which
 * executor the call uses and captures the current Context2. start asks the ConfigSelector for a
 * config and then builds the delegate from the TransportFactory. Until then delegate is null, so
 * cancel does nothing and getDelegate returns null. When config selection fails, the call is
 * closed on the executor instead of being sent.
 */
package io;

import java.util.concurrent.Executor;

public final class ConfigSelectingCall extends ForwardingCallBase {
    public ResponseCallback delegate;
    public final ConfigSelector channel;
    public final TransportFactory transport;
    public final CallMethod method;
    public final Executor executor;
    public CallSettings callOptions;
    public final Context2 context;

    public ConfigSelectingCall(ConfigSelector channel, TransportFactory transport, Executor executor, CallMethod method, CallSettings callOptions) {
        this.channel = channel;
        this.transport = transport;
        this.method = method;
        // An executor carried in callOptions takes precedence over the one passed in, and the
        // chosen one is written into a rebuilt copy of the options, so the delegate created in
        // start sees the same executor.
        Executor optionsExecutor = callOptions.executor;
        if (optionsExecutor != null) {
            executor = optionsExecutor;
        }
        this.executor = executor;
        DialogBinding builder = CallSettings.toBuilder(callOptions);
        builder.btnCancel = executor;
        this.callOptions = new CallSettings(builder);
        this.context = Context2.current();
    }

    @Override
    public final void cancel(String message, Throwable cause) {
        ResponseCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.cancel(message, cause);
        }
    }

    @Override
    public final void start(CallListener listener, Metadata2 headers) {
        CallSettings callOptions = this.callOptions;
        CallMethod methodDescriptor = this.method;
        NullChecks.checkNotNull(methodDescriptor, "method");
        NullChecks.checkNotNull(callOptions, "callOptions");
        ConfigResult result = this.channel.selectConfig();
        CallStatus status = (CallStatus) result.status;
        // On a failed selection, CloseCallTask closes the listener with the normalized status on
        // this call's executor, and delegate is set to a fixed call object so later cancel calls
        // still have a target.
        if (!status.isOk()) {
            CallStatus closeStatus = StatusUtils.normalize(status);
            CloseCallTask closeTask = new CloseCallTask(this, listener, closeStatus);
            this.executor.execute(closeTask);
            this.delegate = io.grpc.internal.g.i0;
            return;
        }
        MethodConfigTable configTable = (MethodConfigTable) result.config;
        // Lookup order: full method name, then service name, then the default config.
        MethodConfig cfg = (MethodConfig) configTable.byMethodName.get((String) methodDescriptor.fullName);
        if (cfg == null) {
            cfg = (MethodConfig) configTable.byServiceName.get((String) methodDescriptor.serviceName);
        }
        if (cfg == null) {
            cfg = configTable.defaultConfig;
        }
        // A matched config is added to the options under MethodConfig.CALL_OPTION_KEY; when none
        // of the three lookups finds one, the options pass on unchanged.
        if (cfg != null) {
            this.callOptions = this.callOptions.withOption(MethodConfig.CALL_OPTION_KEY, cfg);
        }

        CallSettings callOptions1 = this.callOptions;
        this.delegate = this.transport.newCall(methodDescriptor, callOptions1);

        this.delegate.start(listener, headers);
    }

    @Override
    public final ResponseCallback getDelegate() {
        return this.delegate;
    }
}
