/*
 * Draws a one-line pill whose colours come from the student theme according to the tone. Each
 * StatusTone maps to a soft background and a strong text colour from studentColors. Spacing, shape
 * and text style come from studentTokens.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.belsavia.smasapp.ui.student.theme.studentColors
import com.belsavia.smasapp.ui.student.theme.studentTokens

/**
 * A small pill label: the tone's soft colour behind its strong colour, one line.
 */
@Composable
fun StatusChip(label: String, tone: StatusTone, modifier: Modifier = Modifier) {
    val tokens = studentTokens()
    val colors = studentColors()
    // This when has no else branch, so adding a value to StatusTone will not compile until it is
    // given a colour pair here.
    val (background, content) = when (tone) {
        StatusTone.NEUTRAL -> colors.surfaceMuted to colors.textSecondary
        StatusTone.PRIMARY -> colors.primarySoft to colors.primary
        StatusTone.SUCCESS -> colors.successSoft to colors.success
        StatusTone.WARNING -> colors.orangeSoft to colors.orange
        StatusTone.ERROR -> colors.errorSoft to colors.error
        StatusTone.VIOLET -> colors.violetSoft to colors.violet
    }
    // The background is applied before the padding, so the colour fills the padded area. Long
    // labels end with an ellipsis.
    Text(
        text = label,
        modifier = modifier
            .background(background, tokens.shapes.pill)
            .padding(horizontal = tokens.spacing.sm, vertical = tokens.spacing.xs),
        color = content,
        style = tokens.type.meta,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
