/*
 * Wraps the results navigation callback as a click action that forwards the call unchanged.
 */
package com.belsavia.smasapp.ui.admin

class NavigateToResultsAction(
    private val onNavigateToResults: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigateToResults()
    }
}
