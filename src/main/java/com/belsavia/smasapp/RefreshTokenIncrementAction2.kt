/*
 * Increases the shared refresh counter by one each time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

class RefreshTokenIncrementAction2(
    private val refreshToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        refreshToken.intValue += 1
    }
}
