/*
 * Builds the column body of a dashboard status card. The title reads loading or sync issue and
 * takes the theme's error colour when there is an error. Only on error, a spaced secondary line
 * shows the message.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

internal fun DashboardStatusContent(
    tokens: StudentTokens,
    isLoading: Boolean,
    hasError: Boolean,
    colors: ThemeColors,
    errorMessage: String?
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(tokens.spacing.contentPadding)) {
        // Loading wins over error for the title text, so when isLoading and hasError are both true
        // the card shows "Loading dashboard data..." in the error colour.
        Text(
            text = if (isLoading) "Loading dashboard data..." else "Dashboard sync issue",
            color = if (hasError) colors.error else colors.textPrimary,
            style = tokens.typography.titleStyle
        )
        if (hasError) {
            Spacer(modifier = Modifier.height(tokens.spacing.textGap))
            // A null message still draws an empty text below the gap.
            Text(
                text = errorMessage ?: "",
                color = colors.textSecondary,
                style = tokens.typography.bodyStyle
            )
        }
    }
}
