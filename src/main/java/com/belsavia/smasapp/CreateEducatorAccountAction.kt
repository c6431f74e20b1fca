/*
 * Starts educator account creation from a plain callback. It reads the verified Google user from
 * state and, if there is one, launches a coroutine that builds a LoadEducatorOnboardingStatus over
 * the shared session, profile and theme states and calls createEducatorAccount with that user.
 * Without a Google user it only sets the registration error and starts nothing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.GoogleUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateEducatorAccountAction(
    private val coroutineScope: CoroutineScope,
    private val educatorGoogleUser: MutableState<GoogleUser?>,
    private val educatorRegistrationError: MutableState<String?>,
    private val activity: MainActivity,
    private val isRegisteringEducator: MutableState<Boolean>,
    private val loggedInStudent: MutableState<LoggedInStudent?>,
    private val displayedStudentProfile: MutableState<LoggedInStudent?>,
    private val adminSession: MutableState<AdminSessionSnapshot?>,
    private val activeTheme: MutableState<StudentThemeSpec?>,
    private val adminPhase2Profile: MutableState<LoadAdminSessionData.AdminPhase2Profile?>,
    private val educatorOnboardingProfile: MutableState<LoadEducatorOnboardingStatus.EducatorOnboardingProfile?>
) : () -> Unit {
    override fun invoke() {
        // The user is read once here, so a later change to educatorGoogleUser does not affect the
        // coroutine already launched.
        val googleUser = educatorGoogleUser.value
        if (googleUser == null) {
            educatorRegistrationError.value = "Verify Google identity before creating an educator account."
        } else {
            coroutineScope.launch {
                LoadEducatorOnboardingStatus(
                    activity,
                    isRegisteringEducator,
                    educatorRegistrationError,
                    loggedInStudent,
                    displayedStudentProfile,
                    adminSession,
                    activeTheme,
                    adminPhase2Profile,
                    educatorOnboardingProfile
                ).createEducatorAccount(googleUser)
            }
        }
    }
}
