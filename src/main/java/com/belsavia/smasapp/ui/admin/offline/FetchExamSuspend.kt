/*
 * Suspending wrapper that returns the API's admin student list response.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService

internal suspend fun fetchExamSuspend(api: SmasApiService) = api.listAdminStudents()
