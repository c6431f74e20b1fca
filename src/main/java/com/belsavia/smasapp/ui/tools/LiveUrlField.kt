/*
 * Opens InfoDialog for the live URL, with change as its done callback.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
private fun LiveUrlField(liveUrl: String, change: @Composable () -> Unit) {
    InfoDialog(liveUrl = liveUrl, onDoneClick = change)
}
