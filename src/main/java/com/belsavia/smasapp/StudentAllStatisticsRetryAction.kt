/*
 * Retries by adding one to the shared refresh token, so each call writes a new value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class StudentAllStatisticsRetryAction(
    private val refreshTokenState: MutableIntState
) : Function0<Unit> {

    override fun invoke() {

        refreshTokenState.intValue = refreshTokenState.intValue + 1

    }

}
