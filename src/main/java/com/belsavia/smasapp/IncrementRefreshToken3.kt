/*
 * Callback that raises the shared refresh counter by one on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class IncrementRefreshToken3(
    private val refreshToken: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        refreshToken.intValue++
    }
}
