/*
 * Composable content that shows PublishedItemsScreen with the logged-in student's username, the
 * local cache store, and navigation built on the current screen state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.StudentData
import com.belsavia.smasapp.data.local.LocalCacheStore

class SyncStatusContent(
    private val localSyncRepository: LocalCacheStore,
    private val currentScreen: MutableState<Screen>,
    private val loggedInStudent: MutableState<StudentData?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val repository = localSyncRepository
        // With no logged-in student, or no username, the screen gets an empty string instead of
        // null.
        val s = loggedInStudent.value?.username.orEmpty()
        PublishedItemsScreen(s, repository, DashboardScreenNavigation(currentScreen))
    }
}
