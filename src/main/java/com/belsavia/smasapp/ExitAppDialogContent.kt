/*
 * Composable lambda that shows the single line "Exit app?" as dialog text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ExitAppDialogContent: @Composable () -> Unit = {
    Text(
        text = "Exit app?"
    )
}
