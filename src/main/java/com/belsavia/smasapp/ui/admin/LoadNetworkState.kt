/*
 * Suspends while asking the admin API for the educator's classes, and returns that call's result
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoadNetworkState(scope: CoroutineScope) =
    AdminApiClient.getAdminApiService().listEducatorClasses()
