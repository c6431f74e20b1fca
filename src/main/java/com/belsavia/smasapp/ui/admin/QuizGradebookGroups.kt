/*
 * Defines the two gradebook groups a quiz can fall into, plus helpers that validate, guess and
 * label a group and decide the minor-quiz value.
 */
package com.belsavia.smasapp.ui.admin

/** Gradebook stage for a quiz. */
private val QuizGradebookGroupOptions = listOf(
    QUIZ_GRADEBOOK_WRITTEN to "Written Works",
    QUIZ_GRADEBOOK_PERFORMANCE to "Performance Tasks"
)
const val QUIZ_GRADEBOOK_WRITTEN = "written"
const val QUIZ_GRADEBOOK_PERFORMANCE = "performance"

fun getQuizGradebookGroupOptions(): List<Pair<String, String>> = QuizGradebookGroupOptions

/**
 * Trims and lowercases the group, e.g. " Written " gives "written". Null or any other text gives
 * null.
 */
fun normalizeGradebookGroup(g: String?): String? =
    g?.trim()?.lowercase()?.takeIf { it == QUIZ_GRADEBOOK_WRITTEN || it == QUIZ_GRADEBOOK_PERFORMANCE }

/**
 * Uses a substring match, so any title containing one of these words counts as written. All other
 * titles, blank ones included, count as performance.
 */
fun inferGradebookGroup(title: String): String {
    val t = title.trim().lowercase()
    return if (listOf("ww", "written", "quiz", "seatwork")
            .any { t.contains(it) }
    ) {
        QUIZ_GRADEBOOK_WRITTEN
    } else {
        QUIZ_GRADEBOOK_PERFORMANCE
    }
}

/**
 * Null or unknown groups fall back to the Written Works label.
 */
fun getGradebookGroupLabel(group: String?): String =
    QuizGradebookGroupOptions.firstOrNull { it.first == group }?.second ?: "Written Works"

/**
 * Gives the name only for MINOR quizzes when at least one of the three conditions holds, otherwise
 * null.
 */
fun resolveMinorQuizValue(
    preserveMinorQuizType: Boolean,
    quizType: String,
    minorQuizName: String?,
    gradebookGroupValue: String?,
    overwriteWeight: Boolean
): String? = minorQuizName.takeIf {
    normalizeQuizType(quizType) == "MINOR" &&
        (preserveMinorQuizType || normalizeGradebookGroup(gradebookGroupValue) != null || overwriteWeight)
}
