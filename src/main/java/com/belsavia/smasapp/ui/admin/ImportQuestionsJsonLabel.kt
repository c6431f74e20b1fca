/*
 * Supplies a composable label lambda that takes no scope receiver and reads Import Questions JSON.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ImportQuestionsJsonLabel: @Composable () -> Unit = {
    Text("Import Questions JSON")
}
