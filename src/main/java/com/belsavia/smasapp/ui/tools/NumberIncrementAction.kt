/*
 * Raises a shared count by one and never lets it go above the pool's size.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import app.dto.PickerStudent

private class NumberIncrementAction(private val pool: List<PickerStudent>, private val number: MutableIntState) : Function0<Unit> {
    override fun invoke() {
        // The floor of 1 keeps an empty pool from capping the count at 0; with 3 students, a count
        // of 3 stays 3.
        val count = Math.max(1, pool.size)
        number.intValue = (number.intValue + 1).let { if (it > count) count else it }
    }
}
