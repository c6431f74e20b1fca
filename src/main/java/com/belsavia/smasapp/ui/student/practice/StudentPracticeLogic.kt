/*
 * Turns practice data into display values for the student practice screen: status text and
 * start-button state, subject titles, level progress, achievement counts, accuracy and date
 * labels, and recent-session rows. The functions hold no shared state, and none depends on being
 * called in any order. recentPracticeSessionRows reuses the accuracy and date formatters for each
 * row. Missing or malformed values mostly give a fallback string or null.
 */
package com.belsavia.smasapp.ui.student.practice

import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.data.model.StudentPracticeAchievementState
import com.belsavia.smasapp.data.model.StudentPracticeClassAvailability
import com.belsavia.smasapp.data.model.StudentPracticeHistoryItem
import java.util.Locale

/**
 * Indexed by month number minus one.
 */
private val MONTHS = listOf(
    "Jan", "Feb", "Mar", "Apr", "May", "Jun",
    "Jul", "Aug", "Sep", "Oct", "Nov", "Dec",
)
/**
 * Anchored at the start and matches only a year-month-day prefix, so any trailing time part is
 * ignored.
 */
private val ISO_DATE = Regex("""^(\d{4})-(\d{2})-(\d{2})""")

/** User-facing practice states. DISABLED/CONTEXT_UNAVAILABLE are distinct, never "available". */
fun practiceStatusPresentation(status: String): PracticeStatusPresentation = when (status) {
    "AVAILABLE" -> PracticeStatusPresentation(PracticeStartState.START, "Ready to practice")
    "RESUME" -> PracticeStatusPresentation(PracticeStartState.CONTINUE, "In progress")
    "CONTENT_PREPARING" -> PracticeStatusPresentation(PracticeStartState.NONE, "Practice content is being prepared")
    "CONTEXT_UNAVAILABLE" -> PracticeStatusPresentation(PracticeStartState.NONE, "Practice topics are not configured yet")
    "DISABLED" -> PracticeStatusPresentation(PracticeStartState.NONE, "Practice not enabled for this class")
    else -> PracticeStatusPresentation(PracticeStartState.NONE, "Practice is not available right now")
}

/**
 * A heuristic: 2 to 12 characters, no whitespace, and at least one digit and one letter. For
 * example "MATH101" passes, while "Mathematics" fails because it has no digit.
 */
private fun String.looksLikeSubjectCode(): Boolean {
    val value = this
    return value.length in 2..12 &&
        value.none(Char::isWhitespace) &&
        value.any(Char::isDigit) &&
        value.any(Char::isLetter)
}

/**
 * Builds the title, subject-code subtitle and original subject name shown for a practice-eligible class.
 */
fun practiceSubjectLabel(
    item: StudentPracticeClassAvailability,
    classes: List<StudentClassSummary> = emptyList(),
): PracticeSubjectLabel {
    // Blank ids never match, so a blank class_id on both sides cannot pair unrelated classes.
    val classById = classes.firstOrNull { !it.class_id.isBlank() && it.class_id == item.class_id }
    val rawClassName = item.class_name?.trim().orEmpty()
    val rawSubject = item.subject?.trim().orEmpty()
    val classNameFromList = classById?.class_name?.trim().orEmpty()
    // Title order is the item's class name, then its subject, then the listed class name, then a
    // fixed fallback.
    val visibleClassName = listOf(rawClassName, rawSubject, classNameFromList)
        .firstOrNull { it.isNotEmpty() }
        ?: "Your class"

    val subjectCode = classById?.subject_code?.trim().orEmpty()
    val subjectFromList = classById?.subject?.trim().orEmpty().takeIf(String::looksLikeSubjectCode).orEmpty()
    val rawSubjectIsCode = rawSubject.takeIf(String::looksLikeSubjectCode).orEmpty()
    // Subtitle is dropped when it repeats the title; if class_name is blank and subject is
    // "BIO201", the title becomes "BIO201" and the subtitle is null.
    val subtitle = listOf(subjectCode, subjectFromList, rawSubjectIsCode)
        .firstOrNull { it.isNotEmpty() }
        ?.takeUnless { it.equals(visibleClassName, ignoreCase = true) }

    // Kept only when it adds something beyond title and subtitle; a null subtitle never equals it.
    val originalName = rawSubject
        .takeIf {
            rawSubject.isNotEmpty() &&
                !rawSubject.equals(visibleClassName, ignoreCase = true) &&
                !rawSubject.equals(subtitle, ignoreCase = true)
        }

    return PracticeSubjectLabel(visibleClassName, subtitle, originalName)
}

/**
 * A non-positive requirement shows a full bar; 30 of 120 gives 0.25, and overshoot clamps to 1.
 */
fun practiceLevelProgress(xpIntoLevel: Int, xpNeededForNextLevel: Int): Float =
    if (xpNeededForNextLevel <= 0) 1f else (xpIntoLevel.toFloat() / xpNeededForNextLevel).coerceIn(0f, 1f)

fun practiceLevelProgressLabel(xpIntoLevel: Int, xpNeededForNextLevel: Int, currentLevel: Int): String =
    "$xpIntoLevel / $xpNeededForNextLevel XP to Level ${currentLevel + 1}"

/**
 * Returns null for an empty list so no count is shown; duplicate codes count once, keeping the
 * first entry.
 */
fun achievementCount(achievements: List<StudentPracticeAchievementState>): AchievementCount? {
    if (achievements.isEmpty()) return null
    val unique = achievements.distinctBy(StudentPracticeAchievementState::code)
    return AchievementCount(unlocked = unique.count(StudentPracticeAchievementState::unlocked), total = unique.size)
}

fun achievementCountLabel(count: AchievementCount): String =
    "${count.unlocked} of ${count.total} unlocked"

fun practiceAccuracyLabel(accuracy: Double?): String? {
    if (accuracy == null || accuracy.isNaN()) return null
    // Rounds to one decimal: 87.25 becomes 87.3 and shows "87.3%", while 90.04 becomes 90.0 and
    // shows "90%". Locale.US keeps the dot separator.
    val rounded = Math.round(accuracy * 10) / 10.0
    return if (rounded % 1.0 == 0.0) "${rounded.toLong()}%" else String.format(Locale.US, "%.1f%%", rounded)
}

fun practiceDateLabel(timestamp: String?): String? {
    val dateOnly = timestamp?.trim().orEmpty()
    val match = ISO_DATE.find(dateOnly) ?: return null
    val (year, month, day) = match.destructured
    // A month outside 1..12 or a day outside 1..31 yields null; days are not checked against the
    // month's length, and leading zeros are dropped.
    val monthName = MONTHS.getOrNull(month.toInt() - 1) ?: return null
    val dayNumber = day.toInt().takeIf { it in 1..31 } ?: return null
    return "$monthName $dayNumber, $year"
}

/**
 * The filter and dedupe run before take, so limit counts unique completed sessions in input order.
 */
fun recentPracticeSessionRows(
    sessions: List<StudentPracticeHistoryItem>,
    classTitles: Map<String, String> = emptyMap(),
    limit: Int = 3,
): List<RecentPracticeSessionRow> = sessions
    .filter { it.status == "COMPLETED" }
    .distinctBy(StudentPracticeHistoryItem::session_id)
    .take(limit)
    .map { session ->
        val classTitle = session.class_id?.let(classTitles::get)?.takeIf(String::isNotBlank)
        val topic = listOfNotNull(session.domain, session.topic)
            .map(String::trim)
            .filter { it.isNotEmpty() }
            .joinToString(" • ")
        // When there is no domain or topic, the class title (or "Practice") becomes the row title.
        val title = topic.ifEmpty { classTitle ?: "Practice" }
        // The class title goes into the detail only when the topic already took the title; zero
        // question counts are omitted, but zero correct is shown.
        val detail = listOfNotNull(
            topic.takeIf { it.isNotEmpty() }?.let { classTitle },
            session.question_count?.takeIf { it > 0 }?.let { count ->
                if (count == 1) "1 question" else "$count questions"
            },
            session.correct_count?.let { "$it correct" },
        ).joinToString(" · ")
        // The date prefers completion time and falls back to start time.
        RecentPracticeSessionRow(
            session.session_id,
            title,
            detail,
            practiceAccuracyLabel(session.accuracy),
            practiceDateLabel(session.completed_at ?: session.started_at),
        )
    }

/** Only returning from a live session triggers a data refresh. */
fun practiceReturnRefreshesData(origin: PracticeReturnOrigin): Boolean =
    origin == PracticeReturnOrigin.LIVE_SESSION
