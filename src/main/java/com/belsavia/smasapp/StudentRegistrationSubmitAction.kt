/*
 * Builds the submit handler for the student registration form. Each tap reads the Google user and
 * the trimmed form fields, checks them, and writes every field's error state, storing null for
 * valid fields so earlier messages are cleared. If any check fails, the screen scrolls to the
 * first invalid field. Otherwise the handler launches studentGoogleAccountCreator with the trimmed
 * values and the shared state holders.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import app.dto.GoogleUser
import app.dto.StudentClassCodeInfo
import app.dto.StudentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bring-into-view requesters must be attached to the matching form sections, because a failed
 * submit scrolls to one of them.
 */
internal fun createStudentRegistrationSubmitAction(
    studentGoogleIdentityBringIntoView: BringIntoViewRequester,
    studentFullNameBringIntoView: BringIntoViewRequester,
    studentCourseBringIntoView: BringIntoViewRequester,
    studentAgreeTermsBringIntoView: BringIntoViewRequester,
    coroutineScope: CoroutineScope,
    studentGoogleUser: MutableState<GoogleUser?>,
    studentRegistrationFullName: MutableState<String>,
    studentRegistrationEmail: MutableState<String>,
    studentRegistrationCourse: MutableState<String>,
    studentRegistrationId: MutableState<String>,
    studentRegistrationAgreeTerms: MutableState<Boolean>,
    studentGoogleError: MutableState<String?>,
    studentFullNameError: MutableState<String?>,
    studentCourseError: MutableState<String?>,
    studentAgreeTermsError: MutableState<String?>,
    activity: MainActivity,
    installedAppVersionCode: Int,
    openStudentDashboard: (StudentData) -> Unit,
    isCreatingGoogleStudent: MutableState<Boolean>,
    phase2RegisteredStudent: MutableState<StudentData?>,
    studentClassCodeError: MutableState<String?>,
    studentClassCodeInfo: MutableState<StudentClassCodeInfo?>,
): () -> Unit = {
    val googleUser = studentGoogleUser.value
    val fullName = studentRegistrationFullName.value.trim()
    val email = studentRegistrationEmail.value.trim()
    val course = studentRegistrationCourse.value.trim()
    val studentIdNumber = studentRegistrationId.value.trim()
    val googleError = when {
        // A missing Google user takes precedence over a blank email, so only one Google message is
        // shown.
        googleUser == null -> "Verify Google identity before creating a student account."
        email.isBlank() -> "Google verified email is required."
        else -> null
    }
    val nameError = if (fullName.isBlank()) "Full name is required." else null
    val courseError = if (course.isBlank()) "Please select your course." else null
    val termsError = if (!studentRegistrationAgreeTerms.value) {
        "Accept the user agreement before creating your account."
    } else {
        null
    }
    studentGoogleError.value = googleError
    studentFullNameError.value = nameError
    studentCourseError.value = courseError
    studentAgreeTermsError.value = termsError
    val firstInvalidField = when {
        // This order follows the form from top to bottom. For example, with a blank name and
        // unchecked terms both errors are shown, but the view scrolls only to the name field.
        googleError != null -> studentGoogleIdentityBringIntoView
        nameError != null -> studentFullNameBringIntoView
        courseError != null -> studentCourseBringIntoView
        termsError != null -> studentAgreeTermsBringIntoView
        else -> null
    }
    when {
        // Bringing the field into view suspends, so it runs in the scope rather than in the
        // handler itself.
        firstInvalidField != null -> coroutineScope.launch {
            firstInvalidField.bringIntoView()
        }
        // This branch is reached only when every check passed, which implies googleUser is set.
        // The explicit null test smart-casts the local val for the call below.
        googleUser != null -> coroutineScope.launch {
            // The student ID number is trimmed but not checked here, so a blank ID is passed
            // along.
            studentGoogleAccountCreator(
                verifiedGoogleUser = googleUser,
                fullName = fullName,
                course = course,
                studentId = studentIdNumber,
                activity = activity,
                installedAppVersionCode = installedAppVersionCode,
                openStudentDashboard = openStudentDashboard,
                isCreatingGoogleStudent = isCreatingGoogleStudent,
                studentGoogleError = studentGoogleError,
                phase2RegisteredStudent = phase2RegisteredStudent,
                studentClassCodeError = studentClassCodeError,
                studentClassCodeInfo = studentClassCodeInfo,
            )
        }
    }
}
