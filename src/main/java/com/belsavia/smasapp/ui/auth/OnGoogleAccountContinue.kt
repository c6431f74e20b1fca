/*
 * Decides whether continuing with Google restarts sign-in at once or first asks for confirmation.
 * It compares the form values, captured at construction, with the Google user's data.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import app.dto.GoogleUser

class OnGoogleAccountContinue(
    private val fullName: String,
    private val googleUser: GoogleUser?,
    private val course: String,
    private val studentId: String,
    private val agreeTerms: Boolean,
    private val onStartGoogleSignIn: () -> Unit,
    private val showChangeAccountConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A null user gives a null name, which orEmpty treats as empty, so a blank full name then
        // counts as unchanged.
        val googleFullName = googleUser?.full_name
        // Sign-in restarts directly only when the form holds nothing beyond the Google data
        val changed = when {
            // Course or student ID made up only of whitespace does not count as entered, because
            // isNotBlank is used.
            course.isNotBlank() || studentId.isNotBlank() -> true
            agreeTerms -> true
            else -> fullName.trim() != googleFullName.orEmpty().trim()
        }
        // A change only raises the confirmation flag, and sign-in starts later from the dialog's
        // Continue button.
        if (changed) showChangeAccountConfirm.value = true else onStartGoogleSignIn()
    }
}
