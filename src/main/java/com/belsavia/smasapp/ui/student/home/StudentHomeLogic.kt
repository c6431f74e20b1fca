package com.belsavia.smasapp.ui.student.home

import com.belsavia.smasapp.data.model.StudentPracticeClassAvailability
import java.util.Locale

/**
 * Pure logic for the student Home hero: greeting, first name, featured practice,
 * eyebrow and compact counts.
 */

/** Safe fallback when the institution name has not loaded yet. */
internal const val STUDENT_HERO_DEFAULT_EYEBROW = "SMAS"

/**
 * The local hour decides the greeting
 * (5–11 morning, 12–17 afternoon, everything else evening).
 */
internal fun dayPartForHour(hourOfDay: Int): DayPart = when (hourOfDay) {
    in 5..11 -> DayPart.MORNING
    in 12..17 -> DayPart.AFTERNOON
    else -> DayPart.EVENING
}

/**
 * Friendly first name from a student's full name.
 *
 * Handles these shapes:
 *   - `"SMITH, John"`           → `"John"` (name after the comma);
 *   - `"John William Smith"`    → `"John"` (first word);
 *   - junk/blank/`"N/A"`/`null` → `""` (caller drops the name).
 *
 * An all-caps first name is softened to a single leading capital
 * (`"JOHN"` → `"John"`). Mixed-case and lowercase names only get a
 * capitalised first letter.
 */
internal fun studentFirstName(fullName: String?): String {
    // Trimming comes before the "N/A" check, so " n/a " also counts as missing.
    val trimmed = fullName?.trim().orEmpty()
    if (trimmed.isEmpty() || trimmed.equals("N/A", ignoreCase = true)) return ""

    // "SMITH, John" → the name sits AFTER the comma; anything else is first-word.
    val namePart = if (',' in trimmed) trimmed.substringAfter(',').trim() else trimmed
    // Splitting on whitespace can yield a leading empty token when namePart is empty, so the first
    // non-blank token is taken instead of index 0.
    val firstToken = namePart.split(Regex("\\s+")).firstOrNull { it.isNotBlank() }.orEmpty()
    // A lone comma such as "SMITH," leaves nothing after it, so the name is dropped rather than
    // guessed.
    if (firstToken.isEmpty()) return ""

    // Soften an all-caps first name ("JOHN" → "john"). Applies only when it has
    // a letter and is uppercase in full — never touches mixed/lower case.
    val softened = if (firstToken.any { it.isLetter() } && firstToken == firstToken.uppercase()) {
        // Lowercasing first lets the later titlecase give "John"; an all-caps token with digits,
        // like "JOHN2", is treated the same way.
        firstToken.lowercase()
    } else {
        firstToken
    }

    // Guarantee a capitalised start without disturbing the rest ("mary-jane" → "Mary-jane").
    return softened.replaceFirstChar { it.titlecase(Locale.ROOT) }
}

/**
 * The greeting headline: `"Good morning, John 👋"` when a first name is known,
 * or just `"Good morning 👋"` when it isn't — never a bare comma ("Good
 * morning," or "Good morning, 👋") when the name is missing/junk.
 */
internal fun studentGreeting(dayPart: DayPart, firstName: String): String =
    if (firstName.isBlank()) "${dayPart.greeting} 👋" else "${dayPart.greeting}, $firstName 👋"

/** Which featured class to surface on the Home hero (first in-progress, else first available). */
internal fun featuredPractice(classes: List<StudentPracticeClassAvailability>): HomeFeaturedPractice? {
    // A RESUME class always outranks an AVAILABLE one, even when it appears later in the list; any
    // other status is never featured.
    val target = classes.firstOrNull { it.status == "RESUME" }
        ?: classes.firstOrNull { it.status == "AVAILABLE" }
        ?: return null
    // className falls back from class_name to subject to fixed copy, so the hero never shows a
    // blank title.
    return HomeFeaturedPractice(
        classId = target.class_id,
        className = target.class_name?.takeIf { it.isNotBlank() }
            ?: target.subject?.takeIf { it.isNotBlank() } ?: "Your class",
        context = listOfNotNull(target.subject, target.topic)
            .map { it.trim() }
            .filter { it.isNotEmpty() && it != target.class_name?.trim() }
            .joinToString(" • "),
        action = if (target.status == "RESUME") StartAction.CONTINUE else StartAction.START,
        questionCount = target.recommended_question_count?.takeIf { it > 0 },
    )
}

/**
 * The hero-card eyebrow: the trimmed institution name, or
 * [STUDENT_HERO_DEFAULT_EYEBROW] when it is missing or blank.
 */
internal fun studentHeroEyebrow(institutionName: String?): String =
    institutionName?.trim()?.takeIf { it.isNotEmpty() } ?: STUDENT_HERO_DEFAULT_EYEBROW

/**
 * Quiet stat copy: exact below 1k, then a single-digit thousands format
 * (`1234` → `"1.2k"`, `12000` → `"12k"`).
 */
internal fun compactCount(value: Int): String = when {
    // Zero and negative values fall here and print exactly, e.g. -5 → "-5".
    value < 1000 -> value.toString()
    value < 10_000 -> {
        // Integer division truncates, never rounds: 1999 gives 19 tenths, so "1.9k", not "2.0k";
        // 1050 gives 10 tenths, so "1k".
        val tenths = value / 100
        // Splits tenths into whole thousands and one decimal digit: 1234 → 12 tenths → whole 1,
        // remainder 2 → "1.2k".
        val whole = tenths / 10
        val remainder = tenths % 10
        if (remainder == 0) "${whole}k" else "$whole.${remainder}k"
    }
    else -> "${value / 1000}k"
}
