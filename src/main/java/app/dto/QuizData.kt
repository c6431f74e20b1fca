/*
 * Carries one quiz attempt: its questions and their order, a deadline with the server's current
 * time, an attempt token, any saved answers and focus-loss count, and proctoring and tool
 * settings.
 */
package app.dto

/**
 * Unless given, the focus-loss limit is 3, the mode is ProctorMode.AUTO_SUBMIT, the screenshot and
 * calculator flags are on, exam file mode and its PIN are off, and the type is "Assessment".
 */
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
    val antiCheatMode: ProctorMode = ProctorMode.AUTO_SUBMIT,
    val antiScreenshotEnabled: Boolean = true,
    val calculatorEnabled: Boolean = true,
    val assessmentSounds: Map<String, AssessmentSoundChoice> = emptyMap(),
    val examFileMode: Boolean = false,
    val examFileRequirePin: Boolean = false,
    val quizType: String = "Assessment",
    val quizInstruction: String = ""
)
