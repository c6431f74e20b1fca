package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminProfileResponse
import app.dto.AdminSession
import app.dto.EducatorAccountRegisterRequest
import app.dto.GoogleUser
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient

private suspend fun MainActivity.registerEducator(
    googleUser: GoogleUser,
    isRegisteringEducator: MutableState<Boolean>,
    educatorRegistrationError: MutableState<String?>,
    loggedInStudent: MutableState<StudentProfile?>,
    displayedStudentProfile: MutableState<StudentProfile?>,
    adminSession: MutableState<AdminSession?>,
    activeTheme: MutableState<AppTheme>,
    adminPhase2Profile: MutableState<AdminProfileResponse?>,
    educatorOnboardingProfile: MutableState<AdminProfileResponse?>
) {
    isRegisteringEducator.value = true
    educatorRegistrationError.value = null

    try {
        val response = ApiClient.getService().registerAccount(
            EducatorAccountRegisterRequest(
                googleId = googleUser.google_id,
                email = googleUser.email,
                fullName = googleUser.full_name,
                subscriptionPlan = "free"
            )
        )
        val body = response.body()

        // Any non-success reply stops here with the server message or the HTTP code, before any
        // session state changes.
        if (!response.isSuccessful || body?.success != true) {
            educatorRegistrationError.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Educator registration failed (${response.code()})."
            return
        }

        val profile = body.profile
        // Username falls back from the top-level field to the profile field to the Google email,
        // skipping blanks.
        val adminUsername = body.admin_username?.takeIf { it.isNotBlank() }
            ?: body.profile.adminUsername.takeIf { it.isNotBlank() }
            ?: googleUser.email
        val session = AdminSession(
            adminUsername = adminUsername,
            accessToken = body.access_token.orEmpty(),
            refreshToken = body.refresh_token.orEmpty(),
            expiresIn = body.expires_in,
            refreshExpiresIn = body.refresh_expires_in,
            false
        )

        // Missing tokens become empty strings above, so a partial reply is rejected here before
        // the session is stored.
        if (session.accessToken.isBlank() || session.refreshToken.isBlank()) {
            educatorRegistrationError.value = "Registration succeeded, but SMAS did not return complete session tokens."
            return
        }

        // The student login is cleared before the admin session is set so only one account is
        // active.
        saveLoggedInStudent(null)
        loggedInStudent.value = null
        displayedStudentProfile.value = null

        adminSession.value = session
        saveAdminSession(session)
        activeTheme.value = resolveTheme(null, adminUsername, 1)

        val normalizedProfile = profile.copy(
            adminUsername = profile.adminUsername.takeIf { it.isNotBlank() } ?: adminUsername,
            fullName = profile.fullName.takeIf { it.isNotBlank() } ?: googleUser.full_name
        )

        // Device registration failure does not fail sign-up; the profile simply keeps its existing
        // device usage.
        val response2 = AdminApiClient.getAdminApiService().registerDevice(createDeviceInfo())
        val body2 = response2.body()

        val loadedProfile = if (response2.isSuccessful && body2?.success == true) {
            normalizedProfile.copy(deviceUsage = body2.device_usage ?: normalizedProfile.deviceUsage)
        } else {
            normalizedProfile
        }

        adminPhase2Profile.value = loadedProfile
        saveAdminPhase2Profile(adminUsername, loadedProfile)

        educatorOnboardingProfile.value = loadedProfile
        // The pending Google identity is cleared only after the profile is saved, so an earlier
        // failure leaves it for a retry.
        savePendingGoogleIdentity(null)
    } catch (e: Exception) {
        educatorRegistrationError.value = e.message?.takeIf { it.isNotBlank() }
            ?: "Could not create educator account."
    } finally {
        // Always resets the progress flag, including on the early returns.
        isRegisteringEducator.value = false
    }
}
