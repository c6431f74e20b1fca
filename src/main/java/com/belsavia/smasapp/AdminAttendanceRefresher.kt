/*
 * Adapts a two-argument attendance refresh into a coroutine-scope callback that passes the stored
 * schedule and true, ignoring the scope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

class AdminAttendanceRefresher(
    private val refreshAdminAttendance: suspend (String, Boolean) -> Unit,
    private val schedule: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshAdminAttendance(schedule, true)
    }
}
