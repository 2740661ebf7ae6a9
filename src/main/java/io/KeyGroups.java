package io;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Shared helper of NativeCodes' key table: builds the compose Key value of each of five native
 * key codes whose results the table does not keep.
 */
public final class KeyGroups {
    private KeyGroups() {
    }

    public static void define(int code1, int code2, int code3, int code4, int code5) {
        Key_androidKt.Key(code1);
        Key_androidKt.Key(code2);
        Key_androidKt.Key(code3);
        Key_androidKt.Key(code4);
        Key_androidKt.Key(code5);
    }
}
