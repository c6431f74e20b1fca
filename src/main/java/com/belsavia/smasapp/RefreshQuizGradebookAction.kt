/*
 * Refreshes the gradebook for one quiz and always passes true as the flag.
 */
package com.belsavia.smasapp

internal suspend fun RefreshQuizGradebookAction(
    refreshAdminGradebook: suspend (Int, Boolean) -> Unit,
    quizId: Int
) {
    refreshAdminGradebook(quizId, true)
}
