/*
 * Shows a course name, but replaces the value ALL with a readable label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
@Composable
internal fun CourseLabel(course: String) {
    Text(if (course == "ALL") "All courses" else course)
}
