package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.StudentData
import com.belsavia.smasapp.data.local.LocalCacheStore

/**
 * Hosts the published items screen for the logged-in student.
 */
class SyncStatusContent(
    private val localSyncRepository: LocalCacheStore,
    private val currentScreen: MutableState<Screen>,
    private val loggedInStudent: MutableState<StudentData?>
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        val repository = localSyncRepository
        // With no logged-in student the username becomes an empty string rather than null.
        val s = loggedInStudent.value?.username.orEmpty()
        PublishedItemsScreen(s, repository, DashboardScreenNavigation(currentScreen))
    }
}
