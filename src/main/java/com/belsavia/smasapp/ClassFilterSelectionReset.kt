/*
 * Clears the selected class filter once its id no longer appears among the offered class options.
 * A null selection, or one that still matches an option, is left as it is.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary

private class ClassFilterSelectionReset(
    private val classFilterOptions: List<ClassSummary>,
    private val selectedClassFilter: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val sel = selectedClassFilter.value ?: return
        if (classFilterOptions.any { it.classId == sel }) return
        selectedClassFilter.value = null
    }
}
