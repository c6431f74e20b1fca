/*
 * Fills a class-picker row with a one-line label and a trailing icon. The label takes the
 * remaining width, so a long class name is cut off with an ellipsis and the icon keeps its space.
 */
package com.belsavia.smasapp.ui.admin

import Y4.c0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo

@Composable
fun RowScope.ClassSelectorButtonContent(
    classes: MutableState<List<ClassInfo>>,
    selectedClassId: MutableState<String?>,
    isLoadingClasses: MutableState<Boolean>,
) {
    // Finds the chosen class from the shared list and id. A null result falls through to the
    // loading or placeholder text.
    val selected = selectedClass(classes, selectedClassId)
    Text(
        text = when {
            selected != null -> classDisplayName(selected)
            isLoadingClasses.value -> "Loading classes..."
            else -> "Class"
        },
        modifier = Modifier.weight(1f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // A null content description marks the icon as decorative for accessibility.
    Icon(c0_2.a(), null, modifier = Modifier.padding(16.dp))
}
