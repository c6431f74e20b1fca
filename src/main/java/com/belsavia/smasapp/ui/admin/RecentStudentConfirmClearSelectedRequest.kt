/*
 * Opens the clear-selected confirmation by setting the shared flag it holds to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentConfirmClearSelectedRequest(
    private val confirmClearSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmClearSelected.value = true
    }
}
