/*
 * Bumps the counter by one so that state keyed on it sees a new value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class IncrementRefreshToken2(private val refreshToken: MutableIntState) : () -> Unit {
    override fun invoke() {
        refreshToken.intValue = refreshToken.intValue + 1
    }
}
