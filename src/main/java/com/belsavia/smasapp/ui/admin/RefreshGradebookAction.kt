/*
 * Refresh action that reloads the consolidated gradebook for the captured subject.
 */
package com.belsavia.smasapp.ui.admin

internal class RefreshGradebookAction(
    private val activeSubject: String?,
    private val onRefreshConsolidatedGradebook: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // With no active subject, the click does nothing.
        if (activeSubject != null) {
            onRefreshConsolidatedGradebook.invoke(activeSubject)
        }
        return
    }
}
