/*
 * Retry callback that adds one to the shared refresh token, giving its Compose readers a new
 * value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

internal class RetryRefreshTokenIncrementer(
    private val refreshToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        refreshToken.intValue = refreshToken.intValue + 1
    }
}
