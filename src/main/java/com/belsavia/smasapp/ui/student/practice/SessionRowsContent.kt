/*
 * Renders the body of the recent practice sessions card inside a column: either a single padded
 * message or one PracticeSessionRow per entry with dividers between them, passing each row's
 * session id as a string to onOpenSession.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import app.avatar.PracticeSessionRow

/**
 * Card body listing the practice sessions, separated by dividers,
 * or the empty message when there are none.
 */
@Composable
private fun ColumnScope.SessionRowsContent(
    rows: List<RecentPracticeSessionRow>,
    tokens: StudentTokens,
    colors: ThemeColors,
    emptyMessage: String,
    onOpenSession: (String) -> Unit
) {
    // An empty list shows just the message, with no dividers.
    if (rows.isEmpty()) {
        Text(
            text = emptyMessage,
            modifier = Modifier.padding(tokens.spacing.contentPadding),
            color = colors.textSecondary,
            style = tokens.type.body
        )
    } else {
        rows.forEachIndexed { index, row ->
            if (index > 0) {
                // Skipped for index 0, so dividers fall only between rows: three rows get two.
                HorizontalDivider(color = colors.divider)
            }
            PracticeSessionRow(
                row = row,
                onClick = {
                    onOpenSession(row.sessionId.toString())
                }
            )
        }
    }
}
