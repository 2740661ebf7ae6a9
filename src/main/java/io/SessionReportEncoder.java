/*
 * Writes twelve session fields in a fixed order: generator, identifier as UTF-8 bytes, quality
 * session id, start and end times, crash flag, the app, user, os, device and events sub-objects,
 * and generator type. Each descriptor is built once in the static initializer and reused by every
 * encode call.
 */
package io;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Encodes a crash report Session field by field into an ObjectEncoderContext, using the descriptor names as
 * wire keys; one shared stateless instance serves all callers.
 */
public final class SessionReportEncoder implements ObjectEncoder {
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
        // CrashlyticsReport.Session and an ObjectEncoderContext.
        CrashlyticsReport.Session sessionReport = (CrashlyticsReport.Session) value;
        // The add calls run in this order. An IOException from the context propagates at once and
        // leaves the later fields unwritten.
        ObjectEncoderContext acceptorContext = (ObjectEncoderContext) context;
        acceptorContext.add(GENERATOR_KEY, sessionReport.getGenerator());
        // The identifier is written as its UTF-8 bytes, not as a string; for example "ab" becomes
        // the two bytes 0x61 0x62. A null identifier throws NullPointerException here.
        acceptorContext.add(IDENTIFIER_KEY, sessionReport.getIdentifier().getBytes(StandardCharsets.UTF_8));
        FieldDescriptor appQualitySessionIdKey = APP_QUALITY_SESSION_ID_KEY;
        acceptorContext.add(appQualitySessionIdKey, sessionReport.getAppQualitySessionId());
        // The start time, crash flag and generator type go through the primitive overloads of add
        // for long, boolean and int.
        acceptorContext.add(STARTED_AT_KEY, sessionReport.getStartedAt());
        acceptorContext.add(ENDED_AT_KEY, sessionReport.getEndedAt());
        acceptorContext.add(CRASHED_KEY, sessionReport.isCrashed());
        // The app, user, os, device and events values are passed as whole objects, which leaves
        // their nested encoding to the context.
        acceptorContext.add(APP_KEY, sessionReport.getApp());
        acceptorContext.add(USER_KEY, sessionReport.getUser());
        acceptorContext.add(OS_KEY, sessionReport.getOs());
        acceptorContext.add(DEVICE_KEY, sessionReport.getDevice());
        acceptorContext.add(EVENTS_KEY, sessionReport.getEvents());
        acceptorContext.add(GENERATOR_TYPE_KEY, sessionReport.getGeneratorType());
    }
}
