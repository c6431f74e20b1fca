/*
 * Composable label content rendering the fixed text "Grading system for", usable as a slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object GradingSystemLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Grading system for")
    }
}
