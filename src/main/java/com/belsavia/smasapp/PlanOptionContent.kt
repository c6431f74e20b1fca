/*
 * Draws one selectable plan row, with a radio button beside the plan label and a subtitle stating
 * that plan's limits. The button is checked when this row's code equals the selected code, and a
 * click passes this row's code to the selection callback. The whole row is disabled while an
 * action is running.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class PlanOptionContent(
    private val selectedPlanCode: String,
    private val code: String,
    private val onPlanSelected: (String) -> Unit,
    private val isActionRunning: Boolean,
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            RadioButton(
                selected = selectedPlanCode == code,
                onClick = { onPlanSelected(code) },
                enabled = !isActionRunning
            )
            // Only the code "starter" gets the smaller-plan subtitle. Any other code, including an
            // unknown one, shows the expanded-plan text.
            val subtitle = if (code == "starter") {
                "Essential tools · up to 150 students · 2 devices"
            } else {
                "Expanded tools · up to 500 students · 3 devices"
            }
            Column {
                Text(
                    text = label,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
