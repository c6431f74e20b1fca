package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/**
 * Stores the terms agreement choice and clears the agreement error once
 * the terms are accepted.
 */
class AgreeTermsChangeHandler(
    private val studentRegistrationAgreeTerms: MutableState<Boolean>,
    private val studentAgreeTermsError: MutableState<String?>,
) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        studentRegistrationAgreeTerms.value = agreed
        // Unchecking keeps any existing error; only acceptance clears it.
        if (agreed) studentAgreeTermsError.value = null
    }
}
