/*
 * Pure helpers behind the personal-info settings form: detecting unsaved edits, validating before
 * a save, building the update request and formatting the version label.
 */
package com.belsavia.smasapp.ui.student.settings

import app.dto.UserInfoUpdate

/**
 * Fields are compared after trimming, so "ana " against "ana" is not a change.
 */
internal fun isPersonalInfoDirty(draft: PersonalInfoDraft, saved: PersonalInfoDraft): Boolean =
    draft.username.trim() != saved.username.trim() ||
        draft.fullName.trim() != saved.fullName.trim() ||
        draft.email.trim() != saved.email.trim() ||
        draft.studentId.trim() != saved.studentId.trim()

/**
 * Checks run in a fixed order and return the first failing message, or null when the save may
 * proceed.
 */
internal fun personalInfoSaveError(
    draft: PersonalInfoDraft,
    currentUsername: String,
    usernameAvailable: Boolean,
    readOnly: PersonalInfoReadOnly,
    isValidEmail: (String) -> Boolean,
): String? {
    // Blank read-only fields are treated as still loading.
    if (readOnly.course.isBlank() || readOnly.semester.isBlank() || readOnly.schoolYear.isBlank()) {
        return "Your profile details are still loading. Please try again in a moment."
    }
    // An empty email passes, so email is optional; any other email must pass isValidEmail.
    if (draft.email.trim().isNotEmpty() && !isValidEmail(draft.email.trim())) {
        return "Please enter a valid email address."
    }
    if (draft.username.isBlank() || draft.fullName.isBlank() || draft.studentId.isBlank()) {
        return "Please complete all required fields."
    }
    // Availability matters only when the trimmed username differs from the current one.
    if (draft.username.trim() != currentUsername && !usernameAvailable) {
        return "Please choose a different username."
    }
    return null
}

/**
 * The current username identifies the account, and new_username carries the edit. Course is
 * trimmed, while semester, school year and schedules pass through unchanged.
 */
internal fun buildPersonalInfoUpdate(
    currentUsername: String,
    draft: PersonalInfoDraft,
    readOnly: PersonalInfoReadOnly,
): UserInfoUpdate =
    UserInfoUpdate(
        username = currentUsername,
        new_username = draft.username.trim(),
        full_name = draft.fullName.trim(),
        email = draft.email.trim(),
        student_id = draft.studentId.trim(),
        course = readOnly.course.trim(),
        semester = readOnly.semester,
        school_year = readOnly.schoolYear,
        class_schedules = readOnly.classSchedules,
    )

/**
 * For example, " 1.2 " gives "Version 1.2", while null or blank gives null.
 */
internal fun settingsVersionLabel(versionName: String?): String? =
    versionName?.trim()?.takeIf { it.isNotEmpty() }?.let { "Version $it" }
