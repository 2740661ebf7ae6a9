/*
 * Caches one ProtoSchema per message class in a process-wide singleton. On a miss, schemaFor asks
 * the MessageInfoSource held in lock.delegate for the class's message info, builds one of two
 * schema kinds and publishes it with putIfAbsent. Concurrent callers may each build a schema, but
 * all of them return whichever one was stored first.
 */
package io;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    
    /**
     * Keyed by class; the shown code only adds entries and never removes them.
     */
    public final ConcurrentHashMap<Object, ProtoSchema> schemas = new ConcurrentHashMap<>();
    
    public final FactoryHolder lock = new FactoryHolder(2);

    /**
     * Returns the schema for the given message class, creating and caching it on first use.
     */
    public final ProtoSchema schemaFor(Class messageType) {
        Charset charset = ProtoCharsets.UTF_8;
        // A null class fails here, with the argument name as the message, before any cache access.
        if (messageType == null) throw new NullPointerException("messageType");

        ProtoSchema schema = (ProtoSchema) schemas.get(messageType);
        if (schema != null) return schema;

        // The otherwise unused static reads below are kept for their class initialization.
        com.google.android.gms.internal.ads.r2 unknownFieldSchema = com.google.android.gms.internal.ads.c7.a;
        com.google.android.gms.internal.ads.w6.class.isAssignableFrom(messageType);
        ProtoMessageInfo messageInfo = ((MessageInfoSource) lock.delegate).messageInfoFor(messageType);

        ProtoSchema created;
        // When bit 2 of the flags is set, the schema is a z6 built over c7.a and the default
        // instance; otherwise y6.A builds it from the message info.
        if ((messageInfo.flags & 2) == 2) {
            com.google.android.gms.internal.ads.r2 setUnknownFieldSchema = com.google.android.gms.internal.ads.c7.a;
            ProtoExtensionSchema setExtensions = ProtoExtensionSchemas.LITE;
            created = new com.google.android.gms.internal.ads.z6(setUnknownFieldSchema, messageInfo.defaultInstance);
        } else {
            int instanceSchemas = ProtoInstanceSchemas.LITE;
            int listSchemas = ProtoListSchemas.LITE;
            com.google.android.gms.internal.ads.r2 messageUnknownFieldSchema = com.google.android.gms.internal.ads.c7.a;
            // Extensions are omitted only when syntax() is 2, since 2 - 1 equals 1; any other
            // syntax gets the LITE extension schema.
            ProtoExtensionSchema extensions = messageInfo.syntax() - 1 != 1 ? ProtoExtensionSchemas.LITE : null;
            int mapSchemas = ProtoMapSchemas.LITE;
            created = com.google.android.gms.internal.ads.y6.A(messageInfo, messageUnknownFieldSchema, extensions);
        }
        // If another thread stored a schema first, this call's schema is discarded and the stored
        // one is returned.
        ProtoSchema existing = schemas.putIfAbsent(messageType, created);
        if (existing == null) {
            return created;
        }
        return existing;
    }
}
