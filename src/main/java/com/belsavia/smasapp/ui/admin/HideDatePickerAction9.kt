/*
 * Returns a handler that closes a date picker by setting its visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

fun HideDatePickerAction9(showDatePicker: MutableState<Boolean>) = {
    showDatePicker.value = false
}
