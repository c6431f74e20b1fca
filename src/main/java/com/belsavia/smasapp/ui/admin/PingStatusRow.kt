/*
 * Holds a latency reading and connection status, and passes them unchanged to showLatencyBadge
 * together with the click handler when composed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class PingStatusRow(
    private val pingMs: Long?,
    private val offline: Boolean,
    private val measuring: Boolean,
    private val pending: Int,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        showLatencyBadge(pingMs, offline, measuring, pending, onClick)
    }
}
