package stubserver

import okhttp3.mockwebserver.MockResponse
import java.time.Instant

/*
 * Messages (direct, broadcast, class group), retake requests and decisions, live status, and the
 * landing data of both shells (educator dashboard, checklist, notifications; student dashboard).
 * Each change is pushed on the notification sockets in the shape NotificationListener parses.
 */

internal fun Store.Message.json(): Map<String, Any?> = obj(
    "id" to id,
    "message" to text,
    "sender_username" to sender,
    "date_created" to iso(createdAt),
    "is_private" to (recipient != null),
    "recipient_username" to recipient,
    "class_id" to classId,
    "attachment_url" to attachmentName?.let { "/api/attachments/$id" },
    "attachment_name" to attachmentName,
    "attachment_mime_type" to attachmentMime,
    "attachment_kind" to attachmentMime?.let { if (it.startsWith("image/")) "image" else if (it.startsWith("video/")) "video" else "file" },
    "is_pinned" to pinned,
    "pinned_at" to pinnedAt?.let { iso(it) },
    "pinned_by_username" to pinnedBy,
)

/** Who may see a message: its sender, its recipient, the class or the educator's students. */
internal fun Store.audience(m: Store.Message): Set<String> {
    val k = m.classId?.let { id -> classes.firstOrNull { it.id == id } }
    val users = when {
        k != null -> k.members.filter { it.status == "active" }.map { it.username } + k.educator
        m.recipient != null -> listOf(m.sender, m.recipient)
        else -> students.filter { s -> s.instructors.any { it.equals(m.owner, true) } }.map { it.username } + m.owner
    }
    return users.map { it.lowercase() }.toSet()
}

internal fun Store.Educator.studentsOf(db: Store): List<Store.Student> =
    db.students.filter { s -> s.instructors.any { it.equals(username, true) } || db.classes.any { it.educator.equals(username, true) && it.active(s.username) } }

internal fun Store.liveData(e: Store.Educator?): Map<String, Any?> {
    val live = e?.let { lives[it.username.lowercase()] }
    return obj(
        "is_live" to (live != null),
        "session_title" to (live?.title ?: ""),
        "presenter" to (if (live != null) e.fullName else ""),
        "description" to "",
        "mode" to (live?.mode ?: "WHITEBOARD"),
        "pdf_page" to (live?.page ?: 1),
        "pdf_total_pages" to (live?.totalPages ?: 1),
        "viewer_count" to (live?.viewers?.size ?: 0),
        "follow_teacher" to true,
        "whiteboard_page" to (live?.page ?: 1),
    )
}

internal fun messageRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val hub = server.hub

    fun post(m: Store.Message): Store.Message {
        db.messages += m
        val event = obj("type" to "chat_message", "announcement" to m.json())
        db.audience(m).forEach { hub.send(it, event) }
        return m
    }

    fun newMessage(c: Call, sender: String, recipient: String?, classId: String?, owner: String): Store.Message {
        val text = c.str("message").trim()
        val file = c.files.firstOrNull()
        if (text.isEmpty() && file == null) throw HttpError(400, "Write a message or attach a file.")
        return Store.Message(db.newId(), sender, recipient, classId, owner, text, Instant.now()).apply {
            if (file != null) {
                attachmentName = file.second
                attachmentMime = java.net.URLConnection.guessContentTypeFromName(file.second) ?: "application/octet-stream"
                attachmentBytes = file.third
            }
        }
    }

    /** The message's attachment, to whoever may see the message. */
    r.get("/api/attachments/{id}") { c ->
        val m = db.messages.firstOrNull { it.id.toString() == c.params["id"] && it.attachmentBytes != null } ?: throw HttpError(404, "Not found.")
        val who = runCatching { db.studentOf(c).username }.getOrNull() ?: runCatching { db.admin(c).username }.getOrNull()
            ?: throw HttpError(401, "Not signed in.")
        if (who.lowercase() !in db.audience(m)) throw HttpError(403, "Not yours.")
        MockResponse().setResponseCode(200).setHeader("Content-Type", m.attachmentMime ?: "application/octet-stream")
            .setBody(okio.Buffer().write(m.attachmentBytes!!))
    }

    // -- student --

    r.get("/api/announcements") { c ->
        val s = db.studentOf(c)
        val list = db.messages.filter { it.classId == null && s.username.lowercase() in db.audience(it) }
            .sortedWith(compareByDescending<Store.Message> { it.pinned }.thenByDescending { it.createdAt })
        ok(obj("success" to true, "announcements" to list.map { it.json() }))
    }

    r.post("/api/student/send_chat") { c ->
        val s = db.studentOf(c)
        val to = c.str("recipient_username").trim().ifEmpty { c.str("admin_username").trim() }
        if (to.isEmpty()) throw HttpError(400, "Choose who to message.")
        val owner = db.educator(to)?.takeIf { e -> s.instructors.any { it.equals(e.username, true) } }?.username
            ?: db.student(to)?.takeIf { o -> db.classes.any { it.active(o.username) && it.active(s.username) } }?.let {
                c.str("admin_username").trim().ifEmpty { s.activeAdmin.orEmpty() }
            }
            ?: throw HttpError(403, "You can only message your instructors and classmates.")
        val recipient = db.educator(to)?.username ?: db.student(to)!!.username
        val m = post(newMessage(c, s.username, recipient, null, owner))
        ok(obj("success" to true, "message" to "Message sent.", "announcement" to m.json()))
    }

    r.post("/api/announcement/{announcement_id}/pin") { c ->
        val who = runCatching { db.studentOf(c).username }.getOrNull() ?: db.admin(c).username
        val m = db.messages.firstOrNull { it.id.toString() == c.params["announcement_id"] } ?: throw HttpError(404, "Message not found.")
        if (who.lowercase() !in db.audience(m)) throw HttpError(404, "Message not found.")
        val pinned = c.bool("pinned")
        m.pinned = pinned
        m.pinnedAt = if (pinned) Instant.now() else null
        m.pinnedBy = if (pinned) who else null
        ok(obj("success" to true, "message" to if (pinned) "Pinned." else "Unpinned.", "announcement" to m.json()))
    }

    r.get("/api/student/classes/{class_id}/messages") { c ->
        val s = db.studentOf(c)
        val k = db.memberClass(s, c.params.getValue("class_id"))
        ok(obj("success" to true, "class" to db.classSummary(k), "messages" to db.messages.filter { it.classId == k.id }.map { it.json() }))
    }

    r.post("/api/student/classes/{class_id}/messages") { c ->
        val s = db.studentOf(c)
        val k = db.memberClass(s, c.params.getValue("class_id"))
        val m = post(newMessage(c, s.username, null, k.id, k.educator))
        ok(obj("success" to true, "message" to "Message sent.", "announcement" to m.json()))
    }

    // -- educator --

    r.get("/api/educator/classes/{class_id}/messages") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        ok(obj("success" to true, "class" to db.classSummary(k), "messages" to db.messages.filter { it.classId == k.id }.map { it.json() }))
    }

    r.post("/api/educator/classes/{class_id}/messages") { c ->
        val e = db.admin(c)
        val k = db.ownClass(e, c.params.getValue("class_id"))
        val m = post(newMessage(c, e.username, null, k.id, e.username))
        ok(obj("success" to true, "message" to "Message sent.", "announcement" to m.json()))
    }

    r.post("/api/admin/mobile/broadcast") { c ->
        val e = db.admin(c)
        val to = c.str("recipient_username").trim().takeIf { it.isNotEmpty() && !it.equals("all", true) }
        val recipient = to?.let { name ->
            e.studentsOf(db).firstOrNull { it.username.equals(name, true) }?.username ?: throw HttpError(404, "No such student of yours.")
        }
        val m = post(newMessage(c, e.username, recipient, null, e.username))
        ok(obj("success" to true, "message" to if (recipient == null) "Announcement sent." else "Message sent.", "announcement" to m.json()))
    }

    r.get("/api/admin/mobile/messages/thread") { c ->
        val e = db.admin(c)
        val with = c.query("recipient_username")?.trim()?.takeIf { it.isNotEmpty() }
        val list = db.messages.filter { m ->
            m.classId == null && m.owner.equals(e.username, true) && if (with == null) m.recipient == null
            else (m.sender.equals(with, true) || m.recipient.equals(with, true))
        }
        ok(obj("success" to true, "messages" to list.map { it.json() + obj("recipient_username" to it.recipient.orEmpty()) }))
    }

    r.get("/api/admin/mobile/chat_recipients") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "recipients" to e.studentsOf(db).map { s ->
            val thread = db.messages.filter { it.classId == null && it.recipient != null && it.owner.equals(e.username, true) &&
                (it.sender.equals(s.username, true) || it.recipient.equals(s.username, true)) }
            val online = hub.count(s.username) > 0
            obj(
                "username" to s.username, "full_name" to s.fullName, "course" to s.course,
                "status" to if (online) "online" else "offline", "avatar_url" to s.avatarUrl,
                "latest_message_id" to (thread.lastOrNull()?.id ?: 0),
                "latest_message_sender" to thread.lastOrNull()?.sender.orEmpty(),
                "student_message_count" to thread.count { it.sender.equals(s.username, true) },
            )
        }))
    }

    r.delete("/api/admin/announcement/{announcement_id}") { c ->
        val e = db.admin(c)
        val m = db.messages.firstOrNull { it.id.toString() == c.params["announcement_id"] && it.owner.equals(e.username, true) }
            ?: throw HttpError(404, "Message not found.")
        val audience = db.audience(m)
        db.messages.remove(m)
        audience.forEach { hub.send(it, obj("type" to "delete_broadcast", "id" to m.id)) }
        ok(obj("success" to true, "message" to "Message deleted."))
    }

    r.post("/api/admin/announcements/clear") { c ->
        val e = db.admin(c)
        val with = c.query("recipient_username")?.trim()?.takeIf { it.isNotEmpty() }
        val gone = db.messages.filter { m ->
            m.classId == null && m.owner.equals(e.username, true) &&
                if (with == null) m.recipient == null else (m.sender.equals(with, true) || m.recipient.equals(with, true))
        }
        val audience = gone.flatMap { db.audience(it) }.toSet()
        db.messages.removeAll(gone)
        audience.forEach { hub.send(it, obj("type" to "clear_broadcasts")) }
        ok(obj("success" to true, "message" to "${gone.size} message(s) cleared."))
    }

    // -- retakes --

    fun retakeItem(t: Store.Retake) = obj(
        "username" to t.username, "full_name" to (db.student(t.username)?.fullName ?: t.username),
        "quiz_id" to t.quizId, "quiz_title" to (db.quizzes.firstOrNull { it.id == t.quizId }?.title ?: ""),
    )

    fun pendingFor(e: Store.Educator) = db.retakes.filter { t ->
        t.status == "pending" && db.quizzes.any { it.id == t.quizId && it.owner.equals(e.username, true) }
    }

    r.post("/api/student/request_retake") { c ->
        val s = db.studentOf(c)
        val quizId = c.str("quiz_id").trim().toIntOrNull() ?: throw HttpError(400, "A quiz is required.")
        val quiz = db.quizzes.firstOrNull { it.id == quizId } ?: throw HttpError(404, "Quiz not found.")
        if (db.results.none { it.quizId == quizId && it.username.equals(s.username, true) }) throw HttpError(400, "You have not taken this quiz.")
        if (db.retakes.any { it.quizId == quizId && it.username.equals(s.username, true) && it.status == "pending" })
            throw HttpError(409, "A retake request for this quiz is already pending.")
        val t = Store.Retake(s.username, quizId, Instant.now())
        db.retakes += t
        db.notify(quiz.owner, "retake_request", "${s.fullName} asked to retake ${quiz.title}.")
        hub.send(quiz.owner, retakeItem(t) + obj("type" to "new_retake_request", "status" to "Pending", "quiz_id" to "$quizId"))
        ok(obj("success" to true, "message" to "Retake request sent."))
    }

    r.get("/api/admin/mobile/retake_requests") { c ->
        ok(obj("success" to true, "requests" to pendingFor(db.admin(c)).map { retakeItem(it) }))
    }

    fun decide(e: Store.Educator, t: Store.Retake, approve: Boolean, remark: String?) {
        t.status = if (approve) "approved" else "rejected"
        t.remark = remark
        if (approve) db.results.filter { it.quizId == t.quizId && it.username.equals(t.username, true) }.forEach { it.canRetake = true }
        hub.send(t.username, obj(
            "type" to "retake_update", "quiz_id" to "${t.quizId}", "status" to t.status, "can_retake" to approve,
            "quiz_title" to db.quizzes.firstOrNull { it.id == t.quizId }?.title, "admin_remark" to remark,
        ))
    }

    fun single(c: Call, approve: Boolean): MockResponse {
        val e = db.admin(c)
        val quizId = c.str("quiz_id").trim().toIntOrNull() ?: throw HttpError(400, "A quiz is required.")
        val t = pendingFor(e).firstOrNull { it.quizId == quizId && it.username.equals(c.str("username").trim(), true) }
            ?: throw HttpError(404, "No pending retake request matches.")
        decide(e, t, approve, c.strOrNull("remark"))
        return ok(obj("success" to true, "message" to if (approve) "Retake approved." else "Retake rejected."))
    }

    r.post("/api/admin/mobile/retake/approve") { c -> single(c, true) }
    r.post("/api/admin/mobile/retake/reject") { c -> single(c, false) }

    fun all(c: Call, approve: Boolean): MockResponse {
        val e = db.admin(c)
        val list = pendingFor(e)
        list.forEach { decide(e, it, approve, null) }
        return ok(obj("success" to true, "message" to "${list.size} request(s) ${if (approve) "approved" else "rejected"}.", "processed_count" to list.size))
    }

    r.post("/api/admin/mobile/retake/approve_all") { c -> all(c, true) }
    r.post("/api/admin/mobile/retake/reject_all") { c -> all(c, false) }

    // -- live status --

    r.get("/api/student/live_status") { c ->
        val s = db.studentOf(c)
        val e = s.activeAdmin?.let { db.educator(it) }
            ?: s.instructors.mapNotNull { db.educator(it) }.firstOrNull { db.lives.containsKey(it.username.lowercase()) }
        ok(obj("success" to true, "live_class" to db.liveData(e)))
    }

    r.post("/api/live_class/viewer_presence") { c ->
        val s = db.studentOf(c)
        val e = s.activeAdmin?.let { db.educator(it) }
        val live = e?.let { db.lives[it.username.lowercase()] } ?: throw HttpError(404, "No live class is running.")
        val viewing = listOf("viewing", "present", "active", "is_viewing", "is_present").any { c.bool(it) }
        val changed = if (viewing) live.viewers.add(s.username.lowercase()) else live.viewers.remove(s.username.lowercase())
        if (viewing) live.joined.putIfAbsent(s.username.lowercase(), Instant.now())
        if (changed) {
            val event = obj("type" to "live_class_state", "live_class" to db.liveData(e))
            (e.studentsOf(db).map { it.username } + e.username).forEach { hub.send(it, event) }
        }
        ok(obj("success" to true, "viewing" to viewing, "viewer_count" to live.viewers.size))
    }

    r.get("/api/live_class/whiteboard_state") { c ->
        val s = db.studentOf(c)
        val e = s.activeAdmin?.let { db.educator(it) }
        val live = e?.let { db.lives[it.username.lowercase()] } ?: throw HttpError(404, "No live class is running.")
        val page = (c.query("page")?.toIntOrNull() ?: live.page).coerceAtLeast(1)
        ok(obj("success" to true, "page" to page, "current_page" to live.page,
            "events" to live.strokes.filter { (it["page"] as Int) == page }.map { it - "page" }))
    }

    // -- landing data --

    r.get("/api/admin/mobile/dashboard") { c ->
        val e = db.admin(c)
        val mine = db.notices.filter { it.owner.equals(e.username, true) }
        val students = e.studentsOf(db)
        ok(obj(
            "success" to true, "admin_username" to e.username, "admin_display_name" to e.fullName, "admin_full_name" to e.fullName,
            "admin_avatar_url" to e.avatarUrl, "admin_avatar_pos_x" to e.avatarX, "admin_avatar_pos_y" to e.avatarY, "admin_avatar_scale" to e.avatarScale,
            "server_now" to iso(Instant.now()), "license_status" to if (e.active()) "active" else "none",
            "stats" to obj(
                "student_count" to students.size, "online_count" to students.count { hub.count(it.username) > 0 },
                "pending_retakes" to pendingFor(e).size, "unread_notifications" to mine.count { !it.read },
                "quiz_count" to db.quizzes.count { it.owner.equals(e.username, true) },
            ),
            "recent_notifications" to mine.takeLast(10).reversed().map { n ->
                obj("message" to n.message, "read" to n.read, "created_at" to iso(n.createdAt), "type" to n.type)
            },
            "subject_summary" to emptyList<Any>(),
            "pending_retake_requests" to pendingFor(e).map { retakeItem(it) },
        ))
    }

    r.get("/api/admin/mobile/setup_checklist") { c ->
        val e = db.admin(c)
        val steps = listOf(
            obj("id" to "profile", "label" to "Add your profile details", "done" to (e.fullName.isNotBlank() && e.email.isNotBlank()), "settings_type" to "Profile"),
            obj("id" to "class", "label" to "Create your first class", "done" to db.classes.any { it.educator.equals(e.username, true) }, "settings_type" to "ManageClasses"),
            obj("id" to "students", "label" to "Get students into a class", "done" to e.studentsOf(db).isNotEmpty(), "settings_type" to "ManageClasses"),
            obj("id" to "assessment", "label" to "Create an assessment", "done" to db.quizzes.any { it.owner.equals(e.username, true) }, "settings_type" to "QuizDefaults"),
        )
        ok(obj("success" to true, "steps" to steps, "all_done" to steps.all { it["done"] == true }))
    }

    r.get("/api/admin/mobile/notifications") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "notifications" to db.notices.filter { it.owner.equals(e.username, true) }.reversed().map { n ->
            obj("message" to n.message, "read" to n.read, "created_at" to iso(n.createdAt), "type" to n.type)
        }))
    }

    r.post("/api/admin/mobile/notifications/mark_read") { c ->
        val e = db.admin(c)
        db.notices.filter { it.owner.equals(e.username, true) }.forEach { it.read = true }
        ok(obj("success" to true, "message" to "Marked as read."))
    }

    r.post("/api/admin/mobile/notifications/clear_all") { c ->
        val e = db.admin(c)
        db.notices.removeAll { it.owner.equals(e.username, true) }
        ok(obj("success" to true, "message" to "Notifications cleared."))
    }

    r.get("/api/student/dashboard") { c ->
        val s = db.studentOf(c)
        val e = s.activeAdmin?.let { db.educator(it) }
        val quizzes = db.quizzes.map { db.body(it) }.filter { db.visibleTo(s, it) }.map { db.quizSummary(s, it) }
        ok(obj("student_profile" to db.studentData(s), "performance" to emptyList<Any>(), "live_class" to db.liveData(e), "quizzes" to quizzes))
    }
}

/** A student's message to an educator (as POST /api/student/send_chat stores it), for a test's setup. */
fun StandInServer.studentWrites(student: String, educator: String, text: String) = synchronized(store) {
    val s = requireNotNull(store.student(student)) { "no student $student" }
    val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
    store.messages += Store.Message(store.newId(), s.username, e.username, null, e.username, text, Instant.now())
}

/** The texts of the messages this user may see (direct, broadcast and class group), oldest first. */
fun StandInServer.messagesSeenBy(username: String): List<String> = synchronized(store) {
    store.messages.filter { username.lowercase() in store.audience(it) }.map { it.text }
}

/** Takes the educator off the student's instructors (the student leaves), for a test's setup. */
fun StandInServer.unenrol(student: String, educator: String) = synchronized(store) {
    requireNotNull(store.student(student)) { "no student $student" }.instructors.removeAll { it.equals(educator, true) }
}
