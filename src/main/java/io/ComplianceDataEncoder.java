package io;

import com.google.android.datatransport.cct.internal.ComplianceData$ProductIdOrigin;

import java.io.IOException;

public final class ComplianceDataEncoder implements Acceptor {
    public static final ComplianceDataEncoder INSTANCE;
    public static final FieldDescriptor PRIVACY_CONTEXT;
    public static final FieldDescriptor PRODUCT_ID_ORIGIN;
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // Values that are not ComplianceInfoImpl fail with ClassCastException.
        final ComplianceInfo complianceInfo = (ComplianceInfo)value;
        final AcceptorContext acceptorContext = (AcceptorContext)context;
        acceptorContext.add(ComplianceDataEncoder.PRIVACY_CONTEXT, ((ComplianceInfoImpl)complianceInfo).privacyContext);
        acceptorContext.add(ComplianceDataEncoder.PRODUCT_ID_ORIGIN, ComplianceData$ProductIdOrigin.EVENT_OVERRIDE);
    }
    static {
        INSTANCE = new ComplianceDataEncoder();
        // These names are the keys written into the encoded output.
        PRIVACY_CONTEXT = FieldDescriptor.of("privacyContext");
        PRODUCT_ID_ORIGIN = FieldDescriptor.of("productIdOrigin");
    }
}
