/*
 * Binds one quiz to the open-detail handler as a no-argument click callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

private val OpenQuizDetailAction: (onOpenQuizDetail: (QuizItem) -> Unit, quiz: QuizItem) -> (() -> Unit) =
    { onOpenQuizDetail, quiz -> { onOpenQuizDetail(quiz) } }
