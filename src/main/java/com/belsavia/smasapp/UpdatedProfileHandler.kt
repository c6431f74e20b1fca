/*
 * Applies a saved student profile to both the logged-in and displayed student states. It then
 * persists the logged-in student through the activity and launches a dashboard refresh. The
 * logged-in state is updated first because the displayed state falls back to it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.settings.StudentProfileSaveResult
import app.dto.StudentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda helper class that handles the updated profile action.
 */
internal class UpdatedProfileHandler(
    private val activity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val loggedInStudent: MutableState<StudentData?>,
    private val displayedStudentProfile: MutableState<StudentData?>,
    private val refreshDashboard: suspend (Boolean) -> Unit,
) : (StudentProfileSaveResult) -> Unit {
    override fun invoke(updatedProfile: StudentProfileSaveResult) {
        // A blank username keeps the existing one: from the logged-in student first, then from the
        // displayed profile, otherwise an empty string.
        val resolvedUsername = if (updatedProfile.username.isBlank()) {
            loggedInStudent.value?.username ?: displayedStudentProfile.value?.username.orEmpty()
        } else {
            updatedProfile.username
        }
        // If no student is logged in, the copy is skipped and the state stays null.
        loggedInStudent.value = loggedInStudent.value?.copy(
            username = resolvedUsername,
            full_name = updatedProfile.fullName,
            email = updatedProfile.email,
            course = updatedProfile.course,
            student_id = updatedProfile.studentId,
            semester = updatedProfile.semester,
            school_year = updatedProfile.schoolYear,
            schedules = updatedProfile.schedules
        )
        // When nothing is displayed, this takes the already updated logged-in student, which may
        // itself be null.
        displayedStudentProfile.value = displayedStudentProfile.value?.copy(
            username = resolvedUsername,
            full_name = updatedProfile.fullName,
            email = updatedProfile.email,
            course = updatedProfile.course,
            student_id = updatedProfile.studentId,
            semester = updatedProfile.semester,
            school_year = updatedProfile.schoolYear,
            schedules = updatedProfile.schedules
        ) ?: loggedInStudent.value
        // Persists the updated logged-in value after both state changes.
        activity.saveLoggedInStudent(loggedInStudent.value)
        // The refresh is launched last, once the new profile is in state.
        coroutineScope.launch(block = { RefreshDashboardSuspendLambda(refreshDashboard)(this) })
    }
}
