/*
 * Confirms a clear-all request: reports an empty list with the all flag true, then drops the
 * current selection and closes the confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentClearAllConfirmed(
    private val onClearStudentActivity: (List<String>, Boolean) -> Unit,
    private val selectedUsernames: MutableState<Set<String>>,
    private val confirmClearAll: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onClearStudentActivity(emptyList(), true)
        selectedUsernames.value = emptySet()
        confirmClearAll.value = false
    }
}
