/*
 * Reusable composable object that renders the fixed label "Assessment Title" in any content slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

internal object AssessmentTitleLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            Text("Assessment Title")
    }
}
