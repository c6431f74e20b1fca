package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dto.PracticeQuestion

/**
 * Card body that shows a practice question's text with 20dp padding.
 */
internal class QuestionCardText(
    private val question: PracticeQuestion,
    private val visuals: AppPalette
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // 81 masks the scope and composer-change bits; 16 means unchanged, so the text is not laid
        // out again.
        if (((changed and 81) == 16) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }

        // Zero and null arguments mean "unset"; the trailing 65496 mask marks which parameters
        // take their defaults, so the style from the typography theme applies.
        Text(
            text = question.getQuestion(),
            modifier = Modifier.padding(20.dp),
            color = visuals.primaryText(),
            fontSize = 0L,
            fontStyle = null,
            fontWeight = FontWeight.SemiBold,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = composer.consume(LocalTypography).h,
            composer,
            196656,
            0,
            65496
        )
    }
}
