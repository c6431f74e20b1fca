/*
 * Raises the shared interval by one day, capped at 90: 89 becomes 90, and 90 stays 90.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class IntervalIncrementAction(
    private val intervalDays: MutableIntState
) : () -> Unit {
    override fun invoke() {
        intervalDays.intValue = (intervalDays.intValue + 1).coerceAtMost(90)
    }
}
