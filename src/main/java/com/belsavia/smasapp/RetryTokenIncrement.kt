/*
 * Callback that increments a shared integer state by one each time it runs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class RetryTokenIncrement(private val retryToken: MutableIntState) : () -> Unit {
    override fun invoke() {
        retryToken.intValue++
    }
}
