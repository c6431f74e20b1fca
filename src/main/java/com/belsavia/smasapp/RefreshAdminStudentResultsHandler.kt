/*
 * Takes a student username and launches AdminRefreshStudentResultsCoroutine in the given scope
 * with it and the two-string refresh lambda; the callback returns before the refresh runs.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshAdminStudentResultsHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminStudentResults: suspend (String, String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(username: String) {
        coroutineScope.launch {
            AdminRefreshStudentResultsCoroutine(
                refreshAdminStudentResults = refreshAdminStudentResults,
                username = username
            )()
        }
    }
}
