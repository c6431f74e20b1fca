/*
 * Renders only the hint text "Enter subject code" in bodySmall style and holds no input state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SubjectCodeInput: @Composable () -> Unit = {
    Text(text = "Enter subject code", style = MaterialTheme.typography.bodySmall)
}
