package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookCourseGroup

/**
 * Shows the given course groups through CoursesSection, passed unchanged.
 */
class VisibleCoursesContent(
    private val visibleCourses: List<AdminSubjectGradebookCourseGroup>
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
  override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    CoursesSection(courses = visibleCourses)
  }
}
