package stubserver

import okhttp3.mockwebserver.MockResponse
import java.time.Instant
import java.time.OffsetDateTime
import java.time.LocalDateTime
import java.time.ZoneOffset

/*
 * Class materials and tasks: an educator publishes materials and tasks (with files), students read
 * them, hand in work (text, link, files) and get it graded.
 */

internal class Blob(val id: String, val classId: String, val name: String, val mime: String, val bytes: ByteArray, val at: Instant)

internal class Material(val id: String, val classId: String, var title: String, val createdAt: Instant) {
    var description = ""
    var type = "File"
    var link = ""
    var publish = "Published"
    var file: Blob? = null
    var updatedAt: Instant = createdAt
}

internal class Task(val id: String, val classId: String, val authorId: Int, var title: String, val createdAt: Instant) {
    var type = "Assignment"
    var instructions = ""
    var dueAt: Instant? = null
    var maxPoints: Double? = null
    var season: String? = null
    var group: String? = null
    var allowSubmission = true
    var allowLate = false
    var allowResubmit = false
    var submissionType = "Text"
    var publish = "Draft"
    var publishedAt: Instant? = null
    var link = ""
    var updatedAt: Instant = createdAt
    val attachments = mutableListOf<Blob>()
}

internal class Submission(val id: String, val taskId: String, val student: Store.Student) {
    var submittedAt: Instant? = null
    var text = ""
    var link = ""
    var score: Double? = null
    var feedback = ""
    var gradedAt: Instant? = null
    var gradedBy: Int? = null
    var updatedAt: Instant = Instant.now()
    val files = mutableListOf<Blob>()
}

/** "2026-12-20T23:59:00Z", with an offset, or a local date-time (taken as UTC). */
internal fun parseWhen(text: String?): Instant? {
    val t = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return runCatching { OffsetDateTime.parse(t).toInstant() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(t.replace(' ', 'T')).toInstant(ZoneOffset.UTC) }.getOrNull()
        ?: throw HttpError(400, "Dates look like 2026-12-20T23:59:00Z.")
}

internal fun workRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val blobs = mutableListOf<Blob>()
    val materials = mutableListOf<Material>()
    val tasks = mutableListOf<Task>()
    val submissions = mutableListOf<Submission>()

    fun blob(classId: String, c: Call): Blob {
        val f = c.files.firstOrNull() ?: throw HttpError(400, "Choose a file to upload.")
        if (f.third.isEmpty()) throw HttpError(400, "The file is empty.")
        val mime = java.net.URLConnection.guessContentTypeFromName(f.second) ?: "application/octet-stream"
        return Blob("${db.newId()}", classId, f.second, mime, f.third, Instant.now()).also { blobs += it }
    }

    fun fileJson(b: Blob, idKey: String) = obj(idKey to b.id, "file_url" to "/api/files/${b.id}", "original_filename" to b.name,
        "content_type" to b.mime, "file_size" to b.bytes.size, "status" to "active", "created_at" to iso(b.at))

    r.get("/api/files/{id}") { c ->
        val b = blobs.firstOrNull { it.id == c.params["id"] } ?: throw HttpError(404, "Not found.")
        val k = db.classes.firstOrNull { it.id == b.classId } ?: throw HttpError(404, "Not found.")
        val user = runCatching { db.studentOf(c).username }.getOrNull() ?: runCatching { db.admin(c).username }.getOrNull()
            ?: throw HttpError(401, "Not signed in.")
        if (!k.educator.equals(user, true) && !k.active(user)) throw HttpError(403, "Not yours.")
        MockResponse().setResponseCode(200).setHeader("Content-Type", b.mime)
            .setHeader("Content-Disposition", "attachment; filename=\"${b.name}\"").setBody(okio.Buffer().write(b.bytes))
    }

    // -- materials --

    fun materialJson(m: Material): Map<String, Any?> {
        val k = db.classes.first { it.id == m.classId }
        return obj(
            "material_id" to m.id, "class_id" to m.classId, "title" to m.title, "description" to m.description,
            "material_type" to m.type, "file_url" to (m.file?.let { "/api/files/${it.id}" } ?: ""),
            "original_filename" to (m.file?.name ?: ""), "content_type" to (m.file?.mime ?: ""), "file_size" to (m.file?.bytes?.size ?: 0),
            "reference_link" to m.link, "publish_status" to m.publish, "status" to "active",
            "created_at" to iso(m.createdAt), "updated_at" to iso(m.updatedAt),
            "educator_name" to (db.educator(k.educator)?.fullName ?: k.educator), "educator_username" to k.educator,
        )
    }

    fun ownMaterial(c: Call): Material {
        val e = db.admin(c)
        val m = materials.firstOrNull { it.id == c.params["material_id"] } ?: throw HttpError(404, "Material not found.")
        db.ownClass(e, m.classId)
        return m
    }

    fun saveMaterial(m: Material, c: Call) {
        val title = c.str("title").trim()
        if (title.isEmpty()) throw HttpError(400, "A title is required.")
        val status = c.str("publish_status").trim().ifEmpty { "Published" }
        if (status !in setOf("Published", "Draft")) throw HttpError(400, "The status must be Published or Draft.")
        val link = c.str("reference_link").trim()
        if (link.isNotEmpty() && !link.startsWith("http://") && !link.startsWith("https://")) throw HttpError(400, "Links start with http:// or https://.")
        m.title = title; m.description = c.str("description").trim(); m.type = c.str("material_type").trim().ifEmpty { "File" }
        m.link = link; m.publish = status; m.updatedAt = Instant.now()
    }

    r.get("/api/educator/classes/{class_id}/materials") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        ok(obj("success" to true, "materials" to materials.filter { it.classId == k.id }.map { materialJson(it) }))
    }

    r.post("/api/educator/classes/{class_id}/materials") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val m = Material("${db.newId()}", k.id, "", Instant.now())
        saveMaterial(m, c)
        materials += m
        ok(obj("success" to true, "message" to "Material saved.", "material" to materialJson(m)))
    }

    r.put("/api/educator/materials/{material_id}") { c ->
        val m = ownMaterial(c)
        saveMaterial(m, c)
        ok(obj("success" to true, "message" to "Material updated.", "material" to materialJson(m)))
    }

    r.post("/api/educator/materials/{material_id}/file") { c ->
        val m = ownMaterial(c)
        m.file = blob(m.classId, c)
        m.updatedAt = Instant.now()
        ok(obj("success" to true, "message" to "File uploaded.", "material" to materialJson(m)))
    }

    r.delete("/api/educator/materials/{material_id}") { c ->
        materials.remove(ownMaterial(c))
        ok(obj("success" to true, "message" to "Material deleted."))
    }

    r.get("/api/student/classes/{class_id}/materials") { c ->
        val k = db.memberClass(db.studentOf(c), c.params.getValue("class_id"))
        ok(obj("success" to true, "materials" to materials.filter { it.classId == k.id && it.publish == "Published" }.map { materialJson(it) }))
    }

    // -- tasks --

    fun taskOf(id: String?) = tasks.firstOrNull { it.id == id } ?: throw HttpError(404, "Task not found.")

    fun statusOf(t: Task, sub: Submission?): String = when {
        sub?.gradedAt != null -> "Graded"
        sub?.submittedAt != null -> if (t.dueAt != null && sub.submittedAt!!.isAfter(t.dueAt)) "Late" else "Submitted"
        t.dueAt != null && Instant.now().isAfter(t.dueAt) -> "Missing"
        else -> "Assigned"
    }

    fun subJson(s: Submission) = obj(
        "submission_id" to s.id, "task_id" to s.taskId, "student_user_id" to s.student.id,
        "submitted_at" to s.submittedAt?.let { iso(it) }, "text_response" to s.text, "link_response" to s.link,
        "status" to statusOf(taskOf(s.taskId), s), "score" to s.score, "feedback" to s.feedback,
        "graded_at" to s.gradedAt?.let { iso(it) }, "graded_by_user_id" to s.gradedBy, "updated_at" to iso(s.updatedAt),
        "attachments" to s.files.map { fileJson(it, "attachment_id") },
    )

    fun roster(t: Task) = db.classes.first { it.id == t.classId }.members.filter { it.status == "active" }.mapNotNull { db.student(it.username) }

    fun summary(t: Task): Map<String, Any?> {
        val st = roster(t).map { s -> statusOf(t, submissions.firstOrNull { it.taskId == t.id && it.student === s }) }
        return obj("assigned" to st.size, "submitted" to st.count { it == "Submitted" || it == "Late" || it == "Graded" },
            "late" to st.count { it == "Late" }, "graded" to st.count { it == "Graded" }, "missing" to st.count { it == "Missing" })
    }

    fun taskJson(t: Task): Map<String, Any?> = obj(
        "task_id" to t.id, "class_id" to t.classId, "author_user_id" to t.authorId, "title" to t.title, "task_type" to t.type,
        "instructions" to t.instructions, "due_at" to t.dueAt?.let { iso(it) }, "max_points" to t.maxPoints,
        "gradebook_season" to t.season, "gradebook_group" to t.group, "allow_submission" to t.allowSubmission,
        "allow_late_submission" to t.allowLate, "allow_resubmit" to t.allowResubmit, "submission_type" to t.submissionType,
        "publish_status" to t.publish, "published_at" to t.publishedAt?.let { iso(it) }, "reference_link" to t.link,
        "status" to "active", "created_at" to iso(t.createdAt), "updated_at" to iso(t.updatedAt),
        "attachments" to t.attachments.map { fileJson(it, "attachment_id") }, "submission_summary" to summary(t),
    )

    fun studentTaskJson(t: Task, s: Store.Student): Map<String, Any?> {
        val k = db.classes.first { it.id == t.classId }
        val sub = submissions.firstOrNull { it.taskId == t.id && it.student === s }
        return taskJson(t) - "submission_summary" - "author_user_id" + obj(
            "educator_name" to (db.educator(k.educator)?.fullName ?: k.educator), "educator_username" to k.educator,
            "student_submission" to sub?.let { subJson(it) }, "student_status" to statusOf(t, sub),
        )
    }

    fun saveTask(t: Task, c: Call) {
        val title = c.str("title").trim()
        if (title.isEmpty()) throw HttpError(400, "A title is required.")
        val publish = c.str("publish_status").trim().ifEmpty { "Draft" }
        if (publish !in setOf("Published", "Draft")) throw HttpError(400, "The status must be Published or Draft.")
        val points = c.strOrNull("max_points")?.trim()?.takeIf { it.isNotEmpty() }?.toDoubleOrNull()
        if (points != null && points < 0) throw HttpError(400, "Points cannot be negative.")
        val type = c.str("submission_type").trim().ifEmpty { "Text" }
        t.title = title; t.type = c.str("task_type").trim().ifEmpty { "Assignment" }; t.instructions = c.str("instructions")
        t.dueAt = parseWhen(c.strOrNull("due_at")); t.maxPoints = points
        t.season = c.strOrNull("gradebook_season"); t.group = c.strOrNull("gradebook_group")
        t.allowSubmission = if (c.body.has("allow_submission")) c.bool("allow_submission") else true
        t.allowLate = c.bool("allow_late_submission"); t.allowResubmit = c.bool("allow_resubmit")
        t.submissionType = type; t.link = c.str("reference_link").trim()
        if (publish == "Published" && t.publishedAt == null) t.publishedAt = Instant.now()
        t.publish = publish; t.updatedAt = Instant.now()
    }

    fun ownTask(c: Call): Pair<Store.Educator, Task> {
        val e = db.admin(c)
        val t = taskOf(c.params["task_id"])
        db.ownClass(e, t.classId)
        return e to t
    }

    r.get("/api/educator/classes/{class_id}/tasks") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        ok(obj("success" to true, "tasks" to tasks.filter { it.classId == k.id }.map { taskJson(it) }))
    }

    r.post("/api/educator/classes/{class_id}/tasks") { c ->
        val e = db.admin(c)
        val k = db.ownClass(e, c.params.getValue("class_id"))
        val t = Task("${db.newId()}", k.id, e.id, "", Instant.now())
        saveTask(t, c)
        tasks += t
        ok(obj("success" to true, "message" to "Task saved.", "task" to taskJson(t)))
    }

    r.get("/api/educator/tasks/{task_id}") { c -> ok(obj("success" to true, "task" to taskJson(ownTask(c).second))) }

    r.put("/api/educator/tasks/{task_id}") { c ->
        val (_, t) = ownTask(c)
        saveTask(t, c)
        ok(obj("success" to true, "message" to "Task updated.", "task" to taskJson(t)))
    }

    r.delete("/api/educator/tasks/{task_id}") { c ->
        val (_, t) = ownTask(c)
        tasks.remove(t)
        submissions.removeAll { it.taskId == t.id }
        ok(obj("success" to true, "message" to "Task deleted."))
    }

    r.post("/api/educator/tasks/{task_id}/attachments") { c ->
        val (_, t) = ownTask(c)
        val b = blob(t.classId, c)
        t.attachments += b
        t.updatedAt = Instant.now()
        ok(obj("success" to true, "message" to "Attachment uploaded.", "attachment" to fileJson(b, "attachment_id"), "task" to taskJson(t)))
    }

    fun studentJson(s: Store.Student) = obj("user_id" to s.id, "username" to s.username, "full_name" to s.fullName, "student_id" to s.studentId, "course" to s.course)

    r.get("/api/educator/tasks/{task_id}/submissions") { c ->
        val (_, t) = ownTask(c)
        ok(obj("success" to true, "task" to taskJson(t), "summary" to summary(t), "submissions" to roster(t).map { s ->
            val sub = submissions.firstOrNull { it.taskId == t.id && it.student === s }
            obj("student" to studentJson(s), "submission" to sub?.let { subJson(it) }, "status" to statusOf(t, sub))
        }))
    }

    fun ownSubmission(c: Call): Pair<Store.Educator, Submission> {
        val (e, t) = ownTask(c)
        return e to (submissions.firstOrNull { it.id == c.params["submission_id"] && it.taskId == t.id } ?: throw HttpError(404, "Submission not found."))
    }

    r.get("/api/educator/tasks/{task_id}/submissions/{submission_id}") { c ->
        val (_, sub) = ownSubmission(c)
        ok(obj("success" to true, "task" to taskJson(taskOf(sub.taskId)), "student" to studentJson(sub.student), "submission" to subJson(sub)))
    }

    r.post("/api/educator/tasks/{task_id}/submissions/{submission_id}/grade") { c ->
        val (e, sub) = ownSubmission(c)
        val t = taskOf(sub.taskId)
        if (sub.submittedAt == null) throw HttpError(409, "Nothing was handed in yet.")
        val score = c.strOrNull("score")?.trim()?.toDoubleOrNull()
        if (score != null && (score < 0 || (t.maxPoints != null && score > t.maxPoints!!))) throw HttpError(400, "The score must be between 0 and ${t.maxPoints}.")
        sub.score = score; sub.feedback = c.str("feedback").trim()
        sub.gradedAt = Instant.now(); sub.gradedBy = e.id; sub.updatedAt = Instant.now()
        ok(obj("success" to true, "message" to "Grade saved.", "submission" to subJson(sub)))
    }

    // -- student --

    fun studentTask(c: Call): Pair<Store.Student, Task> {
        val s = db.studentOf(c)
        val t = taskOf(c.params["task_id"])
        db.memberClass(s, t.classId)
        if (t.publish != "Published") throw HttpError(404, "Task not found.")
        return s to t
    }

    r.get("/api/student/classes/{class_id}/tasks") { c ->
        val s = db.studentOf(c)
        val k = db.memberClass(s, c.params.getValue("class_id"))
        ok(obj("success" to true, "tasks" to tasks.filter { it.classId == k.id && it.publish == "Published" }.map { studentTaskJson(it, s) }))
    }

    r.get("/api/student/tasks/{task_id}") { c ->
        val (s, t) = studentTask(c)
        ok(obj("success" to true, "task" to studentTaskJson(t, s)))
    }

    fun draft(s: Store.Student, t: Task): Submission =
        submissions.firstOrNull { it.taskId == t.id && it.student === s } ?: Submission("${db.newId()}", t.id, s).also { submissions += it }

    fun open(t: Task, sub: Submission?) {
        if (!t.allowSubmission) throw HttpError(409, "This task does not take submissions.")
        if (sub?.submittedAt != null && !t.allowResubmit) throw HttpError(409, "You already handed this in.")
        if (sub?.gradedAt != null) throw HttpError(409, "This work was already graded.")
        if (t.dueAt != null && Instant.now().isAfter(t.dueAt) && !t.allowLate) throw HttpError(409, "The due date has passed.")
    }

    r.get("/api/student/tasks/{task_id}/submission") { c ->
        val (s, t) = studentTask(c)
        val sub = submissions.firstOrNull { it.taskId == t.id && it.student === s }
        ok(obj("success" to true, "task" to studentTaskJson(t, s), "submission" to sub?.let { subJson(it) }, "student_status" to statusOf(t, sub)))
    }

    // The app hands in the text and link first (POST /submit), then sends each file here onto that
    // hand-in: a file may join a handed-in submission until it is graded.
    r.post("/api/student/tasks/{task_id}/submission/files") { c ->
        val (s, t) = studentTask(c)
        open(t, null)
        if (submissions.firstOrNull { it.taskId == t.id && it.student === s }?.gradedAt != null) throw HttpError(409, "This work was already graded.")
        val sub = draft(s, t)
        val b = blob(t.classId, c)
        sub.files += b
        sub.updatedAt = Instant.now()
        ok(obj("success" to true, "message" to "File attached.", "attachment" to fileJson(b, "attachment_id"), "submission" to subJson(sub), "student_status" to statusOf(t, sub)))
    }

    /** Several files at once onto the student's hand-in. */
    r.post("/api/student/tasks/{task_id}/attachments") { c ->
        val (s, t) = studentTask(c)
        open(t, submissions.firstOrNull { it.taskId == t.id && it.student === s })
        if (c.files.isEmpty()) throw HttpError(400, "Choose a file to upload.")
        val sub = draft(s, t)
        val added = c.files.map { f ->
            if (f.third.isEmpty()) throw HttpError(400, "${f.second} is empty.")
            Blob("${db.newId()}", t.classId, f.second, java.net.URLConnection.guessContentTypeFromName(f.second) ?: "application/octet-stream", f.third, Instant.now())
        }
        blobs += added; sub.files += added; sub.updatedAt = Instant.now()
        ok(obj("success" to true, "message" to "${added.size} file(s) attached.", "attachment" to fileJson(added.last(), "attachment_id"),
            "submission" to subJson(sub), "student_status" to statusOf(t, sub)))
    }

    r.post("/api/student/tasks/{task_id}/submit") { c ->
        val (s, t) = studentTask(c)
        open(t, submissions.firstOrNull { it.taskId == t.id && it.student === s })
        val text = c.str("text_response").trim()
        val link = c.str("link_response").trim()
        val files = submissions.firstOrNull { it.taskId == t.id && it.student === s }?.files.orEmpty()
        // A task that takes files gets them after this call (POST /submission/files).
        val takesFiles = t.submissionType.lowercase().let { "file" in it || "photo" in it || "image" in it || "any" in it }
        if (text.isEmpty() && link.isEmpty() && files.isEmpty() && !takesFiles) throw HttpError(400, "Add an answer, a link or a file before handing in.")
        if (link.isNotEmpty() && !link.startsWith("http://") && !link.startsWith("https://")) throw HttpError(400, "Links start with http:// or https://.")
        val sub = draft(s, t)
        sub.text = text; sub.link = link; sub.submittedAt = Instant.now(); sub.updatedAt = Instant.now()
        val k = db.classes.first { it.id == t.classId }
        db.notify(k.educator, "submission", "${s.fullName} handed in ${t.title}.")
        db.log(s.username, "Handed in ${t.title}")
        ok(obj("success" to true, "message" to "Handed in.", "task" to studentTaskJson(t, s), "submission" to subJson(sub), "student_status" to statusOf(t, sub)))
    }
}
