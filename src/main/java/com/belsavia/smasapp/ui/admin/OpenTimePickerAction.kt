package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class OpenTimePickerAction(
    private val showTimePicker: R.Z_2
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Only opens the picker; closing it must happen elsewhere.
     */
    override fun invoke() {
        showTimePicker.value = true
    }
}
