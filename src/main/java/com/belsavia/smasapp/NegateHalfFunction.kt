/*
 * Negates the value, then halves it with integer division that truncates toward zero, so 5 gives
 * -2 and -3 gives 1.
 */
package com.belsavia.smasapp

object NegateHalfFunction : (Int) -> Int {

    override fun invoke(value: Int): Int {
        return -value / 2
    }
}
