package io;

/**
 * The request half of ProcessingInputPacket; the packet only compares, hashes and prints it.
 */
public class ScanStateHolder {
}
