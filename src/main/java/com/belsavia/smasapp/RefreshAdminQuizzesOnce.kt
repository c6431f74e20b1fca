/*
 * Runs the given quiz refresh once, with its loading display turned off.
 */
package com.belsavia.smasapp

private suspend fun refreshAdminQuizzesOnce(refreshAdminQuizzes: suspend (showLoading: Boolean) -> Unit) {
    refreshAdminQuizzes(false)
}
