/*
 * A callable that raises the selected class's assessments refresh token by one, so the observed
 * value changes.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

internal class IncrementAssessmentsRefreshToken(
    private val selectedClassAssessmentsRefreshToken: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedClassAssessmentsRefreshToken.intValue += 1
    }
}
