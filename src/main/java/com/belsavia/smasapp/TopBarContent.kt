/*
 * Builds a top app bar with an empty title whose only content is a back navigation control, with
 * its container and content colors taken from the app palette.
 */
package com.belsavia.smasapp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarContent(visuals: AppPalette, onBack: () -> Unit) {
    // BackNavigationBar3(onBack) is built and then called right away inside the navigation icon
    // slot; the title and action colors are set even though the bar shows neither.
    TopAppBar(
        title = {},
        navigationIcon = {
            BackNavigationBar3(onBack)()
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor            = visuals.containerColor,
            navigationIconContentColor = visuals.contentColor,
            titleContentColor         = visuals.contentColor,
            actionIconContentColor    = visuals.contentColor,
        )
    )
}
