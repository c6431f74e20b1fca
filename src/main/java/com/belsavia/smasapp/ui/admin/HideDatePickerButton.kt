/*
 * Draws a text button labelled Close whose click handler is built by HideDatePickerAction from the
 * shared visibility state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun HideDatePickerButton(showDatePicker: MutableState<Boolean>) {
    // remember builds the handler once, so recompositions reuse it.
    TextButton(onClick = remember { HideDatePickerAction(showDatePicker) }) { Text("Close") }
}
