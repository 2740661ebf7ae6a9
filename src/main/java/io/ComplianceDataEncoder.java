/*
 * Encodes a ComplianceData as two named fields, privacyContext and productIdOrigin, into a
 * Firebase ObjectEncoderContext; one shared INSTANCE and both FieldDescriptors are created once in
 * the static block.
 */
package io;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ComplianceDataEncoder implements ObjectEncoder {
    public static final ComplianceDataEncoder INSTANCE;
    /**
     * Descriptors are created once and reused by every encode call, not built per value.
     */
    public static final FieldDescriptor PRIVACY_CONTEXT;
    public static final FieldDescriptor PRODUCT_ID_ORIGIN;
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // Values that are not ComplianceData fail with ClassCastException.
        final ComplianceData complianceInfo = (ComplianceData)value;
        // The context must be an ObjectEncoderContext or the cast fails before anything is
        // written.
        final ObjectEncoderContext acceptorContext = (ObjectEncoderContext)context;
        // Fields are added in a fixed order: privacy context first, then product ID origin.
        acceptorContext.add(ComplianceDataEncoder.PRIVACY_CONTEXT, complianceInfo.getPrivacyContext());
        acceptorContext.add(ComplianceDataEncoder.PRODUCT_ID_ORIGIN, complianceInfo.getProductIdOrigin());
    }
    static {
        INSTANCE = new ComplianceDataEncoder();
        PRIVACY_CONTEXT = FieldDescriptor.of("privacyContext");
        PRODUCT_ID_ORIGIN = FieldDescriptor.of("productIdOrigin");
    }
}
