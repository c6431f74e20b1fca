/*
 * Validates the student editor's text states and turns them into a create or update request. The
 * delegated properties read the shared states at each access, so every call sees the current
 * input. On the first failed check, invoke writes a message into validationError and returns
 * without calling either callback. validationError is never cleared here, so an old message stays
 * until other code resets it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.dto.AdminStudentCreateRequest
import app.dto.AdminStudentItem
import app.dto.AdminStudentUpdateRequest

internal class StudentEditorSaveAction(
    private val isCreateMode: Boolean,
    private val onSaveNewStudent: (AdminStudentCreateRequest) -> Unit,
    private val onSaveExistingStudent: (String, AdminStudentUpdateRequest) -> Unit,
    private val seed: AdminStudentItem,
    usernameState: MutableState<String>,
    fullNameState: MutableState<String>,
    validationErrorState: MutableState<String>,
    schedulesTextState: MutableState<String>,
    passwordState: MutableState<String>,
    courseState: MutableState<String>,
    emailState: MutableState<String>,
    studentIdState: MutableState<String>,
    semesterState: MutableState<String>,
    schoolYearState: MutableState<String>
) : () -> Unit {
    private val username by usernameState
    private val fullName by fullNameState
    private var validationError by validationErrorState
    private val schedulesText by schedulesTextState
    private val password by passwordState
    private val course by courseState
    private val email by emailState
    private val studentId by studentIdState
    private val semester by semesterState
    private val schoolYear by schoolYearState

    override fun invoke() {
        val trimmedUsername = username.trim()
        val trimmedFullName = fullName.trim()
        // A value that is blank after trimming counts as missing, so "   " fails the same way as
        // an empty string.
        if (trimmedUsername.isBlank() || trimmedFullName.isBlank()) {
            validationError = "Username and full name are required."
            return
        }

        // Each line holds one schedule, so " Mon 9am \n\n Tue " becomes ["Mon 9am", "Tue"]. An
        // empty text gives an empty list.
        val normalizedSchedules = schedulesText
            .lines()
            .map { it.trim() }
            .filter { it.isNotBlank() }

        if (isCreateMode) {
            // The length is checked on the untrimmed password, and the password is sent as typed,
            // so spaces count toward the six. Password and course are only required in create
            // mode.
            if (password.length < 6) {
                validationError = "Password must be at least 6 characters long."
                return
            }
            if (course.trim().isBlank()) {
                validationError = "Please select a course before adding this student."
                return
            }
            onSaveNewStudent(
                AdminStudentCreateRequest(
                    username = trimmedUsername,
                    password = password,
                    full_name = trimmedFullName,
                    email = email.trim(),
                    student_id = studentId.trim(),
                    course = course.trim(),
                    semester = semester.trim(),
                    school_year = schoolYear.trim(),
                    class_schedules = normalizedSchedules
                )
            )
        } else {
            // The update is keyed by the seed's username, and the new name goes in new_username,
            // so renaming still targets the existing record. The password state is not sent on
            // update.
            onSaveExistingStudent(
                seed.username,
                AdminStudentUpdateRequest(
                    new_username = trimmedUsername,
                    full_name = trimmedFullName,
                    email = email.trim(),
                    student_id = studentId.trim(),
                    course = course.trim(),
                    semester = semester.trim(),
                    school_year = schoolYear.trim(),
                    class_schedules = normalizedSchedules
                )
            )
        }
    }
}
