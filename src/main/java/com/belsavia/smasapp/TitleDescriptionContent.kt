/*
 * Draws a padded column holding a circular bordered badge, a bold title and a description, with
 * every colour taken from the given visuals. VisualsTextContent supplies the badge content, and
 * visuals.d() and visuals.c() give the badge's fill and border colours.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
private fun TitleDescriptionContent(visuals: ScheduleVisuals, title: String, description: String) {
    // Children hug the start edge, so TextAlign.Center only centres lines within each text's own
    // width.
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            shape = CircleShape,
            color = visuals.d(),
            border = BorderStroke(1.dp, visuals.c()),
        ) {
            VisualsTextContent(visuals)
        }
        Text(
            text = title,
            color = visuals.h(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
        // Uses visuals.i(), so the description can differ in colour from the title.
        Text(
            text = description,
            color = visuals.i(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
