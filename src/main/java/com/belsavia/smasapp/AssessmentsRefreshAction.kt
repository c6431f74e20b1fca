/*
 * Each call reads the token with component1 and writes it back one higher with component2, so
 * anything observing it sees a new value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class AssessmentsRefreshAction(
    private val selectedClassAssessmentsRefreshToken: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedClassAssessmentsRefreshToken.component2().invoke(
            selectedClassAssessmentsRefreshToken.component1() + 1
        )
    }
}
