/*
 * Click handler that stores its record's class_id as the filter; tapping an already selected chip
 * leaves it selected.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

import app.dto.StudentClassSummary

import kotlin.Unit

internal class StudentAllAttendanceScreen4_1_4_1_1_2_2_2(
    private val record: StudentClassSummary,
    private val selectedClassFilter: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        selectedClassFilter.value = record.class_id
    }
}
