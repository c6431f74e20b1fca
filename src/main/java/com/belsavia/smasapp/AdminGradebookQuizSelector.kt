/*
 * Stores the chosen gradebook quiz id in Compose state, then refreshes the gradebook for that id
 * in a new coroutine.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminGradebookQuizSelector(
    private val coroutineScope: CoroutineScope,
    private val adminSelectedGradebookQuizId: androidx.compose.runtime.MutableState<Int?>,
    private val refreshAdminGradebook: suspend (Int?, Boolean) -> Unit
) : (Int) -> Unit {
    override fun invoke(quizId: Int) {
        adminSelectedGradebookQuizId.value = quizId
        coroutineScope.launch {
            // The id passed here is the one just stored, and the second argument is always true.
            refreshAdminGradebook(quizId, true)
        }
    }
}
