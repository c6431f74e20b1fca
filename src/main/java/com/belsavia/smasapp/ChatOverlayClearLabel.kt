/*
 * Renders the overlay's "Clear" button text in the top-bar action color taken from the dashboard
 * visual spec.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ChatOverlayClearLabel(
    private val visuals: DashboardVisualSpec
) {
    @Composable
    fun RowScope.Content() {
        Text("Clear", color = visuals.topBarAction)
    }
}
