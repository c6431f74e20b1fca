/*
 * Draws a placeholder for one class card as a composable function object that runs inside a
 * Column: a square block beside two stacked bars, all filled with the card background color. It
 * holds no state. Spacing, corner shapes and color all come from the tokens and colors passed to
 * the constructor, so the placeholder follows whichever theme it is built with.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

class ClassCardSkeleton(
    private val tokens: StudentTokens,
    private val colors: ThemeColors,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(tokens.spacing.cardPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 44 dp square with corners from tokens.shapes.rounded; the row's
            // CenterVertically alignment centers the two-bar column against it.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(colors.cardBackground, tokens.shapes.rounded),
            )
            Spacer(modifier = Modifier.width(tokens.spacing.gap))
            Column(verticalArrangement = Arrangement.spacedBy(tokens.spacing.small)) {
                // The 160 by 14 dp bar is longer and taller than the 110 by 10 dp one below it, so
                // the pair reads as a main line over a shorter secondary line, spaced by
                // tokens.spacing.small.
                Box(
                    modifier = Modifier
                        .width(160.dp)
                        .height(14.dp)
                        .background(colors.cardBackground, tokens.shapes.small),
                )
                Box(
                    modifier = Modifier
                        .width(110.dp)
                        .height(10.dp)
                        .background(colors.cardBackground, tokens.shapes.small),
                )
            }
        }
    }
}
