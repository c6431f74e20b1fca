/*
 * Passes every argument, in the same order, straight to PersonalInfoPage and returns its result.
 * The profile, the draft, the dirty flag and the callbacks all arrive unchanged, so every
 * behaviour here comes from PersonalInfoPage.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.Composable
import app.avatar.PersonalInfoPage
import com.belsavia.smasapp.StudentProfile

@Composable
private fun ProfileFormContent(
    profile: StudentProfile?,
    currentUsername: String,
    draft: PersonalInfoDraft,
    dirty: Boolean,
    onUsernameChange: (String) -> Unit,
    onFullNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onStudentIdChange: (String) -> Unit,
    onProfileSaved: (StudentProfile) -> Unit,
) = PersonalInfoPage(
    profile,
    currentUsername,
    draft,
    dirty,
    onUsernameChange,
    onFullNameChange,
    onEmailChange,
    onStudentIdChange,
    onProfileSaved,
)
