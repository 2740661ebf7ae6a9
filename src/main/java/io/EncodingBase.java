/*
 * Abstract base type with no fields or methods; it adds nothing beyond Object.
 */
package io;

public abstract class EncodingBase {}
