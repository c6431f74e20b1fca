/*
 * Lays out the body of one tour step: the step's title and message stacked in a padded column,
 * then a row with progress dots on one side and Skip plus Next/Done buttons on the other. The
 * caller supplies the step, its index for highlighting a dot, whether it is the last step, and
 * both callbacks, so the card keeps no state of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Content of a tour step card: title, message, step dots and the Skip/Next buttons.
 */
@Composable
internal fun AdminStepCard(
    step: TourStep,
    stepIndex: Int,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    isLastStep: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            step.title,
            color = AdminColors.primaryTextColor(),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
        )
        Text(step.message, color = AdminColors.secondaryTextColor(), style = MaterialTheme.typography.bodyMedium)
        // SpaceBetween pushes the dot group to the start and the button group to the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The number of dots comes from AdminColors.stepIndices(), not from step. Only the
                // dot whose position equals stepIndex is filled with the primary color, so
                // stepIndex 2 fills the third dot, and an index outside that range fills none.
                AdminColors.stepIndices().indices.forEach { i ->
                    Spacer(
                        modifier = Modifier
                            .size(7.dp)
                            .background(
                                color = if (i == stepIndex) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.outlineVariant
                                },
                                shape = CircleShape,
                            ),
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                TextButton(onClick = onSkip) { Text("Skip") }
                Button(onClick = onNext) {
                    // Only the label changes on the last step: onNext is still the handler, and
                    // Skip stays visible.
                    Text(if (isLastStep) "Done" else "Next")
                }
            }
        }
    }
}
