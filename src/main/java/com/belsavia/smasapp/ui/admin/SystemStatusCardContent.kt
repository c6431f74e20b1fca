/*
 * Lays out a system status card with three parts: a row for hostname and uptime, a row with a
 * details toggle and a refresh button, and, while showMoreDiagnostics is true, a two-column grid
 * of further server fields. The expanded state lives in the caller's MutableState, so the card
 * itself holds none. A null status or a blank field shows "--", so the card can render before any
 * status has loaded.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminSystemStatus

@Composable
fun SystemStatusCardContent(
    systemStatus: AdminSystemStatus?,
    bindLabel: String,
    showMoreDiagnostics: MutableState<Boolean>,
    onRefreshSystemStatus: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Null and blank values both fall back to "--"; weight 1f gives the two cells equal
            // width.
            InfoRow("Hostname", systemStatus?.hostname?.ifBlank { "--" } ?: "--", modifier = Modifier.weight(1f))
            InfoRow("Uptime", systemStatus?.uptime_label?.ifBlank { "--" } ?: "--", modifier = Modifier.weight(1f))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Flipping the shared state recomposes the card, so the icon, the button label and the
            // grid switch together.
            TextButton(onClick = { showMoreDiagnostics.value = !showMoreDiagnostics.value }) {
                ExpandedDetailToggleIcon(expanded = showMoreDiagnostics.value)
                Spacer(Modifier.width(6.dp))
                Text(if (showMoreDiagnostics.value) "Hide Details" else "More Details")
            }
            // The weighted spacer pushes the refresh button to the far end of the row.
            Spacer(Modifier.weight(1f))
            // Reloading is left to the caller's callback; the card never fetches status itself.
            IconButton(onClick = onRefreshSystemStatus) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
        }

        if (showMoreDiagnostics.value) {
            // Reload reads Disabled when the status is null as well as when reload_enabled is
            // false; bindLabel is shown exactly as passed.
            val extraItems = listOf(
                "Platform" to (systemStatus?.platform?.ifBlank { "--" } ?: "--"),
                "Python" to (systemStatus?.python_version?.ifBlank { "--" } ?: "--"),
                "Server Time" to (systemStatus?.server_time?.ifBlank { "--" } ?: "--"),
                "Bind" to bindLabel,
                "Reload" to if (systemStatus?.reload_enabled == true) "Enabled" else "Disabled",
                "Load Avg" to (systemStatus?.load_average?.ifBlank { "--" } ?: "--"),
                "Work Dir" to (systemStatus?.working_directory?.ifBlank { "--" } ?: "--"),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The seven items, taken in pairs, make four rows, and the last row holds only
                // Work Dir.
                extraItems.chunked(2).forEach { rowItems ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        rowItems.forEach { (label, value) ->
                            InfoRow(label = label, value = value, modifier = Modifier.weight(1f))
                        }
                        // A lone last item gets a weighted spacer in the empty second cell, so it
                        // keeps half width like the cells above it.
                        if (rowItems.size < 2) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}
