/*
 * Click handler that closes the action menu, then runs the navigate-to-results callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ActionMenuNavigateToResults(
    private val onNavigateToResults: () -> Unit,
    private val actionMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The menu is collapsed before navigation runs.
        actionMenuExpanded.value = false
        onNavigateToResults()
    }
}
