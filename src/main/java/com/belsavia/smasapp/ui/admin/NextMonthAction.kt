/*
 * Click handler that replaces displayedMonthKey with AdminColors.addMonths applied to 1 and the
 * current key.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class NextMonthAction(
    private val displayedMonthKey: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        displayedMonthKey.value = AdminColors.addMonths(1, displayedMonthKey.value)
    }
}
