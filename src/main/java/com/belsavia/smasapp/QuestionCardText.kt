/*
 * Renders a practice question's text as the content of a card's column. It uses 20 dp padding, the
 * titleMedium style in semibold, and the palette's primary text color. The question and the
 * palette are fixed when the object is built, so showing a different question needs a new
 * instance.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentPracticeQuestion as PracticeQuestion

internal class QuestionCardText(
    private val question: PracticeQuestion,
    private val visuals: AppPalette
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // The explicit fontWeight takes precedence over any weight the titleMedium style carries.
        Text(
            text = question.question,
            modifier = Modifier.padding(20.dp),
            color = visuals.primaryText,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
