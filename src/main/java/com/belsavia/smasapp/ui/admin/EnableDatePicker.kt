/*
 * Callback that sets the shared showDatePicker flag to true; calling it again changes nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class EnableDatePicker(private val showDatePicker: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDatePicker.value = true
    }
}
