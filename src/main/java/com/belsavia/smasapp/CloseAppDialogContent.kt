/*
 * Shows the fixed question that asks the user to confirm closing the app.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CloseAppDialogContent {
    @Composable
    operator fun invoke() {
        Text(
            "Do you want to close the app?",
        )
    }
}
