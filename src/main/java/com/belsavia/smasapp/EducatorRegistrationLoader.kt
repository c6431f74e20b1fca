/*
 * Registers a Google-signed-in user as an educator on the free plan. It turns the reply into an
 * admin session and profile and stores both in Compose state and through MainActivity's save
 * helpers. Any student login is cleared before the admin session is set. The isRegisteringEducator
 * flag is raised at the start and lowered in finally, and failures are reported through
 * educatorRegistrationError.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminProfileResponse
import app.dto.AdminMobileSession
import app.dto.StudentData
import app.dto.EducatorAccountRegisterRequest
import app.dto.GoogleUser
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient

internal suspend fun MainActivity.registerEducator(
    googleUser: GoogleUser,
    isRegisteringEducator: MutableState<Boolean>,
    educatorRegistrationError: MutableState<String?>,
    loggedInStudent: MutableState<StudentData?>,
    displayedStudentProfile: MutableState<StudentData?>,
    adminSession: MutableState<AdminMobileSession?>,
    activeTheme: MutableState<AppTheme>,
    adminPhase2Profile: MutableState<AdminProfileResponse?>,
    educatorOnboardingProfile: MutableState<AdminProfileResponse?>
) {
    isRegisteringEducator.value = true
    // Clearing the old error first keeps a retry from showing a stale message while the request
    // runs.
    educatorRegistrationError.value = null

    try {
        val response = ApiClient.getService().registerEducatorAccount(
            EducatorAccountRegisterRequest(
                google_id = googleUser.google_id,
                email = googleUser.email,
                full_name = googleUser.full_name,
                plan_code = "free"
            )
        )
        val body = response.body()

        // A successful HTTP status alone is not enough; the body must also report success.
        if (!response.isSuccessful || body?.success != true) {
            educatorRegistrationError.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Educator registration failed (${response.code()})."
            return
        }

        val profile = body.getProfile()
        // The username comes from the top-level field, then the profile, then the Google email,
        // and blank values are skipped at each step.
        val adminUsername = body.admin_username?.takeIf { it.isNotBlank() }
            ?: profile.admin_username.takeIf { it.isNotBlank() }
            ?: googleUser.email
        val session = AdminMobileSession(
            adminUsername = adminUsername,
            accessToken = body.access_token.orEmpty(),
            refreshToken = body.refresh_token.orEmpty(),
            expiresInSeconds = body.expires_in,
            refreshExpiresInSeconds = body.refresh_expires_in,
            mustChangePassword = false
        )

        // orEmpty turns missing tokens into blanks, so this one check catches both absent and
        // empty tokens. Nothing has been saved or cleared yet at this point.
        if (session.accessToken.isBlank() || session.refreshToken.isBlank()) {
            educatorRegistrationError.value = "Registration succeeded, but SMAS did not return complete session tokens."
            return
        }

        // Student state is cleared before the admin session is stored, so no student login remains
        // next to the new admin session.
        saveLoggedInStudent(null)
        loggedInStudent.value = null
        displayedStudentProfile.value = null

        adminSession.value = session
        saveAdminSession(session)
        // The theme is looked up per admin username, so it follows the resolved name rather than
        // the Google email when the two differ.
        activeTheme.value = getActiveTheme(adminUsername = adminUsername)

        // Blank profile fields are filled from the resolved username and the Google full name.
        val normalizedProfile = profile.copy(
            admin_username = profile.admin_username.takeIf { it.isNotBlank() } ?: adminUsername,
            full_name = profile.full_name.takeIf { it.isNotBlank() } ?: googleUser.full_name
        )

        // Device registration is best effort. A failed reply or any exception keeps the normalized
        // profile, and a success replaces device_usage only when the server sends one.
        val loadedProfile = try {
            val response2 = AdminApiClient.getAdminApiService().registerDevice(createDeviceInfo())
            val body2 = response2.body()

            if (response2.isSuccessful && body2?.success == true) {
                normalizedProfile.copy(device_usage = body2.device_usage ?: normalizedProfile.device_usage)
            } else {
                normalizedProfile
            }
        } catch (e: Exception) {
            normalizedProfile
        }

        adminPhase2Profile.value = loadedProfile
        saveAdminPhase2Profile(adminUsername, loadedProfile)

        educatorOnboardingProfile.value = loadedProfile
        // The pending Google identity is cleared only after the profile is saved, so any earlier
        // return or exception keeps it stored.
        savePendingGoogleIdentity(null)
    } catch (e: Exception) {
        educatorRegistrationError.value = e.message?.takeIf { it.isNotBlank() }
            ?: "Could not create educator account."
    } finally {
        isRegisteringEducator.value = false
    }
}
