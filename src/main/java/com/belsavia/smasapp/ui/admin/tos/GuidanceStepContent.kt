/*
 * Lays out a next-step guidance card with a step label in the accent color, a bold title, a short
 * description and a full-width button. Every text comes from the guidance object, and the button's
 * inner content is built from that same object. Pressing the button only calls onContinue, so the
 * caller decides what the next step does.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminTextPrimary
import com.belsavia.smasapp.ui.admin.adminTextSecondary

@Composable
fun GuidanceStepContent(guidance: TosNextStepGuidance, accent: Color, onContinue: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The total is fixed text, so step 2 reads "NEXT STEP · STEP 2 OF 5" whatever the guidance
        // holds.
        Text("NEXT STEP · STEP ${guidance.step} OF 5", color = accent, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
        Text(text = guidance.title, color = adminTextPrimary(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(guidance.description, color = adminTextSecondary(), style = MaterialTheme.typography.bodySmall)
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth().padding(top = 6.dp)) {
            GuidanceButtonContent(guidance)
        }
    }
}
