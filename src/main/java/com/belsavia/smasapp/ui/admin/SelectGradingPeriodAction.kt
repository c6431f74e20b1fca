/*
 * Applies a grading period picked from the menu: stores the value, marks the field as touched by
 * the user, clears any suggestion reason and closes the period menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SelectGradingPeriodAction(
    private val value: String,
    private val gradingPeriod: MutableState<String?>,
    private val gradingPeriodTouched: MutableState<Boolean>,
    private val gradingPeriodSuggestionReason: MutableState<String?>,
    private val periodExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        gradingPeriod.value = value
        gradingPeriodTouched.value = true
        gradingPeriodSuggestionReason.value = null
        periodExpanded.value = false
    }
}
