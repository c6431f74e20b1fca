/*
 * Holds a snapshot of every value, color, callback, error text and BringIntoViewRequester that the
 * student registration form needs. When invoked in composition, it forwards them unchanged to
 * studentRegistrationForm. It owns no state: the text fields and the terms flag are plain values.
 * User edits therefore travel out through the on…Changed callbacks, and they show up only when the
 * caller builds a new instance with updated values.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.encoders.studentRegistrationForm

/**
 * The 29 properties fall into groups: ten form values and flags, six colors, five callbacks, five
 * nullable error or message strings where null means nothing to show, and three requesters tied to
 * the full name, course and terms fields.
 */
internal class StudentRegistrationFormContent(
    private val fullName: String,
    private val email: String,
    private val course: String,
    private val availableCourses: List<String>,
    private val isLoadingCourses: Boolean,
    private val coursesError: String?,
    private val studentId: String,
    private val agreeTerms: Boolean,
    private val enabled: Boolean,
    private val isCreatingStudent: Boolean,
    private val accentColor: Color,
    private val textColor: Color,
    private val mutedColor: Color,
    private val cardColor: Color,
    private val noticeColor: Color,
    private val borderColor: Color,
    private val onFullNameChanged: (String) -> Unit,
    private val onCourseChanged: (String) -> Unit,
    private val onStudentIdChanged: (String) -> Unit,
    private val onAgreeTermsChanged: (Boolean) -> Unit,
    private val onSubmitStudentRegistration: () -> Unit,
    private val fullNameError: String?,
    private val courseError: String?,
    private val agreeTermsError: String?,
    private val formValidationMessage: String?,
    private val registrationError: String?,
    private val fullNameBringIntoView: BringIntoViewRequester,
    private val courseBringIntoView: BringIntoViewRequester,
    private val agreeTermsBringIntoView: BringIntoViewRequester,
) {
    /**
     * This invoke has no remember or state of its own, so each recomposition renders exactly the
     * values captured at construction.
     */
    @Composable
    operator fun invoke() {
        // Every argument is passed by name, so reordering the constructor cannot mix up values. A
        // new studentRegistrationForm parameter without a default must be added both here and to
        // the constructor.
        studentRegistrationForm(
            fullName = fullName,
            email = email,
            course = course,
            availableCourses = availableCourses,
            isLoadingCourses = isLoadingCourses,
            coursesError = coursesError,
            studentId = studentId,
            agreeTerms = agreeTerms,
            enabled = enabled,
            isCreatingStudent = isCreatingStudent,
            accentColor = accentColor,
            textColor = textColor,
            mutedColor = mutedColor,
            cardColor = cardColor,
            noticeColor = noticeColor,
            borderColor = borderColor,
            onFullNameChanged = onFullNameChanged,
            onCourseChanged = onCourseChanged,
            onStudentIdChanged = onStudentIdChanged,
            onAgreeTermsChanged = onAgreeTermsChanged,
            onSubmitStudentRegistration = onSubmitStudentRegistration,
            fullNameError = fullNameError,
            courseError = courseError,
            agreeTermsError = agreeTermsError,
            formValidationMessage = formValidationMessage,
            registrationError = registrationError,
            fullNameBringIntoView = fullNameBringIntoView,
            courseBringIntoView = courseBringIntoView,
            agreeTermsBringIntoView = agreeTermsBringIntoView,
        )
    }
}
