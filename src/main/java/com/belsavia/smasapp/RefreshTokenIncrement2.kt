/*
 * Raises an integer counter by one on each call, so anything keyed on it sees a new value every
 * time.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

class RefreshTokenIncrement2(private val refreshToken: MutableIntState) : () -> Unit {
    override fun invoke() {
        refreshToken.intValue = refreshToken.intValue + 1
    }

}
