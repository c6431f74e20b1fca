package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/** The weekly recap goes back to the progress detail; every other view goes back to the hub. */
fun toggleViewAction(view: MutableState<DestinationKind>): () -> Unit = {
    view.value = when (view.value) {
        // Only the weekly recap goes back to the progress detail.
        DestinationKind.WEEKLY_RECAP -> DestinationKind.PRACTICE_PROGRESS_DETAIL
        else -> DestinationKind.HUB
    }
}
