/*
 * Lays out editable full name, username, email and student ID fields bound to a PersonalInfoDraft.
 * Each field forwards the typed text to its own callback and then clears saveMessage, so an
 * earlier save result disappears as soon as the user edits anything. The username field also reads
 * checkingUsername, usernameStatus and usernameAvailable, which this card never writes. It
 * compares against currentUsername so that the name the user already has is never flagged.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

@Composable
private fun SettingsFormCard(
    tokens: StudentTokens,
    colors: ThemeColors,
    draft: PersonalInfoDraft,
    onFullNameChange: (String) -> Unit,
    currentUsername: String,
    onUsernameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onStudentIdChange: (String) -> Unit,
    saveMessage: MutableState<String?>,
    usernameAvailable: MutableState<Boolean>,
    checkingUsername: MutableState<Boolean>,
    usernameStatus: MutableState<String?>,
) {
        Column(
            modifier = androidx.compose.ui.Modifier.padding(tokens.spacing.cardPadding),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.fieldSpacing)
        ) {
            Text(
                text = "Your details",
                color = colors.text,
                style = tokens.type.title
            )

            // The draft is not changed here. The shown value updates only when the parent applies
            // onFullNameChange and passes back a new draft.
            OutlinedTextField(
                value = draft.fullName,
                onValueChange = {
                    onFullNameChange(it)
                    saveMessage.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Full name") },
                singleLine = true
            )

            // Only flag a changed username that is not available
            val usernameIsError = draft.username.isNotBlank() &&
                !usernameAvailable.value &&
                draft.username.trim() != currentUsername

            // For example, with currentUsername "ana", a draft of " ana " trims to "ana" and shows
            // no error even when usernameAvailable is false. A draft of "bob" with
            // usernameAvailable false shows the error state.
            OutlinedTextField(
                value = draft.username,
                onValueChange = {
                    onUsernameChange(it)
                    saveMessage.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Username") },
                isError = usernameIsError,
                supportingText = {
                    if (checkingUsername.value) {
                        // The checking message wins. The status text appears only when no check is
                        // running and the status is non-blank.
                        Text("Checking username availability…")
                    } else if (!usernameStatus.value.isNullOrBlank()) {
                        Text(
                            usernameStatus.value ?: "",
                            color = if (usernameAvailable.value) {
                                // The status colour follows usernameAvailable: accent when the
                                // name is available, the error colour otherwise.
                                colors.accent
                            } else {
                                colors.error
                            }
                        )
                    }
                },
                singleLine = true
            )

            OutlinedTextField(
                value = draft.email,
                onValueChange = {
                    onEmailChange(it)
                    saveMessage.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email") },
                singleLine = true
            )

            OutlinedTextField(
                value = draft.studentId,
                onValueChange = {
                    onStudentIdChange(it)
                    saveMessage.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Student ID") },
                singleLine = true
            )
        }
}
