/*
 * Holds a scroll range whose value and maximum come from lambdas, which toString re-reads as
 * floats on each call.
 */
package io

class ScrollAxisRange(
    val value: () -> Any?,
    val maxValue: () -> Any?,
    val reverseScrolling: Boolean
) {
    override fun toString(): String {
        // Either cast throws if its lambda returns null or a value that is not a Number.
        return "ScrollAxisRange(value=${(value() as Number).toFloat()}, maxValue=${(maxValue() as Number).toFloat()}, reverseScrolling=$reverseScrolling)"
    }
}
