/*
 * A handler that passes the chosen quiz to contract.quizOnFilter, always with both flag arguments
 * set to true.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

private class QuizSelectHandler(
    private val contract: AdminDashboardContract,
) : (AdminQuizListItem) -> Unit {
    override fun invoke(quiz: AdminQuizListItem) {
        contract.quizOnFilter(quiz, true, true)
    }
}
