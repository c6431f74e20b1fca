/*
 * Sends the edited profile to the server and reports the outcome through three state holders that
 * the caller passes in. It builds an update from the username, draft and read-only fields and
 * awaits the service call. On success it sets the flag and message and hands a
 * StudentProfileSaveResult to the callback. A failed response or a thrown exception sets the flag
 * false with an error message instead. isSaving is only ever set false, and the finally block does
 * that on every path.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.settings.StudentProfileSaveResult
import common.ProfileUpdateBuilder

private suspend fun saveProfile(
    currentUsername: String,
    draft: PersonalInfoDraft,
    readOnly: PersonalInfoReadOnly,
    onProfileSaved: (StudentProfileSaveResult) -> Unit,
    saveSucceeded: MutableState<Boolean?>,
    saveMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
) {
    try {
        val update = ProfileUpdateBuilder.buildUserInfoUpdate(currentUsername, draft, readOnly)
        val response = ApiClient.getService().updatePersonalInfo(update)
        val body = response.body()
        // Both the HTTP status and body.success must hold. A successful HTTP response with success
        // false, or with a null body, is treated as a failure.
        if (response.isSuccessful && body?.success == true) {
            saveSucceeded.value = true
            saveMessage.value = body.message ?: "Settings saved successfully."
            onProfileSaved(
                StudentProfileSaveResult(
                    username = body.new_username ?: draft.username.trim(),
                    fullName = draft.fullName.trim(),
                    email = draft.email.trim(),
                    studentId = draft.studentId.trim(),
                    course = readOnly.course.trim(),
                    semester = readOnly.semester,
                    schoolYear = readOnly.schoolYear,
                    classSchedules = readOnly.classSchedules
                )
            )
        } else {
            saveSucceeded.value = false
            saveMessage.value = body?.message ?: "Failed to update settings."
        }
    } catch (e: Exception) {
        saveSucceeded.value = false
        saveMessage.value = "Network error: ${e.localizedMessage}"
    } finally {
        isSaving.value = false
    }
}
