/*
 * Groups gradebook student rows under one course, with a student count stored apart from the list.
 */
package app.dto

import java.util.ArrayList

data class AdminSubjectGradebookCourseGroup(
    val course: String,
    val student_count: Int = 0,
    val students: List<AdminSubjectGradebookStudentRow> = emptyList()
) {
    companion object {
        fun copyWithStudents(
            g: AdminSubjectGradebookCourseGroup,
            students: ArrayList<AdminSubjectGradebookStudentRow>
        ): AdminSubjectGradebookCourseGroup {
            // copy replaces only the students list; course and student_count carry over unchanged
            // from g.
            return g.copy(students = students)
        }
    }
}
