/*
 * Action that raises a shared integer token by one per call, so its observers see a new value each
 * time.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class RetryIncrementAction(
    private val localRetryToken: MutableIntState
) : () -> Unit {
    override fun invoke() {
        localRetryToken.intValue = localRetryToken.intValue + 1
    }
}
