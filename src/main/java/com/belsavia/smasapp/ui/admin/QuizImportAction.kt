/*
 * Click handler bound to one quiz. It forwards that quiz to the offline-results import callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

private class QuizImportAction(
    private val onImportOfflineResults: (QuizItem) -> Unit,
    private val quiz: QuizItem
) : () -> Unit {
    override fun invoke() {
        onImportOfflineResults(quiz)
    }
}
