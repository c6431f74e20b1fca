/*
 * Makes one class the active filter by writing its class_id into the shared filter state when
 * invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

class SelectClassFilterAction2(
    private val record: StudentClassSummary,
    private val selectedClassFilter: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        selectedClassFilter.value = record.class_id
    }
}
