/*
 * Renders a fixed hint text about which assessments appear in a class's Assessment tab.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun AssessmentTabHintContent() {
    Text(
        "Only assessments assigned to a class show up in that class's own Assessment tab.",
    )
}
