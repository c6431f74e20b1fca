package com.belsavia.smasapp.ui.student.settings

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.StudentProfile
import com.belsavia.smasapp.network.RetrofitClient
import com.belsavia.smasapp.ui.settings.StudentProfileSaveResult
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun PersonalInformationPage(
    profile: StudentProfile,
    currentUsername: String,
    draft: PersonalInfoDraft,
    dirty: Boolean,
    onUsernameChange: (String) -> Unit,
    onFullNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onStudentIdChange: (String) -> Unit,
    onProfileSaved: (com.belsavia.smasapp.ui.settings.StudentProfileSaveResult) -> Unit
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val scope = rememberCoroutineScope()
    val readOnly = PersonalInfoReadOnly(
        profile.course,
        profile.semester,
        profile.schoolYear,
        profile.schedules
    )
    var usernameStatus by remember { mutableStateOf<String?>(null) }
    var usernameAvailable by remember { mutableStateOf(true) }
    var checkingUsername by remember { mutableStateOf(false) }
    var saveMessage by remember { mutableStateOf<String?>(null) }
    var saveSucceeded by remember { mutableStateOf(false) }
    var isSaving by remember { mutableStateOf(false) }

    // Keyed on draft.username, so every edit cancels the running check and starts a new one. A
    // cancelled check never writes a stale result over the newer one.
    LaunchedEffect(draft.username) {
        val candidate = draft.username.trim()
        // Compared after trimming, so "name " still counts as the unchanged username and needs no
        // server check.
        if (candidate == currentUsername) {
            usernameStatus = "Current username"
            usernameAvailable = true
            checkingUsername = false
            return@LaunchedEffect
        }
        // A blank name gets no status text, and isError stays off because it needs a non-blank
        // field. Setting usernameAvailable to false still lets the save check reject it.
        if (candidate.isEmpty()) {
            usernameStatus = null
            usernameAvailable = false
            checkingUsername = false
            return@LaunchedEffect
        }
        // Debounce while the user is still typing
        delay(350)
        // Only set after the debounce wait, so "Checking..." shows only for input that stayed put
        // for 350 ms.
        checkingUsername = true
        try {
            val response = RetrofitClient.instance.checkUsernameAvailability(candidate)
            val body = response.body()
            // A non-2xx reply or an empty body counts as unavailable, so a save cannot go ahead on
            // an unverified name.
            if (response.isSuccessful && body != null) {
                usernameAvailable = body.available
                usernameStatus = if (body.available) "Available" else "Username already taken"
            } else {
                usernameAvailable = false
                usernameStatus = "Could not verify username"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            usernameAvailable = false
            usernameStatus = "Could not verify username"
        } finally {
            // Runs on cancellation too, so the spinner text never sticks when a check is cut
            // short.
            checkingUsername = false
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        shape = tokens.shapes.card,
        border = tokens.cardBorder
    ) {
        Column(
            modifier = Modifier.padding(tokens.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.md)
        ) {
            Text("Your details", style = tokens.type.cardTitle, color = colors.textPrimary)
            OutlinedTextField(
                value = draft.fullName,
                onValueChange = { onFullNameChange(it); saveMessage = null },
                label = { Text("Full name") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = draft.username,
                onValueChange = { onUsernameChange(it); saveMessage = null },
                label = { Text("Username") },
                singleLine = true,
                isError = draft.username.isNotBlank() && !usernameAvailable && draft.username.trim() != currentUsername,
                supportingText = {
                    when {
                        // An in-flight check takes precedence over the previous status, which may
                        // belong to an older value.
                        checkingUsername -> Text("Checking...", color = colors.textSecondary)
                        usernameStatus != null -> Text(
                            usernameStatus!!,
                            color = if (usernameAvailable) colors.success else colors.error
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = draft.email,
                onValueChange = { onEmailChange(it); saveMessage = null },
                label = { Text("Email") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = draft.studentId,
                onValueChange = { onStudentIdChange(it); saveMessage = null },
                label = { Text("Student ID") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        shape = tokens.shapes.card,
        border = tokens.cardBorder
    ) {
        Column(
            modifier = Modifier.padding(tokens.spacing.lg),
            verticalArrangement = Arrangement.Top
        ) {
            Text("Academic details", style = tokens.type.cardTitle, color = colors.textPrimary)
            Text(
                "Managed by your enrolled class term.",
                style = tokens.type.meta,
                color = colors.textSecondary
            )
            Spacer(Modifier.height(tokens.spacing.sm))
            ReadOnlyRow("Course", readOnly.course)
            HorizontalDivider(color = colors.divider)
            ReadOnlyRow("Semester", readOnly.semester)
            HorizontalDivider(color = colors.divider)
            ReadOnlyRow("School Year", readOnly.schoolYear)
        }
    }

    val renderedStatus = saveMessage
    if (renderedStatus != null) {
        Text(
            renderedStatus,
            style = tokens.type.body,
            color = if (saveSucceeded) colors.success else colors.error
        )
    }

    // Validation runs synchronously before any network call. A failure shows as an error message
    // and leaves isSaving untouched.
    Button(
        onClick = {
            val saveError = personalInfoSaveError(draft, currentUsername, usernameAvailable, readOnly) { email ->
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
            }
            if (saveError != null) {
                saveSucceeded = false
                saveMessage = saveError
                return@Button
            }
            isSaving = true
            saveMessage = null
            scope.launch {
                // readOnly comes from the profile, not the draft, so the academic fields are sent
                // as they are and cannot be edited.
                draft.save(
                    readOnly = readOnly,
                    currentUsername = currentUsername,
                    onApiResult = { success, message ->
                        saveSucceeded = success
                        saveMessage = message
                        if (success) {
                            // Reports the trimmed values, matching what the username check
                            // compared, rather than the raw field text.
                            onProfileSaved(
                                StudentProfileSaveResult(
                                    draft.username.trim(),
                                    draft.fullName.trim()
                                )
                            )
                        }
                    }
                )
                // Reached after save returns. Until then enabled stays false, which blocks a
                // second tap from starting a duplicate save.
                isSaving = false
            }
        },
        enabled = dirty && !isSaving,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = tokens.spacing.minTouchTarget),
        shape = tokens.shapes.pill,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            contentColor = colors.onPrimary
        )
    ) {
        if (isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                strokeWidth = 2.dp,
                color = colors.onPrimary
            )
            Spacer(Modifier.width(tokens.spacing.sm))
            Text("Saving…")
        } else {
            Text("Save Changes", style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
        }
    }
}
