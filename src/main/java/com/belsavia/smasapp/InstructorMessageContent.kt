/*
 * Renders a card row that invites the student to message an instructor. The row holds a round
 * badge, a two-line title and hint, and a pill-shaped button that runs the captured click
 * callback. The badge content is InstructorCardContent wrapped as a keyed composable lambda. The
 * button label is a shared lambda taken from LambdaRegistry.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import ui.borderStroke

class InstructorMessageContent(
    private val visuals: AppPalette,
    private val onClick: () -> Unit,
    private val instructorName: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Puts 18 dp of padding around the row and 14 dp gaps between the badge, the text column
        // and the button, all centered vertically.
        Row(
            modifier = Modifier.padding(18.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // composableLambda wraps InstructorCardContent with a fixed key and tracking turned
            // on, so the badge keeps its slot identity between recompositions.
            Surface(
                shape = CircleShape,
                color = visuals.surfaceColor,
                border = borderStroke(visuals.borderColor, 1),
                content = composableLambda(currentComposer, -1508540894, true, InstructorCardContent(visuals)),
            )
            // weight(1f, fill = true) gives the text column all the width left after the badge and
            // button, so long text wraps instead of crowding the button.
            Column(
                modifier = Modifier.weight(1.0f, true),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = "Message $instructorName",
                    color = visuals.textColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    text = "Can't find what you need below? Ask directly.",
                    color = visuals.mutedTextColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // A 999 dp corner radius is larger than any button height, so the button gets fully
            // rounded pill ends in the accent color.
            Button(
                onClick = onClick,
                shape = RoundedCornerShape(999.dp),
                colors = ButtonDefaults.buttonColors(containerColor = visuals.accentColor),
                content = LambdaRegistry.lambda_32,
            )
        }
    }
}
