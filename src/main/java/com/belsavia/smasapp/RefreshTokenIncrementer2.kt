/*
 * Each call adds one to the shared refresh counter state, the same way RefreshTokenBumper does.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class RefreshTokenIncrementer2(
    private val refreshToken: MutableIntState
) : () -> Unit {
    override operator fun invoke() {
        refreshToken.intValue++
    }
}
