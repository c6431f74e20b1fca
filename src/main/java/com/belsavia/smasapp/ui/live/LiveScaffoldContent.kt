/*
 * Builds the live screen's top app bar from three slots: the connection status as the title, a
 * back button as the navigation icon and the top-bar actions on the right. The colours come from
 * LiveVisuals, with page as the bar background and ink for both the title and the navigation icon.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.LiveClassState

/**
 * TopAppBar is an experimental Material 3 API, so this opt-in is needed for it to compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LiveScaffoldContent(
    visuals: LiveVisuals,
    state: LiveClassState,
    sessionEnded: Boolean,
    connectionState: ConnectionState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    detailsVisible: MutableState<Boolean>,
) {
    // detailsVisible is passed down as the MutableState itself, not its value, so the actions slot
    // can read and write it and the owner sees each change.
    TopAppBar(
        title = {
            ConnectionStatusContent(
                state = state,
                sessionEnded = sessionEnded,
                connectionState = connectionState,
                visuals = visuals,
            )
        },
        navigationIcon = {
            BackNavigationButton(
                onBack = onBack,
            )
        },
        actions = {
            LiveTopBarContent(
                onRefresh = onRefresh,
                visuals = visuals,
                detailsVisible = detailsVisible,
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = visuals.page,
            titleContentColor = visuals.ink,
            navigationIconContentColor = visuals.ink,
        ),
    )
}
