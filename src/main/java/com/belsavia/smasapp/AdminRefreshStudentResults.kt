/*
 * Passes the given username to refreshAdminStudentResults with the flag set to true.
 */
package com.belsavia.smasapp

suspend fun AdminRefreshStudentResults(
    refreshAdminStudentResults: suspend (String?, Boolean) -> Unit,
    username: String,
) {
    refreshAdminStudentResults(username, true)
}
