/*
 * Composable lambda that renders the bold text "Close the semester?". It takes no parameters and
 * holds no state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

val CloseSemesterDialog: @Composable () -> Unit = {
    Text(
        "Close the semester?", fontWeight = FontWeight.Bold
    )
}
