package io;

import java.io.IOException;

/**
 * Encodes a SessionReport field by field into an AcceptorContext, using the descriptor names as
 * wire keys; one shared stateless instance serves all callers.
 */
public final class SessionReportEncoder implements Acceptor {
    public static final SessionReportEncoder INSTANCE = new SessionReportEncoder();
    public static final FieldDescriptor GENERATOR_KEY;
    public static final FieldDescriptor IDENTIFIER_KEY;
    public static final FieldDescriptor APP_QUALITY_SESSION_ID_KEY;
    public static final FieldDescriptor STARTED_AT_KEY;
    public static final FieldDescriptor ENDED_AT_KEY;
    public static final FieldDescriptor CRASHED_KEY;
    public static final FieldDescriptor APP_KEY;
    public static final FieldDescriptor USER_KEY;
    public static final FieldDescriptor OS_KEY;
    public static final FieldDescriptor DEVICE_KEY;
    public static final FieldDescriptor EVENTS_KEY;
    public static final FieldDescriptor GENERATOR_TYPE_KEY;

    static {
        // Descriptor names are the keys written to the output, so renaming any string changes the
        // encoded format for every reader.
        GENERATOR_KEY = FieldDescriptor.of("generator");
        IDENTIFIER_KEY = FieldDescriptor.of("identifier");
        APP_QUALITY_SESSION_ID_KEY = FieldDescriptor.of("appQualitySessionId");
        STARTED_AT_KEY = FieldDescriptor.of("startedAt");
        ENDED_AT_KEY = FieldDescriptor.of("endedAt");
        CRASHED_KEY = FieldDescriptor.of("crashed");
        APP_KEY = FieldDescriptor.of("app");
        USER_KEY = FieldDescriptor.of("user");
        OS_KEY = FieldDescriptor.of("os");
        DEVICE_KEY = FieldDescriptor.of("device");
        EVENTS_KEY = FieldDescriptor.of("events");
        GENERATOR_TYPE_KEY = FieldDescriptor.of("generatorType");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if the caller passes anything other than a
        // SessionReport and an AcceptorContext.
        SessionReport sessionReport = (SessionReport) value;
        AcceptorContext acceptorContext = (AcceptorContext) context;
        acceptorContext.add(GENERATOR_KEY, ((SessionData) sessionReport).generator);
        // The identifier goes out as UTF-8 bytes rather than a string, and a null identifier
        // throws before any later field is written.
        acceptorContext.add(IDENTIFIER_KEY, ((SessionData) sessionReport).identifier.getBytes(Encodings.UTF_8));
        FieldDescriptor appQualitySessionIdKey = APP_QUALITY_SESSION_ID_KEY;
        acceptorContext.add(appQualitySessionIdKey, ((SessionData) sessionReport).appQualitySessionId);
        // startedAt uses the long overload, while endedAt goes through the generic add, so the two
        // timestamps need not share a type.
        acceptorContext.addLong(STARTED_AT_KEY, ((SessionData) sessionReport).startedAt);
        acceptorContext.add(ENDED_AT_KEY, ((SessionData) sessionReport).endedAt);
        acceptorContext.addBoolean(CRASHED_KEY, ((SessionData) sessionReport).crashed);
        acceptorContext.add(APP_KEY, ((SessionData) sessionReport).app);
        acceptorContext.add(USER_KEY, ((SessionData) sessionReport).user);
        acceptorContext.add(OS_KEY, ((SessionData) sessionReport).os);
        acceptorContext.add(DEVICE_KEY, ((SessionData) sessionReport).device);
        acceptorContext.add(EVENTS_KEY, ((SessionData) sessionReport).events);
        // generatorType is written last through the int overload; fields are added in declaration
        // order, which a positional reader would depend on.
        acceptorContext.addInt(GENERATOR_TYPE_KEY, ((SessionData) sessionReport).generatorType);
    }
}
