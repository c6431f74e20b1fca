/*
 * Fetches admin calendar holidays from the admin API and returns the result untyped.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient

/**
 * Nothing is caught here, so any failure of the network call reaches the caller.
 */
suspend fun fetchRemoteData(): Any? {
    return AdminApiClient.getAdminApiService().getAdminCalendarHolidays()
}
