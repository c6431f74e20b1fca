/*
 * Suspending wrapper that passes the quiz id and all seven state holders to loadExamData,
 * unchanged and in the same order.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal suspend fun QuizContentLoader(
    quizId: Int,
    isBusy: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    listing: MutableState<Any?>,
    draft: MutableState<Any?>,
    check: MutableState<Any?>,
    questions: MutableState<Any?>,
    serverErrors: MutableState<Any?>
) {
    loadExamData(quizId, isBusy, errorMessage, listing, draft, check, questions, serverErrors)
}
