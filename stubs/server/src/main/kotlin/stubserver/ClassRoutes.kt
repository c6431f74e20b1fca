package stubserver

import java.time.Instant
import java.time.LocalDate

/*
 * Classes: an educator's classes (create, edit, archive, restore, delete, join code, roster) and
 * a student's side of them (join by code, my classes, classmates, schedule).
 */

internal fun schoolYearNow(): String {
    val d = LocalDate.now()
    val start = if (d.monthValue >= 6) d.year else d.year - 1
    return "$start-${start + 1}"
}

internal fun Store.classSummary(k: Store.ClassRoom): Map<String, Any?> = obj(
    "class_id" to k.id,
    "class_name" to k.name,
    "section" to k.section,
    "subject" to k.subject,
    "subject_code" to k.subject.uppercase().replace(Regex("[^A-Z0-9]"), "").take(8),
    "class_code" to k.code,
    "status" to k.status,
    "semester" to k.semester,
    "school_year" to k.schoolYear,
    "educator_username" to k.educator,
    "educator_name" to (educator(k.educator)?.fullName ?: k.educator),
    "schedules" to k.schedules,
)

internal fun Store.codeInfo(k: Store.ClassRoom): Map<String, Any?> = obj(
    "class_name" to k.name, "educator_name" to (educator(k.educator)?.fullName ?: k.educator), "section" to k.section,
    "class_id" to k.id, "class_code" to k.code, "subject" to k.subject, "status" to k.status,
)

/** The educator's own class, or 404. */
internal fun Store.ownClass(e: Store.Educator, id: String): Store.ClassRoom =
    classes.firstOrNull { it.id == id && it.educator.equals(e.username, true) } ?: throw HttpError(404, "Class not found.")

/** A class the student is an active member of, or 403/404. */
internal fun Store.memberClass(s: Store.Student, id: String): Store.ClassRoom {
    val k = classes.firstOrNull { it.id == id } ?: throw HttpError(404, "Class not found.")
    if (!k.active(s.username)) throw HttpError(404, "You are not a member of this class.")
    return k
}

internal fun classRoutes(r: Router, server: StandInServer) {
    val db = server.store

    fun educatorStudent(k: Store.ClassRoom, m: Store.Member): Map<String, Any?>? = db.student(m.username)?.let { s ->
        obj(
            "user_id" to s.id, "username" to s.username, "full_name" to s.fullName, "email" to s.email,
            "student_id" to s.studentId, "course" to s.course, "enrolled_at" to iso(m.enrolledAt),
            "status" to m.status, "avatar_url" to s.avatarUrl,
        )
    }

    // -- educator --

    r.get("/api/educator/classes") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "classes" to db.classes.filter { it.educator.equals(e.username, true) && it.status == "active" }.map { db.classSummary(it) }))
    }

    r.get("/api/educator/classes/archived") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "classes" to db.classes.filter { it.educator.equals(e.username, true) && it.status == "archived" }.map { db.classSummary(it) }))
    }

    r.post("/api/educator/classes") { c ->
        val e = db.admin(c)
        val name = c.str("class_name").trim()
        val section = c.str("section").trim()
        if (name.isEmpty() || section.isEmpty()) throw HttpError(400, "Class name and section are required.")
        if (db.classes.any { it.educator.equals(e.username, true) && it.status != "deleted" && it.name.equals(name, true) && it.section.equals(section, true) })
            throw HttpError(409, "You already have a class with this name and section.")
        val k = Store.ClassRoom("${db.newId()}", e.username, name, section, c.str("subject").trim(), db.classCode(), db.semesters.first(), schoolYearNow())
        k.schedules = c.list("schedules").toMutableList()
        db.classes += k
        ok(obj("success" to true, "message" to "Class created.", "class" to db.classSummary(k)))
    }

    r.put("/api/educator/classes/{class_id}") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        c.strOrNull("class_name")?.trim()?.let { if (it.isEmpty()) throw HttpError(400, "Class name is required.") else k.name = it }
        c.strOrNull("section")?.trim()?.let { if (it.isEmpty()) throw HttpError(400, "Section is required.") else k.section = it }
        c.strOrNull("subject")?.let { k.subject = it.trim() }
        if (c.body.has("schedules") && !c.body.get("schedules").isJsonNull) k.schedules = c.list("schedules").toMutableList()
        ok(obj("success" to true, "message" to "Class updated.", "class" to db.classSummary(k)))
    }

    r.post("/api/educator/classes/{class_id}/archive") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        if (k.status == "archived") throw HttpError(409, "The class is already archived.")
        k.status = "archived"
        ok(obj("success" to true, "message" to "Class archived.", "class" to db.classSummary(k)))
    }

    r.post("/api/educator/classes/{class_id}/restore") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        if (k.status != "archived") throw HttpError(409, "The class is not archived.")
        k.status = "active"
        ok(obj("success" to true, "message" to "Class restored.", "class" to db.classSummary(k)))
    }

    r.get("/api/educator/classes/{class_id}/delete-impact") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        ok(obj("success" to true, "class" to db.classSummary(k), "impact" to obj(
            "students" to k.members.count { it.status == "active" },
            "posts" to db.messages.count { it.classId == k.id }, "tasks" to 0, "materials" to 0, "invitations" to 0,
        )))
    }

    r.delete("/api/educator/classes/{class_id}") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        if (!c.str("confirmation_code").trim().equals(k.code, true)) throw HttpError(400, "Type the exact class code to confirm.")
        db.classes.remove(k)
        db.messages.removeAll { it.classId == k.id }
        ok(obj("success" to true, "message" to "Class deleted."))
    }

    r.post("/api/educator/classes/{class_id}/regenerate-code") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val old = k.code
        k.code = db.classCode()
        ok(obj("success" to true, "message" to "New class code issued.", "old_class_code" to old, "class_code" to k.code, "class" to db.classSummary(k)))
    }

    r.get("/api/educator/classes/{class_id}/students") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val list = k.members.filter { it.status == "active" }.mapNotNull { educatorStudent(k, it) }
        ok(obj("success" to true, "class" to db.classSummary(k), "student_count" to list.size, "students" to list))
    }

    r.get("/api/educator/classes/{class_id}/students/removed") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val list = k.members.filter { it.status == "removed" }.mapNotNull { educatorStudent(k, it) }
        ok(obj("success" to true, "class" to db.classSummary(k), "student_count" to list.size, "students" to list))
    }

    fun member(k: Store.ClassRoom, userId: String): Store.Member {
        val s = db.students.firstOrNull { it.id.toString() == userId } ?: throw HttpError(404, "Student not found.")
        return k.members.firstOrNull { it.username.equals(s.username, true) } ?: throw HttpError(404, "The student is not in this class.")
    }

    r.post("/api/educator/classes/{class_id}/students/{student_user_id}/remove") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val m = member(k, c.params.getValue("student_user_id"))
        if (m.status == "removed") throw HttpError(409, "The student was already removed.")
        m.status = "removed"
        ok(obj("success" to true, "message" to "Student removed from the class."))
    }

    r.post("/api/educator/classes/{class_id}/students/{student_user_id}/restore") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val m = member(k, c.params.getValue("student_user_id"))
        if (m.status == "active") throw HttpError(409, "The student is already in the class.")
        m.status = "active"
        ok(obj("success" to true, "message" to "Student restored to the class."))
    }

    /** A student who left (dropped) the class is put back, as restore does for one removed. */
    r.post("/api/educator/classes/{class_id}/students/{student_user_id}/undrop") { c ->
        val k = db.ownClass(db.admin(c), c.params.getValue("class_id"))
        val m = member(k, c.params.getValue("student_user_id"))
        if (m.status == "active") throw HttpError(409, "The student is already in the class.")
        m.status = "active"
        ok(obj("success" to true, "message" to "Student is back in the class."))
    }

    // -- student --

    r.get("/api/student/classes") { c ->
        val s = db.studentOf(c)
        ok(obj("success" to true, "classes" to db.classes.filter { it.active(s.username) && it.status != "deleted" }.map { db.classSummary(it) }))
    }

    fun byCode(code: String): Store.ClassRoom {
        if (code.isBlank()) throw HttpError(400, "Enter a class code.")
        val k = db.classes.firstOrNull { it.code.equals(code.trim(), true) } ?: throw HttpError(404, "No class uses this code.")
        if (k.status != "active") throw HttpError(409, "This class is not accepting students.")
        return k
    }

    r.post("/api/student/class-code/validate") { c ->
        db.studentOf(c)
        val k = byCode(c.str("class_code"))
        ok(obj("success" to true, "message" to "Class found.", "class" to db.codeInfo(k)))
    }

    r.post("/api/student/class-code/join") { c ->
        val s = db.studentOf(c)
        val k = byCode(c.str("class_code"))
        val m = k.members.firstOrNull { it.username.equals(s.username, true) }
        if (m?.status == "removed") throw HttpError(403, "Your educator removed you from this class.")
        val already = m != null
        if (!already) {
            k.members += Store.Member(s.username, Instant.now())
            db.notify(k.educator, "class_join", "${s.fullName} joined ${k.name} (${k.section}).")
            db.log(s.username, "Joined ${k.name} (${k.section})")
        }
        if (s.instructors.none { it.equals(k.educator, true) }) s.instructors += k.educator
        if (s.activeAdmin == null) s.activeAdmin = k.educator
        ok(obj(
            "success" to true, "message" to if (already) "You are already in this class." else "You joined the class.",
            "already_joined" to already, "class" to db.codeInfo(k), "active_admin_username" to s.activeAdmin,
            "student_data" to db.studentData(s),
        ))
    }

    r.get("/api/student/classes/{class_id}/students") { c ->
        val s = db.studentOf(c)
        val k = db.memberClass(s, c.params.getValue("class_id"))
        val e = db.educator(k.educator)
        val list = k.members.filter { it.status == "active" }.mapNotNull { m ->
            db.student(m.username)?.let { o ->
                obj(
                    "user_id" to o.id, "username" to o.username, "full_name" to o.fullName, "student_id" to o.studentId,
                    "course" to o.course, "enrolled_at" to iso(m.enrolledAt), "status" to m.status,
                    "is_self" to (o === s), "profile_picture" to o.avatarUrl.orEmpty(),
                )
            }
        }
        ok(obj(
            "success" to true, "class" to db.classSummary(k),
            "instructor" to e?.let { obj("user_id" to it.id, "username" to it.username, "full_name" to it.fullName, "profile_picture" to "") },
            "student_count" to list.size, "students" to list,
        ))
    }

    r.get("/api/student/search_students") { c ->
        val s = db.studentOf(c)
        val q = c.query("q").orEmpty().trim()
        val limit = c.query("limit")?.toIntOrNull() ?: 20
        val mine = db.classes.filter { it.active(s.username) }
        val all = mine.flatMap { k -> k.members.filter { it.status == "active" }.map { it.username to it.enrolledAt } }
            .distinctBy { it.first.lowercase() }
            .filter { !it.first.equals(s.username, true) }.mapNotNull { (u, at) -> db.student(u)?.let { it to at } }
            .filter { (o, _) -> q.isEmpty() || o.username.contains(q, true) || o.fullName.contains(q, true) }
        ok(obj("success" to true, "has_more" to (all.size > limit), "students" to all.take(limit).map { (o, at) ->
            obj(
                "user_id" to o.id, "username" to o.username, "full_name" to o.fullName, "student_id" to o.studentId,
                "course" to o.course, "enrolled_at" to iso(at), "status" to "active", "is_self" to false,
                "profile_picture" to o.avatarUrl.orEmpty(),
            )
        }))
    }
}
