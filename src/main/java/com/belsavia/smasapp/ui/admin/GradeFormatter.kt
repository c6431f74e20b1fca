/*
 * Supplies grading-system defaults and lookups for the admin gradebook views. CollegeGradingSystem
 * is the fallback for everything here: label, term-name and weight lookups try the active config
 * first and then this one, and it is also LocalGradingSystem's default. The student-row helpers
 * read per-term scores from the row's terms list. When that list is null or empty, they build
 * midterm and final entries from the row's computed fields instead.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradeTerm
import app.dto.GradingSystemConfig
import app.dto.TermScores
import java.util.Locale

/**
 * Two terms at 50% each, with group weights of 30, 40 and 30 that add up to 100.
 */
val CollegeGradingSystem = GradingSystemConfig(
    key = "ched",
    terms = listOf(
        GradeTerm("midterm", "Midterm", 50.0),
        GradeTerm("final", "Final", 50.0),
    ),
    weights = mapOf("written" to 30.0, "performance" to 40.0, "exam" to 30.0),
    labels = mapOf(
        "written" to "Written Works",
        "performance" to "Performance Tasks",
        "exam" to "Major Exams",
    ),
    passingAverage = 50.0
)

val LocalGradingSystem: ProvidableCompositionLocal<GradingSystemConfig> =
    staticCompositionLocalOf { CollegeGradingSystem }

fun AdminSubjectGradebookResponse.resolveGradingSystem(): GradingSystemConfig {
    // A config with an empty term list counts as absent, so the college config is used.
    return gradingSystem?.takeIf { it.terms.isNotEmpty() } ?: CollegeGradingSystem
}

fun GradingSystemConfig.getGroupLabel(group: String): String {
    // A blank or missing label falls back to the college label, then to an empty string.
    return labels[group]?.takeIf { it.isNotBlank() } ?: CollegeGradingSystem.labels[group].orEmpty()
}

fun AdminSubjectGradebookStudentRow.getComponentWeight(key: String): Double? {
    return findComponent(key)?.grade
}

fun GradingSystemConfig.getComponentLabel(key: String): String {
    // Falls back to the college term name, then to the key with its first letter capitalised, so
    // "quarter1" becomes "Quarter1".
    return terms.firstOrNull { it.key == key }?.name
        ?: CollegeGradingSystem.terms.firstOrNull { it.key == key }?.name
        ?: key.replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
}

fun AdminSubjectGradebookStudentRow.getComponentGroupWeight(key: String, group: String): Double? {
    val component = findComponent(key) ?: return null
    // Any group other than written or performance, including unknown names, returns the exam
    // score.
    return when (group) {
        "written" -> component.written
        "performance" -> component.performance
        else -> component.exam
    }
}

fun AdminSubjectGradebookStudentRow.findComponent(key: String): TermScores? {
    // The key match ignores case, so "MIDTERM" finds the midterm entry. The first match wins, and
    // no match gives null.
    return getComponents().firstOrNull { it.key.equals(key, ignoreCase = true) }
}

fun AdminSubjectGradebookStudentRow.getComponents(): List<TermScores> {
    return terms?.takeIf { it.isNotEmpty() } ?: listOf(
        TermScores(
            "midterm",
            "Midterm",
            50.0,
            computed.midtermWritten,
            computed.midtermPerformance,
            computed.midtermExam,
            null,
            computed.midtermFinalGrade
        ),
        TermScores(
            "final",
            "Final",
            50.0,
            computed.finalWritten,
            computed.finalPerformance,
            computed.finalExam,
            null,
            computed.finalSeasonGrade
        ),
    )
}

fun buildPeriodLabels(terms: List<String>): List<String> {
    // One word gives its first three letters in upper case ("Midterm" becomes "MID"). Several
    // words give the initials of up to three words ("First Quarter" becomes "FQ"). A blank term
    // gives "?".
    val short = terms.map { term ->
        val words = term.trim().split(Regex("\\s+")).filter { it.isNotBlank() }
        when {
            words.isEmpty() -> "?"
            words.size == 1 -> words[0].take(3).uppercase()
            else -> words.take(3).joinToString("") { it.first().toString() }.uppercase()
        }
    }
    // "First Quarter" and "Fourth Quarter" both give "FQ", so every term is relabelled: Q1, Q2
    // when all terms mention quarter, otherwise T1, T2.
    if (short.distinct().size == short.size) {
        return short
    }
    // Fall back to numbered labels when the short forms collide
    val prefix = if (terms.all { it.contains("quarter", ignoreCase = true) }) "Q" else "T"
    return terms.indices.map { "$prefix${it + 1}" }
}

fun GradingSystemConfig.getWeightFraction(group: String?): Double {
    // Turns a percent into a fraction, so 40.0 becomes 0.4. A group missing from both configs
    // gives 0.0.
    return (weights[group] ?: CollegeGradingSystem.weights[group] ?: 0.0) / 100.0
}

fun GradingSystemConfig.formatWeightPercent(group: String): String {
    // Uses the same fallback chain but keeps the percent, so 30.0 goes to formatNumber and gets
    // "%" appended.
    return "${formatNumber(weights[group] ?: CollegeGradingSystem.weights[group] ?: 0.0)}%"
}
