package io;

/**
 * Body of a response that a ResponseHolder carries next to its status.
 */
public interface ResponseData {
}
