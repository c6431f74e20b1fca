/*
 * Parses, validates, formats and classifies the timing of admin calendar holidays. Times are
 * canonical 24-hour `HH:mm` strings: parseTimeToMinutes turns them into minutes since midnight,
 * which validateHolidayForm compares and formatTime12h renders. classifyHoliday picks a
 * ScheduleScope from an explicit scopeType, or else from which fields are filled, and
 * describeHolidayTiming and isPartialHoliday build on that choice. buildHolidayPayload maps a
 * form's mode to a request that carries only the fields that mode uses. Dates go through strict
 * UTC formats from createUtcDateFormat, so parsing and formatting use the same zone.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarScheduleOption
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Anchored at both ends and needs two-digit hours 00–23 and minutes 00–59, so "9:00", "24:00" and
 * "09:00:00" all fail.
 */
private val ApiTimeRegex = Regex("""^([01]\d|2[0-3]):([0-5]\d)$""")

internal fun parseTimeToMinutes(value: String?): Int? {
    val trimmed = value?.trim().orEmpty()
    // Surrounding whitespace is trimmed first, and null becomes an empty string that cannot match,
    // so the result is null. Example: " 13:45" gives 13 * 60 + 45 = 825.
    val match = ApiTimeRegex.matchEntire(trimmed) ?: return null
    val hours = match.groupValues[1].toInt()
    val minutes = match.groupValues[2].toInt()
    return hours * 60 + minutes
}

/** Formats a `yyyy-MM-dd` string for display; unparseable values are returned unchanged. */
internal fun formatDate(value: String?, compact: Boolean): String {
    if (value.isNullOrBlank()) return ""
    // Each call creates a fresh format, so no SimpleDateFormat state is shared between calls.
    // Non-lenient parsing rejects values such as "2024-13-01", and the raw string is returned
    // instead.
    val parsed = runCatching { createUtcDateFormat("yyyy-MM-dd").parse(value) }.getOrNull()
        ?: return value
    return createUtcDateFormat(if (compact) "MMM d" else "MMMM d, yyyy").format(parsed)
}

/** Renders a canonical `HH:mm` value as a 12-hour label such as `9:00 AM`. */
internal fun formatTime12h(value: String?): String {
    // Input that is not canonical `HH:mm` comes back trimmed instead of formatted, and null gives
    // "".
    val total = parseTimeToMinutes(value) ?: return value?.trim().orEmpty()
    // Example: 825 minutes gives hour 13, and 13 % 12 gives 1, so "1:45 PM". Hour 0 shows as 12 AM
    // and hour 12 as 12 PM.
    val hours = (total / 60).let { ap ->
        val h = ap % 12
        if (h == 0) 12 else h
    }
    val minutes = total % 60
    val hourBase = total / 60
    val period = if (hourBase < 12) "AM" else "PM"
    return String.format(Locale.US, "%d:%02d %s", hours, minutes, period)
}

/**
 * Reads a top-level "message" string from a JSON error body. Blank input, text that does not parse
 * as a JSON object, a missing or non-string field, or a blank message all give null.
 */
internal fun extractErrorMessage(jsonError: String?): String? {
    if (jsonError.isNullOrBlank()) return null
    return try {
        val json = Gson().fromJson(jsonError, JsonObject::class.java)
        (json?.get("message") as? JsonPrimitive)?.asString?.trim()?.takeIf { it.isNotBlank() }
    } catch (_: Exception) {
        null
    }
}

/** Validates a holiday form and returns the first error message, or null when it is valid. */
internal fun validateHolidayForm(form: HolidayFormState, allowSpecificScopes: Boolean): String? {
    if (form.dateKey.isNullOrBlank()) return "Choose a date."
    // Non-whole-day modes are rejected before any time check when the caller disallows them.
    if (form.mode != ScheduleScope.WHOLE_DAY && !allowSpecificScopes) {
        return "Partial and schedule-specific holidays aren't available right now. Choose Whole day."
    }
    val start = parseTimeToMinutes(form.startTime)
    val end = parseTimeToMinutes(form.endTime)
    return when (form.mode) {
        ScheduleScope.WHOLE_DAY -> null
        ScheduleScope.FROM_TIME -> if (start == null) "Choose a start time." else null
        ScheduleScope.UNTIL_TIME -> if (end == null) "Choose an end time." else null
        ScheduleScope.TIME_RANGE -> {
            // Equal times are rejected too, so 09:00–09:00 fails.
            if (start == null || end == null) "Choose both a start and an end time."
            else if (start >= end) "The start time must be earlier than the end time."
            else null
        }
        ScheduleScope.SPECIFIC_SCHEDULES -> if (form.selectedScheduleIds.isEmpty()) "Select at least one schedule." else null
    }
}

internal fun filterSchedulesByQuery(query: String?, schedules: List<AdminCalendarScheduleOption>): List<AdminCalendarScheduleOption> {
    // A blank query, or a blank code from ScheduleUtils.toDayCode, gives an empty list rather than
    // every schedule.
    if (query.isNullOrBlank()) return emptyList()
    val code = ScheduleUtils.toDayCode(query)
    if (code.isBlank()) return emptyList()
    // Options without a schedule id are dropped. dayOfWeek may list several day codes, and a
    // missing dayOfWeek matches none.
    return schedules.filter { option ->
        !option.scheduleId.isNullOrBlank() && ScheduleUtils.parseDayCodes(option.dayOfWeek ?: "").contains(code)
    }.sortedWith(SchedulePeriodComparator())
}

internal fun summarizeSchedule(schedule: AdminCalendarScheduleOption): String {
    val start = schedule.startTime?.trim().orEmpty()
    val end = schedule.endTime?.trim().orEmpty()
    val time = when {
        start.isNotBlank() && end.isNotBlank() -> "$start–$end"
        start.isNotBlank() -> start
        end.isNotBlank() -> end
        else -> "Time not set"
    }
    val meetingType = schedule.meetingType?.trim()?.takeIf { it.isNotBlank() }
    val room = schedule.room?.trim()?.takeIf { it.isNotBlank() }
    // The time part is always present, for example "08:00–09:30 • Lecture • Room 4". A missing
    // meeting type or room is left out.
    return listOfNotNull(time, meetingType, room).joinToString(" • ")
}

internal fun optionLabel(option: AdminCalendarScheduleOption): String? {
    val subject = option.subject?.trim()?.takeIf { it.isNotBlank() }
    val className = option.className?.trim()?.takeIf { it.isNotBlank() }
    val label = listOfNotNull(subject, className).joinToString(" • ")
    // Fallback order: subject and class name, then the trimmed label, then scheduleId, which may
    // be null.
    return label.takeIf { it.isNotBlank() } ?: (option.label?.trim().orEmpty().ifBlank { option.scheduleId })
}

internal fun describeHolidayTiming(holiday: AdminCalendarHolidayItem): String = when (classifyHoliday(holiday)) {
    ScheduleScope.WHOLE_DAY -> "Whole day"
    ScheduleScope.FROM_TIME -> "From ${formatTime12h(holiday.startTime)}"
    ScheduleScope.UNTIL_TIME -> "Until ${formatTime12h(holiday.endTime)}"
    ScheduleScope.TIME_RANGE -> "${formatTime12h(holiday.startTime)}–${formatTime12h(holiday.endTime)}"
    ScheduleScope.SPECIFIC_SCHEDULES -> {
        val count = holiday.schedules.orEmpty().size
        if (count == 1) "1 schedule affected" else "$count schedules affected"
    }
}

internal fun describeMode(mode: ScheduleScope): String = when (mode) {
    ScheduleScope.WHOLE_DAY -> "No classes scheduled on this date will count as instructional meetings."
    ScheduleScope.FROM_TIME -> "Meetings overlapping this time or later will be affected."
    ScheduleScope.UNTIL_TIME -> "Meetings overlapping this time or earlier will be affected."
    ScheduleScope.TIME_RANGE -> "Meetings overlapping this time range will be affected."
    ScheduleScope.SPECIFIC_SCHEDULES -> "Only the schedules you select will be affected."
}

internal fun classifyHoliday(holiday: AdminCalendarHolidayItem): ScheduleScope {
    // scopeType is matched to the enum names without regard to case, so "from_time" gives
    // FROM_TIME. An unknown or null value falls through to inference.
    val explicit = ScheduleScope.entries.firstOrNull { it.name.equals(holiday.scopeType?.trim(), ignoreCase = true) }
    if (explicit != null) return explicit

    val hasStart = !holiday.startTime.isNullOrBlank()
    val hasEnd = !holiday.endTime.isNullOrBlank()
    return when {
        // Listed schedules win over any start or end time.
        !holiday.schedules.isNullOrEmpty() -> ScheduleScope.SPECIFIC_SCHEDULES
        hasStart && hasEnd -> ScheduleScope.TIME_RANGE
        hasStart -> ScheduleScope.FROM_TIME
        hasEnd -> ScheduleScope.UNTIL_TIME
        else -> ScheduleScope.WHOLE_DAY
    }
}

internal fun buildHolidayPayload(form: HolidayFormState): HolidayScopeRequest = when (form.mode) {
    // The payload sends only the fields the mode uses. Times or selected ids still held in the
    // form from another mode are dropped.
    ScheduleScope.WHOLE_DAY -> HolidayScopeRequest(null, null, emptyList())
    ScheduleScope.FROM_TIME -> HolidayScopeRequest(form.startTime, null, emptyList())
    ScheduleScope.UNTIL_TIME -> HolidayScopeRequest(null, form.endTime, emptyList())
    ScheduleScope.TIME_RANGE -> HolidayScopeRequest(form.startTime, form.endTime, emptyList())
    ScheduleScope.SPECIFIC_SCHEDULES -> HolidayScopeRequest(null, null, form.selectedScheduleIds.toList())
}

internal fun isPartialHoliday(holiday: AdminCalendarHolidayItem): Boolean =
    classifyHoliday(holiday) != ScheduleScope.WHOLE_DAY

/** Creates a strict, US-locale date format that works in UTC. */
internal fun createUtcDateFormat(pattern: String): SimpleDateFormat =
    SimpleDateFormat(pattern, Locale.US).apply {
        // UTC keeps a parsed `yyyy-MM-dd` date on the same day when it is formatted again,
        // whatever the device time zone.
        timeZone = TimeZone.getTimeZone("UTC")
        isLenient = false
    }
