/*
 * Composable wrapper that passes the stored list of visible course groups to CoursesSection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookCourseGroup

class VisibleCoursesContent(
    private val visibleCourses: List<AdminSubjectGradebookCourseGroup>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CoursesSection(courses = visibleCourses)
  }
}
