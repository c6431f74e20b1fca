/*
 * Shows the current competency choice as a padded row with either its name or a placeholder,
 * followed by a dropdown arrow. It only reads two mutable states that the caller owns and writes
 * to neither.
 */
package com.belsavia.smasapp.ui.admin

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

@Composable
internal fun CompetencyHeader(
    selectedCompetency: MutableState<TaxonomyItem?>,
    selectedTopic: MutableState<TaxonomyItem?>,
) {
 Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
 // There are three cases. A chosen competency shows its name. With no topic chosen, the text asks
 // for a topic first. With a topic but no competency, it reads No specific competency.
 Text(
  selectedCompetency.value?.name ?: if (selectedTopic.value == null) "Select a topic first" else "No specific competency",
  // A chosen competency is shown in the regular text color, the placeholder hints in a muted one
  color = if (selectedCompetency.value != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
 )
 // The arrow has no content description because it is decorative, and adminMutedColor sets its
 // tint.
 Icon(Icons.Default.ArrowDropDown, contentDescription = null, tint = adminMutedColor())
 }
}
