/*
 * Composable that emits the single text label "Cancel".
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CancelButtonContent() {
    Text("Cancel")
}
