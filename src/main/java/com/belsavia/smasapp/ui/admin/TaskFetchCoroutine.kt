/*
 * Suspends to list a task's submissions through the admin API service.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient

@Suppress("FunctionName")
internal suspend fun TaskFetchCoroutine(taskId: String) =
    AdminApiClient.getAdminApiService().listTaskSubmissions(taskId)
