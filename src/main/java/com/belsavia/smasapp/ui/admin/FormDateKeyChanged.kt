/*
 * Receives a picked date key and writes a copy of the form with only that field replaced.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class FormDateKeyChanged(private val form: MutableState<HolidayFormState>) :
    (String) -> Unit {
    override fun invoke(dateKey: String) {
        writeForm(form, form.value.copy(dateKey = dateKey))
    }
}
