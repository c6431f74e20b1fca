/*
 * A Cancel text button runs a remembered HideDatePickerAction2 that is built on the given
 * showDatePicker state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Button that hides the date picker. */
@Composable
private fun DatePickerButton(
    showDatePicker: MutableState<Boolean>,
) {
    // This is remembered without keys, so the first showDatePicker holder passed is kept across
    // recompositions.
    val onDateClick = remember {
        HideDatePickerAction2(showDatePicker)
    }
    TextButton(onClick = { onDateClick() }) { Text("Cancel") }
}
