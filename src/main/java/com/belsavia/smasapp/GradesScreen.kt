package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun GradesScreen(
    currentScreen: MutableState<AppScreen?>,
): @Composable () -> Unit = {
    ThemedScreen(
        title = "Grades",
        subtitle = "Review score history, progress summaries, and subject performance.",
        icon = W4.x5_2.a(),
        onBack = remember(currentScreen) { NavigateDashboardAction(currentScreen) },
    )
}
