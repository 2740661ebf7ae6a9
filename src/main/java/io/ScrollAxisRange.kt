package io

class ScrollAxisRange(
    val value: ValueProvider,
    val maxValue: ValueProvider,
    val reverseScrolling: Boolean
) {
    override fun toString(): String {
        // Both providers must yield a Number, or the cast throws.
        return "ScrollAxisRange(value=${(value.get() as Number).toFloat()}, maxValue=${(maxValue.get() as Number).toFloat()}, reverseScrolling=$reverseScrolling)"
    }
}
