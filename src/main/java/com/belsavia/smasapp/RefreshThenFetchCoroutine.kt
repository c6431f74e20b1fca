/*
 * Sequential suspend step: refreshes the dashboard with true, then fetches announcements with
 * false; a refresh that throws skips the fetch.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RefreshThenFetchCoroutine(
    refreshDashboard: suspend (Boolean) -> Unit,
    fetchAnnouncementsSilently: suspend (Boolean) -> Unit
) {
    refreshDashboard(true)
    fetchAnnouncementsSilently(false)
}
