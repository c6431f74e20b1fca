/*
 * A no-argument callback that clears the gradebook class selection by passing null to
 * onSelectGradebookClass.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.StudentClassSummary

internal class ClearGradebookClassSelection(
    private val onSelectGradebookClass: (StudentClassSummary?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelectGradebookClass(null)
    }
}
