/*
 * Starts a student membership change for one class by launching UpdateStudentMembershipAction in
 * membershipScope. It passes the class id, the student, the display name, both optional retry
 * callbacks and the five shared states for loading, error, restore flag, student and success.
 * invoke returns without waiting, and each call launches a separate coroutine.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ListOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MembershipActionLaunch(
    private val membershipScope: CoroutineScope,
    private val classId: String,
    private val student: ListOption,
    private val studentName: String?,
    private val onRetry: (() -> Unit)?,
    private val onRetryRemoved: (() -> Unit)?,
    private val membershipActionLoading: MutableState<Boolean>,
    private val membershipActionError: MutableState<String?>,
    private val membershipActionIsRestore: MutableState<Boolean>,
    private val membershipActionStudent: MutableState<String?>,
    private val membershipActionSuccess: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // membershipScope itself is not passed to the block, and the returned Job is not kept.
        membershipScope.launch(
            block = UpdateStudentMembershipAction(
                classId,
                student,
                studentName,
                onRetry,
                onRetryRemoved,
                membershipActionLoading,
                membershipActionError,
                membershipActionIsRestore,
                membershipActionStudent,
                membershipActionSuccess
            )
        )
    }
}
