/*
 * Sends the student's edited personal info to the server and reports the outcome through shared
 * Compose state. A save counts as successful only with an HTTP success, a non-null body and that
 * body's success flag set. On success, the caller receives a profile built from the trimmed draft
 * plus the read-only course data.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.RetrofitClient
import com.belsavia.smasapp.ui.settings.StudentProfileSaveResult

internal suspend fun savePersonalInfo(
    currentUsername: String,
    draft: PersonalInfoDraft,
    readOnly: PersonalInfoReadOnly,
    onProfileSaved: (StudentProfileSaveResult) -> Unit,
    saveSucceeded: MutableState<Boolean>,
    saveMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
) {
    try {
        val response = RetrofitClient.getInstance()
            .updatePersonalInfo(buildPersonalInfoUpdate(currentUsername, draft, readOnly))
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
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
                    schedules = readOnly.classSchedules,
                )
            )
        } else {
            saveSucceeded.value = false
            saveMessage.value = body?.message ?: "Failed to update settings."
        }
    } catch (error: Exception) {
        saveSucceeded.value = false
        saveMessage.value = "Network error: ${error.localizedMessage}"
    } finally {
        // Runs after success, failure and exception alike, so the saving flag is cleared every
        // time.
        isSaving.value = false
    }
}
