/*
 * Turns a suspending quiz refresh into a plain no-argument callback that launches it in the given
 * scope and returns without waiting.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchAdminQuizRefresh(
	private val coroutineScope: CoroutineScope,
	private val refreshAdminQuizzes: suspend () -> Unit,
) : () -> Unit {
	override fun invoke() {
		coroutineScope.launch {
			refreshAdminQuizzes()
		}
	}
}
