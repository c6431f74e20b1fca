package stubserver

import java.time.Instant

/**
 * The student's live lobby: the live classes running now (Store.lives, one an educator) of the
 * educators the student is with, each as a session with its id; leaving one ends the student's
 * presence in it, as the viewer's presence call does, and tells its viewers.
 */
internal fun liveRoutes(r: Router, server: StandInServer) {
    val db = server.store

    fun livesOf(s: Store.Student): List<Pair<Store.Educator, Store.Live>> =
        db.educators.filter { e -> s in e.studentsOf(db) }.mapNotNull { e -> db.lives[e.username.lowercase()]?.let { e to it } }

    r.get("/api/student/live_sessions") { c ->
        val s = db.studentOf(c)
        synchronized(db) {
            ok(obj("success" to true, "sessions" to livesOf(s).map { (e, live) ->
                // The class named on the session: the educator's class the student is in, if any.
                val k = db.classes.firstOrNull { it.educator.equals(e.username, true) && it.active(s.username) }
                obj(
                    "class_id" to k?.id, "class_name" to k?.name,
                    "id" to live.id, "title" to live.title, "status" to "live", "started_at" to live.startedAt.toString(),
                    "joined_count" to live.viewers.size, "educator_name" to e.fullName, "has_meet_link" to false,
                )
            }))
        }
    }

    r.post("/api/student/live_sessions/{session_id}/leave") { c ->
        val s = db.studentOf(c)
        synchronized(db) {
            val (e, live) = livesOf(s).firstOrNull { it.second.id.toString() == c.params.getValue("session_id") }
                ?: throw HttpError(404, "This live session has ended.")
            if (live.viewers.remove(s.username.lowercase())) {
                val event = obj("type" to "live_class_state", "live_class" to db.liveData(e))
                (e.studentsOf(db).map { it.username } + e.username).forEach { server.hub.send(it, event) }
            }
            ok(obj("success" to true, "message" to "You left the live session."))
        }
    }

    // -- the educator's live sessions (a class's discussion) and the state both sides poll --

    fun listItem(live: Store.Live): Map<String, Any?> {
        val k = db.classes.firstOrNull { it.id == live.classId }
        return obj(
            "id" to live.id, "class_id" to live.classId.orEmpty(), "class_name" to k?.name.orEmpty(), "title" to live.title,
            "status" to (if (live.endedAt == null) "live" else "ended"), "started_at" to live.startedAt.toString(),
            "ended_at" to live.endedAt?.toString(), "joined_count" to live.joined.size,
            "attendance_applied_at" to live.attendance?.third?.toString(),
            "educator_name" to db.educator(live.educator)?.fullName.orEmpty(), "has_meet_link" to live.meetUrl.isNotBlank(),
        )
    }

    fun state(live: Store.Live, me: String?): Map<String, Any?> {
        val e = db.educator(live.educator)
        val k = db.classes.firstOrNull { it.id == live.classId }
        return obj(
            "success" to true, "session_id" to live.id,
            "session" to obj(
                "id" to live.id, "class_id" to live.classId.orEmpty(), "class_name" to k?.name.orEmpty(), "section" to k?.section.orEmpty(),
                "title" to live.title, "meet_url" to live.meetUrl, "status" to (if (live.endedAt == null) "live" else "ended"),
                "started_at" to live.startedAt.toString(), "ended_at" to live.endedAt?.toString(),
                "educator" to obj("username" to live.educator, "full_name" to e?.fullName.orEmpty(), "profile_picture" to ""),
            ),
            "messages" to live.messages.map {
                obj("id" to it.id, "sender_username" to it.sender, "sender_name" to it.senderName, "sender_role" to it.role,
                    "text" to it.text, "pinned" to false, "created_at" to it.at.toString())
            },
            "online_count" to live.viewers.size, "server_now" to Instant.now().toString(),
            "participants" to live.joined.map { (u, at) ->
                obj("username" to u, "full_name" to db.student(u)?.fullName.orEmpty(), "online" to (u in live.viewers),
                    "first_joined_at" to at.toString(), "hand_state" to "none", "muted" to false)
            },
            "hands" to emptyList<Any>(),
            "attendance" to live.attendance?.let { obj("schedule_id" to it.first, "date" to it.second, "applied_at" to it.third.toString()) },
            "me" to me?.let { obj("hand_state" to "none", "muted" to false) },
        )
    }

    /** The educator's own session, or 404. */
    fun ownLive(e: Store.Educator, c: Call): Store.Live =
        db.liveById(c.params.getValue("session_id").toIntOrNull())?.takeIf { it.educator.equals(e.username, true) }
            ?: throw HttpError(404, "Live session not found.")

    /** The caller (the session's educator, or a student of that educator) and the session. */
    fun sessionOf(c: Call): Triple<Store.Live, String, String> {
        val live = db.liveById(c.params.getValue("session_id").toIntOrNull()) ?: throw HttpError(404, "Live session not found.")
        if (c.bearer() != null) {
            val e = db.admin(c)
            if (!e.username.equals(live.educator, true)) throw HttpError(404, "Live session not found.")
            return Triple(live, e.username, "educator")
        }
        val s = db.studentOf(c)
        if (db.educator(live.educator)?.studentsOf(db)?.contains(s) != true) throw HttpError(404, "Live session not found.")
        return Triple(live, s.username, "student")
    }

    fun tellStudents(live: Store.Live) {
        val e = db.educator(live.educator) ?: return
        val event = obj("type" to "live_class_state", "live_class" to db.liveData(e))
        e.studentsOf(db).forEach { server.hub.send(it.username, event) }
    }

    fun checkMeetUrl(url: String) {
        if (url.isNotBlank() && !Regex("https?://[^\\s/]+\\.[^\\s]+", RegexOption.IGNORE_CASE).matches(url.trim()))
            throw HttpError(400, "The meeting link must be a web address (https://…).")
    }

    r.get("/api/educator/live_sessions") { c ->
        val e = db.admin(c)
        synchronized(db) {
            val mine = (db.lives.values + db.pastLives).filter { it.educator.equals(e.username, true) }.sortedByDescending { it.id }
            ok(obj("success" to true, "sessions" to mine.map { listItem(it) }))
        }
    }

    r.post("/api/educator/classes/{class_id}/live_sessions") { c ->
        val e = db.admin(c)
        synchronized(db) {
            val k = db.ownClass(e, c.params.getValue("class_id"))
            val title = c.str("title").trim()
            if (title.isEmpty()) throw HttpError(400, "Give the session a title.")
            val meetUrl = c.str("meet_url").trim()
            checkMeetUrl(meetUrl)
            db.lives[e.username.lowercase()]?.let { running ->
                return@post json(409, state(running, null) + obj("success" to false, "code" to "LIVE_SESSION_ALREADY_LIVE",
                    "message" to "A live session is already running."))
            }
            val live = Store.Live(e.username, title, "WHITEBOARD").apply { id = db.newId(); classId = k.id; this.meetUrl = meetUrl }
            db.lives[e.username.lowercase()] = live
            tellStudents(live)
            ok(state(live, null) + obj("message" to "You're live."))
        }
    }

    r.get("/api/live_sessions/{session_id}/state") { c ->
        synchronized(db) {
            val (live, who, role) = sessionOf(c)
            if (role == "student" && live.endedAt == null) live.joined.putIfAbsent(who.lowercase(), Instant.now())
            ok(state(live, who.takeIf { role == "student" }))
        }
    }

    r.post("/api/live_sessions/{session_id}/messages") { c ->
        synchronized(db) {
            val (live, who, role) = sessionOf(c)
            if (live.endedAt != null) throw HttpError(409, "This live session has ended.")
            val text = c.str("text").trim()
            if (text.isEmpty()) throw HttpError(400, "Type a message first.")
            val name = if (role == "educator") db.educator(who)?.fullName else db.student(who)?.fullName
            live.messages += Store.LiveMessage(db.newId(), who, name.orEmpty(), role, text, Instant.now())
            ok(state(live, who.takeIf { role == "student" }))
        }
    }

    r.post("/api/educator/live_sessions/{session_id}") { c ->
        val e = db.admin(c)
        synchronized(db) {
            val live = ownLive(e, c)
            if (live.endedAt != null) throw HttpError(409, "This live session has ended.")
            c.body.get("title")?.takeIf { !it.isJsonNull }?.asString?.trim()?.let {
                if (it.isEmpty()) throw HttpError(400, "Give the session a title.")
                live.title = it
            }
            c.body.get("meet_url")?.takeIf { !it.isJsonNull }?.asString?.trim()?.let { checkMeetUrl(it); live.meetUrl = it }
            tellStudents(live)
            ok(state(live, null) + obj("message" to "Saved."))
        }
    }

    r.post("/api/educator/live_sessions/{session_id}/end") { c ->
        val e = db.admin(c)
        synchronized(db) {
            val live = ownLive(e, c)
            if (live.endedAt == null) {
                live.endedAt = Instant.now()
                live.viewers.clear()
                db.lives.remove(e.username.lowercase())
                db.pastLives += live
                tellStudents(live)
            }
            ok(state(live, null) + obj("message" to "The live session has ended."))
        }
    }

    r.get("/api/educator/live_sessions/{session_id}/summary") { c ->
        val e = db.admin(c)
        synchronized(db) {
            val live = ownLive(e, c)
            val k = db.classes.firstOrNull { it.id == live.classId }
            val end = live.endedAt ?: Instant.now()
            val members = k?.members?.filter { it.status == "active" }?.map { it.username.lowercase() }.orEmpty()
            ok(obj(
                "success" to true,
                "session" to obj(
                    "id" to live.id, "class_id" to live.classId.orEmpty(), "class_name" to k?.name.orEmpty(), "title" to live.title,
                    "status" to (if (live.endedAt == null) "live" else "ended"), "started_at" to live.startedAt.toString(),
                    "ended_at" to live.endedAt?.toString(), "duration_minutes" to java.time.Duration.between(live.startedAt, end).toMinutes(),
                    "meet_url" to live.meetUrl,
                ),
                "joined" to live.joined.map { (u, at) ->
                    obj("username" to u, "full_name" to db.student(u)?.fullName.orEmpty(), "first_joined_at" to at.toString(),
                        "minutes_present" to java.time.Duration.between(at, end).toMinutes(),
                        "message_count" to live.messages.count { it.sender.equals(u, true) }, "called_on" to false)
                },
                "not_joined" to members.filter { it !in live.joined }.map { obj("username" to it, "full_name" to db.student(it)?.fullName.orEmpty()) },
                "message_count" to live.messages.size,
                "transcript" to live.messages.map { obj("sender_name" to it.senderName, "sender_role" to it.role, "text" to it.text, "created_at" to it.at.toString()) },
                "attendance" to live.attendance?.let { obj("schedule_id" to it.first, "date" to it.second, "applied_at" to it.third.toString()) },
            ))
        }
    }
}
