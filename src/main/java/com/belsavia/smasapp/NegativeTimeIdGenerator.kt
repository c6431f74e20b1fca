package com.belsavia.smasapp

/**
 * Builds a negative ID from the wall clock.
 */
object NegativeTimeIdGenerator : () -> Int {
    override fun invoke(): Int {
        // Mod by Int.MAX_VALUE keeps the timestamp in Int range and non-negative;
        // it is clamped to at least 1 and negated so the ID is always negative.
        val timeSlice = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        // A remainder of zero becomes 1, so the result lies in -1 down to -(Int.MAX_VALUE - 1) and
        // is never zero.
        return -(timeSlice.coerceAtLeast(1))
    }
}
