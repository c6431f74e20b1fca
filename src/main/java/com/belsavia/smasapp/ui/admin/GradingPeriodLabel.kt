/*
 * Renders the fixed caption "Grading period" as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class GradingPeriodLabel {
    @Composable
    operator fun invoke() {
        Text("Grading period")
    }
}
