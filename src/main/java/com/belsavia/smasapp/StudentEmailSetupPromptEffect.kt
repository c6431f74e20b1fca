/*
 * Decides whether to show the prompt that asks a student with no email to add one, and clears the
 * prompt once an email exists. The prompt shows at most once per 24 hours per username, tracked in
 * app preferences under a key made from the lowercased username. It is skipped on sign-in,
 * registration and settings screens, while the prompt is already up, and once a dismissal time has
 * been recorded.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import java.util.Locale

internal fun StudentEmailSetupPromptEffect(
    dashboardProfileState: StudentProfile,
    activity: MainActivity,
    currentScreen: MutableState<Screen>,
    showStudentEmailSetupPrompt: MutableState<Boolean>,
    studentEmailPromptLastDismissedAt: MutableLongState,
    studentEmailSetupPromptUsername: MutableState<String?>,
) {
    val normalizedStudentUsername = dashboardProfileState.username.trim()
    val now = System.currentTimeMillis()
    val excludedScreens = setOf(
        Screen.Login,
        Screen.AccountTypeSelection,
        Screen.Register,
        Screen.StudentPhase2Register,
        Screen.EducatorRegister,
        Screen.Settings
    )
    if (normalizedStudentUsername.isNotBlank() &&
        dashboardProfileState.email.isBlank() &&
        currentScreen.value !in excludedScreens &&
        !showStudentEmailSetupPrompt.value &&
        studentEmailPromptLastDismissedAt.longValue == 0L
    ) {
        if (normalizedStudentUsername.isNotBlank()) {
            val cooldownKey = "student_email_prompt_last_shown_${normalizedStudentUsername.lowercase(Locale.ROOT)}"
            val lastShownAt = if (normalizedStudentUsername.isBlank()) 0L else activity.appPrefs.getLong(cooldownKey, 0L)
            // 24*60*60*1000 is 86,400,000 ms. For example, a prompt last shown 10 hours earlier
            // gives 36,000,000 ms, so it stays hidden; a stored value of zero or less counts as
            // never shown.
            val canShow = (lastShownAt <= 0L) || ((now - lastShownAt) >= 24L * 60L * 60L * 1000L)
            if (canShow) {
                showStudentEmailSetupPrompt.value = true
                studentEmailSetupPromptUsername.value = normalizedStudentUsername
                if (normalizedStudentUsername.isNotBlank()) {
                    activity.appPrefs.edit {
                        putLong(cooldownKey, now.coerceAtLeast(0L))
                    }
                }
            }
        }
    }
    // This resets only a prompt raised for this same username, and zeroes the dismissal time so
    // that a later blank email can trigger the prompt again.
    if (dashboardProfileState.email.isNotBlank() && studentEmailSetupPromptUsername.value == normalizedStudentUsername) {
        showStudentEmailSetupPrompt.value = false
        studentEmailSetupPromptUsername.value = null
        studentEmailPromptLastDismissedAt.longValue = 0L
    }
}
