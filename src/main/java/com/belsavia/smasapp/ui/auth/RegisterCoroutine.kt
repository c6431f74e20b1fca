/*
 * Sends a student registration to the server and reports the outcome through shared Compose
 * states. The request is built from the already-trimmed text fields plus the current values of the
 * selection states. Every outcome (success, rejection or exception) shows a popup for 1600 ms and
 * then clears it. Only success then calls onRegisterSuccess, and isLoading is reset on every path
 * once the popup is gone.
 */
package com.belsavia.smasapp.ui.auth

import app.dto.RegisterStudentRequest
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.delay

internal suspend fun RegisterCoroutine(
    trimmedUsername: String,
    trimmedFullName: String,
    trimmedEmail: String,
    trimmedStudentId: String,
    onRegisterSuccess: () -> Unit,
    password: MutableState<String>,
    confirmPassword: MutableState<String>,
    selectedCourse: MutableState<String>,
    selectedSemester: MutableState<String>,
    selectedSchoolYear: MutableState<String>,
    selectedInstructors: MutableState<List<String>>,
    selectedSchedules: MutableState<Set<String>>,
    successMessage: MutableState<String?>,
    popupState: MutableState<RegistrationPopupState?>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    try {
        // agree_terms is always sent as the string "true", and the schedule set is converted to a
        // list in the set's iteration order.
        val response = ApiClient.service.registerStudent(
            RegisterStudentRequest(
                username = trimmedUsername,
                password = password.value,
                confirm_password = confirmPassword.value,
                full_name = trimmedFullName,
                email = trimmedEmail,
                course = selectedCourse.value,
                semester = selectedSemester.value,
                school_year = selectedSchoolYear.value,
                student_id = trimmedStudentId,
                selected_instructors = selectedInstructors.value,
                class_schedules = selectedSchedules.value.toList(),
                agree_terms = "true",
            ),
        )
        val body = response.body()
        // A 2xx status alone is not enough: the body must also be present with success set to
        // true.
        if (response.isSuccessful && body?.success == true) {
            successMessage.value = body.message ?: "Registration successful. Please log in."
            popupState.value = RegistrationPopupState(
                message = successMessage.value.orEmpty(),
                isSuccess = true,
            )
            // The popup stays up for 1.6 seconds and is cleared before onRegisterSuccess runs, so
            // the callback never sees it still showing.
            delay(1600)
            popupState.value = null
            onRegisterSuccess()
        } else {
            // The message is chosen in order: the body's message, then a non-blank text extracted
            // from the error body, and finally a fixed fallback. For example, a 400 response with
            // no parsable body and a blank extraction ends with "Registration failed.".
            errorMessage.value = body?.message ?: extractErrorMessage(response.errorBody()?.string(), "").takeIf { it.isNotBlank() } ?: "Registration failed."
            popupState.value = RegistrationPopupState(
                message = errorMessage.value.orEmpty(),
                isSuccess = false,
            )
            delay(1600)
            popupState.value = null
        }
    } catch (e: Exception) {
        // Network and parsing exceptions land here, and the exception's localized message is
        // included in the text.
        errorMessage.value = "Error connecting to server: ${e.localizedMessage}"
        popupState.value = RegistrationPopupState(
            message = errorMessage.value.orEmpty(),
            isSuccess = false,
        )
        delay(1600)
        popupState.value = null
    } finally {
        // This runs after the popup delay, so the loading flag stays true for about 1.6 seconds
        // beyond the server's reply.
        isLoading.value = false
    }
}
