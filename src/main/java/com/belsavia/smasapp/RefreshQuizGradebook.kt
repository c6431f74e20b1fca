/*
 * Refreshes the admin gradebook for a quiz, always passing true.
 */
package com.belsavia.smasapp

private suspend fun MainActivity.refreshGradebook(quizId: Int) {
    refreshAdminGradebook(quizId, true)
}
