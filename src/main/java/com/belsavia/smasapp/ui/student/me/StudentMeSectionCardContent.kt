/*
 * Draws a section's action rows inside a column, taking the divider color from the given theme
 * colors.
 */
package com.belsavia.smasapp.ui.student.me

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import app.avatar.MenuItem

/** Card content: a section's actions, separated by dividers. */
internal class StudentMeSectionCardContent(private val section: StudentMeSection, private val colors: ThemeColors) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // A divider precedes every row but the first, so three actions give two dividers and an
        // empty list draws nothing.
        section.actions.forEachIndexed { index, action ->
            if (index > 0) {
                HorizontalDivider(color = colors.divider)
            }
            MenuItem(action)
        }
    }
}
