/*
 * Click handler that hides the time picker by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideTimePickerAction(private val showTimePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit = Unit.also { showTimePicker.value = false }
}
