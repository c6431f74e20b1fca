/*
 * Click handler for the All Classes chip; setting the filter to null clears any class selection.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

import kotlin.Unit

internal class StudentAllAttendanceScreen4_1_4_1_1_2_1_1(
    private val selectedClassFilter: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        selectedClassFilter.value = null
    }
}
