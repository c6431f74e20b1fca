/*
 * Callable that increments a shared integer token, changing state that observers read.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class IncrementRetryCounterAction(
	private val retryToken: MutableIntState
) : () -> Unit {
	override fun invoke() {
		retryToken.intValue += 1
	}
}
