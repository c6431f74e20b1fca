/*
 * Builds a one-line label from the shared section value and appends the matching course name from
 * the course map. A dropdown arrow icon follows the text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Button label showing the selected course and section.
private class CourseSectionLabel(
    private val availableCourses: Map<String, String>,
    private val editSection: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val current = editSection.value
        // A blank or whitespace-only section shows the placeholder prompt and skips the map
        // lookup.
        val text = if (current.isBlank()) "Select Course / Section" else {
            val course = availableCourses[current].orEmpty()
            // Example: section "A1" mapped to "Math" gives "A1 - Math". A missing or blank course
            // falls back to just "A1".
            if (course.isNotBlank()) "$current - $course" else current
        }
        Text(
            text = text,
            modifier = with(scope) { Modifier.weight(1f, fill = false) },
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start
        )
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = "Select course",
            modifier = Modifier.size(18.dp)
        )
    }
}
