/*
 * Validates the registration form when invoked as a no-argument click handler, and starts the
 * submit only if every check passes. All form values and feedback flags are MutableState holders
 * shared with the screen. The handler reads their current values and writes errorMessage,
 * successMessage and isLoading back for the UI to show. Checks run in a fixed order, and only the
 * first failure sets a message. A non-null message then stops the submit. When nothing fails,
 * RegisterCoroutine runs on the given scope with the trimmed text values plus the remaining state
 * holders.
 */
package com.belsavia.smasapp.ui.auth

import android.util.Patterns
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* ─────────────────────────────────────────────────────────────
   REGISTER SCREEN
───────────────────────────────────────────────────────────── */

internal class RegisterSubmitHandler(
    private val scope: CoroutineScope,
    private val username: MutableState<String>,
    private val fullName: MutableState<String>,
    private val studentId: MutableState<String>,
    private val email: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val successMessage: MutableState<String?>,
    private val usernameAvailable: MutableState<Boolean>,
    private val selectedCourse: MutableState<String>,
    private val selectedSemester: MutableState<String>,
    private val selectedSchoolYear: MutableState<String>,
    private val selectedInstructors: MutableState<List<String>>,
    private val selectedSchedules: MutableState<Set<String>>,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val agreeTerms: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val onRegisterSuccess: () -> Unit,
    private val popupState: MutableState<RegistrationPopupState?>
) : Function0<Unit> {
    override fun invoke() {

        // Text fields are trimmed once and the trimmed copies are both checked and submitted. For
        // example, "  ab  " becomes "ab" and fails the three-character minimum. Passwords are
        // never trimmed.
        val trimmedUsername =
            username.value.trim()

        val trimmedFullName =
            fullName.value.trim()

        val trimmedStudentId =
            studentId.value.trim()

        val trimmedEmail =
            email.value.trim()

        // Both messages are cleared before checking. This drops text left over from a previous
        // attempt. The null test below depends on this reset; without it, an old error would block
        // every later submit.
        errorMessage.value = null
        successMessage.value = null

        // A when with no subject runs only the first matching branch, so the user sees one problem
        // at a time. For example, a two-letter username together with an empty full name reports
        // only the username message.
        when {

            trimmedUsername.length < 3 -> {

                errorMessage.value =
                    "Username must be at least 3 characters long."
            }

            // usernameAvailable is read as it stands; nothing here sets it.
            !usernameAvailable.value -> {

                errorMessage.value =
                    "Please choose an available username."
            }

            trimmedFullName.isBlank() -> {

                errorMessage.value =
                    "Full name is required."
            }

            // The email is optional. A blank value skips the check, and a non-blank value must
            // match Android's Patterns.EMAIL_ADDRESS.
            !trimmedEmail.isBlank() &&
                    !Patterns.EMAIL_ADDRESS
                        .matcher(trimmedEmail)
                        .matches() -> {

                errorMessage.value =
                    "Please enter a valid email address."
            }

            selectedCourse.value.isBlank() -> {

                errorMessage.value =
                    "Please select your course."
            }

            selectedSemester.value.isBlank() -> {

                errorMessage.value =
                    "Please select your semester."
            }

            selectedSchoolYear.value.isBlank() -> {

                errorMessage.value =
                    "Please select your school year."
            }

            selectedInstructors.value.isEmpty() -> {

                errorMessage.value =
                    "Please select at least one instructor."
            }

            selectedSchedules.value.isEmpty() -> {

                errorMessage.value =
                    "Please select at least one class schedule."
            }

            // Length counts the raw characters, spaces included. So "     a" has six characters
            // and passes.
            password.value.length < 6 -> {

                errorMessage.value =
                    "Password must be at least 6 characters long."
            }

            // The two passwords must be equal exactly, including case and surrounding whitespace.
            password.value !=
                    confirmPassword.value -> {

                errorMessage.value =

                    "Password and confirm password must match."
            }

            !agreeTerms.value -> {

                errorMessage.value =

                    "You must accept the agreement before registering."
            }
        }

        // A non-null message here can only come from one of the branches above, thanks to the
        // reset before the checks.
        if (errorMessage.value != null) {
            return
        }

        // Set before launching so the button shows its spinner right away. isLoading is also
        // handed to RegisterCoroutine with the other states.
        isLoading.value = true

        // All checks passed: submit the registration in the background.
        scope.launch {

            // The trimmed strings are fixed at the moment of the tap. Passwords and selections are
            // passed as state holders and are read whenever RegisterCoroutine reads them. The
            // student ID is trimmed but has no check.
            RegisterCoroutine(
                trimmedUsername,
                trimmedFullName,
                trimmedEmail,
                trimmedStudentId,
                onRegisterSuccess,
                password,
                confirmPassword,
                selectedCourse,
                selectedSemester,
                selectedSchoolYear,
                selectedInstructors,
                selectedSchedules,
                successMessage,
                popupState,
                errorMessage,
                isLoading
            )
        }
    }
}
