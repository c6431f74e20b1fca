/*
 * Each invocation raises the shared refresh token by one, so a value of 0 becomes 1.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

import kotlin.Unit

internal class StudentAllAttendanceScreen4_1_2_1_1(
    private val refreshToken: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        refreshToken.intValue = refreshToken.intValue + 1
    }
}
