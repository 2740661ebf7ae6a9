package io;

/** Type of VerifyUtil.cachedFactory, an unidentified minified name; nothing reads a member of it. */
public interface wy2 {
}
