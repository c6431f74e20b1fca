/*
 * Calls the stored refresh function with the captured schedule and a fixed true flag, and ignores
 * the coroutine scope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

class RefreshAdminAttendanceSuspendLambda(
	private val refreshAdminAttendance: suspend (
	String,
	Boolean,
) -> Unit,
	private val schedule: String,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		refreshAdminAttendance(schedule, true)
	}
}
