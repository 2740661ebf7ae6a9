package io;

/**
 * Base type of resource handles (ResourceHandle).
 */
public interface ResourceBase {
}
