/*
 * Builds a padded column that describes the TOS linked to an assessment, in one of three states:
 * the TOS details, a loading notice, or a fallback message. A non-null tos is shown even when
 * isLoading is true, so the loading line appears only while no TOS is present.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosDetailItem

fun LinkedTosContent(
    tos: TosDetailItem?,
    warnings: List<String>,
    isLoading: Boolean,
    message: String?
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("Linked TOS", color = primaryTextColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        val activeTos = tos
        if (activeTos != null) {
            // A blank title falls back to "Untitled TOS", and the id is appended, so a TOS with id
            // 12 and a blank title reads "Untitled TOS (#12)".
            Text(
                "${activeTos.title.ifBlank { "Untitled TOS" }} (#${activeTos.tos_id})",
                color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium
            )
            // A blank subject code or assessment type is shown as a dash, so the line keeps its
            // shape.
            Text(
                "Subject: ${activeTos.subject_code.ifBlank { "—" }} · Type: ${activeTos.assessment_type.ifBlank { "—" }}",
                color = primaryTextColor(), style = MaterialTheme.typography.bodySmall
            )
            // Only the first character is uppercased, so "draft" becomes "Draft". An empty status
            // stays empty.
            val tosStatus = activeTos.status.replaceFirstChar { ch -> ch.uppercase() }
            // The plural is dropped only for an exact count of one: 1 topic, 0 topics, 3 items.
            Text(
                "Status: $tosStatus · ${activeTos.topics.size} topic${if (activeTos.topics.size == 1) "" else "s"} · ${activeTos.total_items} item${if (activeTos.total_items == 1) "" else "s"}",
                color = mutedTextColor(), style = MaterialTheme.typography.bodySmall
            )
            // Warnings are drawn only beside a present TOS. When tos is null they are not shown.
            for (warning in warnings) {
                Text(warning, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        } else if (isLoading) {
            Text("Checking for a linked TOS...", color = mutedTextColor(), style = MaterialTheme.typography.bodySmall)
        } else {
            // A caller-supplied message replaces the default no-link text.
            Text(
                message ?: "No TOS is linked to this assessment. Link one from the TOS Creator to pick topics by name.",
                color = mutedTextColor(), style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
