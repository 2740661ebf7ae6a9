/*
 * Builds twenty-two public static values once, when the JVM first initializes the class, and keeps
 * them for the life of the class. Each value is an androidx.compose.runtime.internal.a made from a
 * fixed integer, one of the ComposableContent.LAMBDA_n constants and a false flag. Callers read
 * lambda1 through lambda22 directly, so every use shares the same instance and nothing is built
 * again.
 */
package io;

/**
 * The class has no instance members, so it only holds the static fields below. The static block
 * runs when the class is first initialized, so a read of any field from outside sees the value the
 * block assigned.
 */
public abstract class ComposableSingletons {
    /**
     * The fields are declared in name order (lambda1, lambda10, lambda11, … lambda2), but the
     * static block assigns them in numeric order. The difference has no effect because no
     * construction reads another field of this class.
     */
    public static final androidx.compose.runtime.internal.a lambda1;
    public static final androidx.compose.runtime.internal.a lambda10;
    public static final androidx.compose.runtime.internal.a lambda11;
    public static final androidx.compose.runtime.internal.a lambda12;
    public static final androidx.compose.runtime.internal.a lambda13;
    public static final androidx.compose.runtime.internal.a lambda14;
    public static final androidx.compose.runtime.internal.a lambda15;
    public static final androidx.compose.runtime.internal.a lambda16;
    public static final androidx.compose.runtime.internal.a lambda17;
    public static final androidx.compose.runtime.internal.a lambda18;
    public static final androidx.compose.runtime.internal.a lambda19;
    public static final androidx.compose.runtime.internal.a lambda2;
    public static final androidx.compose.runtime.internal.a lambda20;
    public static final androidx.compose.runtime.internal.a lambda21;
    public static final androidx.compose.runtime.internal.a lambda22;
    public static final androidx.compose.runtime.internal.a lambda3;
    public static final androidx.compose.runtime.internal.a lambda4;
    public static final androidx.compose.runtime.internal.a lambda5;
    public static final androidx.compose.runtime.internal.a lambda6;
    public static final androidx.compose.runtime.internal.a lambda7;
    public static final androidx.compose.runtime.internal.a lambda8;
    public static final androidx.compose.runtime.internal.a lambda9;

    static {
        // Each entry pairs the number n in its field name with ComposableContent.LAMBDA_n, so
        // lambda1 wraps LAMBDA_1 and lambda22 wraps LAMBDA_22. The integer differs for each entry,
        // and false is passed to all twenty-two. The first read of LAMBDA_1 also starts
        // ComposableContent's own static initialization if that has not run yet.
        androidx.compose.runtime.internal.a aVar = new androidx.compose.runtime.internal.a(331152197, ComposableContent.LAMBDA_1, false);
        lambda1 = aVar;
        androidx.compose.runtime.internal.a aVar2 = new androidx.compose.runtime.internal.a(1752436318, ComposableContent.LAMBDA_2, false);
        lambda2 = aVar2;
        androidx.compose.runtime.internal.a aVar3 = new androidx.compose.runtime.internal.a(242326187, ComposableContent.LAMBDA_3, false);
        lambda3 = aVar3;
        androidx.compose.runtime.internal.a aVar4 = new androidx.compose.runtime.internal.a(-899602067, ComposableContent.LAMBDA_4, false);
        lambda4 = aVar4;
        androidx.compose.runtime.internal.a aVar5 = new androidx.compose.runtime.internal.a(1604122825, ComposableContent.LAMBDA_5, false);
        lambda5 = aVar5;
        androidx.compose.runtime.internal.a aVar6 = new androidx.compose.runtime.internal.a(-852522976, ComposableContent.LAMBDA_6, false);
        lambda6 = aVar6;
        androidx.compose.runtime.internal.a aVar7 = new androidx.compose.runtime.internal.a(278263649, ComposableContent.LAMBDA_7, false);
        lambda7 = aVar7;
        androidx.compose.runtime.internal.a aVar8 = new androidx.compose.runtime.internal.a(1409050274, ComposableContent.LAMBDA_8, false);
        lambda8 = aVar8;
        androidx.compose.runtime.internal.a aVar9 = new androidx.compose.runtime.internal.a(-1755130397, ComposableContent.LAMBDA_9, false);
        lambda9 = aVar9;
        androidx.compose.runtime.internal.a aVar10 = new androidx.compose.runtime.internal.a(-624343772, ComposableContent.LAMBDA_10, false);
        lambda10 = aVar10;
        androidx.compose.runtime.internal.a aVar11 = new androidx.compose.runtime.internal.a(506442853, ComposableContent.LAMBDA_11, false);
        lambda11 = aVar11;
        androidx.compose.runtime.internal.a aVar12 = new androidx.compose.runtime.internal.a(572024191, ComposableContent.LAMBDA_12, false);
        lambda12 = aVar12;
        androidx.compose.runtime.internal.a aVar13 = new androidx.compose.runtime.internal.a(1702810816, ComposableContent.LAMBDA_13, false);
        lambda13 = aVar13;
        androidx.compose.runtime.internal.a aVar14 = new androidx.compose.runtime.internal.a(-1690655072, ComposableContent.LAMBDA_14, false);
        lambda14 = aVar14;
        androidx.compose.runtime.internal.a aVar15 = new androidx.compose.runtime.internal.a(-1981090537, ComposableContent.LAMBDA_15, false);
        lambda15 = aVar15;
        androidx.compose.runtime.internal.a aVar16 = new androidx.compose.runtime.internal.a(-1079294572, ComposableContent.LAMBDA_16, false);
        lambda16 = aVar16;
        androidx.compose.runtime.internal.a aVar17 = new androidx.compose.runtime.internal.a(-1794801381, ComposableContent.LAMBDA_17, false);
        lambda17 = aVar17;
        androidx.compose.runtime.internal.a aVar18 = new androidx.compose.runtime.internal.a(1659920708, ComposableContent.LAMBDA_18, false);
        lambda18 = aVar18;
        androidx.compose.runtime.internal.a aVar19 = new androidx.compose.runtime.internal.a(-169095906, ComposableContent.LAMBDA_19, false);
        lambda19 = aVar19;
        androidx.compose.runtime.internal.a aVar20 = new androidx.compose.runtime.internal.a(1027552049, ComposableContent.LAMBDA_20, false);
        lambda20 = aVar20;
        androidx.compose.runtime.internal.a aVar21 = new androidx.compose.runtime.internal.a(-700682889, ComposableContent.LAMBDA_21, false);
        lambda21 = aVar21;
        // This is the last of the twenty-two. A new entry needs both a public static final field
        // above and an assignment in this block, because a blank static final field that the block
        // leaves unassigned does not compile.
        androidx.compose.runtime.internal.a aVar22 = new androidx.compose.runtime.internal.a(-1347673484, ComposableContent.LAMBDA_22, false);
        lambda22 = aVar22;
    }
}
