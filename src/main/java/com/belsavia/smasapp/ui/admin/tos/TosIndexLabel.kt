/*
 * Draws the wizard's progress row with one numbered StepDot per WizardStep entry. Each dot is told
 * whether its step is the current one or an earlier one, and thin outline-coloured connectors
 * between the dots share the free width.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun StepIndicator(current: WizardStep) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Enum entries are in ordinal order, so index equals step.ordinal and labels start at 1.
        // For example, with three steps and current as the second, dot 1 gets done, dot 2 gets
        // active, and dot 3 gets neither.
        WizardStep.entries.forEachIndexed { index, step ->
            StepDot(
                active = step == current,
                done = step.ordinal < current.ordinal,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = (index + 1).toString(),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            // Connectors go only between dots, so n steps give n − 1 lines and nothing trails the
            // last dot.
            if (index < WizardStep.entries.lastIndex) {
                // weight(1f) splits the leftover row width equally among the connectors, so the
                // dots keep their natural size.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(1.dp)
                        .background(MaterialTheme.colorScheme.outline),
                )
            }
        }
    }
}
