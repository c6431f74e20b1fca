/*
 * Matches a yyyy-MM-dd date against a schedule's day codes and formats today in that key form.
 */
package com.belsavia.smasapp.ui.student.checker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val CHECKER_DAY_CODES = listOf("M", "T", "W", "TH", "F", "SAT", "SUN")

internal fun matchesDay(dayOfWeek: String, dateKey: String): Boolean {
    // Non-lenient parsing rejects impossible dates instead of rolling them over, and any parse
    // failure returns false.
    val date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(dateKey) }
        .getOrNull() ?: return false
    val calendar = Calendar.getInstance().apply { time = date }
    // Monday-first: Monday maps to 0 and Sunday maps to 6.
    val day = CHECKER_DAY_CODES[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]
    // For example "M/W/F" splits into M, W and F, while text with no codes falls back to DAILY or
    // ALL for every day.
    val allowed = dayOfWeek.trim().uppercase(Locale.ROOT)
        .split(Regex("[\\s,/&-]+"))
        .filter { it in CHECKER_DAY_CODES }
        .toSet()
        .ifEmpty {
            when (dayOfWeek.trim().uppercase(Locale.ROOT)) {
                "DAILY", "ALL" -> CHECKER_DAY_CODES.toSet()
                else -> emptySet()
            }
        }
    return day in allowed
}

internal fun todayDateKey(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
