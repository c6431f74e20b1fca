/*
 * Closes the membership action by clearing both the selected student and any error shown for it,
 * resetting the two shared states together.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearMembershipActionHandler(
    private val membershipActionStudent: MutableState<StudentRecord?>,
    private val membershipActionError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        membershipActionStudent.value = null
        membershipActionError.value = null
    }
}
