/*
 * Confirms clearing the chosen usernames: sends them with the all flag false, then empties the
 * selection and closes the confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RecentStudentClearSelectedConfirmed(
    private val onClearStudentActivity: (List<String>, Boolean) -> Unit,
    private val selectedUsernames: MutableState<Set<String>>,
    private val confirmClearSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This must be read before the reset on the next line, or an empty list would be sent.
        onClearStudentActivity(selectedUsernames.value.toList(), false)
        selectedUsernames.value = emptySet()
        confirmClearSelected.value = false
    }
}
