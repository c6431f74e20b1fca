/*
 * Writes the captured date key into the shared color-picker date state when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SetColorPickerDateAction(
    private val dateKey: String,
    private val colorPickerDate: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        colorPickerDate.value = dateKey
    }

}
