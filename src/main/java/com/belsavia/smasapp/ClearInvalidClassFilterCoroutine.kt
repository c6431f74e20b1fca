/*
 * Resets a class filter to null when its selected class id is no longer among the offered options.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

private suspend fun clearInvalidClassFilterCoroutine(
    selectedClassFilter: String?,
    classFilterOptions: List<ClassSummary>,
    onSelectedClassFilterChange: (String?) -> Unit
) {
    val selected = selectedClassFilter ?: return
    // An empty options list also clears any selection.
    if (classFilterOptions.none { it.classId == selected }) {
        onSelectedClassFilterChange(null)
    }
}
