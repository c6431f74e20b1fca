/*
 * Builds the composable for the practice screen, passing it the logged-in student's username, the
 * local cache store and a back action made from the current-screen state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentData

/**
 * With no logged-in student, an empty username is passed; the back action is remembered per
 * currentScreen, so it is not rebuilt on each recomposition.
 */
internal fun SyncRepositoryContent(
    localSyncRepository: LocalCacheStore,
    currentScreen: MutableState<Screen>,
    loggedInStudent: MutableState<StudentData?>,
): @Composable () -> Unit = {
    val value = loggedInStudent.value?.username ?: ""
    val onBack = remember(currentScreen) { NavigateToDashboardAction4(currentScreen) }
    practiceScreen(
        value,
        localSyncRepository,
        onBack
    )
}
