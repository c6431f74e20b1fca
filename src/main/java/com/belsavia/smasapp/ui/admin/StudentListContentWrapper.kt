/*
 * Passes every argument unchanged to StudentList, so active and removed students each keep their
 * own loading flag, error message and retry callback. The search query and its change callback
 * pass through as well.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun StudentListContentWrapper(
    classId: String,
    students: List<StudentListItem>,
    removedStudents: List<StudentListItem>,
    isLoading: Boolean,
    removedLoading: Boolean,
    errorMessage: String?,
    removedErrorMessage: String?,
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    onRetry: () -> Unit,
    onRetryRemoved: () -> Unit
) {
    // Any new StudentList parameter without a default value must be added here too, or this call
    // will not compile.
    StudentList(
        classId = classId,
        students = students,
        removedStudents = removedStudents,
        isLoading = isLoading,
        removedLoading = removedLoading,
        errorMessage = errorMessage,
        removedErrorMessage = removedErrorMessage,
        searchQuery = searchQuery,
        onSearchChange = onSearchChange,
        onRetry = onRetry,
        onRetryRemoved = onRetryRemoved
    )
}
