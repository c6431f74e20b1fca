/*
 * Binds a quiz-detail loader to a single quiz item; newInstance returns a suspend lambda that
 * builds a new job and passes that quiz each time it runs.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem

internal class AdminQuizDetailJob private constructor(
    private val loadAdminQuizDetail: suspend (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
) {

    suspend operator fun invoke() {
                loadAdminQuizDetail(quiz)
    }

    companion object {
        fun newInstance(loadAdminQuizDetail: suspend (AdminQuizListItem) -> Unit, quiz: AdminQuizListItem) = suspend { AdminQuizDetailJob(loadAdminQuizDetail, quiz).invoke() }
    }
}
