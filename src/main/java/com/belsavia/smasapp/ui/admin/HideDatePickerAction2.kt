/*
 * Closes the date picker by writing false into the shared showDatePicker state, which Compose
 * observes to recompose.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HideDatePickerAction2(
    private val showDatePicker: MutableState<Boolean>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        showDatePicker.value = false
        return Unit
    }
}
