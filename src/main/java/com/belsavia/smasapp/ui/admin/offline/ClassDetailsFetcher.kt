/*
 * Returns the result of the API's getAttendanceTally call for classId, unchanged.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService

suspend fun ClassDetailsFetcher(api: SmasApiService, classId: String) =
    api.getAttendanceTally(classId)
