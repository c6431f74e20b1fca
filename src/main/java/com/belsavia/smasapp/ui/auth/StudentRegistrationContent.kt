/*
 * Carries one snapshot of the student registration screen's values and callbacks and, when invoked
 * in composition, passes them to studentRegistrationScreen. The fields are plain values rather
 * than State holders, so new data appears only when the caller builds a new instance with it. The
 * values group into Google identity, form fields with matching error texts and
 * BringIntoViewRequesters, class-code checking and joining, and navigation and action callbacks.
 */
package com.belsavia.smasapp.ui.auth

import app.dto.GoogleUser
import app.dto.StudentClassCodeInfo
import app.dto.StudentData
import app.encoders.studentRegistrationScreen
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable

/**
 * Each nullable error string pairs with the field of the same prefix, and each requester pairs
 * with the Google identity, full name, course or terms field it is named after.
 */
internal class StudentRegistrationContent(
    private val googleUser: GoogleUser?,
    private val isVerifyingGoogle: Boolean,
    private val googleError: String?,
    private val isCreatingStudent: Boolean,
    private val createdStudent: StudentData?,
    private val fullName: String,
    private val email: String,
    private val course: String,
    private val availableCourses: List<String>,
    private val isLoadingCourses: Boolean,
    private val coursesError: String?,
    private val studentId: String,
    private val agreeTerms: Boolean,
    private val fullNameError: String?,
    private val courseError: String?,
    private val agreeTermsError: String?,
    private val googleIdentityBringIntoView: BringIntoViewRequester,
    private val fullNameBringIntoView: BringIntoViewRequester,
    private val courseBringIntoView: BringIntoViewRequester,
    private val agreeTermsBringIntoView: BringIntoViewRequester,
    private val classCode: String,
    private val classCodeInfo: StudentClassCodeInfo?,
    private val isValidatingClassCode: Boolean,
    private val isJoiningClass: Boolean,
    private val classCodeError: String?,
    private val onStartGoogleSignIn: () -> Unit,
    private val onClearGoogleIdentity: () -> Unit,
    private val onFullNameChanged: (String) -> Unit,
    private val onCourseChanged: (String) -> Unit,
    private val onStudentIdChanged: (String) -> Unit,
    private val onAgreeTermsChanged: (Boolean) -> Unit,
    private val onSubmitStudentRegistration: () -> Unit,
    private val onClassCodeChanged: (String) -> Unit,
    private val onValidateClassCode: () -> Unit,
    private val onJoinClass: () -> Unit,
    private val onSkipClassCode: () -> Unit,
    private val onBackFromClassConfirmation: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onNavigateToLogin: () -> Unit
) {
    // Holds no logic of its own; each call renders the screen from exactly the values this
    // instance was constructed with.
    @Composable
    operator fun invoke() {
        // Arguments go by position, so their order must match studentRegistrationScreen's
        // parameter list. Many neighbours share a type (String, Boolean, String?,
        // BringIntoViewRequester, () -> Unit), so swapping two would still compile yet route data
        // to the wrong place.
        studentRegistrationScreen(googleUser,
    isVerifyingGoogle,
    googleError,
    isCreatingStudent,
    createdStudent,
    fullName,
    email,
    course,
    availableCourses,
    isLoadingCourses,
    coursesError,
    studentId,
    agreeTerms,
    fullNameError,
    courseError,
    agreeTermsError,
    googleIdentityBringIntoView,
    fullNameBringIntoView,
    courseBringIntoView,
    agreeTermsBringIntoView,
    classCode,
    classCodeInfo,
    isValidatingClassCode,
    isJoiningClass,
    classCodeError,
    onStartGoogleSignIn,
    onClearGoogleIdentity,
    onFullNameChanged,
    onCourseChanged,
    onStudentIdChanged,
    onAgreeTermsChanged,
    onSubmitStudentRegistration,
    onClassCodeChanged,
    onValidateClassCode,
    onJoinClass,
    onSkipClassCode,
    onBackFromClassConfirmation,
    onNavigateBack,
    onNavigateToLogin)
    }
}
