/*
 * Suspends while asking AdminApiClient's service for the attendance checkers of one class id.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient

suspend fun ClassLookupCoroutine(classId: String) = AdminApiClient.adminApiService.listAttendanceCheckers(classId)
