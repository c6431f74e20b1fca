/*
 * Renders a materials header card with three parts: a tinted folder badge, a bold title over a
 * one-line class subtitle, and a row of highlighted chips. There is one chip for each entry in
 * materialTypes. Each triple supplies the chip's label, icon and color in that order, and these
 * are passed positionally to HighlightedSurface.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary

@Composable
fun MaterialsSectionContent(
    visuals: AppPalette,
    classRecord: ClassSummary,
    materialTypes: List<Triple<String, ImageVector, Color>>,
) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge background uses the accent color at 16% alpha, so the full-accent icon
            // stands out against it.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(visuals.accent.copy(alpha = 0.16f), RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // With a null contentDescription, accessibility services treat the folder icon as
                // decorative.
                Icon(
                    imageVector = AppIcons.folder(),
                    contentDescription = null,
                    tint = visuals.accent,
                    modifier = Modifier.size(24.dp),
                )
            }
            // weight(1f) gives the text column whatever width is left after the 44dp badge and the
            // 12dp gap, so a long subtitle ellipsizes instead of stretching the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Materials",
                    color = visuals.textPrimary,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                )
                // Joins the subject and "Section X" with a bullet and drops any blank parts. For
                // example, a subject with a blank section shows the subject alone. If both parts
                // are blank, the text falls back to className, then to "Class resources".
                Text(
                    text = listOf(classRecord.subject, classRecord.section.takeIf { it.isNotBlank() }?.let { "Section $it" }.orEmpty())
                        .filter { it.isNotBlank() }
                        .joinToString(" • ")
                        .ifBlank { classRecord.className.ifBlank { "Class resources" } },
                    color = visuals.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Chips sit in a plain Row spaced 8dp apart; an empty materialTypes list leaves this row
        // empty.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            materialTypes.forEach { (label, icon, color) ->
                HighlightedSurface(
                    label,
                    icon,
                    color,
                    visuals,
                )
            }
        }
    }
}
