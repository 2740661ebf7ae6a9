/*
 * Holds one JSON primitive value (number, Boolean or String) and converts it on request. Strings
 * can be read as numbers, and numbers as strings. equals and hashCode compare numbers by value
 * rather than by boxed type.
 */
package io;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaew;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitiveValue extends JsonTreeNode {
    public JsonPrimitiveValue(zzaew number) {
        this.value = number;
    }

    public JsonPrimitiveValue(Boolean bool) {
        this.value = bool;
    }

    public JsonPrimitiveValue(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    /**
     * True only for BigInteger, Long, Integer, Short and Byte values; strings and other Number
     * types are not integral.
     */
    public static boolean isIntegral(JsonPrimitiveValue jsonPrimitive) {
        Object obj = jsonPrimitive.value;
        if (!(obj instanceof Number)) {
            return false;
        }
        Number number = (Number) obj;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public final Serializable value;

    public final long getAsLong() {
        // Strings go through Long.parseLong, so "42" gives 42 while "4.2" throws
        // NumberFormatException.
        return this.value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    public final Number getAsNumber() {
        Object obj = this.value;
        if (obj instanceof Number) {
            return (Number) obj;
        }
        if (obj instanceof String) {
            // A string value is wrapped in a new number object on every call.
            return new zzaew((String) obj);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String getAsString() {
        Object obj = this.value;
        if (obj instanceof Number) {
            return getAsNumber().toString();
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).toString();
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        throw new AssertionError("Unexpected value type: ".concat(String.valueOf(obj.getClass())));
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        Class<?> cls2 = JsonPrimitiveValue.class;
        if (cls2 != cls) {
            return false;
        }
        JsonPrimitiveValue jsonPrimitiveValue = (JsonPrimitiveValue) obj;
        Object obj3 = this.value;
        Object obj4 = jsonPrimitiveValue.value;
        if (obj3 == null) {
            if (obj4 == null) {
                return true;
            }
        } else {
            // When both sides are integral they are compared as longs, so Integer 5 equals Long 5;
            // if either side is a BigInteger, BigInteger equality is used instead.
            if (isIntegral(this) && isIntegral(jsonPrimitiveValue)) {
                if (!(obj3 instanceof BigInteger) && !(obj4 instanceof BigInteger)) {
                    return getAsNumber().longValue() == jsonPrimitiveValue.getAsNumber().longValue();
                }
                return getAsBigInteger().equals(jsonPrimitiveValue.getAsBigInteger());
            }
            // If either side is not a number, plain equals is used, so the string "5" does not
            // equal the number 5.
            if (!(obj3 instanceof Number) || !(obj4 instanceof Number)) {
                return obj3.equals(obj4);
            }
            // Two BigDecimals are compared with compareTo, which ignores scale, so 1.0 equals
            // 1.00.
            if ((obj3 instanceof BigDecimal) && (obj4 instanceof BigDecimal)) {
                BigDecimal bigDecimal = obj3 instanceof BigDecimal ? (BigDecimal) obj3 : DecimalParsing.parseDecimal(getAsString());
                if (obj4 instanceof BigDecimal) {
                    obj2 = obj4;
                } else {
                    obj2 = DecimalParsing.parseDecimal(jsonPrimitiveValue.getAsString());
                }
                return bigDecimal.compareTo((BigDecimal) obj2) == 0;
            }
            // Any other pair of numbers is compared as doubles, so Integer 1 equals Double 1.0.
            // Two NaN values count as equal.
            double asDouble = obj3 instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
            double asDouble2 = obj4 instanceof Number ? jsonPrimitiveValue.getAsNumber().doubleValue() : Double.parseDouble(jsonPrimitiveValue.getAsString());
            if (asDouble != asDouble2 && (!Double.isNaN(asDouble) || !Double.isNaN(asDouble2))) {
                return false;
            }
        }
        return true;
    }

    public final BigInteger getAsBigInteger() {
        Object obj = this.value;
        if (obj instanceof BigInteger) {
            return (BigInteger) obj;
        }
        // Integral values convert through their long value; anything else must pass
        // DecimalParsing.checkNumeric on its string form before being parsed.
        if (isIntegral(this)) {
            return BigInteger.valueOf(getAsNumber().longValue());
        }
        String asString = getAsString();
        DecimalParsing.checkNumeric(asString);
        return new BigInteger(asString);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // A null value gets the fixed hash 31.
            return 31;
        }
        if (isIntegral(this)) {
            long longValue = getAsNumber().longValue();
            // Integral values hash their long value by folding its high 32 bits into the low 32
            // bits.
            return (int) (longValue ^ (longValue >>> 32));
        }
        if (!(obj instanceof Number)) {
            return obj.hashCode();
        }
        // Non-integral numbers hash the bits of their double value, folded the same way.
        long doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
