/*
 * Sends the edited profile fields to the server through the Retrofit client, then turns the reply
 * into screen state and callbacks. The text fields are read from the caller's shared states, and
 * class schedules come from the existing profile unchanged. On every outcome the function sets
 * saveSuccess and saveStatus and then shows a notice built from that status. Only a confirmed
 * success also reports a save result to the caller. The saving flag is cleared last, whatever
 * happened.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.StudentProfile
import app.dto.UserInfoUpdate
import com.belsavia.smasapp.network.RetrofitClient

private suspend fun saveProfileUpdate(
    username: String,
    trimmedUsername: String,
    profile: StudentProfile,
    onShowNotice: (SettingsNotice) -> Unit,
    onProfileSaved: (StudentProfileSaveResult) -> Unit,
    fullName: MutableState<String>,
    email: MutableState<String>,
    studentId: MutableState<String>,
    course: MutableState<String>,
    semester: MutableState<String>,
    schoolYear: MutableState<String>,
    saveSuccess: MutableState<Boolean?>,
    saveStatus: MutableState<String?>,
    isSaving: MutableState<Boolean>
) {
    try {
        // Full name, email, student ID and course are trimmed, but semester and school year are
        // sent as they are.
        val response = RetrofitClient.getInstance().updatePersonalInfo(
            UserInfoUpdate(
                username = username,
                new_username = trimmedUsername,
                full_name = fullName.value.trim(),
                email = email.value.trim(),
                student_id = studentId.value.trim(),
                course = course.value.trim(),
                semester = semester.value,
                school_year = schoolYear.value,
                class_schedules = profile.schedules
            )
        )
        val responseBody = response.body()
        // Success needs all three checks: an HTTP success code, a parsed body, and the body's own
        // success flag; an HTTP error gives a null body and so the default failure message.
        if (response.isSuccessful && responseBody != null && responseBody.success) {
            saveSuccess.value = true
            saveStatus.value = responseBody.message ?: "Settings saved successfully."
            onShowNotice(
                SettingsNotice(
                    title = "Settings Updated",
                    message = saveStatus.value.orEmpty(),
                    isSuccess = true
                )
            )
            // Runs after the notice, and reports the server's new_username if present, else the
            // trimmed name the caller requested.
            onProfileSaved(
                StudentProfileSaveResult(
                    username = responseBody.new_username ?: trimmedUsername,
                    fullName = fullName.value.trim(),
                    email = email.value.trim(),
                    studentId = studentId.value.trim(),
                    course = course.value.trim(),
                    semester = semester.value,
                    schoolYear = schoolYear.value,
                    schedules = profile.schedules
                )
            )
        } else {
            saveSuccess.value = false
            saveStatus.value = responseBody?.message ?: "Failed to update settings."
            onShowNotice(
                SettingsNotice(
                    title = "Update Failed",
                    message = saveStatus.value.orEmpty(),
                    isSuccess = false
                )
            )
        }
    } catch (e: Exception) {
        // Any thrown exception, such as a failed connection or bad reply, lands here and puts its
        // localized message in the status.
        saveSuccess.value = false
        saveStatus.value = "Network error: ${e.localizedMessage}"
        onShowNotice(
            SettingsNotice(
                title = "Update Failed",
                message = saveStatus.value.orEmpty(),
                isSuccess = false
            )
        )
    } finally {
        // Runs on success, failure and exception alike, so the saving flag never stays set after
        // this call ends.
        isSaving.value = false
    }
}
