/*
 * Lays out one shared design as a column of text rows, with an optional action button at the
 * bottom. It asks DocumentDesigns for the item's share state, its matching catalog types, its
 * version label and its status label. The share state decides two things: whether an attribution
 * row appears, and which bottom control is drawn. Tapping the add button only calls onAdd;
 * changing any state is left to the caller.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.DocumentReportTypeItem
import app.dto.SharedDesignItem
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
fun DesignItemCardContent(
    item: SharedDesignItem,
    catalog: List<DocumentReportTypeItem>,
    onAdd: () -> Unit,
    addEnabled: Boolean,
) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(
            text = item.name,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
            color = AdminColors.titleColor(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The institution row is drawn only when the name is non-null and not blank.
        item.institution_name?.takeIf { it.isNotBlank() }?.let { label ->
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall,
                color = AdminColors.subtitleColor(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The attribution row is skipped for SHARED_BY_YOU, because that state gets its own bold
        // label at the bottom. Otherwise owned_by_me gives "Shared by you". Failing that, a
        // non-blank contributor name gives "Shared by " plus the trimmed name, and with neither
        // there is no row.
        if (DocumentDesigns.copyStatus(item) != DesignShareState.SHARED_BY_YOU) {
            val sharedByLabel = when {
                item.owned_by_me -> "Shared by you"
                !item.contributor_name.isNullOrBlank() -> "Shared by ${item.contributor_name.trim()}"
                else -> null
            }
            sharedByLabel?.let { label ->
                Text(
                    text = label,
                    style = MaterialTheme.typography.bodySmall,
                    color = AdminColors.subtitleColor(),
                )
            }
        }
        // Matching catalog types are shortened and joined with " • ", so two types give "A • B".
        // No matches give an empty string, and the check below then drops the row.
        val types = DocumentDesigns.addedCatalogTypes(item, catalog).joinToString(" • ") { type ->
            compactReportTypeLabel(type)
        }
        if (types.isNotEmpty()) {
            Text(
                text = types,
                style = MaterialTheme.typography.bodySmall,
                color = AdminColors.subtitleColor(),
            )
        }
        // The version row is always shown, whatever the share state.
        Text(
            text = DocumentDesigns.versionLabel(item),
            style = MaterialTheme.typography.bodySmall,
            color = AdminColors.subtitleColor(),
        )
        // ADD_TO_MY_DESIGNS gives a button that calls onAdd and is enabled by addEnabled.
        // ALREADY_ADDED gives a button that is always disabled and does nothing, labelled with the
        // status text. Any other state draws no bottom control.
        when (DocumentDesigns.copyStatus(item)) {
            DesignShareState.SHARED_BY_YOU -> {
                Text(
                    text = "Shared by you",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 6.dp),
                )
            }
            DesignShareState.ADD_TO_MY_DESIGNS -> {
                OutlinedButton(
                    onClick = onAdd,
                    enabled = addEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .padding(top = 6.dp),
                ) { DesignItemButtonContent(item) }
            }
            DesignShareState.ALREADY_ADDED -> {
                OutlinedButton(
                    onClick = NoopAction,
                    enabled = false,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .padding(top = 6.dp),
                ) { ItemTitleButtonContent(item) }
            }
            else -> Unit
        }
    }
}
