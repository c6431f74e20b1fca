/*
 * Bundles one quiz attempt: its questions and their order, a deadline with a server timestamp, an
 * attempt token, any saved answers and focus-loss count, and anti-cheat settings.
 */
package com.belsavia.smasapp.data.model

data class QuizData(
    val id: String,
    val title: String,
    val questions: List<Question>,
    val questionOrder: List<Int>,
    val deadlineMs: Long,
    val serverNowMs: Long,
    val attemptToken: String,
    val savedAnswersPayload: String? = null,
    val savedFocusLossCount: Int = 0,
    val antiCheatFocusLimit: Int = 3,
    val antiCheatMode: AntiCheatMode = AntiCheatMode.AUTO_SUBMIT,
    val antiScreenshotEnabled: Boolean = true,
    val quizType: String = "Assessment",
    val quizInstruction: String = ""
)
