/*
 * Builds the click handler for saving personal info. It validates the draft when it is called,
 * then either reports the first problem it finds or marks saving as in progress and launches
 * SaveProfileCoroutine in the given scope. The MutableState holders are shared with the UI and
 * with that coroutine, which receives them to report the outcome.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.StudentProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun SaveProfileAction(
    draft: PersonalInfoDraft,
    currentUsername: String,
    readOnly: PersonalInfoReadOnly,
    scope: CoroutineScope,
    usernameAvailable: MutableState<Boolean>,
    saveSucceeded: MutableState<Boolean>,
    saveMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    onProfileSaved: (StudentProfile) -> Unit,
): () -> Unit = {
        // Client-side validation before persisting.
        val validationError = when {
            // The checks run in order and the first match wins. With a blank course and a bad
            // email, only the loading message is shown.
            readOnly.course.isBlank() || readOnly.semester.isBlank() || readOnly.schoolYear.isBlank() ->
                "Your profile details are still loading. Please try again in a moment."
            // Email is optional. An empty or all-space value skips the format check, but a value
            // such as " x " is trimmed and still fails.
            draft.email.trim().isNotEmpty() && !EmailValidator(draft.email.trim()) ->
                "Please enter a valid email address."
            draft.username.isBlank() || draft.fullName.isBlank() || draft.studentId.isBlank() ->
                "Please complete all required fields."
            // A username that is unchanged after trimming skips the availability check entirely.
            draft.username.trim() != currentUsername && !usernameAvailable.value ->
                "Please choose a different username."
            else -> null
        }
        if (validationError != null) {
            saveSucceeded.value = false
            saveMessage.value = validationError
        } else {
            // isSaving is set and the old message is cleared before the launch, so the button
            // shows its spinner straight away.
            isSaving.value = true
            saveMessage.value = null
            scope.launch(
                block = SaveProfileCoroutine(
                    currentUsername,
                    draft,
                    readOnly,
                    onProfileSaved,
                    saveSucceeded,
                    saveMessage,
                    isSaving
                )
            )
        }
}
