/*
 * Wraps a StatusBanner, fed the connection state, live flag and visuals, as a composable content
 * lambda.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import app.avatar.StatusBanner

fun LiveConnectionStatusContent(
    connectionState: ConnectionState,
    isLive: Boolean,
    visuals: LiveVisuals,
    changed: Int,
): @Composable () -> Unit = {
    StatusBanner(connectionState, isLive, visuals)
}
