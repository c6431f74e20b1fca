/*
 * Calls the admin API service's listHolidayMeetings from a coroutine and returns the result typed
 * as Any.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.FetchSuspending(): Any =
    AdminApiClient.getAdminApiService().listHolidayMeetings()
