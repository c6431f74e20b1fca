/*
 * Adds one to a shared integer token on each call, so Compose readers of the token see a new
 * value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

internal class RefreshTokenIncrementer(
    private val refreshToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Int arithmetic wraps from MAX_VALUE to MIN_VALUE, and the value still changes.
        refreshToken.intValue = refreshToken.intValue + 1
    }
}
