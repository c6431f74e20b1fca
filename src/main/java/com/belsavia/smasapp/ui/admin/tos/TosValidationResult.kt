/*
 * Renders a TOS validation response. A valid result gets a bold success heading, an optional item
 * count and three fixed confirmation lines. An invalid result gets an error heading with one
 * bullet per reported error.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosValidateResponse
import com.belsavia.smasapp.ui.admin.mutedColor
import com.belsavia.smasapp.ui.admin.successColor

@Composable
private fun ValidationResult(result: TosValidateResponse) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        val colors = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography
        if (result.valid) {
            Text(
                text = "✓ TOS is valid",
                style = typography.titleSmall,
                color = successColor(),
                fontWeight = FontWeight.Bold,
            )
            result.summary?.let {
                // Only total_items is read, so both sides of the fraction show the same number: 40
                // gives "40/40 items allocated". With no summary, this line is left out.
                val allocated = it.total_items
                Text(
                    text = "$allocated/$allocated items allocated",
                    style = typography.bodySmall,
                    color = mutedColor(),
                )
            }
            Text("All topic totals match", style = typography.bodySmall, color = mutedColor())
            Text("Bloom distribution matches", style = typography.bodySmall, color = mutedColor())
            Text("Item numbering complete", style = typography.bodySmall, color = mutedColor())
        } else {
            Text(
                text = "TOS is not yet valid",
                style = typography.titleSmall,
                color = colors.error,
                fontWeight = FontWeight.Bold,
            )
            result.errors.forEach {
                // The text falls back from message to code to a fixed string, so an error carrying
                // only code "E1" shows as "• E1".
                val message = it.message ?: it.code ?: "Unknown error"
                // A field adds a bracketed suffix, so field "topic" turns "• Missing" into "•
                // Missing (topic)". Without a field the suffix is empty.
                val field = it.field?.let { value -> " ($value)" }.orEmpty()
                Text(
                    text = "• $message$field",
                    style = typography.bodySmall,
                    color = colors.error,
                )
            }
        }
        // Warnings sit outside the if, so they appear for valid and invalid results alike, each
        // prefixed with a warning sign.
        result.warnings.forEach {
            Text("⚠ $it", style = typography.labelSmall, color = mutedColor())
        }
    }
}
