/*
 * Invoking the action calls the injected quiz refresher, always passing true.
 */
package com.belsavia.smasapp

internal class AdminQuizzesRefreshAction (
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        refreshAdminQuizzes(true)
    }
}
