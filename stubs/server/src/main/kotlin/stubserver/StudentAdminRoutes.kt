package stubserver

import okhttp3.mockwebserver.MockResponse

/*
 * An educator's students (list, add, edit, bulk edit, delete, classes) and profile pictures of
 * students and educators.
 */

internal fun Store.adminStudentItem(s: Store.Student, e: Store.Educator): Map<String, Any?> {
    val mine = classes.filter { it.educator.equals(e.username, true) && it.active(s.username) }
    return obj(
        "username" to s.username, "full_name" to s.fullName, "email" to s.email, "student_id" to s.studentId,
        "course" to s.course, "semester" to s.semester, "school_year" to s.schoolYear, "class_schedules" to s.schedules,
        "enrolled_subject_codes" to mine.map { classSummary(it)["subject_code"] },
        "enrolled_class_schedules" to mine.flatMap { it.schedules }.distinct(),
        "avatar_url" to s.avatarUrl, "avatar_pos_x" to s.avatarX, "avatar_pos_y" to s.avatarY, "avatar_scale" to s.avatarScale,
    )
}

/** "50% 30%" or "50% 30%|1.5" -> x, y, optional scale. */
internal fun parsePosition(text: String): Triple<Float?, Float?, Float?> {
    val (pos, zoom) = text.split("|", limit = 2).let { it[0] to it.getOrNull(1) }
    val xy = pos.trim().split(Regex("[ ,]+")).mapNotNull { it.trim().removeSuffix("%").toFloatOrNull() }
    return Triple(xy.getOrNull(0), xy.getOrNull(1), zoom?.trim()?.toFloatOrNull())
}

internal fun studentAdminRoutes(r: Router, server: StandInServer) {
    val db = server.store

    fun mine(e: Store.Educator, username: String): Store.Student =
        e.studentsOf(db).firstOrNull { it.username.equals(username.trim(), true) } ?: throw HttpError(404, "No such student of yours.")

    r.get("/api/admin/mobile/students") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "students" to e.studentsOf(db).map { db.adminStudentItem(it, e) }))
    }

    r.post("/api/admin/mobile/add_student") { c ->
        val e = db.admin(c)
        val username = c.str("username").trim()
        val password = c.str("password")
        val fullName = c.str("full_name").trim()
        if (username.isEmpty() || fullName.isEmpty()) throw HttpError(400, "Username and full name are required.")
        val existing = db.student(username)
        if (existing != null) {
            if (existing.instructors.any { it.equals(e.username, true) }) throw HttpError(409, "This student is already on your list.")
            existing.instructors += e.username
            if (existing.activeAdmin == null) existing.activeAdmin = e.username
            return@post ok(obj("success" to true, "message" to "The existing student account was added to your list.", "username" to existing.username, "already_linked" to true))
        }
        if (db.educator(username) != null) throw HttpError(409, "Username is already taken.")
        usernameProblem(username)?.let { throw HttpError(400, it) }
        db.checkEmail(c.str("email").trim(), null)
        if (password.isEmpty()) throw HttpError(400, "A password is required for a new student.")
        val s = Store.Student(db.newId(), username, db.hash(password), fullName).apply {
            email = c.str("email").trim(); studentId = c.str("student_id").trim(); course = c.str("course").trim()
            semester = c.str("semester").trim(); schoolYear = c.str("school_year").trim()
            schedules = c.list("class_schedules").toMutableList()
            instructors += e.username; activeAdmin = e.username
            mustChangePassword = true
        }
        db.students += s
        ok(obj("success" to true, "message" to "Student added.", "username" to s.username))
    }

    r.post("/api/admin/mobile/update_student/{username}") { c ->
        val e = db.admin(c)
        val s = mine(e, c.params.getValue("username"))
        val newUsername = c.str("new_username").trim().ifEmpty { s.username }
        val fullName = c.str("full_name").trim()
        if (fullName.isEmpty()) throw HttpError(400, "Full name is required.")
        if (!newUsername.equals(s.username, true)) usernameProblem(newUsername)?.let { throw HttpError(400, it) }
        if (!newUsername.equals(s.username, true) && db.usernameTaken(newUsername)) throw HttpError(409, "Username is already taken.")
        db.checkEmail(c.str("email").trim(), s)
        val old = s.username
        if (newUsername != old) {
            s.username = newUsername
            db.sessions.replaceAll { _, v -> if (v.equals(old, true)) newUsername else v }
            db.recoveryTokens.replaceAll { _, v -> if (v.first.equals(old, true)) newUsername to v.second else v }
            db.classes.forEach { k -> k.members.replaceAll { m -> if (m.username.equals(old, true)) Store.Member(newUsername, m.enrolledAt).also { it.status = m.status } else m } }
        }
        s.fullName = fullName; s.email = c.str("email").trim(); s.studentId = c.str("student_id").trim()
        s.course = c.str("course").trim(); s.semester = c.str("semester").trim(); s.schoolYear = c.str("school_year").trim()
        s.schedules = c.list("class_schedules").toMutableList()
        ok(obj("success" to true, "message" to "Student updated.", "new_username" to s.username, "username" to s.username))
    }

    r.post("/api/admin/mobile/students/bulk_update") { c ->
        val e = db.admin(c)
        val list = c.list("usernames").map { mine(e, it) }
        if (list.isEmpty()) throw HttpError(400, "Choose at least one student.")
        list.forEach { s ->
            c.strOrNull("course")?.let { s.course = it.trim() }
            c.strOrNull("semester")?.let { s.semester = it.trim() }
            c.strOrNull("school_year")?.let { s.schoolYear = it.trim() }
            if (c.body.has("class_schedules") && !c.body.get("class_schedules").isJsonNull) s.schedules = c.list("class_schedules").toMutableList()
        }
        ok(obj("success" to true, "message" to "${list.size} student(s) updated."))
    }

    r.post("/api/admin/mobile/students/delete") { c ->
        val e = db.admin(c)
        val list = c.list("usernames").map { mine(e, it) }
        if (list.isEmpty()) throw HttpError(400, "Choose at least one student.")
        list.forEach { s ->
            val wasActive = s.activeAdmin.equals(e.username, true)
            s.instructors.removeAll { it.equals(e.username, true) }
            if (wasActive) s.activeAdmin = s.instructors.firstOrNull()
            // The class memberships it held with this educator, put back on restore.
            val seats = db.classes.filter { it.educator.equals(e.username, true) }.flatMap { k ->
                k.members.filter { it.username.equals(s.username, true) }.also { k.members.removeAll(it) }.map { k to it }
            }
            val dropped = s.instructors.isEmpty()
            if (dropped) {
                db.students.remove(s)
                db.endStudentSessions(s.username)
            }
            server.recycleBin += BinEntry(db.newId(), e.username, "student", "Student", s.id, s.fullName,
                s.username + (if (seats.isEmpty()) "" else " \u00b7 ${seats.size} class" + (if (seats.size == 1) "" else "es")), 256L) {
                if (dropped && db.students.none { it.username.equals(s.username, true) }) db.students += s
                if (s.instructors.none { it.equals(e.username, true) }) s.instructors += e.username
                if (wasActive || s.activeAdmin == null) s.activeAdmin = e.username
                seats.forEach { (k, m) -> if (k in db.classes && k.members.none { it.username.equals(m.username, true) }) k.members += m }
            }.also { entry ->
                entry.conflict = {
                    if (dropped && db.students.any { it !== s && it.username.equals(s.username, true) })
                        "Another account uses the username ${s.username} now; the student can't be restored." else null
                }
            }
        }
        ok(obj("success" to true, "message" to "${list.size} student(s) moved to the Recycle Bin."))
    }

    r.get("/api/admin/mobile/students/{username}/classes") { c ->
        val e = db.admin(c)
        val s = mine(e, c.params.getValue("username"))
        ok(obj("success" to true, "classes" to db.classes.filter { it.educator.equals(e.username, true) && it.active(s.username) }.map { db.classSummary(it) }))
    }

    // -- pictures --

    fun picture(c: Call, key: String): String {
        val file = c.files.firstOrNull() ?: throw HttpError(400, "Choose a picture to upload.")
        val mime = java.net.URLConnection.guessContentTypeFromName(file.second) ?: "image/jpeg"
        if (!mime.startsWith("image/")) throw HttpError(400, "The file is not a picture.")
        if (file.third.isEmpty()) throw HttpError(400, "The file is empty.")
        db.avatars[key] = mime to file.third
        return "/api/avatars/$key?v=${db.newId()}"
    }

    r.get("/api/avatars/{key}") { c ->
        val (mime, bytes) = db.avatars[c.params.getValue("key")] ?: throw HttpError(404, "Not found.")
        MockResponse().setResponseCode(200).setHeader("Content-Type", mime).setBody(okio.Buffer().write(bytes))
    }

    fun uploaded(url: String, x: Float, y: Float, scale: Float) = ok(obj(
        "success" to true, "message" to "Photo uploaded.", "avatar_url" to url, "avatar_position" to "${x.toInt()}% ${y.toInt()}%", "avatar_scale" to scale,
    ))

    r.post("/api/student/upload_avatar") { c ->
        val s = db.studentOf(c)
        s.avatarUrl = picture(c, "s${s.id}")
        uploaded(s.avatarUrl!!, s.avatarX, s.avatarY, s.avatarScale)
    }

    r.post("/api/admin/mobile/avatar") { c ->
        val e = db.admin(c)
        e.avatarUrl = picture(c, "e${e.id}")
        uploaded(e.avatarUrl!!, e.avatarX, e.avatarY, e.avatarScale)
    }

    r.post("/api/admin/mobile/avatar_position") { c ->
        val e = db.admin(c)
        val (x, y, z) = parsePosition(c.str("avatar_position"))
        x?.let { e.avatarX = it }; y?.let { e.avatarY = it }
        (c.strOrNull("avatar_scale")?.toFloatOrNull() ?: z)?.let { e.avatarScale = it }
        ok(obj("success" to true, "message" to "Photo framing saved."))
    }

    r.post("/api/admin/mobile/avatar/clear") { c ->
        val e = db.admin(c)
        db.avatars.remove("e${e.id}")
        e.avatarUrl = null; e.avatarX = 50f; e.avatarY = 50f; e.avatarScale = 1f
        ok(obj("success" to true, "message" to "Photo removed."))
    }

    r.post("/api/admin/mobile/students/{username}/avatar") { c ->
        val s = mine(db.admin(c), c.params.getValue("username"))
        s.avatarUrl = picture(c, "s${s.id}")
        uploaded(s.avatarUrl!!, s.avatarX, s.avatarY, s.avatarScale)
    }

    r.post("/api/admin/mobile/students/{username}/avatar_position") { c ->
        val s = mine(db.admin(c), c.params.getValue("username"))
        val (x, y, z) = parsePosition(c.str("avatar_position"))
        x?.let { s.avatarX = it }; y?.let { s.avatarY = it }
        (c.strOrNull("avatar_scale")?.toFloatOrNull() ?: z)?.let { s.avatarScale = it }
        ok(obj("success" to true, "message" to "Photo framing saved."))
    }

    r.post("/api/admin/mobile/students/{username}/avatar/clear") { c ->
        val s = mine(db.admin(c), c.params.getValue("username"))
        db.avatars.remove("s${s.id}")
        s.avatarUrl = null; s.avatarX = 50f; s.avatarY = 50f; s.avatarScale = 1f
        ok(obj("success" to true, "message" to "Photo removed."))
    }
}
