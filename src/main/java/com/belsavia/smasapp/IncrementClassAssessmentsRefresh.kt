/*
 * Wraps a Compose integer state as a no-argument callback that raises it by one on each call, so
 * readers of the counter see a change.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class IncrementClassAssessmentsRefresh(
    private val selectedClassAssessmentsRefreshToken: MutableIntState
) : Function0<Unit> {

    override fun invoke() {
        val currentRefreshToken = selectedClassAssessmentsRefreshToken.intValue
        // At Int.MAX_VALUE the sum wraps to Int.MIN_VALUE, which still differs from the old value.
        selectedClassAssessmentsRefreshToken.intValue = currentRefreshToken + 1
    }
}
