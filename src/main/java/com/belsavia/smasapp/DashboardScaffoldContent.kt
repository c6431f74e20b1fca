/*
 * Composable that fills a dashboard top bar. The back callback goes into the toolbar navigation
 * item, and the shared refresh counter and loading flag go into the refresh action. The colors
 * come from the palette's surface and text values.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda

private class DashboardScaffoldContent(
    private val visuals: AppPalette,
    private val onBack: () -> Unit,
    private val refreshToken: MutableIntState,
    private val isLoading: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The active composer is passed explicitly to each wrapped lambda and to the color call,
        // so this must run inside composition.
        val p1: Composer = currentComposer
        // Top bar: title, navigation icon, actions and colors built from the palette
        N.Y_2.b(
          LambdaRegistry.lambda151,
          null,
          composableLambda(p1!!, -926375963, true, ToolbarWithBackContent(onBack = onBack)),
          composableLambda(p1, 640046748, true, RefreshTopBarAction(refreshToken = refreshToken, isLoading = isLoading)),
          null,
          N.j2_2.P(visuals.surface, visuals.text, visuals.text, visuals.text, p1, 2),
          p1,
          3462,
          82,
        )
    }
}
