package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService
import app.dto.AdminClassTasksResponse

// Fetches the educator tasks of a class.
class ClassDataFetcher(
    private val api: SmasApiService,
    private val classId: String
) {
    /**
     * Suspends on the network call; errors propagate to the caller.
     */
    suspend fun fetch(): AdminClassTasksResponse =
        api.listEducatorTasks(classId)
}
