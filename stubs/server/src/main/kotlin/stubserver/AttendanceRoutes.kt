/*
 * Keeps attendance as DayRecords in a map local to attendanceRoutes. Class schedules use keys of
 * the form "<schedule id>|<date>" and the educator's schedule labels use "label:<educator
 * id>:<name>|<date>", so records, holidays and checker grants are shared only by these routes. A
 * holiday owned by the class's educator blocks saves on its date and drops those records from
 * lists, summaries and streaks. A checker grant lets a student mark classmates for the past seven
 * days, while marks the educator set stay. Dates pass through parseDate as ISO text, so string
 * order matches date order.
 */
package stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/*
 * Class attendance (schedules from Settings -> Class Schedules, a record per schedule and date,
 * a student's own record) and the holiday calendar that excuses meetings.
 */

internal class DayRecord(var locked: Boolean, val marks: MutableMap<String, String>, var color: String?) {
    /** The marks a student checker set (the educator's own marks are kept over a checker's). */
    val byChecker = mutableSetOf<String>()
}

internal class Holiday(val id: Int, val owner: String, val dateKey: String, var label: String?, var start: String?, var end: String?,
                       var scheduleIds: List<String>, val semester: String, val schoolYear: String, val createdAt: Instant) {
    var updatedAt: Instant = createdAt
    val scope get() = when { scheduleIds.isNotEmpty() -> "schedules"; start != null || end != null -> "time_window"; else -> "whole_day" }
    fun covers(scheduleId: String, date: String) = dateKey == date && (scheduleIds.isEmpty() || scheduleId in scheduleIds)
}

internal val attendanceStatuses = setOf("Present", "Absent", "Late", "Excused")
internal val attendanceLetters = setOf("P", "A", "L", "E")

internal fun parseDate(text: String?): LocalDate =
    runCatching { LocalDate.parse(text?.trim().orEmpty()) }.getOrNull() ?: throw HttpError(400, "Dates look like 2026-12-14.")

internal fun attendanceRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val records = mutableMapOf<String, DayRecord>() // "<schedule id>|<date>"
    val holidays = mutableListOf<Holiday>()

    fun classSchedules(k: Store.ClassRoom): List<JsonObject> =
        db.educator(k.educator)?.let { e -> db.scheduleItems(e).filter { it.get("class_id")?.takeIf { v -> !v.isJsonNull }?.asString == k.id } }.orEmpty()

    fun schedule(k: Store.ClassRoom, id: String?): JsonObject =
        classSchedules(k).firstOrNull { it.get("schedule_id")?.asString == id } ?: throw HttpError(404, "This class has no such schedule.")

    fun holidayFor(owner: String, scheduleId: String, date: String) =
        holidays.firstOrNull { it.owner.equals(owner, true) && it.covers(scheduleId, date) }

    fun holidayRef(h: Holiday?) = h?.let { obj("holiday_id" to it.id, "label" to it.label, "scope_type" to it.scope, "time_unknown" to (it.start == null)) }

    fun recordJson(d: DayRecord?) = obj("locked" to (d?.locked ?: false), "records" to (d?.marks ?: emptyMap<String, String>()), "indication_color" to d?.color)

    // -- educator, per class --

    r.get("/api/educator/classes/{class_id}/attendance/schedules") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        ok(obj("success" to true, "schedules" to classSchedules(k)))
    }

    r.get("/api/educator/classes/{class_id}/attendance/record") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val sid = c.query("schedule_id").orEmpty()
        schedule(k, sid)
        val date = parseDate(c.query("attendance_date")).toString()
        ok(obj("success" to true, "class_id" to k.id, "schedule_id" to sid, "attendance_date" to date,
            "attendance" to recordJson(records["$sid|$date"]), "holiday" to holidayRef(holidayFor(k.educator, sid, date))))
    }

    r.get("/api/educator/classes/{class_id}/attendance/records") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val sid = c.query("schedule_id").orEmpty()
        schedule(k, sid)
        val from = c.query("from_date")?.let { parseDate(it) }
        val to = c.query("to_date")?.let { parseDate(it) }
        val mine = records.filterKeys { it.startsWith("$sid|") }.mapKeys { it.key.substringAfter('|') }
            .filterKeys { d -> val day = LocalDate.parse(d); (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to)) }
        val excluded = mine.keys.mapNotNull { d -> holidayFor(k.educator, sid, d)?.let { h ->
            obj("date" to d, "schedule_id" to sid, "holiday_id" to h.id, "holiday_label" to h.label, "scope_type" to h.scope, "time_unknown" to (h.start == null), "status" to "excluded")
        } }
        ok(obj("success" to true, "class_id" to k.id, "schedule_id" to sid,
            "attendance" to mine.filterKeys { d -> holidayFor(k.educator, sid, d) == null }.mapValues { recordJson(it.value) },
            "excluded_holiday_records" to excluded))
    }

    r.post("/api/educator/classes/{class_id}/attendance/save") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val sid = c.str("schedule_id")
        val sch = schedule(k, sid)
        val date = parseDate(c.str("attendance_date"))
        val day = sch.get("day_of_week")?.asString.orEmpty()
        if (day.isNotBlank() && !date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH).equals(day.trim(), true) &&
            DayOfWeek.entries.any { it.getDisplayName(TextStyle.FULL, Locale.ENGLISH).equals(day.trim(), true) })
            throw HttpError(400, "This class does not meet on ${date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)}s.")
        val holiday = holidayFor(k.educator, sid, date.toString())
        if (holiday != null) return@post json(409, obj("success" to false, "message" to "${date} is a holiday (${holiday.label ?: "no classes"}).",
            "code" to "holiday", "holiday_excluded" to true, "holiday" to holidayRef(holiday)))
        val att = c.body.getAsJsonObject("attendance") ?: throw HttpError(400, "Attendance is required.")
        val marks = att.getAsJsonObject("records")?.entrySet()?.associate { (u, v) -> u to v.asString }.orEmpty()
        marks.forEach { (u, v) ->
            if (!k.active(u)) throw HttpError(400, "$u is not in this class.")
            if (v !in attendanceStatuses) throw HttpError(400, "Unknown status \"$v\" (use Present, Absent, Late or Excused).")
        }
        val key = "$sid|$date"
        val old = records[key]
        if (old?.locked == true) throw HttpError(409, "This attendance record is locked.")
        records[key] = DayRecord(att.get("locked")?.asBoolean ?: false, marks.toMutableMap(), att.get("indication_color")?.takeIf { !it.isJsonNull }?.asString)
        ok(obj("success" to true, "message" to "Attendance saved."))
    }

    // -- a live session's attendance: everyone who joined it is marked Present on one of its class's meetings --

    r.post("/api/educator/live_sessions/{session_id}/attendance") { c ->
        val e = db.admin(c)
        val live = db.liveById(c.params.getValue("session_id").toIntOrNull())?.takeIf { it.educator.equals(e.username, true) }
            ?: throw HttpError(404, "Live session not found.")
        val k = db.ownClass(e, live.classId.orEmpty())
        val sid = c.str("schedule_id").trim()
        if (sid.isEmpty()) throw HttpError(400, "Pick the class schedule to mark.")
        schedule(k, sid)
        val date = parseDate(c.str("attendance_date")).toString()
        val key = "$sid|$date"
        val day = records.getOrPut(key) { DayRecord(false, mutableMapOf(), null) }
        if (day.locked) throw HttpError(409, "This attendance record is locked.")
        val joined = live.joined.keys.filter { k.active(it) }
        val already = joined.count { u -> day.marks.entries.any { it.key.equals(u, true) && it.value == "Present" } }
        joined.forEach { day.marks[it] = "Present" }
        live.attendance = Triple(sid, date, Instant.now())
        ok(obj("success" to true, "message" to "Marked ${joined.size - already} present for $date.",
            "marked_count" to joined.size - already, "already_marked_count" to already,
            "not_joined_count" to k.members.count { it.status == "active" && it.username.lowercase() !in live.joined }))
    }

    // -- attendance checkers: a student the educator appoints takes a class schedule's attendance --

    class Grant(val id: Int, val classId: String, val scheduleId: String, val student: String, val endsOn: String?, val at: Instant) {
        var revokedAt: Instant? = null
        fun active(today: LocalDate) = revokedAt == null && (endsOn == null || !today.isAfter(LocalDate.parse(endsOn)))
    }
    val grants = mutableListOf<Grant>()
    val checkerStatuses = mapOf("P" to "Present", "A" to "Absent", "L" to "Late", "E" to "Excused")

    fun grantJson(k: Store.ClassRoom, g: Grant): Map<String, Any?> {
        val sch = schedule(k, g.scheduleId)
        val day = sch.get("day_of_week")?.asString.orEmpty()
        val start = sch.get("start_time")?.asString.orEmpty()
        val end = sch.get("end_time")?.asString.orEmpty()
        return obj("grant_id" to g.id, "class_id" to k.id, "schedule_id" to g.scheduleId, "schedule_label" to "$day $start-$end",
            "day_of_week" to day, "start_time" to start, "end_time" to end, "ends_on" to g.endsOn, "active" to g.active(LocalDate.now()),
            "class_name" to k.name, "subject_code" to k.subject, "section" to k.section)
    }

    fun checkersJson(k: Store.ClassRoom) = obj("success" to true, "checkers" to grants.filter { it.classId == k.id }.map { g ->
        grantJson(k, g) + obj("student_username" to g.student, "student_name" to db.student(g.student)?.fullName.orEmpty(),
            "created_at" to g.at.toString(), "revoked_at" to g.revokedAt?.toString())
    })

    r.get("/api/educator/classes/{class_id}/attendance/checkers") { c ->
        ok(checkersJson(db.ownClass(db.admin(c), c.params.getValue("class_id"))))
    }

    r.post("/api/educator/classes/{class_id}/attendance/checkers") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val student = c.str("student_username").trim()
        if (!k.active(student)) throw HttpError(400, "$student is not in this class.")
        val ids = c.body.getAsJsonArray("schedule_ids")?.map { it.asString }.orEmpty()
        if (ids.isEmpty()) throw HttpError(400, "Choose at least one schedule.")
        ids.forEach { schedule(k, it) }
        val endsOn = c.strOrNull("ends_on")?.trim()?.takeIf { it.isNotEmpty() }?.let { parseDate(it).toString() }
        ids.forEach { sid ->
            grants.filter { it.classId == k.id && it.scheduleId == sid && it.student.equals(student, true) && it.revokedAt == null }.forEach { it.revokedAt = Instant.now() }
            grants += Grant(db.newId(), k.id, sid, db.student(student)!!.username, endsOn, Instant.now())
        }
        ok(checkersJson(k) + obj("message" to "Checker appointed."))
    }

    r.post("/api/educator/classes/{class_id}/attendance/checkers/{checker_id}/revoke") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val g = grants.firstOrNull { it.classId == k.id && it.id.toString() == c.params["checker_id"] } ?: throw HttpError(404, "No such checker.")
        g.revokedAt = g.revokedAt ?: Instant.now()
        ok(checkersJson(k) + obj("message" to "Checker removed."))
    }

    r.get("/api/student/attendance/checker") { c ->
        val s = db.studentOf(c)
        val today = LocalDate.now()
        val mine = grants.filter { it.student.equals(s.username, true) && it.active(today) }.mapNotNull { g ->
            val k = db.classes.firstOrNull { it.id == g.classId && it.active(s.username) } ?: return@mapNotNull null
            grantJson(k, g) + obj("educator_name" to db.educator(k.educator)?.fullName.orEmpty(), "roster" to k.members.filter { it.status == "active" }.mapNotNull { m ->
                db.student(m.username)?.let { st -> obj("username" to st.username, "full_name" to st.fullName, "student_id" to st.studentId, "is_self" to (st === s)) }
            })
        }
        ok(obj("success" to true, "today" to today.toString(), "max_age_days" to 7, "grants" to mine))
    }

    /** The checker's marks join the educator's record of that session; a mark the educator set stays. */
    r.post("/api/student/classes/{class_id}/attendance/checker") { c ->
        val s = db.studentOf(c)
        val k = db.memberClass(s, c.params.getValue("class_id"))
        val sid = c.str("schedule_id")
        val today = LocalDate.now()
        if (grants.none { it.classId == k.id && it.scheduleId == sid && it.student.equals(s.username, true) && it.active(today) })
            return@post json(403, obj("success" to false, "code" to "not_checker", "message" to "You are not this class's attendance checker."))
        val date = parseDate(c.str("attendance_date"))
        if (date.isAfter(today) || date.isBefore(today.minusDays(7)))
            return@post json(409, obj("success" to false, "code" to "out_of_range", "message" to "Attendance for $date can no longer be recorded."))
        if (holidayFor(k.educator, sid, date.toString()) != null)
            return@post json(409, obj("success" to false, "code" to "holiday", "message" to "$date is a holiday."))
        val key = "$sid|$date"
        val record = records.getOrPut(key) { DayRecord(false, mutableMapOf(), null) }
        if (record.locked) return@post json(409, obj("success" to false, "code" to "locked", "message" to "Your instructor locked this attendance."))
        val kept = mutableListOf<Map<String, Any?>>()
        var applied = 0
        c.body.getAsJsonObject("records")?.entrySet()?.forEach { (u, v) ->
            val status = checkerStatuses[v.asString] ?: return@forEach
            if (u.equals(s.username, true) || !k.active(u)) return@forEach
            val educatorMark = record.marks.entries.firstOrNull { it.key.equals(u, true) && it.key !in record.byChecker }
            if (educatorMark != null) {
                kept += obj("username" to u, "full_name" to db.student(u)?.fullName.orEmpty(), "status" to educatorMark.value)
                return@forEach
            }
            record.marks[u] = status
            record.byChecker += u
            applied++
        }
        ok(obj("success" to true, "message" to "Attendance sent to your instructor.", "applied_count" to applied, "kept_by_educator" to kept))
    }

    // -- student --

    r.get("/api/student/classes/{class_id}/attendance") { c ->
        val s = db.studentOf(c)
        val k = db.memberClass(s, c.params.getValue("class_id"))
        val sessions = classSchedules(k).flatMap { sch ->
            val sid = sch.get("schedule_id").asString
            records.filterKeys { it.startsWith("$sid|") }.mapNotNull { (key, d) ->
                val date = key.substringAfter('|')
                val status = d.marks.entries.firstOrNull { it.key.equals(s.username, true) }?.value ?: return@mapNotNull null
                if (holidayFor(k.educator, sid, date) != null) return@mapNotNull null
                obj("schedule_id" to sid, "attendance_date" to date, "meeting_type" to (sch.get("meeting_type")?.asString ?: "Lecture"),
                    "start_time" to sch.get("start_time")?.asString.orEmpty(), "end_time" to sch.get("end_time")?.asString.orEmpty(),
                    "room" to sch.get("room")?.takeIf { !it.isJsonNull }?.asString, "status" to status)
            }
        }.sortedByDescending { it["attendance_date"] as String }
        val count = { st: String -> sessions.count { it["status"] == st } }
        val total = sessions.size
        val rate = if (total == 0) 0.0 else (count("Present") + count("Late")) * 100.0 / total
        ok(obj("success" to true, "class_id" to k.id, "records" to sessions, "summary" to obj(
            "present" to count("Present"), "absent" to count("Absent"), "late" to count("Late"), "excused" to count("Excused"),
            "total" to total, "attendance_rate" to Math.round(rate * 100) / 100.0,
        )))
    }

    r.get("/api/admin/mobile/students/{username}/attendance_summary") { c ->
        val e = db.admin(c)
        val s = e.studentsOf(db).firstOrNull { it.username.equals(c.params["username"], true) } ?: throw HttpError(404, "No such student of yours.")
        val statuses = mutableListOf<String>()
        var excluded = 0
        db.classes.filter { it.educator.equals(e.username, true) }.forEach { k ->
            classSchedules(k).forEach { sch ->
                val sid = sch.get("schedule_id").asString
                records.filterKeys { it.startsWith("$sid|") }.forEach { (key, d) ->
                    val st = d.marks.entries.firstOrNull { it.key.equals(s.username, true) }?.value ?: return@forEach
                    if (holidayFor(k.educator, sid, key.substringAfter('|')) != null) excluded++ else statuses += st
                }
            }
        }
        val n = { st: String -> statuses.count { it == st } }
        val rate = if (statuses.isEmpty()) 0.0 else Math.round((n("Present") + n("Late")) * 10000.0 / statuses.size) / 100.0
        ok(obj("success" to true, "present_count" to n("Present"), "absent_count" to n("Absent"), "late_count" to n("Late"),
            "excused_count" to n("Excused"), "total_count" to statuses.size, "attendance_rate" to rate, "holiday_excluded_count" to excluded))
    }

    // -- the educator's attendance across classes: by schedule label (Settings -> Class Schedules), and streaks --

    fun labels(e: Store.Educator): List<String> =
        (db.settingsDocs["${e.id}:schedules"]?.getAsJsonArray("class_schedules")?.map { it.asString }.orEmpty() +
            e.studentsOf(db).flatMap { it.schedules }).filter { it.isNotBlank() }.distinct()

    fun label(e: Store.Educator, c: Call): String {
        val name = c.query("schedule_name")?.trim() ?: c.str("schedule_name").trim()
        if (name.isEmpty()) throw HttpError(400, "A schedule is required.")
        if (name !in labels(e)) throw HttpError(404, "No schedule is named $name.")
        return name
    }

    fun labelStudents(e: Store.Educator, name: String) = e.studentsOf(db).filter { name in it.schedules }

    fun labelRecords(e: Store.Educator, name: String) =
        records.filterKeys { it.startsWith("label:${e.id}:$name|") }.mapKeys { it.key.substringAfterLast('|') }.toSortedMap()

    r.get("/api/admin/mobile/attendance/schedules") { c -> ok(obj("success" to true, "schedules" to labels(db.admin(c)))) }

    r.get("/api/admin/mobile/attendance/students") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "students" to labelStudents(e, label(e, c)).map {
            obj("username" to it.username, "full_name" to it.fullName, "student_id" to it.studentId, "course" to it.course)
        }))
    }

    r.get("/api/admin/mobile/attendance/record") { c ->
        val e = db.admin(c)
        val name = label(e, c)
        ok(obj("success" to true, "schedule_name" to name, "attendance" to labelRecords(e, name).mapValues { recordJson(it.value) }))
    }

    r.post("/api/admin/mobile/attendance/save") { c ->
        val e = db.admin(c)
        val name = c.str("schedule_name").trim()
        if (name.isEmpty() || name !in labels(e)) throw HttpError(404, "No schedule is named $name.")
        val roster = labelStudents(e, name).map { it.username.lowercase() }.toSet()
        val input = c.body.getAsJsonObject("records") ?: throw HttpError(400, "Records are required.")
        val parsed = input.entrySet().map { (date, v) ->
            val day = parseDate(date).toString()
            if (v.isJsonNull) day to null else {
                val o = v.asJsonObject
                // The central sheet marks with letters (P, A, L, E); a blank cell is no mark.
                val marks = o.getAsJsonObject("records")?.entrySet()?.associate { (u, st) -> u to st.asString }.orEmpty().filterValues { it.isNotBlank() }
                marks.forEach { (u, st) ->
                    if (u.lowercase() !in roster) throw HttpError(400, "$u is not on the $name list.")
                    if (st !in attendanceStatuses && st !in attendanceLetters) throw HttpError(400, "Unknown status \"$st\" (use P, A, L or E).")
                }
                day to DayRecord(o.get("locked")?.asBoolean ?: false, marks.toMutableMap(), o.get("indication_color")?.takeIf { !it.isJsonNull }?.asString)
            }
        }
        parsed.forEach { (day, rec) ->
            val key = "label:${e.id}:$name|$day"
            if (records[key]?.locked == true && rec?.locked != false) throw HttpError(409, "The record of $day is locked.")
            if (rec == null) records.remove(key) else records[key] = rec
        }
        ok(obj("success" to true, "message" to "Attendance saved."))
    }

    r.get("/api/admin/mobile/attendance/export_csv") { c ->
        val e = db.admin(c)
        val name = label(e, c)
        val days = labelRecords(e, name)
        fun q(v: String) = if (v.any { it == ',' || it == '"' || it == '\n' }) "\"" + v.replace("\"", "\"\"") + "\"" else v
        val csv = buildString {
            append((listOf("Username", "Full name") + days.keys).joinToString(",") { q(it) }).append("\n")
            labelStudents(e, name).forEach { s ->
                append((listOf(s.username, s.fullName) + days.values.map { d -> d.marks.entries.firstOrNull { it.key.equals(s.username, true) }?.value.orEmpty() })
                    .joinToString(",") { q(it) }).append("\n")
            }
        }
        MockResponse().setResponseCode(200).setHeader("Content-Type", "text/csv; charset=utf-8")
            .setHeader("Content-Disposition", "attachment; filename=\"attendance-${name.replace(Regex("[^A-Za-z0-9]+"), "-")}.csv\"").setBody(csv)
    }

    /** A student's marks by date for a class schedule (holidays left out), oldest first. */
    fun history(k: Store.ClassRoom, sid: String, username: String): List<Pair<String, String>> =
        records.filterKeys { it.startsWith("$sid|") }.mapNotNull { (key, d) ->
            val date = key.substringAfter('|')
            if (holidayFor(k.educator, sid, date) != null) null
            else d.marks.entries.firstOrNull { it.key.equals(username, true) }?.value?.let { date to it }
        }.sortedBy { it.first }

    fun streaks(h: List<Pair<String, String>>): Pair<Int, Int> {
        var cur = 0; var max = 0
        h.forEach { (_, st) -> if (st == "Absent") { cur++; max = maxOf(max, cur) } else cur = 0 }
        return cur to max
    }

    fun classAndSchedule(c: Call): Triple<Store.Educator, Store.ClassRoom, String> {
        val e = db.admin(c)
        val k = db.ownClass(e, c.query("class_id").orEmpty())
        val sid = c.query("schedule_id").orEmpty()
        schedule(k, sid)
        return Triple(e, k, sid)
    }

    r.get("/api/admin/mobile/attendance/dates") { c ->
        val e = db.admin(c)
        val k = db.ownClass(e, c.query("class_id").orEmpty())
        val sids = c.query("schedule_id")?.takeIf { it.isNotBlank() }?.let { listOf(schedule(k, it).get("schedule_id").asString) }
            ?: classSchedules(k).map { it.get("schedule_id").asString }
        ok(obj("success" to true, "date_keys" to records.keys.filter { key -> sids.any { key.startsWith("$it|") } }.map { it.substringAfter('|') }.distinct().sorted()))
    }

    r.get("/api/admin/mobile/attendance/alerts") { c ->
        val (_, k, sid) = classAndSchedule(c)
        val min = (c.query("min_streak")?.toIntOrNull() ?: 3).coerceAtLeast(1)
        val risks = k.members.filter { it.status == "active" }.mapNotNull { m ->
            val s = db.student(m.username) ?: return@mapNotNull null
            val h = history(k, sid, s.username)
            val (cur, max) = streaks(h)
            if (cur < min) null else obj("username" to s.username, "full_name" to s.fullName, "current_streak" to cur, "max_streak" to max,
                "last_absent_date" to h.lastOrNull { it.second == "Absent" }?.first)
        }.sortedByDescending { it["current_streak"] as Int }
        ok(obj("success" to true, "alerts" to risks, "summary" to obj("total_at_risk" to risks.size, "threshold" to min,
            "schedule_name" to schedule(k, sid).get("label")?.takeIf { !it.isJsonNull }?.asString, "critical_count" to risks.count { (it["current_streak"] as Int) >= min * 2 })))
    }

    r.get("/api/admin/mobile/attendance/student_history") { c ->
        val (_, k, sid) = classAndSchedule(c)
        val s = db.student(c.query("username").orEmpty())?.takeIf { k.members.any { m -> m.username.equals(it.username, true) } }
            ?: throw HttpError(404, "The student is not in this class.")
        val h = history(k, sid, s.username)
        val (cur, max) = streaks(h)
        val excluded = records.filterKeys { it.startsWith("$sid|") }.keys.map { it.substringAfter('|') }.mapNotNull { d ->
            holidayFor(k.educator, sid, d)?.let { hol -> obj("date" to d, "schedule_id" to sid, "holiday_id" to hol.id, "holiday_label" to hol.label, "scope_type" to hol.scope, "status" to "excluded") }
        }
        ok(obj("success" to true, "username" to s.username, "full_name" to s.fullName, "subject_code" to db.classSummary(k)["subject_code"],
            "section" to k.section, "meeting_type" to (schedule(k, sid).get("meeting_type")?.asString ?: "Lecture"),
            "current_streak" to cur, "max_streak" to max, "last_absent_date" to h.lastOrNull { it.second == "Absent" }?.first,
            "history" to h.map { obj("date" to it.first, "status" to it.second) }, "excluded_holiday_records" to excluded))
    }

    // -- holiday calendar --

    fun option(e: Store.Educator, sch: JsonObject): Map<String, Any?> {
        val k = sch.get("class_id")?.takeIf { !it.isJsonNull }?.asString?.let { id -> db.classes.firstOrNull { it.id == id } }
        val start = sch.get("start_time")?.asString
        val end = sch.get("end_time")?.asString
        return obj("schedule_id" to sch.get("schedule_id")?.asString, "class_id" to k?.id, "class_name" to k?.name, "subject" to k?.subject,
            "meeting_type" to sch.get("meeting_type")?.asString, "day_of_week" to sch.get("day_of_week")?.asString,
            "start_time" to start, "end_time" to end, "room" to sch.get("room")?.takeIf { !it.isJsonNull }?.asString,
            "status" to (sch.get("status")?.asString ?: "active"), "label" to (sch.get("label")?.takeIf { !it.isJsonNull }?.asString ?: k?.name),
            "times_valid" to (start != null && end != null), "time_unknown" to (start == null))
    }

    /** The educator's schedules meeting on that date (within the chosen ones, if any). */
    fun affected(e: Store.Educator, date: String, ids: List<String>): List<JsonObject> {
        val dow = LocalDate.parse(date).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        return db.scheduleItems(e).filter { sch ->
            (ids.isEmpty() || sch.get("schedule_id")?.asString in ids) && sch.get("day_of_week")?.asString.equals(dow, true)
        }
    }

    fun holidayJson(e: Store.Educator, h: Holiday) = obj(
        "holiday_id" to h.id, "date_key" to h.dateKey, "label" to h.label, "semester" to h.semester, "school_year" to h.schoolYear,
        "created_at" to iso(h.createdAt), "updated_at" to iso(h.updatedAt), "scope_type" to h.scope, "start_time" to h.start, "end_time" to h.end,
        "schedules" to h.scheduleIds.map { id ->
            val sch = db.scheduleItems(e).firstOrNull { it.get("schedule_id")?.asString == id }
            obj("schedule_id" to id, "class_id" to sch?.get("class_id")?.takeIf { !it.isJsonNull }?.asString, "label" to sch?.let { option(e, it)["label"] }, "missing" to (sch == null))
        },
        "affected_schedule_count" to affected(e, h.dateKey, h.scheduleIds).size,
    )

    fun existing(e: Store.Educator, date: String, ids: List<String>): Pair<Int, Int> {
        val hit = affected(e, date, ids).mapNotNull { records["${it.get("schedule_id").asString}|$date"] }
        return hit.size to hit.sumOf { it.marks.size }
    }

    r.get("/api/admin/mobile/calendar/schedules") { c ->
        val e = db.admin(c)
        val items = db.scheduleItems(e)
        ok(obj("success" to true, "semester" to db.semesters.first(), "school_year" to schoolYearNow(),
            "schedules" to items.filter { it.get("schedule_id") != null }.map { option(e, it) }, "skipped_without_id" to items.count { it.get("schedule_id") == null }))
    }

    r.get("/api/admin/mobile/calendar/holidays") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "holidays" to holidays.filter { it.owner.equals(e.username, true) }.sortedBy { it.dateKey }.map { holidayJson(e, it) }))
    }

    // The country's public holidays: the stand-in keeps no list of its own, so every year answers
    // empty and the app keeps its built-in dates (PhHolidayRepository never overwrites them with nothing).
    r.get("/api/admin/mobile/calendar/public_holidays") { c ->
        db.admin(c)
        val year = c.query("year")?.toIntOrNull() ?: throw HttpError(400, "year is required.")
        ok(obj("success" to true, "year" to year, "holidays" to emptyList<Any>()))
    }

    fun validate(e: Store.Educator, c: Call): Triple<String?, String?, List<String>> {
        val start = c.strOrNull("start_time")?.trim()?.takeIf { it.isNotEmpty() }
        val end = c.strOrNull("end_time")?.trim()?.takeIf { it.isNotEmpty() }
        if ((start == null) != (end == null)) throw HttpError(400, "Give both a start and an end time, or neither.")
        if (start != null && end != null && start >= end) throw HttpError(400, "The end time must come after the start time.")
        val ids = c.list("schedule_ids")
        ids.forEach { id -> if (db.scheduleItems(e).none { it.get("schedule_id")?.asString == id }) throw HttpError(404, "Unknown schedule: $id") }
        return Triple(start, end, ids)
    }

    r.post("/api/admin/mobile/calendar/holidays/preview") { c ->
        val e = db.admin(c)
        val date = parseDate(c.str("date_key")).toString()
        val (start, end, ids) = validate(e, c)
        val hit = affected(e, date, ids)
        val (meetings, marks) = existing(e, date, ids)
        ok(obj("success" to true, "date_key" to date, "scope_type" to if (ids.isNotEmpty()) "schedules" else if (start != null) "time_window" else "whole_day",
            "start_time" to start, "end_time" to end, "total_meeting_count" to hit.size, "affected_schedule_count" to hit.size,
            "affected_schedules" to hit.map { option(e, it) }, "existing_attendance" to obj("meetings" to meetings, "marks" to marks)))
    }

    r.post("/api/admin/mobile/calendar/holidays") { c ->
        val e = db.admin(c)
        val date = parseDate(c.str("date_key")).toString()
        val (start, end, ids) = validate(e, c)
        if (holidays.any { it.owner.equals(e.username, true) && it.dateKey == date && (it.scheduleIds.isEmpty() || ids.isEmpty() || it.scheduleIds.intersect(ids.toSet()).isNotEmpty()) })
            throw HttpError(409, "A holiday already covers $date.")
        val (meetings, marks) = existing(e, date, ids)
        if (marks > 0 && !c.bool("confirm_existing_attendance")) return@post json(409, obj("success" to false,
            "message" to "Attendance was already taken on $date. Confirm to exclude it.", "needs_confirmation" to true,
            "existing_attendance" to obj("meetings" to meetings, "marks" to marks)))
        val h = Holiday(db.newId(), e.username, date, c.strOrNull("label")?.trim(), start, end, ids, db.semesters.first(), schoolYearNow(), Instant.now())
        holidays += h
        ok(obj("success" to true, "message" to "Holiday added.", "holiday" to holidayJson(e, h)))
    }

    fun ownHoliday(c: Call): Pair<Store.Educator, Holiday> {
        val e = db.admin(c)
        return e to (holidays.firstOrNull { it.id.toString() == c.params["holiday_id"] && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Holiday not found."))
    }

    r.post("/api/admin/mobile/calendar/holidays/{holiday_id}/update") { c ->
        val (e, h) = ownHoliday(c)
        val label = c.str("label").trim()
        if (label.isEmpty()) throw HttpError(400, "A label is required.")
        val (start, end, ids) = validate(e, c)
        val (meetings, marks) = existing(e, h.dateKey, ids)
        if (marks > 0 && !c.bool("confirm_existing_attendance")) return@post json(409, obj("success" to false,
            "message" to "Attendance was already taken on ${h.dateKey}. Confirm to exclude it.", "needs_confirmation" to true,
            "existing_attendance" to obj("meetings" to meetings, "marks" to marks)))
        h.label = label; h.start = start; h.end = end; h.scheduleIds = ids; h.updatedAt = Instant.now()
        ok(obj("success" to true, "message" to "Holiday updated.", "holiday" to holidayJson(e, h)))
    }

    r.post("/api/admin/mobile/calendar/holidays/{holiday_id}/delete") { c ->
        val (_, h) = ownHoliday(c)
        holidays.remove(h)
        ok(obj("success" to true, "message" to "Holiday removed."))
    }
}
