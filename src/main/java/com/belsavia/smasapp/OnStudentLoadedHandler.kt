/*
 * Switches the app from any admin session into the session of a freshly loaded student. It may
 * post a class update message, clears the admin session in memory and in storage, then stores the
 * student along with the instructor context. It also resolves and persists a theme, and finally
 * shows the dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.AdminContextData
import app.dto.StudentData

internal class OnStudentLoadedHandler(
    private val activity: MainActivity,
    private val loggedInStudent: MutableState<StudentData?>,
    private val studentTermUpdateMessage: MutableState<String?>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val availableInstructorContexts: MutableState<List<AdminContextData>>,
    private val displayedStudentProfile: MutableState<StudentData?>,
    private val activeTheme: MutableState<AppTheme>,
    private val currentScreen: MutableState<Screen>,
) : (StudentData) -> Unit {
    override fun invoke(student: StudentData) {
        // This runs before loggedInStudent is overwritten, so it compares the old student with the
        // new one; a null result leaves any earlier message in place.
        val classUpdateMessage = activity.buildClassUpdateMessage(loggedInStudent.value, student)
        if (classUpdateMessage != null) {
            studentTermUpdateMessage.value = classUpdateMessage
        }
        // The admin session is cleared both in state and in saved storage, so it cannot be
        // restored alongside the student session.
        adminSession.value = null
        activity.saveAdminSession(null)
        loggedInStudent.value = student
        val activeAdminUsername = student.active_admin_username
        // A null or blank username becomes null, so "  " is stored as no active instructor.
        val instructorUsername = if (activeAdminUsername.isNullOrBlank()) null else activeAdminUsername
        activeInstructorUsername.value = instructorUsername
        val availableAdminContexts = student.available_admin_contexts
        availableInstructorContexts.value = availableAdminContexts
        displayedStudentProfile.value = student
        activity.saveLoggedInStudent(student)
        val preferredTheme = student.preferred_theme
        // If preferred_theme is null or parseTheme yields null, the theme falls back to the
        // default for this username, and that choice is then saved.
        val parsedTheme = if (preferredTheme == null) null else parseTheme(preferredTheme)
        val theme = parsedTheme ?: activity.defaultTheme(student.username)
        activeTheme.value = theme
        activity.saveThemeChoice(theme, student.username)
        // Navigation happens last, so the dashboard opens only after every piece of student state
        // has been set.
        currentScreen.value = Screen.Dashboard
    }
}
