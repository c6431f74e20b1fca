package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

internal class IncrementRefreshTokenAction(
    private val refreshToken: MutableIntState,

) : () -> Unit {
    override operator fun invoke() {
        // Each tap gives a new value for readers keyed on it to reload.
        refreshToken.intValue += 1
    }
}
