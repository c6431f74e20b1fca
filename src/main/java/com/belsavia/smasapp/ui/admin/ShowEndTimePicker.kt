/*
 * Sets the end-time picker's show flag to true whenever invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowEndTimePicker(
    private val showEndTimePicker: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showEndTimePicker.value = true
    }
}
