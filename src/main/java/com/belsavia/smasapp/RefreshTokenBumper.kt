/*
 * Each call adds one to the shared integer state, so anything reading it sees a new value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class RefreshTokenBumper(
    private val refreshToken: MutableIntState
) : () -> Unit {
    override operator fun invoke() {
        refreshToken.intValue++
    }
}
