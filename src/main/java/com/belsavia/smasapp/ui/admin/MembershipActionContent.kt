/*
 * Builds the button for a student's class membership action. A click constructs
 * MembershipActionLaunch with the coroutine scope, class and student, both retry callbacks and the
 * shared loading, error, restore, student and success states, then invokes it. The label comes
 * from MembershipActionLabel, which reads the loading and restore flags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The button is disabled while membershipActionLoading is true, which blocks further clicks for as
 * long as that flag stays set.
 */
fun MembershipActionContent(
    membershipScope: CoroutineScope,
    classId: String,
    student: AdminClassListPortalStudent,
    studentName: String,
    onRetry: () -> Unit,
    onRetryRemoved: () -> Unit,
    membershipActionLoading: MutableState<Boolean>,
    membershipActionError: MutableState<String?>,
    membershipActionIsRestore: MutableState<Boolean>,
    membershipActionStudent: MutableState<AdminClassListPortalStudent?>,
    membershipActionSuccess: MutableState<String?>
): @Composable () -> Unit = {
    TextButton(
        onClick = { MembershipActionLaunch(membershipScope, classId, student, studentName, onRetry, onRetryRemoved, membershipActionLoading, membershipActionError, membershipActionIsRestore, membershipActionStudent, membershipActionSuccess).invoke() },
        enabled = !membershipActionLoading.value,
        content = MembershipActionLabel(membershipActionLoading, membershipActionIsRestore)
    )
}
