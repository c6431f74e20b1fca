/*
 * Click handler that adds one to the shared refresh token per call, e.g. 3 becomes 4.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

import kotlin.Unit

internal class StudentAllAttendanceScreen3_2_1_1(
    private val refreshToken: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        refreshToken.intValue = refreshToken.intValue + 1
    }
}
