/*
 * Turns one membership request into a no-argument callback that can be passed as a click handler.
 * Invoking it starts a coroutine in the supplied scope that runs updateClassStudentMembership with
 * the stored class, student and state holders. The outcome reaches the UI only through those
 * shared MutableState values, not through a return value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassStudent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MutableState fields are shared with the UI; the launcher only hands them on, and the update
 * function writes loading, error, selection and success into them.
 */
internal class AdminClassStudentMembershipLauncher(
    private val membershipScope: CoroutineScope,
    private val classId: String,
    private val student: EducatorClassStudent,
    private val studentName: String,
    private val onRetry: Function0<Unit>,
    private val onRetryRemoved: Function0<Unit>,
    private val membershipActionLoadingDelegate: MutableState<Boolean>,
    private val membershipActionErrorDelegate: MutableState<String?>,
    private val membershipActionIsRestoreDelegate: MutableState<Boolean>,
    private val membershipActionStudentDelegate: MutableState<EducatorClassStudent?>,
    private val membershipActionSuccessDelegate: MutableState<String?>,
) : Function0<Unit> {
    /**
     * Returns at once while the request runs later in the scope, so each call starts its own
     * coroutine.
     */
    override fun invoke() {
        this.membershipScope.launch {
            updateClassStudentMembership(
                this@AdminClassStudentMembershipLauncher.classId,
                this@AdminClassStudentMembershipLauncher.student,
                this@AdminClassStudentMembershipLauncher.studentName,
                this@AdminClassStudentMembershipLauncher.onRetry,
                this@AdminClassStudentMembershipLauncher.onRetryRemoved,
                this@AdminClassStudentMembershipLauncher.membershipActionLoadingDelegate,
                this@AdminClassStudentMembershipLauncher.membershipActionErrorDelegate,
                this@AdminClassStudentMembershipLauncher.membershipActionIsRestoreDelegate,
                this@AdminClassStudentMembershipLauncher.membershipActionStudentDelegate,
                this@AdminClassStudentMembershipLauncher.membershipActionSuccessDelegate,
            )
        }
    }
}
