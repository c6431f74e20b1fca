/*
 * A click callback that stores the record's class_id in selectedClassFilter, which makes that
 * class the active filter.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

class SelectClassFilterAction(
    private val record: StudentClassSummary,
    private val selectedClassFilter: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedClassFilter.value = record.class_id
    }
}
