/*
 * Closes the clear-selected confirmation by setting its flag false, leaving the selection
 * untouched.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentClearSelectedDismissed(
    private val confirmClearSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmClearSelected.value = false
    }
}
