/*
 * Writes error statistics from a Clock object into a Callback2 writer as five named fields. Each
 * static FieldInfo pairs a field name with an unmodifiable map that holds one ProtoField
 * annotation, built from ClassFactory with numbers 1 to 5. INSTANCE is a single shared encoder
 * that holds no state of its own.
 */
package io;

import java.io.IOException;

public final class ErrorStatsEncoder implements Acceptor {
    public static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();
    public static final FieldInfo durationMsDescriptor = new FieldInfo("durationMs", MiscUtils.unmodifiable(AnnotationMaps.single(ProtoField.class, new ClassFactory(1))));
    public static final FieldInfo handledErrorsDescriptor = new FieldInfo("handledErrors", MiscUtils.unmodifiable(AnnotationMaps.single(ProtoField.class, new ClassFactory(2))));
    public static final FieldInfo partiallyHandledErrorsDescriptor = new FieldInfo("partiallyHandledErrors", MiscUtils.unmodifiable(AnnotationMaps.single(ProtoField.class, new ClassFactory(3))));
    public static final FieldInfo unhandledErrorsDescriptor = new FieldInfo("unhandledErrors", MiscUtils.unmodifiable(AnnotationMaps.single(ProtoField.class, new ClassFactory(4))));
    public static final FieldInfo httpResponseCodeDescriptor = new FieldInfo("httpResponseCode", MiscUtils.unmodifiable(AnnotationMaps.single(ProtoField.class, new ClassFactory(5))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Clock errorStats = (Clock) obj;
        Callback2 errorStatsEncoder = (Callback2) obj2;
        // The fields are added in the same order as their numbers 1 to 5.
        errorStatsEncoder.add(durationMsDescriptor, errorStats.durationMs);
        errorStatsEncoder.add(handledErrorsDescriptor, errorStats.handledErrors);
        errorStatsEncoder.add(partiallyHandledErrorsDescriptor, errorStats.partiallyHandledErrors);
        errorStatsEncoder.add(unhandledErrorsDescriptor, errorStats.unhandledErrors);
        errorStatsEncoder.add(httpResponseCodeDescriptor, errorStats.httpResponseCode);
    }
}
