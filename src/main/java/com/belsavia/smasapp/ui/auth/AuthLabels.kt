package com.belsavia.smasapp.ui.auth

// Labels for the authentication flow.
internal const val STUDENT_ID_FIELD_LABEL = "Student ID (optional)"
/**
 * Used for the student form when required fields are empty.
 */
internal const val STUDENT_FORM_INCOMPLETE_MESSAGE = "Please complete all required fields."
internal const val ACCOUNT_CREATING_LABEL = "Creating account..."
internal const val GOOGLE_VERIFYING_LABEL = "Verifying..."

// Text on the main action button, which changes with the registration stage.
internal fun buttonLabelForStage(isEducator: Boolean, stage: AccountSetupState): String {
    // Exhaustive over AccountSetupState, so adding a stage breaks compilation until it gets a label.
    return when (stage) {
        AccountSetupState.VERIFY_GOOGLE -> "Continue with Google"
        AccountSetupState.COMPLETE_ACCOUNT -> if (isEducator) "Create Educator Account" else "Create Student Account"
        AccountSetupState.ACCOUNT_READY -> if (isEducator) "Open Educator Dashboard" else "Open Student Dashboard"
    }
}
