/*
 * Stacks four labelled dropdowns, Course, Subject, Semester and Year, in a vertically scrolling
 * column, each driven by the caller's selected value, option list and change callback. Selection
 * state lives with the caller, and this composable only reads it and reports changes. A null
 * selection shows the matching "All ..." label. Clearing a dropdown reports that same label string
 * through the change callback rather than null, so callers see "All Courses" and the like as the
 * no-filter value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FilterBarContent(
    selectedCourse: String?,
    courseOptions: List<String>,
    onCourseChange: (String) -> Unit,
    selectedSubject: String?,
    subjectOptions: List<String>,
    onSubjectChange: (String) -> Unit,
    selectedSemester: String?,
    semesterOptions: List<String>,
    onSemesterChange: (String) -> Unit,
    selectedYear: String?,
    yearOptions: List<String>,
    onYearChange: (String) -> Unit
) {
    // verticalScroll lets all four dropdowns be reached when the column is taller than its space,
    // and rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Example: with selectedCourse null the dropdown shows "All Courses", and tapping clear
        // calls onCourseChange("All Courses"). The other three dropdowns follow the same pattern.
        AdminColors.FilterDropdown(
            label = "Course",
            value = selectedCourse ?: "All Courses",
            defaultValue = "All Courses",
            options = courseOptions,
            onSelect = onCourseChange,
            allowClear = true,
            clearLabel = "All Courses",
            onClear = { onCourseChange("All Courses") }
        )
        AdminColors.FilterDropdown(
            label = "Subject",
            value = selectedSubject ?: "All Subjects",
            defaultValue = "All Subjects",
            options = subjectOptions,
            onSelect = onSubjectChange,
            allowClear = true,
            clearLabel = "All Subjects",
            onClear = { onSubjectChange("All Subjects") }
        )
        AdminColors.FilterDropdown(
            label = "Semester",
            value = selectedSemester ?: "All Semesters",
            defaultValue = "All Semesters",
            options = semesterOptions,
            onSelect = onSemesterChange,
            allowClear = true,
            clearLabel = "All Semesters",
            onClear = { onSemesterChange("All Semesters") }
        )
        AdminColors.FilterDropdown(
            label = "Year",
            value = selectedYear ?: "All Years",
            defaultValue = "All Years",
            options = yearOptions,
            onSelect = onYearChange,
            allowClear = true,
            clearLabel = "All Years",
            onClear = { onYearChange("All Years") }
        )
    }
}
