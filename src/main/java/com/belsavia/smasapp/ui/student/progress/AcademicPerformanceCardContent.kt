/*
 * Draws the body of a card that leads a student to academic statistics: a header made of a chart
 * icon badge beside two lines of title text, then a full-width button below it. The class is
 * itself the column-scope composable lambda a card takes, so an instance can be handed over as
 * card content. Clicking the button calls the onOpenAcademicStatistics callback stored at
 * construction. The button's label comes from AcademicStatsButtonContent, built with the same
 * tokens.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InsertChart
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

/**
 * All inputs are fixed at construction; tokens supply the spacing, shapes and type styles, and
 * colors supply every tint.
 */
class AcademicPerformanceCardContent(
    private val tokens: StudentTokens,
    private val onOpenAcademicStatistics: () -> Unit,
    private val colors: ThemeColors,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Modifier is an immutable empty chain, so each child appends its own modifiers to it
        // without affecting its siblings.
        val modifier = Modifier
        // Outer column: header row, spacer and the statistics button
        Column(modifier.padding(tokens.spacing.large)) {
            // Header row: icon badge and the title texts
            Row(
                modifier,
                horizontalArrangement = Arrangement.spacedBy(tokens.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 40 dp square whose background is painted in the medium token shape with
                // primaryContainer, holding the icon centred.
                Box(
                    modifier.size(40.dp).background(colors.primaryContainer, tokens.shapes.medium),
                    contentAlignment = Alignment.Center,
                ) {
                    // The null content description marks the icon as decorative; the 22 dp icon
                    // leaves (40 - 22) / 2 = 9 dp of badge on each side.
                    Icon(Icons.Filled.InsertChart, null, modifier.size(22.dp), tint = colors.primary)
                }
                // weight(1f, fill = true) gives the text column all the row width left after the
                // badge and the medium spacing, so the titles wrap there rather than widen the
                // row.
                Column(modifier.weight(1.0f, true)) {
                    Text("Official Academic Performance", color = colors.textPrimary, style = tokens.type.title)
                    Text(
                        "View your recorded assessment results and academic statistics.",
                        color = colors.textSecondary,
                        style = tokens.type.body,
                    )
                }
            }
            Spacer(modifier.height(tokens.spacing.medium))
            // heightIn only sets a floor of buttonHeight, so the button can grow taller if its
            // label needs more room; onClick receives the stored callback directly.
            Button(
                onClick = onOpenAcademicStatistics,
                modifier = modifier.fillMaxWidth(1.0f).heightIn(min = tokens.spacing.buttonHeight),
                shape = tokens.shapes.small,
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
                content = AcademicStatsButtonContent(tokens),
            )
        }
    }
}
