/*
 * Opens the clear-all confirmation by setting the shared flag it holds to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentConfirmClearAllRequest(
    private val confirmClearAll: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmClearAll.value = true
    }
}
