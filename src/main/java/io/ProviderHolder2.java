/*
 * Abstract ResultSource that leaves both the ResultData result and the Quadruple metadata for
 * subclasses to supply.
 */
package io;

public abstract class ProviderHolder2 implements ResultSource {
    public abstract ResultData getResult();

    public abstract Quadruple getMetadata();
}
