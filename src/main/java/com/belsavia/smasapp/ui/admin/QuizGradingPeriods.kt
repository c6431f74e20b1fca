package com.belsavia.smasapp.ui.admin

import app.dto.GradeTerm

/**
 * Per-quiz grading-period choice: either "auto" or the key of one of the
 * configured terms.
 */
const val QUIZ_GRADING_PERIOD_AUTO = "auto"

/**
 * Returns the trimmed, lowercased choice when it equals a term key, otherwise auto. For example, "
 * Midterm " gives "midterm" if that key exists; null, blank or unknown values and an empty term
 * list give auto.
 */
fun matchTermKey(raw: String?, terms: List<GradeTerm>): String {
    val key = raw?.trim()?.toString()?.lowercase().orEmpty()
    if (terms.isEmpty()) return QUIZ_GRADING_PERIOD_AUTO
    return if (terms.any { it.key == key }) key else QUIZ_GRADING_PERIOD_AUTO
}

/** A MIDTERM or FINAL quiz cannot pick a grading period when the terms
 * include both midterm and final. */
fun isTermGradingAllowed(quizType: String, terms: List<GradeTerm>): Boolean {
    // Without both midterm and final terms, every quiz type may pick a period.
    if (hasMidtermAndFinal(terms)) {
        // The type comparison ignores case and surrounding spaces, so " final" is also blocked.
        val type = quizType.trim().toString().uppercase()
        if (type in setOf("MIDTERM", "FINAL")) return false
    }
    return true
}

/** The grading period a quiz counts toward: the matched term key when a
 * choice is allowed, otherwise auto. */
fun resolveQuizGradingPeriod(quizType: String, raw: String?, terms: List<GradeTerm>): String =
    if (isTermGradingAllowed(quizType, terms)) matchTermKey(raw, terms)
    else QUIZ_GRADING_PERIOD_AUTO

/**
 * The auto option always comes first, followed by one (key, name) pair per term in list order.
 */
fun buildGradingPeriodOptions(terms: List<GradeTerm>): List<Pair<String, String>> =
    listOf(
        Pair(
            QUIZ_GRADING_PERIOD_AUTO,
            if (hasMidtermAndFinal(terms)) "Auto (by exam order)" else "Auto (first term)",
        ),
    ) + terms.map { Pair(it.key, it.name) }

/**
 * Term keys must match in lowercase exactly; "Midterm" does not count.
 */
fun hasMidtermAndFinal(terms: List<GradeTerm>): Boolean =
    terms.any { it.key == "midterm" } && terms.any { it.key == "final" }
