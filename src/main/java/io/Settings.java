package io;

/**
 * The shared options object that Defaults creates once (Defaults.defaultOptions). No caller reads
 * or sets a member of it yet, so it holds none. (okhttp's http2 Settings, used by Http2Task.kt, is
 * a different class, which that file names by import.)
 */
public final class Settings {
}
