/*
 * Turns class schedule records into a weekly grid, a current, next or upcoming snapshot, and timed
 * reminder occurrences, with all dates and clock times taken in the Asia/Manila zone. buildEntries
 * pairs each usable schedule with its class summary, and the other functions work on those pairs.
 * Days are read with dayCodes and times with parseTimeMinutes. Dates travel as "yyyy-MM-dd" keys
 * that are parsed back into midnight Calendars when needed. computeDynamic receives the current
 * minute and today's key from its caller, while buildReminderOccurrences reads the clock itself
 * through todayDateKey.
 */
package com.belsavia.smasapp.ui.schedule

import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.notifications.ClassReminderOccurrence
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ClassScheduleMath {
    /**
     * Moves each reminder trigger earlier than the class start, so an 08:00 class fires at 07:55.
     */
    private const val ClassReminderLeadMinutes = 5
    /**
     * Used as an inclusive offset range 0..14, so reminders cover today plus the following 14
     * days.
     */
    private const val ClassReminderHorizonDays = 14
    /**
     * A fixed zone keeps date keys, weekdays and minutes-of-day independent of the device's zone
     * setting.
     */
    private val PhTimeZone = TimeZone.getTimeZone("Asia/Manila")

    /**
     * Monday-first order sets the key order of buildWeekly, and dayCodes returns this whole list
     * for "DAILY" or "ALL".
     */
    val dayOptions = listOf("M", "T", "W", "TH", "F", "SAT", "SUN")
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
     * Codes outside the map are returned unchanged.
     */
    fun dayFullLabel(dayCode: String): String = WeekDayFullLabels[dayCode] ?: dayCode

    /**
     * Splits on whitespace, commas, slashes, ampersands and hyphens, and keeps only exact codes.
     * "m/w/f" gives [M, W, F], "M-F" gives [M, F] with no range, and "Mon" or "TTH" are dropped.
     * Repeats such as "M,M" stay duplicated.
     */
    fun dayCodes(value: String): List<String> {
        val normalized = value.trim().uppercase(Locale.US)
        if (normalized.isBlank()) return emptyList()
        if (normalized == "DAILY" || normalized == "ALL") return dayOptions
        return normalized
            .split(Regex("[\\s,/&-]+"))
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .filter { it in dayOptions }
            .toList()
    }

    fun buildEntries(
        structuredSchedules: List<AdminClassScheduleItem>,
        classes: List<StudentClassSummary>
    ): List<ScheduleClassInfo> {
        // Archived classes and blank ids are left out of the lookup, and for a repeated id the
        // later summary wins.
        val classMap = classes.filter { it.class_id.isNotBlank() && !it.status.equals("archived", true) }.associateBy { it.class_id }
        // Drops inactive and "legacy-" schedules, ignoring case. A schedule whose class is missing
        // from classMap is still kept, with a null classSummary.
        return structuredSchedules
            .filter { !it.status.equals("inactive", true) && !it.schedule_id.startsWith("legacy-", true) }
            .map { ScheduleClassInfo(schedule = it, classSummary = it.class_id?.let(classMap::get)) }
    }

    /**
     * Minutes since midnight, 0..1439, so 14:30 gives 870.
     */
    fun nowMinutesOfDay(): Int {
        val calendar = Calendar.getInstance(PhTimeZone)
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    fun todayDateKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = PhTimeZone
    }.format(Date())

    /**
     * Returns midnight of that date in the Manila zone, or null when the key cannot be parsed.
     */
    private fun calendarFromDateKey(dateKey: String): Calendar? {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = PhTimeZone
        }
        val date = runCatching { format.parse(dateKey) }.getOrNull() ?: return null
        return Calendar.getInstance(PhTimeZone).apply { time = date }
    }

    /**
     * An unparseable key gives "", which never matches a day code, so matchesDate is then false.
     */
    fun dayCodeForDateKey(dateKey: String): String {
        val calendar = calendarFromDateKey(dateKey) ?: return ""
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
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

    /**
     * Falls back to the raw key when it cannot be parsed.
     */
    private fun dayLabelForDateKey(dateKey: String): String {
        val calendar = calendarFromDateKey(dateKey) ?: return dateKey
        return SimpleDateFormat("EEEE", Locale.US).apply {
            timeZone = PhTimeZone
        }.format(calendar.time)
    }

    fun matchesDate(schedule: AdminClassScheduleItem, dateKey: String): Boolean {
        val dayCode = dayCodeForDateKey(dateKey)
        return dayCodes(schedule.day_of_week).contains(dayCode)
    }

    /**
     * Every day code gets a key, even when its list is empty. One entry can appear under several
     * days, and entries whose start time cannot be parsed sort last.
     */
    fun buildWeekly(entries: List<ScheduleClassInfo>): Map<String, List<ScheduleClassInfo>> {
        val map = linkedMapOf<String, List<ScheduleClassInfo>>()
        dayOptions.forEach { day ->
            map[day] = entries
                .filter { day in dayCodes(it.schedule.day_of_week) }
                .sortedBy { parseTimeMinutes(it.schedule.start_time) ?: Int.MAX_VALUE }
        }
        return map
    }

    /**
     * Accepts 24-hour or 12-hour text. "1:30 PM" gives 810, "12:15 AM" gives 15, "12:00 PM" gives
     * 720 and "13:00" gives 780. "13:00 PM", "0:30 AM" and "9:75" give null.
     */
    fun parseTimeMinutes(value: String): Int? {
        val regex = Regex("^\\s*(\\d{1,2}):(\\d{2})\\s*(AM|PM)?\\s*$", RegexOption.IGNORE_CASE)
        val match = regex.find(value.trim()) ?: return null
        val hour = match.groupValues[1].toIntOrNull() ?: return null
        val minutes = match.groupValues[2].toIntOrNull() ?: return null
        // When no AM or PM is present the group is empty, so the 24-hour branch below is used.
        val marker = match.groupValues[3].uppercase(Locale.US)
        if (minutes !in 0..59) return null
        val hour24 = when (marker) {
            "AM" -> if (hour == 12) 0 else hour.takeIf { it in 1..11 } ?: return null
            "PM" -> if (hour == 12) 12 else (hour + 12).takeIf { hour in 1..11 } ?: return null
            else -> hour.takeIf { it in 0..23 } ?: return null
        }
        return hour24 * 60 + minutes
    }

    /**
     * Today's classes need both start and end times to parse. Entries missing either are ignored
     * for today but can still be found by the look-ahead.
     */
    fun computeDynamic(entries: List<ScheduleClassInfo>, nowMinutes: Int, todayKey: String): DynamicClassSchedule {
        val todayMatches = entries.mapNotNull { info ->
            if (!matchesDate(info.schedule, todayKey)) return@mapNotNull null
            val start = parseTimeMinutes(info.schedule.start_time) ?: return@mapNotNull null
            val end = parseTimeMinutes(info.schedule.end_time) ?: return@mapNotNull null
            Triple(info, start, end)
        }.sortedBy { it.second }

        // The range is inclusive, so with now=600 a 540..600 class still counts as current. When
        // classes overlap, the earliest start wins.
        val current = todayMatches.firstOrNull { nowMinutes in it.second..it.third }?.first
        // Only starts strictly after now count, so a result can have both a current and a next
        // class.
        val next = todayMatches.firstOrNull { it.second > nowMinutes }?.first
        // The look-ahead runs only when today has neither a current nor a later class.
        if (current != null || next != null) {
            return DynamicClassSchedule(current = current, nextToday = next)
        }

        // Nothing left today: look ahead up to a week for the earliest class.
        val baseCalendar = calendarFromDateKey(todayKey) ?: return DynamicClassSchedule()
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = PhTimeZone
        }
        // Checks the seven following days, so a class held only on today's weekday is found at
        // offset 7.
        for (offset in 1..7) {
            val nextDateKey = Calendar.getInstance(PhTimeZone).apply {
                time = baseCalendar.time
                add(Calendar.DAY_OF_YEAR, offset)
            }.time.let(dateFormatter::format)
            // Here only the start time must parse, and the earliest start on the first day that
            // has any class is chosen.
            val nextClass = entries.mapNotNull { info ->
                val start = parseTimeMinutes(info.schedule.start_time)
                if (matchesDate(info.schedule, nextDateKey) && start != null) info to start else null
            }.sortedBy { it.second }.firstOrNull()?.first
            if (nextClass != null) {
                return DynamicClassSchedule(
                    upcoming = nextClass,
                    upcomingDayLabel = dayLabelForDateKey(nextDateKey)
                )
            }
        }
        return DynamicClassSchedule()
    }

    fun buildReminderOccurrences(entries: List<ScheduleClassInfo>): List<ClassReminderOccurrence> {
        // Reads the clock itself, so results depend on when this is called rather than on a
        // passed-in day.
        val baseCalendar = calendarFromDateKey(todayDateKey()) ?: return emptyList()
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = PhTimeZone
        }
        return buildList {
            for (offset in 0..ClassReminderHorizonDays) {
                // Each offset starts from a fresh copy of today's midnight, so the date additions
                // do not build on each other.
                val dateKey = Calendar.getInstance(PhTimeZone).apply {
                    time = baseCalendar.time
                    add(Calendar.DAY_OF_YEAR, offset)
                }.time.let(formatter::format)
                val dayCode = dayCodeForDateKey(dateKey)
                entries.forEach { info ->
                    val schedule = info.schedule
                    val classSummary = info.classSummary
                    val classId = schedule.class_id?.trim().orEmpty()
                    // Schedules without a class id never produce reminders.
                    if (classId.isBlank()) return@forEach
                    if (dayCode !in dayCodes(schedule.day_of_week)) return@forEach
                    val startMinutes = parseTimeMinutes(schedule.start_time) ?: return@forEach
                    // A new Calendar is made for each entry because the lines below change it in
                    // place.
                    val startAtCalendar = calendarFromDateKey(dateKey) ?: return@forEach
                    startAtCalendar.set(Calendar.HOUR_OF_DAY, startMinutes / 60)
                    startAtCalendar.set(Calendar.MINUTE, startMinutes % 60)
                    startAtCalendar.set(Calendar.SECOND, 0)
                    startAtCalendar.set(Calendar.MILLISECOND, 0)
                    // Fire the reminder a few minutes before the class starts.
                    startAtCalendar.add(Calendar.MINUTE, -ClassReminderLeadMinutes)
                    // Falls back from the schedule subject to the class subject, then to the class
                    // code. It may end up null, leaving only the subtitle on the first line.
                    val title = schedule.subject?.trim().takeUnless { it.isNullOrBlank() }
                        ?: classSummary?.subject?.trim().takeUnless { it.isNullOrBlank() }
                        ?: classSummary?.class_code?.trim().takeUnless { it.isNullOrBlank() }
                    val subtitle = schedule.class_name?.trim().takeUnless { it.isNullOrBlank() }
                        ?: classSummary?.class_name?.trim().takeUnless { it.isNullOrBlank() }
                        ?: "Class"
                    val firstLine = listOfNotNull(
                        title,
                        subtitle
                    ).joinToString(" • ")
                    val section = classSummary?.section?.trim().takeUnless { it.isNullOrBlank() }
                    // A blank meeting type shows as "Lecture".
                    val meetingType = schedule.meeting_type.trim().takeIf { it.isNotBlank() } ?: "Lecture"
                    val secondLine = listOfNotNull(
                        section,
                        meetingType
                    ).joinToString(" • ")
                    val room = schedule.room?.trim().takeUnless { it.isNullOrBlank() }
                    val start = schedule.start_time.trim()
                    val thirdLine = listOfNotNull(
                        "Starts at $start",
                        room
                    ).joinToString(" • ")
                    val message = listOf(firstLine, secondLine, thirdLine)
                        .filter { it.isNotBlank() }
                        .joinToString("\n")
                    // Today's occurrences are added even when their trigger time has already
                    // passed, because nothing here filters by the current time. Without a
                    // schedule_id, the id is built from the class id, day text and start text.
                    add(
                        ClassReminderOccurrence(
                            scheduleId = schedule.schedule_id.takeIf { it.isNotBlank() }
                                ?: "${classId}-${schedule.day_of_week}-${schedule.start_time}",
                            classId = classId,
                            occurrenceDateKey = dateKey,
                            startTimeLabel = start,
                            triggerAtEpochMillis = startAtCalendar.timeInMillis,
                            title = "Upcoming Class",
                            body = message
                        )
                    )
                }
            }
        }
    }
}
