/*
 * Immutable ParameterizedType that checks its parts when built and copies its argument array both
 * in and out, so callers can't change it. Equality defers to TypeUtils.typesEqual against any
 * ParameterizedType, and hashCode XORs the argument array hash, the raw type hash and the owner
 * hash, using 0 when there is no owner.
 */
package io;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... args) {
        // A nested raw class needs an owner type, a top-level one must not have one.
        if ((rawType instanceof Class) && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }
        for (Type arg : args) {
            // Each argument must be non-null and non-primitive; the clone below keeps later writes
            // to the caller's array from reaching this object.
            Objects.requireNonNull(arg, "typeArgument == null");
            TypeUtils.checkNotPrimitive(arg);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        this.typeArguments = (Type[]) args.clone();
    }

    public final boolean equals(Object other) {
        return (other instanceof ParameterizedType) && TypeUtils.typesEqual(this, (ParameterizedType) other);
    }

    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers can't alter the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    public final Type getOwnerType() {
        return this.ownerType;
    }

    public final Type getRawType() {
        return this.rawType;
    }

    public final int hashCode() {
        int iHashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return iHashCode ^ (type != null ? type.hashCode() : 0);
    }

    public final String toString() {
        Type[] typeArr = this.typeArguments;
        // No arguments gives just the raw type's text; otherwise the form is Raw<A, B>, and 30
        // characters per type is only an initial capacity.
        if (typeArr.length == 0) {
            return TypeUtils.typeToString(this.rawType);
        }
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(TypeUtils.typeToString(this.rawType));
        sb.append("<");
        sb.append(TypeUtils.typeToString(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(typeArr[i]));
        }
        return sb.append(">").toString();
    }
}
