/*
 * Converts the server's quiz payloads into the app's QuizData model: one mapper for the quiz-data
 * response and one for the start response. Both mappers turn each wire question into a Question
 * and fall back to a sequential question order when the server sends none. Both also normalise
 * fields, so a missing attempt token or instruction becomes an empty string, saved answers are
 * kept as raw JSON text, and the focus limit is raised to at least 1.
 */
package com.belsavia.smasapp.data.model

import kotlin.ranges.coerceAtLeast

fun QuizDataResponse.toQuizData(quizId: String): QuizData {
    // Question ids are list positions rather than anything from the payload, so the fallback order
    // below lists exactly these ids.
    val questions = questions.mapIndexed { idx, q ->
        Question(
            id = idx,
            q = q.q,
            type = QuestionType.fromString(q.type),
            points = q.points,
            opts = q.opts,
            optionImageUrls = q.option_image_urls,
            imageUrl = q.image_url,
            itemCount = q.item_count,
            leftItems = q.left_items,
            rightItems = q.right_items,
            items = q.items,
            rankingOrder = q.ranking_order,
            rightOrder = q.right_order
        )
    }

    // With an empty server order and three questions this yields [0, 1, 2]; a non-empty order is
    // passed through as given.
    val questionOrder = if (question_order.isNotEmpty()) question_order else questions.indices.toList()

    return QuizData(
        id = quizId,
        title = title,
        questions = questions,
        questionOrder = questionOrder,
        deadlineMs = deadline_ms,
        serverNowMs = server_now_ms,
        attemptToken = attempt_token ?: "",
        savedAnswersPayload = saved_answers?.toString(),
        savedFocusLossCount = focus_loss_count,
        antiCheatFocusLimit = anti_cheat_focus_limit.coerceAtLeast(1),
        antiCheatMode = AntiCheatMode.fromString(anti_cheat_mode),
        antiScreenshotEnabled = anti_screenshot_enabled,
        quizInstruction = quiz_instruction ?: ""
    )
}

/**
 * Returns null only when the questions list is absent; an empty list still maps to a QuizData with
 * no questions and an empty order.
 */
fun StartQuizResponse.toQuizDataOrNull(quizId: String): QuizData? {
    val startQuestions = questions ?: return null

    val mappedQuestions = startQuestions.mapIndexed { idx, q ->
        Question(
            id = idx,
            q = q.q,
            type = QuestionType.fromString(q.type),
            points = q.points,
            opts = q.opts,
            optionImageUrls = q.option_image_urls,
            imageUrl = q.image_url,
            itemCount = q.item_count,
            leftItems = q.left_items,
            rightItems = q.right_items,
            items = q.items,
            rankingOrder = q.ranking_order,
            rightOrder = q.right_order
        )
    }

    val questionOrder = if (question_order.isNotEmpty()) {
        question_order
    } else {
        mappedQuestions.indices.toList()
    }

    return QuizData(
        id = quizId,
        title = title ?: "Untitled Quiz",
        questions = mappedQuestions,
        questionOrder = questionOrder,
        deadlineMs = deadline_ms,
        serverNowMs = server_now_ms,
        attemptToken = attempt_token ?: "",
        savedAnswersPayload = saved_answers?.toString(),
        savedFocusLossCount = focus_loss_count,
        antiCheatFocusLimit = anti_cheat_focus_limit.coerceAtLeast(1),
        antiCheatMode = AntiCheatMode.fromString(anti_cheat_mode),
        antiScreenshotEnabled = anti_screenshot_enabled,
        quizInstruction = quiz_instruction ?: ""
    )
}
