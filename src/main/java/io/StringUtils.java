/*
 * Small static helpers for building strings and hashes. They cover concatenation through
 * StringBuilder or the + operator, appends onto a given builder that return its full content, and
 * one step of a running hash code. There is also a scale-and-offset formula, list and map helpers,
 * and two Compose helpers.
 */
package io;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;

public abstract class StringUtils {
    /**
     * Shifts f by minimum, scales by range and adds offset: f = 5, minimum = 2, range = 3 and
     * offset = 1 give 10.
     */
    public static float scaleAndOffset(float f, float minimum, float range, float offset) {
        return ((f - minimum) * range) + offset;
    }

    /**
     * hashFloat, hashInt and hashLong apply the same step but order their parameters differently,
     * so each call must match its own signature.
     */
    public static int hashFloat(int weight, float value, int seed) {
        return (Float.hashCode(value) + weight) * seed;
    }

    /**
     * One hash step: the value's hash plus weight, times seed, wrapping on int overflow;
     * hashInt(7, 0, 31) gives 217.
     */
    public static int hashInt(int value, int weight, int seed) {
        return (Integer.hashCode(value) + weight) * seed;
    }

    public static int hashLong(int weight, int seed, long value) {
        return (Long.hashCode(value) + weight) * seed;
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * new StringBuilder(str) throws NullPointerException for a null str, while plus2 and plus3
     * turn null into "null"; the same holds for every helper here that starts from new
     * StringBuilder(str).
     */
    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * getClass makes a null obj throw NullPointerException here; otherwise a message-less
     * ClassCastException is returned for the caller to throw.
     */
    public static ClassCastException classCastError(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Counts from the end: i = 1 returns the last element and i = 2 the one before it, while i = 0
     * or i above the size throws IndexOutOfBoundsException.
     */
    public static Object fromEnd(int i, ArrayList list) {
        return list.get(list.size() - i);
    }

    /**
     * The char goes last although it is the first parameter: ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    /**
     * Returns everything in sb, including text that was already there before the long and the
     * string were added.
     */
    public static String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concatWithFragment(String str, androidx.fragment.app.Fragment bVar, String str2) {
        return new StringBuilder(str).append(bVar).append(str2).toString();
    }

    public static String plus2(String str, String str2) {
        return str + str2;
    }

    public static String plus3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String concatBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Starts from an empty builder, so a null str becomes "null" here, unlike newBuilder3.
     */
    public static StringBuilder newBuilder2(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilder3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilder5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Stores list under key i, then returns a separate new list with initial capacity i2 that
     * holds only str.
     */
    public static ArrayList putAndCopy(int i, HashMap map, ArrayList list, int i2, String str) {
        map.put(Integer.valueOf(i), list);
        ArrayList arrayList = new ArrayList(i2);
        arrayList.add(str);
        return arrayList;
    }

    /**
     * Copies before wrapping, so later changes to map do not show in the result, and the result
     * rejects changes.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Throws IllegalStateException(name); the returned exception, for the caller to throw, is never reached.
     */
    public static KotlinNothingValueException throwUnknown(String name) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(name);
        return new KotlinNothingValueException();
    }

    /**
     * Records i as the composer's remembered value, then applies insertTable with slotIndex.
     */
    public static void composeAdd(int i, androidx.compose.runtime.Composer composer, int slotIndex, kotlin.jvm.functions.Function2 insertTable) {
        composer.updateRememberedValue(i);
        composer.apply(slotIndex, insertTable);
    }

    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }
}
