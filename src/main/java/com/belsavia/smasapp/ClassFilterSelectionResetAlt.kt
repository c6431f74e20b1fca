/*
 * Drops the current class filter selection to null when no option in classFilterOptions has a
 * matching classId. A null or still-valid selection stays unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

private class ClassFilterSelectionResetAlt(
    private val classFilterOptions: List<ClassSummary>,
    private val selectedClassFilter: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val sel = selectedClassFilter.value ?: return
        if (classFilterOptions.any { it.classId == sel }) return
        selectedClassFilter.value = null
    }
}
