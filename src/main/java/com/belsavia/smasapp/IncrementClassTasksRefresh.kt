/*
 * Exposes a Compose integer state as a no-argument callback that raises it by one on each call, so
 * observers see a new value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class IncrementClassTasksRefresh(
    private val selectedClassTasksRefreshToken: MutableIntState
) : Function0<Unit> {

    override fun invoke() {
        val currentRefreshToken = selectedClassTasksRefreshToken.intValue
        selectedClassTasksRefreshToken.intValue = currentRefreshToken + 1
    }
}
