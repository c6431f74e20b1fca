package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Insights
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun GradesScreen(
    currentScreen: MutableState<AppScreen?>,
): @Composable () -> Unit = {
    ThemedScreen(
        title = "Grades",
        subtitle = "Review score history, progress summaries, and subject performance.",
        icon = Icons.Filled.Insights,
        onBack = remember(currentScreen) { NavigateDashboardAction(currentScreen) },
    )
}
