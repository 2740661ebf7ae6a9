package io;

/**
 * The source a ReportListener is told about when its report file is written.
 */
public interface ReportSource {
}
