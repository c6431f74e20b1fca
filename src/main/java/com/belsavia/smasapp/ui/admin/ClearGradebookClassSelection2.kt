/*
 * Clears the gradebook class selection by passing null to the selection callback.
 */
package com.belsavia.smasapp.ui.admin

internal class ClearGradebookClassSelection2(
    private val onSelectGradebookClass: (AdminSchedulesClassSubject?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelectGradebookClass(null)
    }
}
