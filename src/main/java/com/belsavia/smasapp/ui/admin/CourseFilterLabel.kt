package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow

/** Label of the course filter button; the "ALL" filter is shown as "All Courses". */
internal class CourseFilterLabel(private val selectedCourseFilter: MutableState<String>) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // "ALL" is the no-filter value and is shown as "All Courses". Any other course name is
        // shown as-is on one line, with an ellipsis if too long.
        Text(
            if (selectedCourseFilter.value == "ALL") "All Courses" else selectedCourseFilter.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
