/*
 * Serves the grade book. Column is a manual assessment column and Mark is one student's score in
 * one column. The columns come from the server object, so other routes share them, while marks
 * live in a list local to this function. The subject view joins the educator's unarchived manual
 * columns for the subject with their quizzes that carry that subject code. It takes each student's
 * mark, and their last result for each quiz, as a percentage rounded to two decimals, then
 * averages these per season. For example, a midterm quiz at 80 and a midterm exam at 90 give a
 * midterm grade of 85, and with no final items the overall grade is also 85. Saving a column
 * checks the subject, title, a positive maximum, the season and the class before any field is
 * assigned. An update that would leave an existing score above a new maximum is refused with 409.
 * Delete moves the column and its marks to the recycle bin, with a closure that puts both back.
 */
package stubserver

import java.time.Instant

/*
 * The grade book: a quiz's results, and per subject the assessment columns (the educator's own
 * and the assessments carrying that subject code) with their scores. Computed grades are plain
 * averages of percentages (the app's grading scale is applied by the app): per season the
 * performance items and the exam, the season grade is the mean of those present, the overall
 * grade the mean of the seasons present.
 */

internal class Column(val id: Int, val owner: String, var subject: String, val createdAt: Instant) {
    var classId: String? = null
    var courseScope: String? = null
    var title = ""
    var season = "midterm"
    var kind = "quiz"
    var group: String? = null
    var maxScore = 100.0
    var groupMax: Double? = null
    var order = 0
    var date: String? = null
    var locked = true
    var color: String? = null
    var description: String? = null
    var counted = true
    var archived = false
    var updatedAt: Instant = createdAt
}

internal class Mark(val id: Int, val columnId: Int, val student: Store.Student, var raw: Double?, var remarks: String?, val by: String, var at: Instant)

internal fun gradebookRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val columns = server.gradebookColumns
    val marks = mutableListOf<Mark>()

    fun pct(score: Double, total: Double) = if (total > 0) Math.round(score * 10000 / total) / 100.0 else 0.0

    fun columnJson(k: Column) = obj(
        "assessment_key" to "manual-${k.id}", "assessment_id" to k.id, "subject_code" to k.subject, "class_id" to k.classId,
        "course_scope" to k.courseScope, "title" to k.title, "season" to k.season, "assessment_kind" to k.kind,
        "assessment_group" to k.group, "source" to "manual", "max_score" to k.maxScore, "group_max_score_override" to k.groupMax,
        "include_in_calculations" to k.counted, "display_order" to k.order, "assessment_date" to k.date,
        "column_locked" to k.locked, "column_color" to k.color, "description" to k.description,
        "created_at" to iso(k.createdAt), "updated_at" to iso(k.updatedAt),
    )

    fun quizColumnJson(b: QuizBody) = obj(
        "assessment_key" to "quiz-${b.quiz.id}", "subject_code" to b.subjectCode.orEmpty(), "class_id" to b.classId,
        "title" to b.quiz.title, "season" to if (b.type.contains("final", true)) "final" else "midterm",
        "assessment_kind" to if (b.type.contains("exam", true) || b.type.equals("major", true)) "exam" else "quiz",
        "source" to "quiz", "linked_quiz_id" to b.quiz.id, "max_score" to b.questions.sumOf { it.asJsonObject.get("points")?.asString?.toDoubleOrNull() ?: 1.0 },
        "include_in_calculations" to true, "column_locked" to true, "created_at" to iso(b.createdAt), "updated_at" to iso(b.updatedAt),
    )

    fun markJson(m: Mark, k: Column) = obj(
        "score_id" to m.id, "assessment_id" to k.id, "student_user_id" to m.student.id, "student_username" to m.student.username,
        "raw_score" to m.raw, "percentage_score" to m.raw?.let { pct(it, k.maxScore) }, "remarks" to m.remarks,
        "encoded_by_admin_username" to m.by, "encoded_at" to iso(m.at), "updated_at" to iso(m.at),
    )

    fun own(c: Call): Pair<Store.Educator, Column> {
        val e = db.admin(c)
        return e to (columns.firstOrNull { it.id.toString() == c.params["assessment_id"] && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Assessment not found."))
    }

    fun roster(e: Store.Educator, k: Column): List<Store.Student> {
        val students = e.studentsOf(db)
        return students.filter { s ->
            (k.classId == null || db.classes.any { it.id == k.classId && it.active(s.username) }) &&
                (k.courseScope.isNullOrBlank() || k.courseScope.equals("All", true) || k.courseScope.equals(s.course, true))
        }
    }

    r.get("/api/admin/mobile/gradebook") { c ->
        val e = db.admin(c)
        val quizId = c.query("quiz_id")?.toIntOrNull() ?: throw HttpError(400, "A quiz is required.")
        val q = db.quizzes.firstOrNull { it.id == quizId && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Assessment not found.")
        val b = db.body(q)
        val results = db.results.filter { it.quizId == quizId }
        val rows = results.mapNotNull { res ->
            val s = db.student(res.username) ?: return@mapNotNull null
            val attempts = results.filter { it.username.equals(s.username, true) }
            val n = attempts.indexOf(res) + 1
            val p = "%.2f".format(pct(res.score, res.total))
            obj("username" to s.username, "full_name" to s.fullName, "student_id" to s.studentId, "course" to s.course,
                "semester" to s.semester, "school_year" to s.schoolYear, "avatar_url" to s.avatarUrl, "result_id" to res.id,
                "quiz_id" to quizId, "quiz_name" to q.title, "subject_code" to b.subjectCode, "score" to res.score, "total" to res.total,
                "duration" to b.duration, "percentage" to p, "percentage_final" to p, "date_taken" to iso(res.takenAt),
                "remarks" to res.remarks, "retake_label" to if (n > 1) "Retake ${n - 1}" else null, "attempt_number" to n, "total_attempts" to attempts.size)
        }
        val finals = results.map { pct(it.score, it.total) }
        ok(obj("success" to true, "quiz_id" to quizId, "quiz_title" to q.title, "rows" to rows, "submission_count" to results.size,
            "average_final_percentage" to if (finals.isEmpty()) 0.0 else Math.round(finals.average() * 100) / 100.0,
            "passed_count" to finals.count { it >= 75.0 }))
    }

    r.get("/api/admin/mobile/gradebook/subject") { c ->
        val e = db.admin(c)
        val subject = c.query("subject_code")?.trim().orEmpty()
        if (subject.isEmpty()) throw HttpError(400, "A subject code is required.")
        val course = c.query("course")?.trim()?.takeIf { it.isNotEmpty() && !it.equals("All", true) }
        val classId = c.query("class_id")?.trim()?.takeIf { it.isNotEmpty() }
        val manual = columns.filter { it.owner.equals(e.username, true) && !it.archived && it.subject.equals(subject, true) && (classId == null || it.classId == null || it.classId == classId) }
        val quizzes = db.quizzes.filter { it.owner.equals(e.username, true) }.map { db.body(it) }
            .filter { it.subjectCode.equals(subject, true) && (classId == null || it.classId == null || it.classId == classId) }
        val students = e.studentsOf(db).filter { s ->
            (course == null || s.course.equals(course, true)) && (classId == null || db.classes.any { it.id == classId && it.active(s.username) })
        }
        fun row(s: Store.Student): Map<String, Any?> {
            val scores = linkedMapOf<String, Any?>()
            val items = mutableListOf<Triple<String, String, Double>>() // season, kind, percentage
            manual.forEach { k -> marks.firstOrNull { it.columnId == k.id && it.student === s }?.let { m ->
                scores["manual-${k.id}"] = markJson(m, k)
                if (k.counted && m.raw != null) items += Triple(k.season, k.kind, pct(m.raw!!, k.maxScore))
            } }
            quizzes.forEach { b -> db.results.lastOrNull { it.quizId == b.quiz.id && it.username.equals(s.username, true) }?.let { res ->
                val col = quizColumnJson(b)
                scores["quiz-${b.quiz.id}"] = obj("student_user_id" to s.id, "student_username" to s.username, "raw_score" to res.score,
                    "percentage_score" to pct(res.score, res.total), "remarks" to res.remarks, "encoded_at" to iso(res.takenAt), "updated_at" to iso(res.takenAt))
                items += Triple(col["season"] as String, col["assessment_kind"] as String, pct(res.score, res.total))
            } }
            fun avg(l: List<Double>) = if (l.isEmpty()) null else Math.round(l.average() * 100) / 100.0
            fun season(name: String): Triple<Double?, Double?, Double?> {
                val perf = avg(items.filter { it.first.equals(name, true) && !it.second.equals("exam", true) }.map { it.third })
                val exam = avg(items.filter { it.first.equals(name, true) && it.second.equals("exam", true) }.map { it.third })
                return Triple(perf, exam, avg(listOfNotNull(perf, exam)))
            }
            val (mp, me, mg) = season("midterm")
            val (fp, fe, fg) = season("final")
            return obj("student_user_id" to s.id, "student_username" to s.username, "full_name" to s.fullName, "student_id" to s.studentId,
                "course" to s.course, "semester" to s.semester, "school_year" to s.schoolYear, "scores" to scores,
                "computed" to obj("midterm_performance" to mp, "midterm_exam" to me, "midterm_final_grade" to mg,
                    "final_performance" to fp, "final_exam" to fe, "final_season_grade" to fg, "overall_final_grade" to avg(listOfNotNull(mg, fg))))
        }
        ok(obj("success" to true, "subject_code" to subject, "course_filter" to course,
            "assessments" to manual.sortedBy { it.order }.map { columnJson(it) } + quizzes.map { quizColumnJson(it) },
            "courses" to students.groupBy { it.course }.map { (k, v) -> obj("course" to k, "student_count" to v.size, "students" to v.map { row(it) }) },
            "student_count" to students.size))
    }

    fun save(e: Store.Educator, k: Column, c: Call) {
        val subject = c.str("subject_code").trim()
        val title = c.str("title").trim()
        if (subject.isEmpty() || title.isEmpty()) throw HttpError(400, "Subject code and title are required.")
        val max = c.str("max_score").toDoubleOrNull() ?: throw HttpError(400, "A maximum score is required.")
        if (max <= 0) throw HttpError(400, "The maximum score must be above zero.")
        val season = c.str("season").trim().lowercase()
        if (season !in setOf("midterm", "final")) throw HttpError(400, "The season is midterm or final.")
        val classId = c.strOrNull("class_id")?.trim()?.takeIf { it.isNotEmpty() }
        if (classId != null) db.ownClass(e, classId)
        k.subject = subject; k.title = title; k.season = season; k.kind = c.str("assessment_kind").trim().ifEmpty { "quiz" }
        k.classId = classId; k.courseScope = c.strOrNull("course_scope")?.trim(); k.group = c.strOrNull("assessment_group")
        k.maxScore = max; k.groupMax = c.strOrNull("group_max_score_override")?.toDoubleOrNull(); k.order = c.str("display_order").toIntOrNull() ?: 0
        k.date = c.strOrNull("assessment_date")?.trim()?.takeIf { it.isNotEmpty() }?.also { parseDate(it) }
        k.locked = if (c.body.has("column_locked")) c.bool("column_locked") else true
        k.color = c.strOrNull("column_color"); k.description = c.strOrNull("description")
        k.counted = if (c.body.has("include_in_calculations")) c.bool("include_in_calculations") else true
        k.updatedAt = Instant.now()
    }

    r.post("/api/admin/mobile/gradebook/assessment") { c ->
        val e = db.admin(c)
        val k = Column(db.newId(), e.username, "", Instant.now())
        save(e, k, c)
        columns += k
        ok(obj("success" to true, "message" to "Assessment added.", "assessment" to columnJson(k)))
    }

    r.post("/api/admin/mobile/gradebook/assessment/{assessment_id}") { c ->
        val (e, k) = own(c)
        // A refused maximum leaves the column as it was.
        c.str("max_score").toDoubleOrNull()?.let { max ->
            marks.filter { it.columnId == k.id && it.raw != null && it.raw!! > max }.let {
                if (it.isNotEmpty()) throw HttpError(409, "${it.size} score(s) are above the new maximum.")
            }
        }
        save(e, k, c)
        ok(obj("success" to true, "message" to "Assessment updated.", "assessment" to columnJson(k)))
    }

    r.post("/api/admin/mobile/gradebook/assessment/{assessment_id}/archive") { c ->
        val (_, k) = own(c)
        if (k.archived) throw HttpError(409, "Already archived.")
        k.archived = true
        ok(obj("success" to true, "message" to "Assessment archived."))
    }

    r.post("/api/admin/mobile/gradebook/assessment/{assessment_id}/restore") { c ->
        val (_, k) = own(c)
        if (!k.archived) throw HttpError(409, "The assessment is not archived.")
        k.archived = false
        ok(obj("success" to true, "message" to "Assessment restored."))
    }

    r.post("/api/admin/mobile/gradebook/assessment/{assessment_id}/delete") { c ->
        val (e, k) = own(c)
        val taken = marks.filter { it.columnId == k.id }
        columns.remove(k)
        marks.removeAll(taken)
        server.recycleBin += BinEntry(db.newId(), e.username, "gradebook_column", "Gradebook", k.id, k.title,
            "${k.subject} \u00b7 ${taken.size} score" + (if (taken.size == 1) "" else "s"), 64L + taken.size * 32L) {
            columns += k
            marks += taken
        }
        ok(obj("success" to true, "message" to "Assessment moved to the Recycle Bin."))
    }

    r.get("/api/admin/mobile/gradebook/assessments/archived") { c ->
        val e = db.admin(c)
        val subject = c.query("subject_code")?.trim().orEmpty()
        val list = columns.filter { it.owner.equals(e.username, true) && it.archived && (subject.isEmpty() || it.subject.equals(subject, true)) }
        ok(obj("success" to true, "subject_code" to subject, "assessments" to list.map { columnJson(it) }, "count" to list.size))
    }

    r.get("/api/admin/mobile/gradebook/assessment/{assessment_id}/scores") { c ->
        val (e, k) = own(c)
        val students = roster(e, k)
        ok(obj("success" to true, "assessment" to columnJson(k), "student_count" to students.size, "students" to students.map { s ->
            obj("student_user_id" to s.id, "student_username" to s.username, "full_name" to s.fullName, "student_id" to s.studentId,
                "course" to s.course, "semester" to s.semester, "school_year" to s.schoolYear,
                "score" to marks.firstOrNull { it.columnId == k.id && it.student === s }?.let { markJson(it, k) })
        }))
    }

    r.post("/api/admin/mobile/gradebook/assessment/{assessment_id}/scores") { c ->
        val (e, k) = own(c)
        if (k.archived) throw HttpError(409, "The assessment is archived.")
        val students = roster(e, k)
        val entries = c.body.getAsJsonArray("scores") ?: throw HttpError(400, "Scores are required.")
        val parsed = entries.map { el ->
            val o = el.asJsonObject
            val id = o.get("student_user_id")?.asInt ?: throw HttpError(400, "Each score names a student.")
            val s = students.firstOrNull { it.id == id } ?: throw HttpError(404, "Student $id is not on this assessment's list.")
            val raw = o.get("raw_score")?.takeIf { !it.isJsonNull }?.asDouble
            if (raw != null && (raw < 0 || raw > k.maxScore)) throw HttpError(400, "Scores are between 0 and ${k.maxScore} (${s.fullName}: $raw).")
            Triple(s, raw, o.get("remarks")?.takeIf { !it.isJsonNull }?.asString)
        }
        val now = Instant.now()
        val updated = parsed.map { (s, raw, remarks) ->
            val m = marks.firstOrNull { it.columnId == k.id && it.student === s }
                ?: Mark(db.newId(), k.id, s, null, null, e.username, now).also { marks += it }
            m.raw = raw; m.remarks = remarks; m.at = now
            markJson(m, k)
        }
        ok(obj("success" to true, "message" to "${updated.size} score(s) saved.", "assessment" to columnJson(k), "updated_count" to updated.size, "updated_scores" to updated))
    }
}
