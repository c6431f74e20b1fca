/*
 * Composable label with constant text and no parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ReasonOptionalLabel: @Composable () -> Unit = {
    Text(text = "Reason (optional)")
}
