/*
 * Makes one class the active filter by writing that record's class id into the shared selection
 * state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

internal class ClassFilterSelectAction(
    private val record: ClassSummary,
    private val selectedClassFilter: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        val it = record.classId
        selectedClassFilter.value = it
    }
}
