/*
 * Builds the handler that runs when a student is picked from the roster. In the dropped-students
 * view, the pick goes straight to submitRosterUpdate in a new coroutine. Otherwise, the student is
 * staged in the membership action state for a later step, together with a restore flag and a
 * cleared error.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ListOption
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    private fun StudentSelectedHandler(membershipScope: CoroutineScope, showDroppedStudents: MutableState<Boolean>, rosterContext: Context, onRetry: () -> Unit, classId: String, droppedRefresh: MutableIntState, membershipActionStudent: MutableState<ListOption?>, showRemovedStudents: MutableState<Boolean>, membershipActionIsRestore: MutableState<Boolean>, membershipActionError: MutableState<String?>) =
        { selectedStudent: ListOption ->
            if (showDroppedStudents.value) {
                // launch returns at once, so the handler never blocks its caller. The update runs
                // within the lifetime of membershipScope.
                membershipScope.launch {
                    submitRosterUpdate(
                        rosterContext = rosterContext,
                        onRetry = onRetry,
                        classId = classId,
                        selectedStudent = selectedStudent,
                        droppedRefresh = droppedRefresh,
                    )
                }
            } else {
                membershipActionStudent.value = selectedStudent
                // A pick made while the removed-students view is shown is marked as a restore.
                membershipActionIsRestore.value = showRemovedStudents.value
                membershipActionError.value = null
            }
        }
