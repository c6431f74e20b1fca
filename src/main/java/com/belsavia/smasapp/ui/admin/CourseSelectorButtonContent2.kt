/*
 * Draws the label row of a course selector button: a one-line text followed by a small dropdown
 * arrow. The text shows a placeholder, the section code alone, or the code joined with its course
 * name. It takes the leftover row width so the arrow stays at the end, and long labels end in an
 * ellipsis.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class CourseSelectorButtonContent2(
    private val availableCourses: Map<String, String>,
    private val createSection: MutableState<String>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // A blank section, including one made only of spaces, shows the placeholder. Example:
        // section "BSIT-1A" mapped to "Algebra" shows "BSIT-1A - Algebra".
        val displayText = if (createSection.value.isBlank()) {
            "Select Course / Section"
        } else {
            // A section with no entry in the map gets an empty name and falls back to the code
            // alone, as does one mapped to a blank name.
            val courseName = availableCourses[createSection.value] ?: ""
            if (!courseName.isBlank()) "${createSection.value} - $courseName"
            else createSection.value
        }
        Text(
            text = displayText,
            modifier = with(rowScope) { Modifier.weight(1f, true) },
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
        Icon(
            Icons.Default.ArrowDropDown,
            "Select course",
            Modifier.size(18.dp),
        )
    }
}
