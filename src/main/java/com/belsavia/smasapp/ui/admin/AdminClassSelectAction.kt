/*
 * Builds a handler that selects a class and resets the per-class view. It opens the Posts tab and
 * clears the student list, any student error and the student search text, so nothing from a
 * previous class carries over.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassSummary

internal fun adminClassSelectAction(
    item: StudentClassSummary,
    selectedClass: MutableState<StudentClassSummary?>,
    selectedTab: MutableState<String>,
    classStudents: MutableState<List<EducatorClassStudent>>,
    studentsError: MutableState<String?>,
    studentSearchQuery: MutableState<String>
): () -> Unit = {
    selectedClass.value = item
    selectedTab.value = "Posts"
    classStudents.value = emptyList()
    studentsError.value = null
    studentSearchQuery.value = ""
}
