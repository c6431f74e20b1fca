/*
 * A callback that clears the selected student and the error of a membership action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookStudentRow

private class ClearMembershipActionState(
    private val membershipActionLoading: MutableState<Boolean>,
    private val membershipActionStudent: MutableState<AdminSubjectGradebookStudentRow?>,
    private val membershipActionError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // While an action is still loading, the call does nothing, so the selection and error stay
        // until it finishes.
        if (membershipActionLoading.value) return
        membershipActionStudent.value = null
        membershipActionError.value = null
    }
}
