/*
 * Top app bar for the classmate profile screen, with a back navigation control that calls onBack.
 */
package com.belsavia.smasapp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileHeaderContent(visuals: AppPalette, onBack: () -> Unit) {
    // The container, navigation icon and title all take their colors from the palette, so the bar
    // follows its surface and on-surface pair.
    TopAppBar(
        title = { Text("Classmate Profile", fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            BackNavigationBar2(onBack)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = visuals.surface,
            navigationIconContentColor = visuals.onSurface,
            titleContentColor = visuals.onSurface
        )
    )
}
