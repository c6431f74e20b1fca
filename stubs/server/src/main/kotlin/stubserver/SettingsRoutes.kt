package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.lang.management.ManagementFactory
import java.net.InetAddress
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

/*
 * An educator's settings (profile info, class schedules, student help, assessment defaults,
 * system), kept as one JSON document per educator and section, and the student views of them.
 */

internal fun settingsRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val docs = db.settingsDocs
    val startedAt = Instant.now()

    fun doc(e: Store.Educator, section: String): JsonObject = docs.getOrPut("${e.id}:$section") { JsonObject() }

    // -- profile info --

    val infoText = listOf("admin_display_name", "admin_designation", "admin_mobile", "admin_department", "admin_employee_id",
        "admin_campus", "admin_institution", "admin_semester", "admin_school_year", "admin_program_chairperson", "admin_dean")
    val infoFlags = listOf("admin_show_program_chairperson_on_print", "admin_show_dean_on_print",
        "admin_show_program_chairperson_on_questionnaire", "admin_show_program_chairperson_on_tos", "admin_show_dean_on_tos",
        "admin_show_program_chairperson_on_attendance", "admin_show_dean_on_attendance", "has_completed_onboarding")

    fun info(e: Store.Educator): Map<String, Any?> {
        val d = doc(e, "info")
        val m = linkedMapOf<String, Any?>("admin_username" to e.username, "admin_full_name" to e.fullName, "admin_email" to e.email)
        infoText.forEach { k -> m[k] = d.get(k)?.asString ?: if (k == "admin_display_name") e.fullName else "" }
        infoFlags.forEach { k -> m[k] = d.get(k)?.asBoolean ?: false }
        return m
    }

    r.get("/api/admin/mobile/settings/info") { c -> ok(obj("success" to true, "info" to info(db.admin(c)))) }

    r.post("/api/admin/mobile/settings/info") { c ->
        val e = db.admin(c)
        val fullName = c.str("admin_full_name").trim()
        val email = c.str("admin_email").trim()
        if (fullName.isEmpty()) throw HttpError(400, "Full name is required.")
        db.checkEmail(email, e)
        e.fullName = fullName
        e.email = email
        val d = doc(e, "info")
        infoText.forEach { k -> if (c.body.has(k)) d.addProperty(k, c.str(k).trim()) }
        infoFlags.forEach { k -> if (c.body.has(k)) d.addProperty(k, c.bool(k)) }
        ok(obj("success" to true, "message" to "Profile saved.", "info" to info(e)))
    }

    // -- class schedules --

    fun schedules(e: Store.Educator): Pair<List<String>, JsonArray> {
        val d = doc(e, "schedules")
        val labels = d.getAsJsonArray("class_schedules")?.map { it.asString } ?: emptyList()
        return labels to (d.getAsJsonArray("class_schedule_items") ?: JsonArray())
    }

    r.get("/api/admin/mobile/settings/schedules") { c ->
        val (labels, items) = schedules(db.admin(c))
        ok(obj("success" to true, "class_schedules" to labels, "class_schedule_items" to items))
    }

    r.post("/api/admin/mobile/settings/schedules") { c ->
        val e = db.admin(c)
        val items = c.body.getAsJsonArray("class_schedule_items") ?: JsonArray()
        items.forEach { el ->
            val o = el.asJsonObject
            val day = o.get("day_of_week")?.asString.orEmpty()
            val start = o.get("start_time")?.asString.orEmpty()
            val end = o.get("end_time")?.asString.orEmpty()
            if (day.isBlank() || start.isBlank() || end.isBlank()) throw HttpError(400, "Each schedule needs a day, a start and an end time.")
            val s = runCatching { LocalTime.parse(start.padStart(5, '0')) }.getOrNull()
            val t = runCatching { LocalTime.parse(end.padStart(5, '0')) }.getOrNull()
            if (s != null && t != null && !s.isBefore(t)) throw HttpError(400, "A schedule must end after it starts ($day $start-$end).")
            if (o.get("schedule_id")?.asString.isNullOrBlank()) o.addProperty("schedule_id", "sch-${db.newId()}")
            val classId = o.get("class_id")?.takeIf { !it.isJsonNull }?.asString
            if (classId != null && db.classes.none { it.id == classId && it.educator.equals(e.username, true) }) throw HttpError(404, "Class not found: $classId")
        }
        val d = doc(e, "schedules")
        d.add("class_schedules", JsonArray().also { a -> c.list("class_schedules").forEach { a.add(it) } })
        d.add("class_schedule_items", items)
        ok(obj("success" to true, "message" to "Schedules saved.", "class_schedules" to c.list("class_schedules"), "class_schedule_items" to items))
    }

    r.get("/api/student/schedule") { c ->
        val s = db.studentOf(c)
        val mine = db.classes.filter { it.active(s.username) }.map { it.id }.toSet()
        val items = s.instructors.mapNotNull { db.educator(it) }.flatMap { e -> schedules(e).second.map { it.asJsonObject } }
            .filter { o -> o.get("class_id")?.takeIf { !it.isJsonNull }?.asString.let { it == null || it in mine } }
        ok(obj("success" to true, "class_schedule_items" to items))
    }

    // -- student help --

    fun help(e: Store.Educator): JsonObject = doc(e, "help").also {
        if (!it.has("faq_items")) it.add("faq_items", JsonArray())
        if (!it.has("guide_items")) it.add("guide_items", JsonArray())
    }

    r.get("/api/admin/mobile/settings/help_content") { c ->
        val h = help(db.admin(c))
        ok(obj("success" to true, "faq_items" to h.get("faq_items"), "guide_items" to h.get("guide_items")))
    }

    r.post("/api/admin/mobile/settings/help_content") { c ->
        val e = db.admin(c)
        val faq = c.body.getAsJsonArray("faq_items") ?: JsonArray()
        val guides = c.body.getAsJsonArray("guide_items") ?: JsonArray()
        faq.forEachIndexed { i, el ->
            val o = el.asJsonObject
            if (o.get("question")?.asString.isNullOrBlank() || o.get("answer")?.asString.isNullOrBlank()) throw HttpError(400, "Each question needs an answer.")
            if (o.get("id")?.asString.isNullOrBlank()) o.addProperty("id", "faq-${db.newId()}")
            if (!o.has("order")) o.addProperty("order", i)
        }
        guides.forEachIndexed { i, el ->
            val o = el.asJsonObject
            if (o.get("title")?.asString.isNullOrBlank()) throw HttpError(400, "Each guide needs a title.")
            if (o.get("id")?.asString.isNullOrBlank()) o.addProperty("id", "guide-${db.newId()}")
            if (!o.has("order")) o.addProperty("order", i)
        }
        val h = help(e)
        h.add("faq_items", faq)
        h.add("guide_items", guides)
        ok(obj("success" to true, "message" to "Help content saved.", "faq_items" to faq, "guide_items" to guides))
    }

    r.get("/api/student/help") { c ->
        val s = db.studentOf(c)
        val e = (s.activeAdmin ?: s.instructors.firstOrNull())?.let { db.educator(it) }
        val h = e?.let { help(it) }
        ok(obj(
            "success" to true, "faq_items" to (h?.get("faq_items") ?: JsonArray()), "guide_items" to (h?.get("guide_items") ?: JsonArray()),
            "instructor_username" to e?.username, "instructor_name" to e?.fullName,
        ))
    }

    // -- assessment defaults --

    fun defaults(e: Store.Educator): Map<String, Any?> {
        val d = doc(e, "quiz_defaults")
        return obj(
            "quiz_allow_retakes" to (d.get("quiz_allow_retakes")?.asBoolean ?: false),
            "quiz_show_answers" to (d.get("quiz_show_answers")?.asBoolean ?: false),
            "anti_cheat_focus_limit" to (d.get("anti_cheat_focus_limit")?.asInt ?: 3),
            "anti_cheat_mode" to (d.get("anti_cheat_mode")?.asString ?: "auto_submit"),
            "anti_screenshot_enabled" to (d.get("anti_screenshot_enabled")?.asBoolean ?: true),
        )
    }

    r.get("/api/admin/mobile/settings/quiz_defaults") { c -> ok(obj("success" to true, "defaults" to defaults(db.admin(c)))) }

    r.post("/api/admin/mobile/settings/quiz_defaults") { c ->
        val e = db.admin(c)
        val limit = c.str("anti_cheat_focus_limit").toIntOrNull() ?: 3
        if (limit < 0) throw HttpError(400, "The focus limit cannot be negative.")
        val d = doc(e, "quiz_defaults")
        d.addProperty("quiz_allow_retakes", c.bool("quiz_allow_retakes"))
        d.addProperty("quiz_show_answers", c.bool("quiz_show_answers"))
        d.addProperty("anti_cheat_focus_limit", limit)
        d.addProperty("anti_cheat_mode", c.str("anti_cheat_mode").ifBlank { "auto_submit" })
        d.addProperty("anti_screenshot_enabled", if (c.body.has("anti_screenshot_enabled")) c.bool("anti_screenshot_enabled") else true)
        ok(obj("success" to true, "message" to "Assessment settings saved.", "defaults" to defaults(e)))
    }

    // -- the change log --

    r.post("/api/sync/pull") { c ->
        val e = db.admin(c)
        val types = c.list("entity_types").map { it.lowercase() }.toSet()
        val after = c.str("after_change_id").toLongOrNull() ?: 0L
        val limit = (c.str("limit").toIntOrNull() ?: 100).coerceIn(1, 500)
        val mine = db.changes.filter { it.owner.equals(e.username, true) && it.id > after && (types.isEmpty() || it.type in types) }
        val page = mine.take(limit)
        ok(obj(
            "success" to true, "node_id" to db.nodeId, "entity_types" to types.toList(), "after_change_id" to after,
            "next_change_id" to (page.lastOrNull()?.id ?: after), "has_more" to (mine.size > page.size), "count" to page.size,
            "changes" to page.map { ch ->
                obj("id" to ch.id, "change_uuid" to "${db.nodeId}-${ch.id}", "entity_type" to ch.type, "entity_sync_uuid" to ch.entity,
                    "operation" to ch.op, "payload" to ch.payload, "version" to db.changes.count { it.entity == ch.entity && it.id <= ch.id },
                    "source_node_id" to db.nodeId, "actor" to ch.owner, "applied_at" to iso(ch.at), "created_at" to iso(ch.at),
                    "updated_at" to iso(ch.at), "deleted_at" to if (ch.op == "delete") iso(ch.at) else null, "last_modified_by" to ch.owner)
            },
            "server_now" to iso(Instant.now()),
        ))
    }

    // -- system --

    fun system(e: Store.Educator): Map<String, Any?> {
        val d = doc(e, "system")
        return obj(
            "system_session_timeout" to (d.get("system_session_timeout")?.asInt ?: 30),
            "system_auto_logout" to (d.get("system_auto_logout")?.asBoolean ?: false),
            "course_mapping" to db.courses,
        )
    }

    r.get("/api/admin/mobile/settings/system") { c -> ok(obj("success" to true, "settings" to system(db.admin(c)))) }

    r.post("/api/admin/mobile/settings/system") { c ->
        val e = db.admin(c)
        val timeout = c.str("system_session_timeout").toIntOrNull() ?: 30
        if (timeout < 1) throw HttpError(400, "The session timeout must be at least one minute.")
        val mapping = c.body.getAsJsonObject("course_mapping")
        mapping?.entrySet()?.forEach { (k, v) -> if (k.isBlank() || v.isJsonNull || v.asString.isBlank()) throw HttpError(400, "Each course needs a code and a name.") }
        val d = doc(e, "system")
        d.addProperty("system_session_timeout", timeout)
        d.addProperty("system_auto_logout", c.bool("system_auto_logout"))
        if (mapping != null) {
            db.courses.clear()
            mapping.entrySet().forEach { (k, v) -> db.courses[k.trim()] = v.asString.trim() }
        }
        ok(obj("success" to true, "message" to "System settings saved.", "settings" to system(e)))
    }

    r.get("/api/admin/mobile/system/status") { c ->
        db.admin(c)
        val up = Duration.between(startedAt, Instant.now())
        ok(obj("success" to true, "system" to obj(
            "hostname" to runCatching { InetAddress.getLocalHost().hostName }.getOrDefault("localhost"),
            "platform" to "${System.getProperty("os.name")} ${System.getProperty("os.version")} (stand-in server, Java ${System.getProperty("java.version")})",
            "python_version" to "",
            "server_time" to iso(Instant.now()),
            "uptime_label" to "${up.toHours()}h ${up.toMinutesPart()}m",
            "host" to "127.0.0.1", "port" to server.port, "reload_enabled" to false,
            "working_directory" to System.getProperty("user.dir"),
            "load_average" to ManagementFactory.getOperatingSystemMXBean().systemLoadAverage.let { if (it < 0) "" else "%.2f".format(it) },
            "license_enforced" to true,
        )))
    }

    r.post("/api/admin/mobile/sync_server_time") { c ->
        db.admin(c)
        if (c.str("client_epoch_ms").toLongOrNull() == null) throw HttpError(400, "client_epoch_ms is required.")
        val now = Instant.now()
        val zone = ZoneId.systemDefault()
        val local = now.atZone(zone)
        ok(obj(
            "success" to true, "message" to "Server time read.", "server_now" to iso(now), "server_epoch_ms" to now.toEpochMilli(),
            "server_local_iso" to local.toOffsetDateTime().toString(), "timezone_name" to zone.id, "utc_offset" to local.offset.id,
        ))
    }
}
