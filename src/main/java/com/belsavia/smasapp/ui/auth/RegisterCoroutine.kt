package com.belsavia.smasapp.ui.auth

import app.dto.RegisterStudentRequest
import app.encoders.parseErrorMessage
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.delay

/**
 * Sends the trimmed form and current field values to the server, shows a popup for 1.6 seconds on
 * every outcome, and always clears isLoading.
 */
private suspend fun RegisterCoroutine(
    trimmedUsername: String,
    trimmedFullName: String,
    trimmedEmail: String,
    trimmedStudentId: String,
    onRegisterSuccess: () -> Unit,
    password: MutableState<String>,
    confirmPassword: MutableState<String>,
    selectedCourse: MutableState<String?>,
    selectedSemester: MutableState<String?>,
    selectedSchoolYear: MutableState<String?>,
    selectedInstructors: MutableState<List<String>>,
    selectedSchedules: MutableState<Set<String>>,
    successMessage: MutableState<String?>,
    popupState: MutableState<RegistrationPopupState?>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    try {
        val response = ApiClient.service.registerStudent(
            RegisterStudentRequest(
                username = trimmedUsername,
                password = password.value,
                confirmPassword = confirmPassword.value,
                fullName = trimmedFullName,
                email = trimmedEmail,
                course = selectedCourse.value,
                semester = selectedSemester.value,
                schoolYear = selectedSchoolYear.value,
                studentDetails = trimmedStudentId,
                instructors = selectedInstructors.value,
                schedule = selectedSchedules.value.toList(),
                termsAccepted = "true",
            ),
        )
        val body = response.body()
        // Success requires both an HTTP success code and success == true in the body; a missing
        // body counts as failure.
        if (response.isSuccessful && body?.success == true) {
            successMessage.value = body.message ?: "Registration successful. Please log in."
            popupState.value = RegistrationPopupState(
                message = successMessage.value.orEmpty(),
                isSuccess = true,
            )
            // The popup is cleared before onRegisterSuccess runs, so navigation happens only after
            // the message has shown.
            delay(1600)
            popupState.value = null
            onRegisterSuccess()
        } else {
            // Message fallback order is the body message, then parsed error text from the
            // response, then a fixed default.
            errorMessage.value = body?.message ?: parseErrorMessage(response) ?: "Registration failed."
            popupState.value = RegistrationPopupState(
                message = errorMessage.value.orEmpty(),
                isSuccess = false,
            )
            delay(1600)
            popupState.value = null
        }
    } catch (e: Exception) {
        errorMessage.value = "Error connecting to server: ${e.localizedMessage}"
        popupState.value = RegistrationPopupState(
            message = errorMessage.value.orEmpty(),
            isSuccess = false,
        )
        delay(1600)
        popupState.value = null
    } finally {
        isLoading.value = false
    }
}
