/*
 * Composable that shows a class's materials by passing every input, unchanged, to FileListSection,
 * which receives the loading, error, refresh and visual parameters as well.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassMaterialItem
import app.dto.StudentClassSummary

@Composable
internal fun ClassMaterialsContent(
    classRecord: StudentClassSummary,
    materials: List<StudentClassMaterialItem>,
    isLoading: Boolean,
    errorMessage: String?,
    onRefresh: () -> Unit,
    visuals: ScheduleVisuals,
    isRefreshing: Boolean
) {
    FileListSection(
        classRecord = classRecord,
        materials = materials,
        isLoading = isLoading,
        errorMessage = errorMessage,
        onRefresh = onRefresh,
        visuals = visuals,
        isRefreshing = isRefreshing
    )
}
