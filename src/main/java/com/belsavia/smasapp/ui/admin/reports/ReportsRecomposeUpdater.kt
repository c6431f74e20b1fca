package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

// Recomposes the student results screen when its scope is invalidated.
private object ReportsRecomposeUpdater : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Re-invoking the screen lets it rebuild its content when invalidated.
        StudentResultsScreen()
    }
}
