/*
 * Computes how far nowMinutes lies between start and end, as a fraction clamped to the range 0 to
 * 1.
 */
package com.belsavia.smasapp.ui.admin

private class ClassProgressFraction(
    private val nowMinutes: Int,
    private val start: Int,
    private val end: Int
) : () -> Float {
    override fun invoke(): Float {
        // The floor of 1 prevents division by zero when end is not after start. For example, start
        // 600, end 660 and now 630 give 30/60 = 0.5.
        val total = (end - start).coerceAtLeast(1)
        return ((nowMinutes - start).toFloat() / total).coerceIn(0f, 1f)
    }
}
