/*
 * Obtains the sun.misc.Unsafe singleton by scanning Unsafe's declared fields for one that holds an
 * Unsafe instance, so the code does not depend on that field's name. run lets the lookup be passed
 * to AccessController.doPrivileged.
 */
package io;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {

    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        Field[] candidates = fields;
        int count = fields.length;

        for(int i = 0; i < count; ++i) {
            Field field = candidates[i];
            field.setAccessible(true);
            Object value = field.get((Object)null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }

        // Reached only when no field holds an Unsafe.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public Object run() throws IllegalAccessException {
        return getUnsafe();
    }

}
