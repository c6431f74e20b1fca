/*
 * Runs the results navigation callback when clicked; it takes no quiz.
 */
package com.belsavia.smasapp.ui.admin

internal class QuizRowResultsClick(
    private val onNavigateToResults: () -> Unit,
) : () -> Unit {

    override fun invoke() {

        onNavigateToResults()
    }
}
