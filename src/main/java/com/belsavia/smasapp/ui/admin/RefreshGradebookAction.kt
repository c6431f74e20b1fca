package com.belsavia.smasapp.ui.admin

/**
 * Does nothing while no subject is active.
 */
internal class RefreshGradebookAction(
    private val activeSubject: String?,
    private val onRefreshConsolidatedGradebook: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val s = activeSubject
        if (s != null) {
            val subject = s
            val callback = onRefreshConsolidatedGradebook
            callback.invoke(subject)
        }
        return
    }
}
