/*
 * Turns practice DTOs into display text. buildClassLabel picks a class title, an optional code and
 * a subject name. buildRecentSessionRows reduces completed history to at most three rows, using
 * formatPercent for accuracy and formatShortDate for the date prefix of ISO timestamps. These
 * functions only read their inputs and return new values.
 */
package com.belsavia.smasapp.ui.student.practice

import app.dto.StudentClassSummary
import app.dto.StudentPracticeClassAvailability
import app.dto.StudentPracticeHistoryItem
import java.util.Locale

/**
 * Indexed by month number minus one in formatShortDate, where a month outside this list yields
 * null.
 */
private val MONTHS = listOf(
    "Jan", "Feb", "Mar", "Apr", "May", "Jun",
    "Jul", "Aug", "Sep", "Oct", "Nov", "Dec",
)

/**
 * Anchored only at the start, so a full timestamp with a time after the date still matches on its
 * date prefix.
 */
private val ISO_DATE = Regex("""^(\d{4})-(\d{2})-(\d{2})""")

// A short token without whitespace that mixes letters and digits, such as a subject code.
fun isPlausibleName(s: String): Boolean {
    // Length must be 2 to 12 inclusive: "MATH101" passes, while "Math" fails because it has no
    // digit.
    if (s.length !in 2..12) return false
    if (s.any { it.isWhitespace() }) return false
    return s.any { it.isDigit() } && s.any { it.isLetter() }
}

fun buildClassLabel(
    item: StudentPracticeClassAvailability,
    classes: List<StudentClassSummary>,
): PracticeSubjectLabel {
    // Blank class ids never match, so a blank id is never paired with another blank id.
    val match = classes.firstOrNull { !it.class_id.isBlank() && it.class_id == item.class_id }
    val subject = item.subject?.trim().orEmpty()
    val className = item.class_name?.trim().orEmpty()
    val matchClassName = match?.class_name?.trim().orEmpty()
    // Prefers the availability's class name, then its subject, then the matched summary's class
    // name. A blank class_name with subject "Biology" gives "Biology".
    val title = listOf(className, subject, matchClassName)
        .firstOrNull { it.isNotEmpty() }
        ?: "Your class"
    val subjectCode = match?.subject_code?.trim().orEmpty()
    val matchSubject = match?.subject?.trim().orEmpty()
    // Takes the summary's subject_code as it is, otherwise the first subject that looks like a
    // code. The result becomes null when it equals the title, ignoring case.
    val code = listOf(
        subjectCode,
        matchSubject.takeIf { isPlausibleName(it) }.orEmpty(),
        subject.takeIf { isPlausibleName(it) }.orEmpty(),
    )
        .firstOrNull { it.isNotEmpty() }
        ?.takeUnless { it.equals(title, ignoreCase = true) }
    // The subject name is kept only when it adds something beyond both the title and the code.
    val subjectName = subject.takeIf { it.isNotEmpty() && !it.equals(title, ignoreCase = true) && !it.equals(code, ignoreCase = true) }
    return PracticeSubjectLabel(title = title, code = code, subjectName = subjectName)
}

fun buildRecentSessionRows(
    history: List<StudentPracticeHistoryItem>,
    classTitles: Map<String, String> = emptyMap(),
): List<RecentPracticeSessionRow> {
    // History order is kept. Filtering comes before distinctBy and take, so the rows are the first
    // three distinct completed sessions.
    return history
        .filter { it.status == "COMPLETED" }
        .distinctBy { it.session_id }
        .take(3)
        .map { session ->
            val classTitle = session.class_id?.let { classTitles[it] }?.takeUnless { it.isBlank() }
            val focus = listOfNotNull(session.domain, session.topic)
                .map { part -> part.trim() }
                .filter { it.isNotEmpty() }
                .joinToString(" • ")
            // With domain "Algebra" and topic "Linear", the title is "Algebra • Linear" and the
            // class title moves into the detail. With neither, the class title becomes the title
            // and is not repeated.
            val title = focus.ifEmpty { classTitle ?: "Practice" }
            val subtitle = if (focus.isNotEmpty()) classTitle else null
            // Null parts are dropped and a zero or missing question count is omitted, so 1
            // question with 4 correct gives "1 question · 4 correct".
            val detail = listOfNotNull(
                subtitle,
                session.question_count
                    ?.takeIf { it > 0 }
                    ?.let { count -> if (count == 1) "1 question" else "$count questions" },
                session.correct_count?.let { "$it correct" },
            ).joinToString(" · ")
            RecentPracticeSessionRow(
                sessionId = session.session_id,
                title = title,
                detail = detail,
                accuracyLabel = formatPercent(session.accuracy),
                dateLabel = formatShortDate(session.completed_at ?: session.started_at),
            )
        }
}

/**
 * Rounds to one decimal, so 87.0 gives "87%" and 87.46 gives "87.5%". Locale.US keeps the dot as
 * the decimal separator.
 */
fun formatPercent(value: Double?): String? {
    if (value == null || value.isNaN()) return null
    val rounded = Math.round(value * 10.0) / 10.0
    return if (rounded % 1.0 == 0.0) "${rounded.toLong()}%" else "%.1f%%".format(Locale.US, rounded)
}

/**
 * Returns null for text without an ISO date prefix, a month outside 01 to 12, or a day outside 1
 * to 31. The day prints without a leading zero, so month 07 and day 04 give "Jul 4, " followed by
 * the year.
 */
private fun formatShortDate(raw: String?): String? {
    val trimmed = raw?.trim().orEmpty()
    val match = ISO_DATE.find(trimmed) ?: return null
    val (year, month, day) = match.destructured
    val monthName = MONTHS.getOrNull(month.toInt() - 1) ?: return null
    val dayNum = day.toInt().takeIf { it in 1..31 } ?: return null
    return "$monthName $dayNum, $year"
}
