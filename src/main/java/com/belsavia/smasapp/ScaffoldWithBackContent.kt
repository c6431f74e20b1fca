/*
 * Renders a top app bar whose back-navigation icon calls onBack, with a back-bar title and colors
 * taken from the app palette.
 */
package com.belsavia.smasapp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

class ScaffoldWithBackContent(
    private val visuals: AppPalette,
    private val onBack: () -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The title and navigation icon both use the palette's onBackground color, so they
        // contrast with the background-colored container.
        TopAppBar(
            title = { BackBarTitle() },
            navigationIcon = { BackNavigationBar(onBack = onBack) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = visuals.background,
                navigationIconContentColor = visuals.onBackground,
                titleContentColor = visuals.onBackground,
            ),
        )
    }
}
