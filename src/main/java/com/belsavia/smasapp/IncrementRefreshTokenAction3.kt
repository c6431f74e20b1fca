/*
 * Callback that increments a shared refresh counter, so each call produces a new value for
 * readers.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

class IncrementRefreshTokenAction3(private val refreshToken: MutableIntState) : () -> Unit {
    override fun invoke() {
        refreshToken.intValue++
    }
}
