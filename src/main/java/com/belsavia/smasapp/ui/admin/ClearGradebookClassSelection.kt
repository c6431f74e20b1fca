package com.belsavia.smasapp.ui.admin

import app.dto.StudentClassSummary

/**
 * Back handler that leaves the gradebook class view by selecting null.
 */
internal class ClearGradebookClassSelection(
    private val onSelectGradebookClass: (StudentClassSummary?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelectGradebookClass(null)
    }
}
