/*
 * Provides label content that shows the text Edit Date for a field.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val EditDateLabelContent: @Composable () -> Unit = {
    Text("Edit Date")
}
