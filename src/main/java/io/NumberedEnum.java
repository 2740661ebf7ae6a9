/*
 * Enum contract that maps a given int value to its number.
 */
package io;

public interface NumberedEnum extends EnumBase {
   int getNumber(int value);
}
