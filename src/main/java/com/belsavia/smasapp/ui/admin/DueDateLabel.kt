/*
 * Composable content that shows the fixed Due Date text as a label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

val DueDateLabel: @Composable () -> Unit = {
    Text("Due Date")
}
