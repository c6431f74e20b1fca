/*
 * Callback that adds one to the tasks refresh token, so anything observing it sees a new value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

class RefreshTokenIncrement(
    private val selectedClassTasksRefreshToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedClassTasksRefreshToken.intValue =
            selectedClassTasksRefreshToken.intValue + 1
    }
}
