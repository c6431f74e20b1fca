/*
 * Shows the chosen course as a one-line, ellipsized large label inside a row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

private class CourseButtonText(
    private val selectedCourse: String,
) {
    /**
     * The literal "ALL" is shown as "All courses"; any other value, such as a course name, is
     * shown as given.
     */
    @Composable
    operator fun RowScope.invoke() =
        Text(
            text = if (selectedCourse == "ALL") "All courses" else selectedCourse,
            style = MaterialTheme.typography.labelLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
}
