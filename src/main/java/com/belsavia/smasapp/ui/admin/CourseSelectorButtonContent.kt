/*
 * Builds the content of a course picker button: a one-line label that fills the free width,
 * followed by a small drop-down arrow. The label comes from the selected section key and the map
 * of available courses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * editSection is read inside the lambda, so the label follows changes to that state when the
 * content recomposes.
 */
fun CourseSelectorButtonContent(
    availableCourses: Map<String, String>,
    editSection: MutableState<String>,
): @Composable RowScope.() -> Unit = {
    val label = if (editSection.value.isBlank()) {
        "Select Course / Section"
    } else {
        // A key that is missing from the map gives an empty name, which is then handled the same
        // way as a blank name.
        val courseName = availableCourses[editSection.value].orEmpty()
        // For example, a section "A1" mapped to "Algebra" shows "A1 - Algebra", while "A1" with a
        // missing or blank name shows just "A1".
        if (courseName.isBlank()) editSection.value else "${editSection.value} - $courseName"
    }
    Text(
        text = label,
        modifier = with(this) { Modifier.weight(1f) },
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall,
    )
    Icon(
        imageVector = Icons.Default.ArrowDropDown,
        contentDescription = "Select course",
        modifier = Modifier.size(18.dp),
    )
}
