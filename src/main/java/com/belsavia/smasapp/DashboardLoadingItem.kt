/*
 * Lazy list item that shows the dashboard's loading state inside a box spaced by the given
 * modifier. DashboardLoadStatus chooses between the loading indicator and the error from the error
 * text and the loading flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class DashboardLoadingItem(
    private val homeItemGap: Modifier,
    private val isLoadingDashboard: Boolean,
    private val dashboardLoadError: String?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // When the changed-flag test passes and the composer is skipping, the item keeps its
        // previous output and returns.
        if (((changed and 81) == 16) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }

        // The box aligns its content to the top start and does not pass on its minimum
        // constraints, so the status takes only the space it needs.
        Box(
            homeItemGap,
            Alignment.TopStart,
            false,
            { _, boxComposer, _ ->
                DashboardLoadStatus(0, boxComposer, dashboardLoadError, isLoadingDashboard)
            },
            composer,
            0,
            0
        )
    }
}
