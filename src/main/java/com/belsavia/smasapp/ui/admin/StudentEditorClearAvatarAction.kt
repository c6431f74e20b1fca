/*
 * Closes the clear-confirmation flag by setting it to false, then asks the clear callback to
 * remove the avatar, identified by the seed student's username.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminStudentItem

private class StudentEditorClearAvatarAction(
    private val onClearStudentAvatar: (String) -> Unit,
    private val seed: AdminStudentItem,
    private val showClearConfirmationDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is reset before the callback runs.
        showClearConfirmationDelegate.value = false
        onClearStudentAvatar(seed.username)
    }
}
