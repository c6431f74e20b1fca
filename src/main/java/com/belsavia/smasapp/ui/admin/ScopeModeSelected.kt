/*
 * Binds one scope mode to the form, so selecting it copies the form with that mode set.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ScopeModeSelected(
    private val mode: HolidayScopeMode,
    private val form: MutableState<HolidayFormState>
) : () -> Unit {
    override fun invoke() {
        writeForm(form, readForm(form).copy(mode = mode))
    }
}
