/*
 * Dismiss action that only hides the date picker and leaves any date text untouched.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DatePickerDismiss(
    private val showDatePickerState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDatePickerState.value = false
    }
}
