/*
 * Renders the closed face of a subject selector: a label for the current topic choice and a
 * dropdown arrow, pushed to opposite ends of a 12 dp padded row. Both states are read inside the
 * lambda, so a change to either recomposes the text and colour directly.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.TaxonomyItem
import androidx.compose.material3.MaterialTheme

fun SubjectSelectorContent(
    selectedTopic: MutableState<TaxonomyItem?>,
    selectedDomain: MutableState<TaxonomyItem?>,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows the chosen topic's name. Without a topic, it asks for a subject area when no
        // domain is set, or says the whole domain is selected when one is.
        Text(
            text = selectedTopic.value?.name
                ?: if (selectedDomain.value == null) {
                    "Select a subject area first"
                } else {
                    "Entire selected domain"
                },
            color = if (selectedTopic.value == null) {
                // Placeholder colour marks both no-topic messages as hints rather than a real
                // selection.
                placeholderColor()
            } else {
                MaterialTheme.colorScheme.onSurface
            },
        )
        // The arrow always uses the muted admin tint, whatever the selection.
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = null,
            tint = adminMutedColor(),
        )
    }
}
