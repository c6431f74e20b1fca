/*
 * Turns class schedule records into what a schedule view and class reminders need, and does all
 * date arithmetic in the Asia/Manila time zone. Dates move between methods as "yyyy-MM-dd" keys.
 * toDayCode turns a key into a weekday code, and parseDayCodes reads a schedule's dayOfWeek text
 * into the same codes, which is how occursOn matches the two. Holiday cancellations are a map
 * keyed "scheduleId|dateKey"; buildHolidayMap creates it and getHolidayName reads it.
 * pairSchedulesWithClasses yields the ScheduleClassInfo entries that the reminder, grouping and
 * day-summary methods consume, with times counted as minutes since midnight.
 */
package com.belsavia.smasapp.ui.schedule

import app.dto.AdminClassScheduleItem
import app.dto.ScheduleHolidayMeeting
import app.dto.StudentClassSummary
import notifications.ClassReminderOccurrence
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ScheduleUtils {
    /**
     * Monday-first order; it fixes the key order of groupByDayOption and is returned whole for
     * "DAILY" or "ALL".
     */
    private val dayOptions = listOf("M", "T", "W", "TH", "F", "SAT", "SUN")
    private val WeekDayFullLabels = mapOf(
        "M" to "Monday",
        "T" to "Tuesday",
        "W" to "Wednesday",
        "TH" to "Thursday",
        "F" to "Friday",
        "SAT" to "Saturday",
        "SUN" to "Sunday"
    )

    /**
     * Every parser and formatter here sets this zone, so date keys and weekday codes agree
     * whatever the device zone is.
     */
    private val PhTimeZone: TimeZone = TimeZone.getTimeZone("Asia/Manila")

    // ────────── Class reminders ──────────

    private const val ClassReminderLeadMinutes = 5
    /**
     * The loop runs offsets 0 through 14 inclusive, which is 15 calendar days counting today.
     */
    private const val ClassReminderHorizonDays = 14

    /** Builds one reminder per class meeting from today through the horizon, fired shortly before it starts. */
    fun buildClassReminders(
        entries: List<ScheduleClassInfo>,
        holidays: Map<String, String>
    ): List<ClassReminderOccurrence> {
        val todayKey = todayDateKey()
        // Re-parsing today's key gives midnight of today in Manila time; if that fails, no
        // reminders are built.
        val todayCalendar = parseDateToCalendar(todayKey) ?: return emptyList()
        val todayBase = todayCalendar.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = PhTimeZone }
        val reminders = mutableListOf<ClassReminderOccurrence>()

        for (dayOffset in 0..ClassReminderHorizonDays) {
            val targetCal = Calendar.getInstance(PhTimeZone).also {
                it.time = todayBase
                // Adding to DAY_OF_YEAR rolls over month and year ends, so an offset of 14 from a
                // late-month date lands correctly in the next month.
                it.add(Calendar.DAY_OF_YEAR, dayOffset)
            }
            val dateKey = dateFormat.format(targetCal.time)
            val dayCode = toDayCode(dateKey)
            entries.forEach { entry ->
                val schedule = entry.schedule
                val classId = schedule.classId?.trim().orEmpty()
                // Entries without a class id get no reminder.
                if (classId.isBlank()) return@forEach
                if (dayCode !in parseDayCodes(schedule.dayOfWeek)) return@forEach
                // A meeting cancelled for this exact date by the holiday map is skipped.
                if (getHolidayName(schedule, dateKey, holidays) != null) return@forEach
                // A start time that parseTimeToMinutes rejects skips the entry instead of failing
                // the whole build.
                val startMinutes = parseTimeToMinutes(schedule.startTime) ?: return@forEach

                val startCal = parseDateToCalendar(dateKey) ?: return@forEach
                startCal.set(Calendar.HOUR_OF_DAY, startMinutes / 60)
                startCal.set(Calendar.MINUTE, startMinutes % 60)
                startCal.set(Calendar.SECOND, 0)
                startCal.set(Calendar.MILLISECOND, 0)
                // Example: "9:00 AM" gives 540 minutes, so 09:00, minus the 5-minute lead is 08:55
                // Manila time. Nothing here compares against the current time, so today's earlier
                // meetings are included too.
                startCal.add(Calendar.MINUTE, -ClassReminderLeadMinutes)

                // Subject falls back from the schedule to the class summary's subject, then to its
                // class code; it may stay null.
                val classLabel = schedule.subject?.trim()?.takeIf { it.isNotEmpty() }
                    ?: entry.classSummary?.subject?.trim()?.takeIf { it.isNotEmpty() }
                    ?: entry.classSummary?.classCode?.trim()?.takeIf { it.isNotEmpty() }
                val sectionLabel = schedule.className?.trim()?.takeIf { it.isNotEmpty() }
                    ?: entry.classSummary?.className?.trim()?.takeIf { it.isNotEmpty() }
                    ?: "Class"
                // With no subject this is just the section label, because listOfNotNull drops the
                // null.
                val classTitleLabel = listOfNotNull(classLabel, sectionLabel).joinToString(" \u2022 ")
                val classBlockLabel = entry.classSummary?.section?.trim()?.takeIf { it.isNotEmpty() }
                val classTypeLabel = schedule.meetingType?.trim()?.takeIf { it.isNotEmpty() } ?: "Lecture"
                val groupTypeLabel = listOfNotNull(classBlockLabel, classTypeLabel).joinToString(" \u2022 ")
                val roomLabel = schedule.room?.trim()?.takeIf { it.isNotEmpty() }
                val startLabel = "Starts at ${schedule.startTime.trim()}"
                val locationTimeLabel = listOfNotNull(startLabel, roomLabel).joinToString(" \u2022 ")

                // The message has up to three lines; any blank part is dropped.
                val message = listOf(classTitleLabel, groupTypeLabel, locationTimeLabel).filter { it.isNotBlank() }.joinToString("\n")
                // The same id repeats for each date of a recurring schedule, so dateKey is what
                // tells the occurrences apart.
                val occurrenceId = schedule.scheduleId.takeIf { it.isNotBlank() }
                    ?: "${classId}-${schedule.dayOfWeek}-${schedule.startTime}"
                reminders += ClassReminderOccurrence(
                    occurrenceId = occurrenceId,
                    classId = classId,
                    dateKey = dateKey,
                    classTime = schedule.startTime.trim(),
                    scheduledTimeMs = startCal.timeInMillis,
                    title = "Upcoming Class",
                    message = message
                )
            }
        }

        return reminders
    }

    // ────────── Day grouping / summaries ──────────

    fun groupByDayOption(entries: List<ScheduleClassInfo>): Map<String, List<ScheduleClassInfo>> {
        // All seven day codes are present even with empty lists, and an entry meeting on several
        // days appears under each of them.
        return dayOptions.associateWith { day ->
            entries
                .filter { entry -> parseDayCodes(entry.schedule.dayOfWeek).contains(day) }
                .sortedWith(ScheduleEntryOrderComparator())
        }
    }

    fun parseDateToCalendar(dateText: String): Calendar? {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = PhTimeZone
        // Unparseable text yields null, which callers treat as "no date".
        val parsed = runCatching { format.parse(dateText) }.getOrNull() ?: return null
        return Calendar.getInstance(PhTimeZone).apply { time = parsed }
    }

    fun buildDaySummary(
        entries: List<ScheduleClassInfo>,
        nowMinutes: Int,
        todayKey: String,
        holidays: Map<String, String>
    ): DynamicClassSchedule {
        // Meetings that fall on today but are cancelled by a holiday, each paired with the holiday
        // name.
        val cancelledToday = entries
            .filter { entry ->
                val occurrenceHolidayName = occursOn(entry.schedule, todayKey)
                    .takeIf { it }
                    ?.let { getHolidayName(entry.schedule, todayKey, holidays) }
                occurrenceHolidayName != null
            }
            .map { entry -> entry to getHolidayName(entry.schedule, todayKey, holidays)!! }
            .sortedWith(SchedulePairOrderComparator())

        // (entry, start minute, end minute) for today's non-cancelled meetings
        val sorted = entries
            .mapNotNull { entry ->
                val start = parseTimeToMinutes(entry.schedule.startTime) ?: return@mapNotNull null
                // Both times must parse, or the entry cannot be placed on today's timeline.
                val end = parseTimeToMinutes(entry.schedule.endTime) ?: return@mapNotNull null
                if (!occursOn(entry.schedule, todayKey) || getHolidayName(entry.schedule, todayKey, holidays) != null) null
                else Triple(entry, start, end)
            }
            .sortedWith(BoxedIntKeyComparator())

        // The range is inclusive at both ends. Example: a class from 540 to 600 is still current
        // at minute 600. With overlapping classes, the first in sorted order wins.
        val current = sorted.firstOrNull { nowMinutes in it.second..it.third }?.first
        // Earliest start strictly after now. It can be set at the same time as current.
        val nextToday = sorted.firstOrNull { it.second > nowMinutes }?.first

        // The look-ahead runs only when nothing is in progress or still to come today.
        if (current == null && nextToday == null) {
            val base = parseDateToCalendar(todayKey)?.time ?: return DynamicClassSchedule(cancelledToday = cancelledToday)
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = PhTimeZone }
            val dayLabelFormat = SimpleDateFormat("EEEE", Locale.US).apply { timeZone = PhTimeZone }
            // Offsets 1 to 7 reach the same weekday next week, so a class that meets once a week
            // is still found.
            for (dayOffset in 1..7) {
                val cal = Calendar.getInstance(PhTimeZone).also {
                    it.time = base
                    it.add(Calendar.DAY_OF_YEAR, dayOffset)
                }
                val dateKey = format.format(cal.time)
                val dayEntries = entries
                    .filter { occursOn(it.schedule, dateKey) && getHolidayName(it.schedule, dateKey, holidays) == null }
                    .mapNotNull { entry ->
                        val start = parseTimeToMinutes(entry.schedule.startTime) ?: return@mapNotNull null
                        entry to start
                    }
                    .sortedWith(BoxedIntPairKeyComparator())
                val first = dayEntries.firstOrNull()?.first
                if (first != null) {
                    // The label is the English weekday name, such as "Monday". The raw date key is
                    // used only if re-parsing fails.
                    val dayLabel = parseDateToCalendar(dateKey)?.let { dayLabelFormat.format(it.time) } ?: dateKey
                    return DynamicClassSchedule(upcoming = first, upcomingDayLabel = dayLabel, cancelledToday = cancelledToday)
                }
            }
            return DynamicClassSchedule(cancelledToday = cancelledToday)
        }

        // cancelledToday is passed on every return path, including both empty ones above.
        return DynamicClassSchedule(current = current, nextToday = nextToday, cancelledToday = cancelledToday)
    }

    // ────────── Date / time helpers ──────────

    fun occursOn(schedule: AdminClassScheduleItem, dateKey: String): Boolean {
        val dayCode = toDayCode(dateKey)
        return dayCode in parseDayCodes(schedule.dayOfWeek)
    }

    fun toDayCode(dateKey: String): String {
        val cal = parseDateToCalendar(dateKey) ?: return ""
        // An unparseable key gives "", which never matches, because parseDayCodes keeps only codes
        // from dayOptions.
        return when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "M"
            Calendar.TUESDAY -> "T"
            Calendar.WEDNESDAY -> "W"
            Calendar.THURSDAY -> "TH"
            Calendar.FRIDAY -> "F"
            Calendar.SATURDAY -> "SAT"
            Calendar.SUNDAY -> "SUN"
            else -> ""
        }
    }

    fun parseDayCodes(value: String): List<String> {
        val normalized = value.trim().uppercase(Locale.US)
        if (normalized.isBlank()) return emptyList()
        if (normalized == "DAILY" || normalized == "ALL") return dayOptions
        // Splits on spaces, commas, slashes, ampersands and hyphens. Example: "m/w/f" gives [M, W,
        // F] and "T-TH" gives [T, TH]. "TTH" or "Mon" match no code and yield nothing.
        return normalized
            .split(Regex("[\\s,/&-]+"))
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .filter { it in dayOptions }
    }

    /**
     * Unknown codes are returned unchanged.
     */
    fun getDayFullLabel(dayCode: String): String = WeekDayFullLabels[dayCode] ?: dayCode

    fun getDayOptions(): List<String> = dayOptions

    fun todayDateKey(): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = PhTimeZone }
        return format.format(Date())
    }

    fun currentMinutesOfDay(): Int {
        val cal = Calendar.getInstance(PhTimeZone)
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
    }

    /** Accepts "H:mm" (24-hour) or "h:mm AM/PM"; returns minutes since midnight, or null if invalid. */
    fun parseTimeToMinutes(value: String): Int? {
        val normalized = value.trim()
        // Example: "1:30 PM" gives 13*60+30 = 810, and "12:15 AM" gives 15. "13:00 PM" and "24:00"
        // return null.
        val match = Regex("^\\s*(\\d{1,2}):(\\d{2})\\s*(AM|PM)?\\s*$", RegexOption.IGNORE_CASE)
            .find(normalized)
            ?: return null
        val hour = match.groupValues[1].toIntOrNull() ?: return null
        val minute = match.groupValues[2].toIntOrNull() ?: return null
        val marker = match.groupValues[3].uppercase(Locale.US)
        if (minute !in 0..59) return null
        val normalizedHour = when (marker) {
            "AM" -> when {
                hour == 12 -> 0
                hour in 1..11 -> hour
                else -> return null
            }
            "PM" -> when {
                hour == 12 -> 12
                hour in 1..11 -> hour + 12
                else -> return null
            }
            else -> when {
                // With no AM/PM marker, the hour is read as 24-hour, from 0 to 23.
                hour in 0..23 -> hour
                else -> return null
            }
        }
        return normalizedHour * 60 + minute
    }

    // ────────── Holiday helpers ──────────

    fun getHolidayName(
        schedule: AdminClassScheduleItem,
        dateKey: String,
        holidays: Map<String, String>
    ): String? {
        // Returns the holiday name when this schedule is cancelled on that date, otherwise null.
        if (holidays.isEmpty()) return null
        return holidays[buildHolidayKey(schedule.scheduleId, dateKey)]
    }

    /**
     * Both parts are trimmed so that keys built from holiday meetings and from schedules match.
     */
    fun buildHolidayKey(scheduleId: String, dateKey: String): String =
        "${scheduleId.trim()}|${dateKey.trim()}"

    /**
     * Meetings missing a schedule id or date are dropped. If two meetings share a key, the later
     * one's label is kept by associate. A blank label becomes "Holiday".
     */
    fun buildHolidayMap(meetings: List<ScheduleHolidayMeeting>): Map<String, String> =
        meetings
            .filter { !it.scheduleId.isNullOrBlank() && !it.dateKey.isNullOrBlank() }
            .associate { meeting ->
                buildHolidayKey(meeting.scheduleId!!, meeting.dateKey!!) to
                        meeting.label.ifBlank { "Holiday" }
            }

    // ────────── Schedule pairing ──────────

    fun pairSchedulesWithClasses(
        structuredSchedules: List<AdminClassScheduleItem>,
        classes: List<StudentClassSummary>
    ): List<ScheduleClassInfo> {
        // Archived classes and classes without an id are excluded. A schedule pointing at one
        // still appears, with a null classSummary.
        val activeClasses = classes
            .filter { !it.classId.isNullOrBlank() && !it.status.equals("archived", ignoreCase = true) }
        val classById = activeClasses.associateBy { it.classId }
        return structuredSchedules
            .filter { !it.status.equals("inactive", ignoreCase = true) && !it.scheduleId.startsWith("legacy-", ignoreCase = true) }
            .map { schedule ->
                ScheduleClassInfo(
                    schedule = schedule,
                    classSummary = schedule.classId?.let { classById[it] }
                )
            }
    }
}
