/*
 * Suspend form of the counter bump: it increments the token passed in as refreshToken and never
 * suspends.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

class IncrementRetryTokenTask(private val refreshToken: MutableIntState) : suspend () -> Unit {
    override suspend operator fun invoke() {
        refreshToken.intValue++
    }
}
