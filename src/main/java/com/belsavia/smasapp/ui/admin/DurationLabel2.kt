/*
 * Composable slot content that shows the fixed text "Duration".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val DurationLabel2: @Composable () -> Unit = {
    Text(text = "Duration")
}
