/*
 * Callback that lowers the interval day count by one but floors it at 1, so 1 stays 1.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

class DecrementIntervalDaysAction(private val intervalDays: MutableIntState) : () -> Unit {
    override fun invoke() {
        intervalDays.intValue = (intervalDays.intValue - 1).coerceAtLeast(1)
    }
}
