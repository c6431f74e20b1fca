/*
 * Zero-argument action that refreshes the consolidated gradebook for the subject fixed when the
 * action was built.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.functions.Function0

class RefreshGradebookAction2(
    private val onRefreshConsolidatedGradebook: (String) -> Unit,
    private val activeSubject: String
) : Function0<Unit> {
    override fun invoke() {
        onRefreshConsolidatedGradebook(activeSubject)
    }
}
