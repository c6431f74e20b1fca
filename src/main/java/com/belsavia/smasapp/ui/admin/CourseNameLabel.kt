/*
 * Draws the fixed text "Course Name" as a single Text element.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CourseNameLabel() {
    Text("Course Name")
}
