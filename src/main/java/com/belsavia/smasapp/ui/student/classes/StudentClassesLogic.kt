/*
 * Derives display values for student class cards from raw class and assessment fields. Each
 * function is pure and stands alone, except that classScheduleSummary cleans its entries through
 * readableSchedule. assessmentStatus checks the retake flags first, then the final percentage.
 */
package com.belsavia.smasapp.ui.student.classes

import com.belsavia.smasapp.StudentDashboardTodoItem
import kotlin.math.abs

fun classAccentFor(classId: String): ClassAccent {
    val key = classId.trim()
    if (key.isEmpty()) return ClassAccent.BLUE
    // abs is applied after the remainder because hashCode can be negative, which keeps the index
    // in 0..3; for example, -6 % 4 = -2, which becomes index 2 (VIOLET).
    val index = abs(key.hashCode() % ClassAccent.entries.size)
    return ClassAccent.entries[index]
}

fun classInitial(className: String, subject: String = ""): String {
    // The subject is used when the class name is blank, and "#" is returned when neither holds a
    // letter or digit.
    val label = className.trim().ifEmpty { subject.trim() }
    return label.firstOrNull { it.isLetterOrDigit() }?.uppercaseChar()?.toString() ?: "#"
}

fun readableSchedule(raw: String?, subject: String = ""): String? {
    val parts = raw
        ?.split(" - ")
        ?.map { it.trim() }
        ?.filter { it.isNotEmpty() }
        .orEmpty()
    if (parts.isEmpty()) return null
    val subjectTag = subject.trim().uppercase()
    // The first token is dropped only when there are at least three parts, so "MATH101 - Mon -
    // 8:00AM-9:00AM" becomes "Mon · 8:00AM–9:00AM".
    val cleaned = if (parts.size >= 3 &&
        (parts.first().uppercase() == subjectTag || looksLikeSubjectCode(parts.first()))
    ) {
        parts.drop(1)
    } else {
        parts
    }
    return cleaned.joinToString(" · ") { token ->
        token.replace(Regex("(AM|PM)-(\\d)"), "$1–$2")
    }
}

/**
 * A subject code here is 3 to 12 characters, with no space, mixing letters and digits.
 */
private fun looksLikeSubjectCode(part: String): Boolean =
    part.length in 3..12 && part.contains(' ').not() &&
        part.any { it.isDigit() } && part.any { it.isLetter() }

fun classScheduleSummary(schedules: List<String>, subject: String = ""): String? {
    val lines = schedules.mapNotNull { readableSchedule(it, subject) }
    if (lines.isEmpty()) return null
    if (lines.size == 1) return lines.first()
    // Schedules that clean to null are discarded before counting, so three readable entries give
    // "first · +2 more".
    return "${lines.first()} · +${lines.size - 1} more"
}

fun classSubjectSectionLine(subject: String, section: String): String =
    listOfNotNull(
        subject.trim().ifEmpty { null },
        section.trim().takeIf { it.isNotEmpty() }?.let { "Section $it" },
    ).joinToString(" · ")

/**
 * A repeated kind, class and id combination counts once, and the map keys are trimmed class ids.
 */
fun openItemCountsByClass(items: List<StudentDashboardTodoItem>): Map<String, Int> =
    items
        .filter { it.classId.isNotBlank() }
        .distinctBy { "${it.kind}:${it.classId}:${it.id}" }
        .groupingBy { it.classId.trim() }
        .eachCount()

fun assessmentStatus(
    taken: Boolean,
    canRetake: Boolean,
    retakePending: Boolean,
    score: String?,
    totalItems: Int,
    percentageFinal: String?,
    dateTaken: String?,
): AssessmentStatus {
    if (!taken) {
        return AssessmentStatus(
            label = "Not taken",
            tone = StatusTone.PRIMARY,
            detail = "",
        )
    }
    val parts = score?.split("/")?.map { it.trim() }.orEmpty()
    val correct = parts.getOrNull(0)?.toDoubleOrNull() ?: 0.0
    // When the score text has no denominator, totalItems is used, floored at 1 so the division
    // below cannot be by zero.
    val total = parts.getOrNull(1)?.toDoubleOrNull()
        ?: totalItems.toDouble().coerceAtLeast(1.0)
    // Correctness is mapped onto 50..100, so a score of "8/10" computes to 90.
    val computedFinal = 50.0 + (correct / total * 50.0)
    val finalPct = percentageFinal?.trim()
        ?.takeIf { it.isNotEmpty() && it != "---" }
        ?.let { if (it.endsWith("%")) it else "$it%" }
        ?: "${computedFinal.toInt()}%"

    val detailParts = buildList {
        score?.trim()?.takeIf { it.isNotEmpty() && it != "---" }?.let { add("Score $it") }
        // A bare "Taken" is added when the date is missing, blank or "---".
        dateTaken?.trim()?.takeIf { it.isNotEmpty() && it != "---" }?.let { add("Taken $it") } ?: add("Taken")
    }
    val detail = detailParts.joinToString(" · ")

    // The pass tone uses the shown final, falling back to the computed one when it cannot be read.
    val shownFinal = finalPct.removeSuffix("%").trim().toDoubleOrNull() ?: computedFinal
    // The retake flags take priority over the score, and a pass needs a shown final of 75 or more,
    // so "74.5%" gets ERROR.
    return when {
        canRetake && !retakePending -> AssessmentStatus("Retake ready", StatusTone.SUCCESS, detail)
        retakePending -> AssessmentStatus("Retake pending", StatusTone.WARNING, detail)
        shownFinal >= 75.0 -> AssessmentStatus(finalPct, StatusTone.SUCCESS, detail)
        else -> AssessmentStatus(finalPct, StatusTone.ERROR, detail)
    }
}
