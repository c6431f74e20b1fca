/*
 * Renders a Cancel text button that closes a date picker by setting the shared visibility flag to
 * false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun DatePickerLauncher(
    showDatePicker: MutableState<Boolean>
) {
    TextButton(
        onClick = { showDatePicker.value = false }
    ) { Text("Cancel") }
}
