/*
 * Shows one aggregated material as a tappable card, and opens class files or links. A
 * server-relative path is first joined to the configured base URL to make a full address.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.live.openUrl

/** One material of the all-materials list: its title, class, type and file; a tap opens it. */
@Composable
internal fun StudentAggregatedMaterialCard(material: StudentAggregatedMaterial, visuals: DashboardVisualSpec, onOpen: () -> Unit) {
    // The whole card is the tap target; what opening does is left to onOpen.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen),
        colors = CardDefaults.cardColors(containerColor = visuals.panelSurface),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(material.material.title, color = visuals.primaryText, fontWeight = FontWeight.SemiBold)
            // Blank parts are dropped before joining, so no stray separators appear. Example:
            // class "Math", a blank type and file "a.pdf" give "Math · a.pdf".
            Text(
                listOf(material.classRecord.className, material.material.material_type, material.material.original_filename)
                    .filter { it.isNotBlank() }.joinToString(" · "),
                color = visuals.secondaryText,
                style = MaterialTheme.typography.bodySmall,
            )
            // The description line is left out entirely when it is blank.
            if (material.material.description.isNotBlank()) {
                Text(material.material.description, color = visuals.primaryText, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** Opens a class file or link; a server path ("/uploads/...") is read against the configured server. */
internal fun openStudentTaskUrl(context: Context, url: String) {
    // A blank url opens nothing.
    if (url.isBlank()) return
    // Only a leading slash marks a server path, and trailing slashes are trimmed from the base so
    // the join has exactly one slash. Example: base "B/" with "/uploads/x.pdf" gives
    // "B/uploads/x.pdf". Any other url is opened unchanged.
    val absolute = if (url.startsWith("/")) BaseUrlConfig.getConfiguredBaseUrl().trimEnd('/') + url else url
    openUrl(context, absolute)
}
