/*
 * At class load, tries to create NewInstanceSchemaFull through reflection and keeps it in
 * fullSchema; any Exception leaves fullSchema null. lazySchema is always a new x53.
 */
package io;

public abstract class SchemaRegistry2
{
    public static final x53 fullSchema;
    public static final x53 lazySchema;

    static
    {
        kp3 registry = kp3.c;
        x53 schema = null;

        try
        {
            schema = (x53) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull")
                    .getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            // The full schema class is optional.
        }

        // Callers must treat fullSchema as possibly null.
        fullSchema = schema;
        lazySchema = new x53();
    }
}
