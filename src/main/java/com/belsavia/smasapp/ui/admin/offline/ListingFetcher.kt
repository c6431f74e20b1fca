/*
 * Returns the API's listStudentActivityLogs result, called with null and 100 as arguments.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService

internal suspend fun ListingFetcher(api: SmasApiService) =
    api.listStudentActivityLogs(null, 100)
