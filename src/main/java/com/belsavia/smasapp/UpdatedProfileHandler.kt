package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.settings.StudentProfileSaveResult
import app.dto.ClassEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Lambda helper class that handles the updated profile action.
 */
internal class UpdatedProfileHandler(
    private val activity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val loggedInStudent: MutableState<ClassEntity?>,
    private val displayedStudentProfile: MutableState<ClassEntity?>,
    private val refreshDashboard: suspend (Boolean) -> Unit,
) : Lambda<Unit>(1), Function1<StudentProfileSaveResult, Unit> {
    override fun invoke(updatedProfile: StudentProfileSaveResult) {
        // A blank username in the save result falls back to the stored student's name, then the
        // displayed profile's, and finally an empty string.
        val resolvedUsername = if (STR.isBlank(updatedProfile.getUsername())) {
            loggedInStudent.value?.username ?: displayedStudentProfile.value?.username.orEmpty()
        } else {
            updatedProfile.getUsername()
        }
        // Stays null when no student is logged in, because copy is only applied to a present
        // value.
        loggedInStudent.value = loggedInStudent.value?.copy(
            username = resolvedUsername,
            fullName = updatedProfile.getFullName(),
            email = updatedProfile.getEmail(),
            course = updatedProfile.getCourse(),
            studentId = updatedProfile.getStudentId(),
            semester = updatedProfile.getSemester(),
            schoolYear = updatedProfile.getSchoolYear(),
            schedules = updatedProfile.getSchedules()
        )
        // When no profile is displayed, the updated logged-in student is shown instead.
        displayedStudentProfile.value = displayedStudentProfile.value?.copy(
            username = resolvedUsername,
            fullName = updatedProfile.getFullName(),
            email = updatedProfile.getEmail(),
            course = updatedProfile.getCourse(),
            studentId = updatedProfile.getStudentId(),
            semester = updatedProfile.getSemester(),
            schoolYear = updatedProfile.getSchoolYear(),
            schedules = updatedProfile.getSchedules()
        ) ?: loggedInStudent.value
        // Persists after both states are updated so the saved value matches what the screen shows.
        activity.saveLoggedInStudent(loggedInStudent.value)
        // The refresh runs asynchronously, so invoke returns before the dashboard reloads.
        coroutineScope.launch(block = { RefreshDashboardSuspendLambda(refreshDashboard)(this) })
    }
}
