/*
 * Contract exposing a data source, a type descriptor and type info.
 */
package io;

public interface MetadataProvider {
    AdSpec getDataSource();

    TypeDescriptor getDescriptor();

    TypeInfo getTypeInfo();
}
