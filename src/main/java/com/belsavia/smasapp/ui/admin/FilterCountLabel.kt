/*
 * Draws a filter icon and, when any of the course, subject, semester or year filters is set, a
 * bold count of the active ones beside it. The count is worked out again from the shared states on
 * each composition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class FilterCountLabel(
    private val selectedCourseFilter: MutableState<String?>,
    private val selectedSubjectFilter: MutableState<String?>,
    private val selectedSemesterFilter: MutableState<String?>,
    private val selectedYearFilter: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Null means a filter is unset, so with course and year chosen and the other two null the
        // count is 2.
        val filterCount = listOf(
            selectedCourseFilter.value,
            selectedSubjectFilter.value,
            selectedSemesterFilter.value,
            selectedYearFilter.value
        ).count { it != null }

        Icon(
            imageVector = Icons.Default.FilterList,
            contentDescription = "Filter",
            modifier = Modifier.size(18.dp)
        )
        // With no active filter only the icon shows, with no count.
        if (filterCount > 0) {
            Text(
                " ($filterCount)",
                fontWeight = FontWeight.Bold,
                fontSize = 11.sp
            )
        }
    }
}
