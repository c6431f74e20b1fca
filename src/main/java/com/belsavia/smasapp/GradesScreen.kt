/*
 * Builds the Grades screen as a composable lambda that hands ThemedScreen its title, description
 * and icon.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Insights
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun GradesScreen(
    currentScreen: MutableState<Screen>,
): @Composable () -> Unit = {
    ThemedScreen(
        title = "Grades",
        description = "Review score history, progress summaries, and subject performance.",
        icon = Icons.Filled.Insights,
        onBack = remember(currentScreen) { NavigateDashboardAction(currentScreen) },
    )
}
