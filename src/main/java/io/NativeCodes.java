/*
 * Converts Android key codes to Compose Key values once, at class load. Thirteen of the results
 * are kept in long fields, and many other codes are passed, five at a time, to KeyGroups.define.
 * Every field is final and assigned exactly once in the static block, so each assignment must stay
 * there. isSame compares two of these long values directly.
 */
package io;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Key values built from Android key codes; only some of them are kept in fields.
 */
public abstract class NativeCodes {
    /**
     * RESERVED is a plain int 0, not a converted Key value.
     */
    public static final int RESERVED;
    /**
     * Each long field holds the raw long that Key_androidKt.Key returns for the code given in the
     * static block. The field name is the only label for that code here.
     */
    public static final long BACK;
    public static final long DIRECTION_UP;
    public static final long DIRECTION_DOWN;
    public static final long DIRECTION_LEFT;
    public static final long DIRECTION_RIGHT;
    public static final long DIRECTION_CENTER;
    public static final long TAB;
    public static final long SPACEBAR;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;

    static {
        RESERVED = 0;
        // Codes whose results are dropped are still passed through Key_androidKt.Key, so any side
        // effect it has happens for them too.
        Key_androidKt.Key(0);
        Key_androidKt.Key(1);
        Key_androidKt.Key(2);
        Key_androidKt.Key(3);
        BACK = Key_androidKt.Key(4);
        // KeyGroups.define takes five codes per call and its result is not stored. The codes in
        // one call need not be consecutive, as this call with 259 to 263 and the next one, with
        // 280 to 283 followed by 5, show.
        KeyGroups.define(259, 260, 261, 262, 263);
        KeyGroups.define(280, 281, 282, 283, 5);
        Key_androidKt.Key(6);
        // The five direction fields come from the consecutive codes 19 through 23.
        DIRECTION_UP = Key_androidKt.Key(19);
        DIRECTION_DOWN = Key_androidKt.Key(20);
        DIRECTION_LEFT = Key_androidKt.Key(21);
        DIRECTION_RIGHT = Key_androidKt.Key(22);
        DIRECTION_CENTER = Key_androidKt.Key(23);
        KeyGroups.define(268, 269, 270, 271, 24);
        // These groups pass codes mostly in ascending runs, with stray values such as 7 or 81 in
        // the last position.
        KeyGroups.define(25, 26, 27, 28, 7);
        KeyGroups.define(8, 9, 10, 11, 12);
        KeyGroups.define(13, 14, 15, 16, 81);
        KeyGroups.define(69, 17, 70, 18, 29);
        KeyGroups.define(30, 31, 32, 33, 34);
        KeyGroups.define(35, 36, 37, 38, 39);
        KeyGroups.define(40, 41, 42, 43, 44);
        KeyGroups.define(45, 46, 47, 48, 49);
        KeyGroups.define(50, 51, 52, 53, 54);
        KeyGroups.define(55, 56, 57, 58, 59);
        Key_androidKt.Key(60);
        TAB = Key_androidKt.Key(61);
        SPACEBAR = Key_androidKt.Key(62);
        Key_androidKt.Key(63);
        Key_androidKt.Key(64);
        Key_androidKt.Key(65);
        ENTER = Key_androidKt.Key(66);
        Key_androidKt.Key(67);
        // Codes are not converted in numeric order: 112 is converted before 111, which feeds
        // ESCAPE.
        Key_androidKt.Key(112);
        ESCAPE = Key_androidKt.Key(111);
        KeyGroups.define(113, 114, 115, 116, 117);
        KeyGroups.define(118, 119, 120, 121, 122);
        KeyGroups.define(123, 124, 277, 278, 279);
        KeyGroups.define(68, 71, 72, 76, 73);
        KeyGroups.define(74, 75, 77, 78, 79);
        Key_androidKt.Key(80);
        Key_androidKt.Key(82);
        Key_androidKt.Key(83);
        Key_androidKt.Key(84);
        // PAGE_UP and PAGE_DOWN use the adjacent codes 92 and 93.
        PAGE_UP = Key_androidKt.Key(92);
        PAGE_DOWN = Key_androidKt.Key(93);
        KeyGroups.define(94, 95, 96, 97, 98);
        KeyGroups.define(99, 100, 101, 102, 103);
        KeyGroups.define(104, 105, 106, 107, 108);
        KeyGroups.define(109, 110, 188, 189, 190);
        KeyGroups.define(191, 192, 193, 194, 195);
        KeyGroups.define(196, 197, 198, 199, 200);
        KeyGroups.define(201, 202, 203, 125, 131);
        KeyGroups.define(132, 133, 134, 135, 136);
        KeyGroups.define(137, 138, 139, 140, 141);
        KeyGroups.define(142, 143, 144, 145, 146);
        KeyGroups.define(147, 148, 149, 150, 151);
        KeyGroups.define(152, 153, 154, 155, 156);
        Key_androidKt.Key(157);
        Key_androidKt.Key(158);
        Key_androidKt.Key(159);
        // NUMPAD_ENTER is built from code 160, a different code from the 66 used for ENTER.
        NUMPAD_ENTER = Key_androidKt.Key(160);
        KeyGroups.define(161, 162, 163, 126, 127);
        KeyGroups.define(85, 86, 130, 87, 88);
        KeyGroups.define(89, 90, 128, 222, 129);
        KeyGroups.define(226, 272, 273, 274, 275);
        KeyGroups.define(91, 164, 165, 166, 167);
        KeyGroups.define(168, 169, 170, 171, 172);
        KeyGroups.define(173, 174, 175, 176, 177);
        KeyGroups.define(178, 179, 180, 181, 182);
        KeyGroups.define(183, 184, 185, 186, 187);
        KeyGroups.define(204, 205, 206, 207, 208);
        KeyGroups.define(209, 210, 211, 212, 213);
        KeyGroups.define(214, 215, 216, 217, 218);
        KeyGroups.define(219, 220, 221, 223, 224);
        KeyGroups.define(276, 225, 229, 230, 231);
        KeyGroups.define(232, 233, 234, 235, 236);
        KeyGroups.define(237, 238, 239, 240, 241);
        KeyGroups.define(242, 243, 244, 245, 246);
        KeyGroups.define(247, 248, 249, 250, 251);
        KeyGroups.define(252, 253, 254, 255, 256);
        KeyGroups.define(257, 258, 264, 265, 266);
        KeyGroups.define(267, 284, 285, 286, 287);
        // Code 288 is the last one passed, and it is converted on its own after the final group.
        Key_androidKt.Key(288);
    }

    /**
     * Uses plain == on two longs, with no conversion. isSame(ENTER, ENTER) is true, while
     * comparing ENTER with the raw code 66 is true only if Key returned 66 for that code.
     */
    public static final boolean isSame(long nativeCode, long keycode) {
        return nativeCode == keycode;
    }

}
