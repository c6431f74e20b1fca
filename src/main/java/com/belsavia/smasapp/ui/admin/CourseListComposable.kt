/*
 * Holds a list of visible course groups and renders CourseList with it when the Composer calls it.
 * It passes on the flags stored at construction, with the low bit set and run through
 * updateChangedFlags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.AdminSubjectGradebookCourseGroup

internal class CourseListComposable(
    private val visibleCourses: List<AdminSubjectGradebookCourseGroup>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed1: Int) {
        CourseList(
            courses = visibleCourses,
            composer = composer,
            compositionContext7 = updateChangedFlags(changed or 1),
        )
    }
}
