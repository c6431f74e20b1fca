/*
 * Shows a centered card with a check icon, a title, the message from retakeApprovedMessage and a
 * full-width OK button, all tinted by accentColor. A null message shows as empty text. The
 * button's click handler is ClearRetakeMessageLambda, built on the same state and remembered
 * across recompositions.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Modifier order matters: clip comes before background so the surface color stays inside the
 * rounded corners, and padding comes last so the content sits inside the border.
 */
@Composable
fun RetakeApprovedCard(
    accentColor: Color,
    retakeApprovedMessage: MutableState<String?>,
) = Box(
    Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(24.dp))
        .background(MaterialTheme.colorScheme.surface)
        .border(2.dp, accentColor.copy(alpha = 0.6f), RoundedCornerShape(24.dp))
        .padding(28.dp),
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so it is decorative
        // only.
        Icon(Icons.Filled.Check, null, Modifier.size(48.dp), tint = accentColor)
        Text(
            "Retake Update",
            color = accentColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        // Reading the state's value here makes the card recompose whenever the message changes.
        Text(
            retakeApprovedMessage.value ?: "",
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // remember has no keys, so the handler built on first composition is kept even if a
        // different state object is passed in later.
        Button(
            onClick = remember { ClearRetakeMessageLambda(retakeApprovedMessage) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor),
        ) {
            Text("OK")
        }
    }
}
