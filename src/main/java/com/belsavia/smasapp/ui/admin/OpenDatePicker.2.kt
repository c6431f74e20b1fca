package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenDatePicker(
    private val showDatePicker: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Only raises the flag; whatever watches showDatePicker shows the picker.
     */
    override fun invoke() {
        showDatePicker.value = true
    }
}
