package stubserver

import com.google.gson.JsonObject

/*
 * The Reports Manager's documents (class roster, exam slots, seat plan, grade sheet, exam paper,
 * answer sheet, a student's result, item analysis) as PDFs made from the data held here, its
 * student list, and the results of offline exams uploaded from the educator's phone.
 */
internal fun reportsManagerRoutes(r: Router, server: StandInServer) {
    val db = server.store

    fun ownClass(e: Store.Educator, id: String): Store.ClassRoom =
        db.classes.firstOrNull { it.id == id && it.educator.equals(e.username, true) } ?: throw HttpError(404, "Class not found.")

    fun roster(k: Store.ClassRoom): List<Store.Student> {
        val list = k.members.filter { it.status == "active" }.mapNotNull { db.student(it.username) }.sortedBy { it.fullName.lowercase() }
        if (list.isEmpty()) throw HttpError(400, "This class has no students yet.")
        return list
    }

    fun classTitle(k: Store.ClassRoom) = listOf(k.name, k.section).filter { it.isNotBlank() }.joinToString(" - ")

    fun ownQuiz(e: Store.Educator, id: String): QuizBody =
        db.quizzes.firstOrNull { it.id.toString() == id.trim() && it.owner.equals(e.username, true) }?.let { db.body(it) }
            ?: throw HttpError(404, "Assessment not found.")

    fun quizJson(b: QuizBody) = JsonObject().apply {
        addProperty("subject_code", b.subjectCode)
        addProperty("quiz_instruction", b.instruction)
        add("questions", b.questions)
    }

    r.get("/api/admin/mobile/reports/students") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "students" to e.studentsOf(db).map { obj("id" to it.username, "username" to it.username, "full_name" to it.fullName) }))
    }

    r.get("/api/admin/mobile/reports/class_roster/{class_id}") { c ->
        val k = ownClass(db.admin(c), c.params.getValue("class_id"))
        val lines = roster(k).mapIndexed { i, s -> "${i + 1}. ${s.fullName}  (${s.username})" }
        pdfResponse("roster-${k.id}.pdf", pdf("Class Roster: ${classTitle(k)}", listOf("Subject: ${k.subject}", "") + lines))
    }

    r.get("/api/admin/mobile/reports/exam_slots/{class_id}") { c ->
        val k = ownClass(db.admin(c), c.params.getValue("class_id"))
        val lines = roster(k).mapIndexed { i, s -> "Slot ${i + 1}: ${s.fullName}" }
        pdfResponse("exam-slots-${k.id}.pdf", pdf("Exam Slots: ${classTitle(k)}", lines))
    }

    r.get("/api/admin/mobile/reports/seat_plan/{class_id}") { c ->
        val k = ownClass(db.admin(c), c.params.getValue("class_id"))
        val lines = roster(k).chunked(5).mapIndexed { row, seats -> "Row ${row + 1}: " + seats.joinToString(" | ") { it.fullName } }
        pdfResponse("seat-plan-${k.id}.pdf", pdf("Seat Plan: ${classTitle(k)}", lines))
    }

    r.get("/api/admin/mobile/reports/grade_sheet/{class_id}") { c ->
        val e = db.admin(c)
        val k = ownClass(e, c.params.getValue("class_id"))
        val quizzes = db.quizzes.filter { it.owner.equals(e.username, true) && db.body(it).classId == k.id }
        val lines = roster(k).map { s ->
            s.fullName + ": " + quizzes.joinToString("; ") { q ->
                val res = db.results.lastOrNull { it.quizId == q.id && it.username.equals(s.username, true) }
                "${q.title} " + (res?.let { "${it.score.fmt()}/${it.total.fmt()}" } ?: "-")
            }
        }
        pdfResponse("grade-sheet-${k.id}.pdf", pdf("Grade Sheet: ${classTitle(k)}", lines))
    }

    r.get("/api/admin/mobile/reports/exam_paper") { c ->
        val e = db.admin(c)
        val ids = c.request.requestUrl?.queryParameterValues("quiz_ids").orEmpty().filterNotNull()
        if (ids.isEmpty()) throw HttpError(400, "Choose at least one assessment.")
        val withKey = c.query("answer_key") == "true"
        val bodies = ids.map { ownQuiz(e, it) }
        val lines = bodies.flatMap { b -> listOf(b.quiz.title.uppercase()) + questionLines(quizJson(b), withKey, false) }
        pdfResponse("exam-paper.pdf", pdf("Exam Paper" + if (withKey) " (with answer key)" else "", lines))
    }

    r.get("/api/admin/mobile/reports/answer_sheet/{quiz_id}") { c ->
        val b = ownQuiz(db.admin(c), c.params.getValue("quiz_id"))
        if (b.questions.size() == 0) throw HttpError(400, "The assessment has no questions.")
        val lines = listOf("Name: ______________________   Date: __________", "") +
            b.questions.mapIndexed { i, el -> "${i + 1}. " + options(el.asJsonObject).indices.joinToString("   ") { j -> "( ) ${'A' + j}" }.ifBlank { "______________________" } }
        pdfResponse("answer-sheet-${b.quiz.id}.pdf", pdf("Answer Sheet: ${b.quiz.title}", lines))
    }

    r.get("/api/admin/mobile/reports/student_result/{student_id}/{result_id}") { c ->
        val e = db.admin(c)
        val s = e.studentsOf(db).firstOrNull { it.username.equals(c.params.getValue("student_id"), true) } ?: throw HttpError(404, "No such student of yours.")
        val res = db.results.firstOrNull { it.id.toString() == c.params.getValue("result_id") && it.username.equals(s.username, true) }
            ?: throw HttpError(404, "Result not found.")
        val quiz = db.quizzes.firstOrNull { it.id == res.quizId }
        pdfResponse("result-${res.id}.pdf", pdf("Result: ${s.fullName}", listOf(
            "Assessment: ${quiz?.title.orEmpty()}", "Score: ${res.score.fmt()}/${res.total.fmt()}", "Taken: ${res.takenAt}") +
            listOfNotNull(res.remarks?.let { "Remarks: $it" })))
    }

    r.get("/api/admin/mobile/reports/item_analysis/{quiz_id}") { c ->
        val e = db.admin(c)
        val b = ownQuiz(e, c.params.getValue("quiz_id"))
        val taken = db.results.filter { it.quizId == b.quiz.id }
        if (taken.isEmpty()) throw HttpError(400, "No one has taken this assessment yet.")
        val mean = taken.sumOf { it.score } / taken.size
        val lines = listOf("Takers: ${taken.size}", "Mean score: ${mean.fmt()} of ${taken.first().total.fmt()}", "") +
            taken.sortedByDescending { it.score }.map { res -> "${db.student(res.username)?.fullName ?: res.username}: ${res.score.fmt()}/${res.total.fmt()}" }
        pdfResponse("item-analysis-${b.quiz.id}.pdf", pdf("Item Analysis: ${b.quiz.title}", lines))
    }

    r.post("/api/admin/mobile/offline_exam/results") { c ->
        val e = db.admin(c)
        val quizId = c.str("quiz_id").toIntOrNull() ?: throw HttpError(400, "Which assessment?")
        val quiz = db.quizzes.firstOrNull { it.id == quizId && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Assessment not found.")
        val s = e.studentsOf(db).firstOrNull { it.username.equals(c.str("username"), true) } ?: throw HttpError(404, "No such student of yours.")
        val score = c.str("score").toDoubleOrNull() ?: throw HttpError(400, "A score is needed.")
        val total = c.str("total").toDoubleOrNull() ?: throw HttpError(400, "A total is needed.")
        db.results += Store.Result(db.newId(), s.username, quiz.id, score, total, java.time.Instant.now())
        ok(obj("success" to true, "message" to "Result uploaded."))
    }
}

private fun Double.fmt(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()
