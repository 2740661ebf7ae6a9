package io;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Reflection type helpers for io.ParameterizedTypeImpl (Retrofit's Utils holds the same, package-private);
 * equality and printing are Gson's public $Gson$Types.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static void checkNotPrimitive(Type type) {
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
