/*
 * Suspending pass-through that hands the archived-class loading flag, error holder and result list
 * holder straight to loadArchivedClasses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal suspend fun LoadArchivedClassesLambda(archivedClassesLoading: MutableState<Boolean>, archivedClassesError: MutableState<String?>, archivedClasses: MutableState<List<app.dto.StudentClassSummary>>) {
    loadArchivedClasses(archivedClassesLoading, archivedClassesError, archivedClasses)
}
