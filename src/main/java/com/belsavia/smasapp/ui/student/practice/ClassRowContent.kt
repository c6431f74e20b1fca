/*
 * Draws one recent practice session row. It shows a completion circle fed the score and the passed
 * flag, then the class name over the session id, each cut to one line. A status badge closes the
 * row. The whole row forwards taps to onClick through YourActivityRow.
 */
package com.belsavia.smasapp.ui.student.practice

import com.belsavia.smasapp.ui.student.theme.LocalThemeColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun PracticeSessionRow(
    row: RecentPracticeSessionRow,
    onClick: () -> Unit,
) {
    val tokens = LocalStudentTokens.current
    val colors = LocalThemeColors.current
    YourActivityRow(
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(tokens.border().width(), colors.divider()),
        onClick = onClick,
    ) {
        CompletionCircle(score = row.score(), passed = row.passed(), modifier = Modifier.size(36.dp))
        CardSpacer(width = 10.dp)
        // weight(1f) lets the text column take the width left between the circle and the badge, so
        // long names end in an ellipsis instead of pushing the badge out.
        Column(modifier = Modifier.weight(1f)) {
            MeasuredText(
                text = row.className(),
                style = tokens.type().label().copy(fontWeight = FontWeight.Medium),
                color = colors.text(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            MeasuredText(
                text = row.sessionId(),
                style = tokens.type().caption(),
                color = colors.textSecondary(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        CardSpacer(width = 10.dp)
        // The passed flag picks all three badge values together: "Passed" with success colors, or
        // "Repeat" on servicingSoft with warning text.
        AppBadge(
            text = if (row.passed()) "Passed" else "Repeat",
            background = if (row.passed()) colors.successSoft() else colors.servicingSoft(),
            contentColor = if (row.passed()) colors.success() else colors.warning(),
        )
    }
}
