package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarScheduleOption
import com.belsavia.smasapp.ui.schedule.ClassScheduleMath
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Pure validation / mapping logic for the admin holiday creation flows.
 */

/** 24-hour `HH:MM`, the exact wire format the backend stores. */
private val ApiTimeRegex = Regex("""^([01]\d|2[0-3]):([0-5]\d)$""")

/** "08:00" -> minutes-of-day, or null when [value] isn't a valid 24-hour time. */
fun holidayApiTimeMinutes(value: String?): Int? {
    // Surrounding whitespace is ignored, but the hour must be two digits, so "8:00" yields null.
    // "08:30" gives 8 * 60 + 30 = 510.
    val match = ApiTimeRegex.matchEntire(value?.trim().orEmpty()) ?: return null
    return match.groupValues[1].toInt() * 60 + match.groupValues[2].toInt()
}

/** Formats a wall-clock time the backend expects: zero-padded 24-hour `HH:MM`. */
fun holidayApiTime(hour: Int, minute: Int): String =
    "%02d:%02d".format(Locale.US, hour.coerceIn(0, 23), minute.coerceIn(0, 59))

/** Human display of a 24-hour time, e.g. "13:05" -> "1:05 PM". Falls back to input. */
fun holidayDisplayTime(apiTime: String?): String {
    val minutes = holidayApiTimeMinutes(apiTime) ?: return apiTime?.trim().orEmpty()
    val hour24 = minutes / 60
    val minute = minutes % 60
    // Hour 0 shows as 12 AM and hour 12 as 12 PM, because the modulo maps both to 0 before the
    // substitution.
    val hour12 = (hour24 % 12).let { if (it == 0) 12 else it }
    val meridiem = if (hour24 < 12) "AM" else "PM"
    return "%d:%02d %s".format(Locale.US, hour12, minute, meridiem)
}

/**
 * Why [form] can't be saved yet, or null when it's valid.
 */
fun holidayFormProblem(
    form: HolidayFormState,
    scopedHolidaysSupported: Boolean
): String? {
    if (form.dateKey.isNullOrBlank()) return "Choose a date."
    // This check runs before any time checks, so an unsupported scoped mode reports this message
    // even when its times are also missing.
    if (form.mode != HolidayScopeMode.WHOLE_DAY && !scopedHolidaysSupported) {
        return "Partial and schedule-specific holidays aren't available right now. Choose Whole day."
    }
    val start = holidayApiTimeMinutes(form.startTime)
    val end = holidayApiTimeMinutes(form.endTime)
    return when (form.mode) {
        HolidayScopeMode.WHOLE_DAY -> null
        HolidayScopeMode.FROM_TIME ->
            if (start == null) "Choose a start time." else null
        HolidayScopeMode.UNTIL_TIME ->
            if (end == null) "Choose an end time." else null
        HolidayScopeMode.TIME_RANGE -> when {
            start == null || end == null -> "Choose both a start and an end time."
            // Equal times count as invalid, and so does a range crossing midnight, such as "22:00"
            // to "02:00", because only minutes of the same day are compared.
            start >= end -> "The start time must be earlier than the end time."
            else -> null
        }
        HolidayScopeMode.SPECIFIC_SCHEDULES ->
            if (form.selectedScheduleIds.isEmpty()) "Select at least one schedule." else null
    }
}

fun canSaveHoliday(
    form: HolidayFormState,
    scopedHolidaysSupported: Boolean
): Boolean = holidayFormProblem(form, scopedHolidaysSupported) == null

/**
 * The exact request fields the backend expects for [form]. Switching the mode
 * never leaves stale values behind: the untouched spaces are blanked or cleared
 * here, so only the fields that belong to the chosen mode are ever sent.
 */
fun holidayScopeRequestFields(form: HolidayFormState): HolidayScopeRequestFields {
    return when (form.mode) {
        HolidayScopeMode.WHOLE_DAY ->
            HolidayScopeRequestFields(startTime = null, endTime = null, scheduleIds = emptyList())
        HolidayScopeMode.FROM_TIME ->
            HolidayScopeRequestFields(startTime = form.startTime, endTime = null, scheduleIds = emptyList())
        HolidayScopeMode.UNTIL_TIME ->
            HolidayScopeRequestFields(startTime = null, endTime = form.endTime, scheduleIds = emptyList())
        HolidayScopeMode.TIME_RANGE ->
            HolidayScopeRequestFields(startTime = form.startTime, endTime = form.endTime, scheduleIds = emptyList())
        HolidayScopeMode.SPECIFIC_SCHEDULES ->
            HolidayScopeRequestFields(
                startTime = null,
                endTime = null,
                scheduleIds = form.selectedScheduleIds.sorted()
            )
    }
}

/** Preview key for a saveable scoped holiday, or null when no preview applies. */
internal fun holidayPreviewKey(
    form: HolidayFormState,
    scopedHolidaysSupported: Boolean
): HolidayPreviewKey? {
    // No preview is offered unless the form is saveable. The dateKey!! below depends on this,
    // because holidayFormProblem rejects a blank date first.
    if (!scopedHolidaysSupported || !canSaveHoliday(form, scopedHolidaysSupported)) return null
    val request = holidayScopeRequestFields(form)
    return HolidayPreviewKey(
        dateKey = form.dateKey!!,
        startTime = request.startTime,
        endTime = request.endTime,
        scheduleIds = request.scheduleIds
    )
}

// ── Reading existing holidays ──────────────────────────────────────────────

/**
 * The scope a holiday uses: an explicit `scope_type` naming a known scope wins,
 * then `schedules`, then `start_time`/`end_time`, and finally whole-day.
 */
fun holidayScopeModeOf(holiday: AdminCalendarHolidayItem): HolidayScopeMode {
    val explicit = holiday.scope_type?.trim().orEmpty()
    // The name must match an enum constant exactly, apart from case, such as "time_range". Any
    // other value, blank included, falls through to the field-based inference.
    HolidayScopeMode.entries.firstOrNull { it.name.equals(explicit, ignoreCase = true) }
        ?.let { return it }
    val hasStart = !holiday.start_time.isNullOrBlank()
    val hasEnd = !holiday.end_time.isNullOrBlank()
    return when {
        // Schedules win over times, so a record carrying both is read as schedule-specific.
        !holiday.schedules.isNullOrEmpty() -> HolidayScopeMode.SPECIFIC_SCHEDULES
        hasStart && hasEnd -> HolidayScopeMode.TIME_RANGE
        hasStart -> HolidayScopeMode.FROM_TIME
        hasEnd -> HolidayScopeMode.UNTIL_TIME
        else -> HolidayScopeMode.WHOLE_DAY
    }
}

fun isPartialHoliday(holiday: AdminCalendarHolidayItem): Boolean =
    holidayScopeModeOf(holiday) != HolidayScopeMode.WHOLE_DAY

/** One-line scope summary for the holiday card. */
fun holidayScopeDescription(holiday: AdminCalendarHolidayItem): String {
    return when (holidayScopeModeOf(holiday)) {
        HolidayScopeMode.WHOLE_DAY -> "Whole day"
        HolidayScopeMode.FROM_TIME -> "From ${holidayDisplayTime(holiday.start_time)}"
        HolidayScopeMode.UNTIL_TIME -> "Until ${holidayDisplayTime(holiday.end_time)}"
        HolidayScopeMode.TIME_RANGE ->
            "${holidayDisplayTime(holiday.start_time)}–${holidayDisplayTime(holiday.end_time)}"
        HolidayScopeMode.SPECIFIC_SCHEDULES -> {
            // With an explicit SPECIFIC_SCHEDULES scope_type but no schedules list, this shows "0
            // schedules affected".
            val n = holiday.schedules?.size ?: 0
            if (n == 1) "1 schedule affected" else "$n schedules affected"
        }
    }
}

/** Seeds the dialog form from an existing holiday (edit flow). */
fun holidayFormFrom(holiday: AdminCalendarHolidayItem): HolidayFormState {
    val mode = holidayScopeModeOf(holiday)
    return HolidayFormState(
        dateKey = holiday.date_key,
        label = holiday.label.orEmpty(),
        mode = mode,
        startTime = holiday.start_time?.takeIf { holidayApiTimeMinutes(it) != null },
        endTime = holiday.end_time?.takeIf { holidayApiTimeMinutes(it) != null },
        selectedScheduleIds = if (mode == HolidayScopeMode.SPECIFIC_SCHEDULES) {
            // Only explicit schedule modes carry ids into the form. Blank ids are removed because
            // they can never be sent back as a valid selection.
            holiday.schedules.orEmpty()
                .map { it.schedule_id }
                .filter { it.isNotBlank() }
                .toSet()
        } else {
            emptySet()
        }
    )
}

// ── UI copy ────────────────────────────────────────────────────────────────

fun holidayScopeHint(mode: HolidayScopeMode): String = when (mode) {
    HolidayScopeMode.WHOLE_DAY ->
        "No classes scheduled on this date will count as instructional meetings."
    HolidayScopeMode.FROM_TIME ->
        "Meetings overlapping this time or later will be affected."
    HolidayScopeMode.UNTIL_TIME ->
        "Meetings overlapping this time or earlier will be affected."
    HolidayScopeMode.TIME_RANGE ->
        "Meetings overlapping this time range will be affected."
    HolidayScopeMode.SPECIFIC_SCHEDULES ->
        "Only the schedules you select will be affected."
}

/**
 * Schedules offered for a holiday on [dateKey]: those whose `day_of_week`
 * covers that day, ordered by start time. Uses the [ClassScheduleMath] day grammar.
 */
fun holidayScheduleChoicesForDate(
    schedules: List<AdminCalendarScheduleOption>,
    dateKey: String?
): List<AdminCalendarScheduleOption> {
    if (dateKey.isNullOrBlank()) return emptyList()
    // A blank day code means the date key could not be mapped to a weekday, so no schedule can
    // match.
    val dayCode = ClassScheduleMath.dayCodeForDateKey(dateKey)
    if (dayCode.isBlank()) return emptyList()
    return schedules
        .filter { !it.schedule_id.isBlank() && dayCode in ClassScheduleMath.dayCodes(it.day_of_week.orEmpty()) }
        .sortedWith(
            compareBy { ClassScheduleMath.parseTimeMinutes(it.start_time.orEmpty()) ?: Int.MAX_VALUE }
        )
}

fun holidayScheduleTitle(option: AdminCalendarScheduleOption): String {
    val parts = listOfNotNull(
        option.subject?.trim()?.takeIf(String::isNotBlank),
        option.class_name?.trim()?.takeIf(String::isNotBlank)
    ).distinct()
    if (parts.isNotEmpty()) return parts.joinToString(" • ")
    // The fallback order is label, then the raw schedule id, so the title is empty only if every
    // one of these is blank.
    return option.label?.trim().orEmpty().ifBlank { option.schedule_id }
}

fun holidayScheduleSubtitle(option: AdminCalendarScheduleOption): String {
    val start = option.start_time?.trim().orEmpty()
    val end = option.end_time?.trim().orEmpty()
    val time = when {
        start.isNotBlank() && end.isNotBlank() -> "$start–$end"
        start.isNotBlank() -> start
        end.isNotBlank() -> end
        else -> "Time not set"
    }
    return listOfNotNull(
        time,
        option.meeting_type?.trim()?.takeIf(String::isNotBlank),
        option.room?.trim()?.takeIf(String::isNotBlank)
    ).joinToString(" • ")
}

/** Server preview lines, e.g. "Affects 3 of 5 meetings on this date." */
fun holidayPreviewSummary(affected: Int, total: Int): String {
    // Negative counts are treated like zero instead of producing a negative count in the message.
    if (affected <= 0) return "No scheduled meetings are affected."
    // The noun follows total, not affected, as in "Affects 1 of 1 meeting" versus "Affects 1 of 2
    // meetings".
    val meetings = if (total == 1) "meeting" else "meetings"
    return "Affects $affected of $total $meetings on this date."
}

// ── Attendance safety (preserve existing records) ──────────────────────────

/**
 * Warning that attendance was already recorded for affected meetings, and that
 * those records are preserved.
 */
fun holidayAttendanceWarning(meetings: Int, marks: Int): String {
    val meetingNoun = if (meetings == 1) "meeting" else "meetings"
    val markNoun = if (marks == 1) "mark" else "marks"
    return "Attendance has already been recorded for $meetings affected $meetingNoun " +
        "($marks $markNoun).\n\n" +
        "These records will be preserved. When holiday-aware attendance is enabled, they " +
        "will not count while this holiday is active."
}

/** Save-confirmation body: recorded attendance never blocks the change. */
fun holidayConfirmationMessage(meetings: Int, isUpdate: Boolean): String {
    val were = if (meetings == 1) "meeting already contains" else "meetings already contain"
    val action = if (isUpdate) "Saving this change" else "Creating this holiday"
    return "$meetings affected $were attendance records.\n\n" +
        "$action will preserve those records. Holiday-aware attendance rules will be " +
        "enabled in the next backend phase."
}

// ── Date-key ↔ picker-millis bridging ──────────────────────────────────────

/**
 * Date keys are formatted and parsed in UTC, so a picked calendar day never
 * shifts by a timezone.
 */
private fun utcDateFormat(pattern: String): SimpleDateFormat =
    SimpleDateFormat(pattern, Locale.US).apply {
        // Picker millis mark UTC midnight, so formatting in any other zone could land on the
        // previous or next day.
        timeZone = TimeZone.getTimeZone("UTC")
        // Strict parsing rejects impossible dates such as "2025-02-30" instead of rolling them
        // into the next month.
        isLenient = false
    }

fun holidayDateKeyFromPickerMillis(millis: Long): String =
    utcDateFormat("yyyy-MM-dd").format(Date(millis))

fun holidayPickerMillisFromDateKey(dateKey: String?): Long? =
    runCatching { utcDateFormat("yyyy-MM-dd").parse(dateKey ?: return null)?.time }.getOrNull()

/** "October 3, 2025" / "Oct 3" for a canonical `YYYY-MM-DD` date key. */
fun holidayDisplayDate(dateKey: String?, compact: Boolean = false): String {
    if (dateKey.isNullOrBlank()) return ""
    // An unparseable key is displayed as it was given, not as an empty string.
    val date = runCatching { utcDateFormat("yyyy-MM-dd").parse(dateKey) }.getOrNull() ?: return dateKey
    return utcDateFormat(if (compact) "MMM d" else "MMMM d, yyyy").format(date)
}

/**
 * Pulls a readable message out of a backend error body such as
 * `{"message":"schedule_ids is required when holiday_scope is specific_schedules"}`.
 * Returns null when the body isn't JSON or has no message, so callers fall
 * back to their own generic copy.
 */
fun holidayErrorBodyMessage(raw: String?): String? {
    if (raw.isNullOrBlank()) return null
    return try {
        // A body that is valid JSON but not an object, such as an array, makes Gson throw. It is
        // then handled like non-JSON input.
        Gson().fromJson(raw, JsonObject::class.java)
            ?.get("message")
            ?.takeIf { it.isJsonPrimitive }
            ?.asString
            ?.trim()
            ?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }
}
