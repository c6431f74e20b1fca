/*
 * Invokes the stored dashboard refresh with the flag always true; the scope goes unused.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

class RefreshDashboardSuspendLambda(
	private val refreshDashboard: suspend (
	Boolean,
) -> Unit,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		refreshDashboard(true)
	}
}
