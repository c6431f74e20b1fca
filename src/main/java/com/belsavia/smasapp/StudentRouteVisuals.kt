/*
 * Maps the current student tokens to a DashboardVisualSpec for screens outside the shell, using
 * the same mapping that StudentShell builds inline.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.SolidColor
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

/**
 * The dashboard's visuals from the student tokens, as StudentShell builds them, for the student's
 * routes outside the shell (attendance, to-do, materials).
 */
@Composable
internal fun studentRouteVisuals(): DashboardVisualSpec {
    val tokens = LocalStudentTokens.current
    // Keyed on tokens, so the spec is rebuilt only when the token set changes and the same
    // instance is reused on other recompositions.
    return remember(tokens) {
        val colors = tokens.colors
        // The arguments are positional: border and surface each fill two slots and primary fills
        // three. The order must stay identical to StudentShell's copy, or the two would give
        // different visuals.
        DashboardVisualSpec(
            colors.textPrimary, colors.textSecondary, colors.textMuted, colors.primary, colors.primarySoft,
            colors.surfaceMuted, colors.border, colors.surface, colors.border, colors.surface, colors.primary,
            colors.primary, colors.onPrimary, SolidColor(colors.pageBackground),
        )
    }
}
