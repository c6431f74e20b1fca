/*
 * Builds the content for a subject-area picker field: a padded row with the chosen item's name on
 * the left and a drop-down arrow on the right. It reads the shared selection state, so the text
 * recomposes whenever the selection changes.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.TaxonomyItem

fun subjectAreaLabel(selectedDomain: MutableState<TaxonomyItem?>): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no selection, the row shows a placeholder prompt instead of a name.
        Text(
            selectedDomain.value?.name ?: "Select a subject area",
            color = if (selectedDomain.value != null) {
                // A chosen item uses the normal on-surface text colour.
                MaterialTheme.colorScheme.onSurface
            } else {
                // The placeholder uses the dimmer variant colour so that it reads as a hint.
                MaterialTheme.colorScheme.onSurfaceVariant
            },
        )
        // The arrow has no content description and takes the shared muted tint.
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = mutedColor())
    }
}
