/*
 * Composable wrapper that holds the filter dialog's four current selections (course, subject,
 * semester and year), their option lists and the change, dismiss and clear-all callbacks, and
 * passes them all unchanged to FilterDialog. Every value is a val fixed at construction, so
 * showing new selections needs a new instance built with the updated values.
 */
package com.belsavia.smasapp.ui.admin

class FilterDialogContent(
    private val selectedCourse: String?,
    private val selectedSubject: String?,
    private val selectedSemester: String?,
    private val selectedYear: String?,
    private val courseOptions: List<String>,
    private val subjectOptions: List<String>,
    private val semesterOptions: List<String>,
    private val yearOptions: List<String>,
    private val onCourseChange: (String?) -> Unit,
    private val onSubjectChange: (String?) -> Unit,
    private val onSemesterChange: (String?) -> Unit,
    private val onYearChange: (String?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onClearAll: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Null selections are passed through as they are, and nothing here checks a selection against
    // its option list.
    FilterDialog(
        selectedCourse = selectedCourse,
        selectedSubject = selectedSubject,
        selectedSemester = selectedSemester,
        selectedYear = selectedYear,
        courseOptions = courseOptions,
        subjectOptions = subjectOptions,
        semesterOptions = semesterOptions,
        yearOptions = yearOptions,
        onCourseChange = onCourseChange,
        onSubjectChange = onSubjectChange,
        onSemesterChange = onSemesterChange,
        onYearChange = onYearChange,
        onDismiss = onDismiss,
        onClearAll = onClearAll)
  }
}
