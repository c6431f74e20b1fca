/*
 * Closes the clear-all confirmation by setting its flag false, leaving the selection untouched.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentClearAllDismissed(
    private val confirmClearAll: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmClearAll.value = false
    }
}
