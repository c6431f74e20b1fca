/*
 * Draws the label and arrow inside the course-selection button. The text comes from the same
 * selected-section state and course map that the dropdown items use. An empty selection shows a
 * prompt. A known section shows both the section and the subject name, and an unknown one shows
 * only the section.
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

private class CourseSectionButtonContent(
    private val availableCourses: Map<String, String>,
    private val createSection: MutableState<String>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The RowScope receiver is needed here because Modifier.weight can only be used inside a
        // Row.
        with(rowScope) {
            // A blank or whitespace-only selection counts as nothing chosen.
            val label = if (createSection.value.isBlank()) {
                "Select Course / Section"
            } else {
                // A section that is missing from the map gives an empty name rather than null. For
                // example, "Z9" with map {"A1" to "Math"} shows just "Z9", while "A1" shows "A1 -
                // Math".
                val subjectName = availableCourses[createSection.value].orEmpty()
                if (subjectName.isBlank()) {
                    createSection.value
                } else {
                    "${createSection.value} - $subjectName"
                }
            }
            // Weight 1f gives the text all width left after the icon, and the single-line ellipsis
            // stops long names from pushing the arrow out of view.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = "Select course",
                modifier = Modifier.size(18.dp)
            )
        }
    }
}
