/*
 * Wraps a student-results refresh for the stored username into a coroutine block that takes a
 * scope, always passing true as the second argument.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

private class AdminStudentResultsRefresher(
    private val refreshAdminStudentResults: suspend (String, Boolean) -> Unit,
    private val username: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshAdminStudentResults(username, true)
    }
}
