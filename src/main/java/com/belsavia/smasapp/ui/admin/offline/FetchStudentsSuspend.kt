/*
 * Suspends on the API's settings-info call and returns its result unchanged.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService

private suspend fun fetchStudentsSuspend(api: SmasApiService) =
    api.getSettingsInfo()
