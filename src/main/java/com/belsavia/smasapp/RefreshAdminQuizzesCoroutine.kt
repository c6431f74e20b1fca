/*
 * Runs the wrapped admin quiz refresh, always passing false.
 */
package com.belsavia.smasapp

internal class RefreshAdminQuizzesCoroutine(val refreshAdminQuizzes: suspend (Boolean) -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        refreshAdminQuizzes(false)
    }
}
