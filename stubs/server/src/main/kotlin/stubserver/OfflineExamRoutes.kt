/*
 * Records offline exam results in memory through two routes that share the pending list and the
 * imported set. The educator route scores the sent answers against the quiz questions, refuses a
 * second result unless allow_additional_attempt is true, and marks "examId|username" as imported.
 * The student route reads the code's payload and answers 200 once that key is imported; otherwise
 * it keeps the code once and answers 202.
 */
package stubserver

import java.util.Base64

/**
 * Exam-file results a student's phone sends (S9). A result code is "SMAS1.<payload>.<signature>",
 * signed with the exam's result key, which only the educator's phone that exported the exam holds;
 * until that phone has sent the exam, the code is kept here and answered 202 (waiting).
 */
internal class PendingOfflineCode(val username: String, val examId: String, val quizId: Int, val code: String)

internal fun offlineExamRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val pending = mutableListOf<PendingOfflineCode>()
    /** "examId|username" of the exam-file results an educator's phone has sent. */
    val imported = mutableSetOf<String>()

    // The educator's phone verified a student's result code against its export and sends the
    // answers (one per exported question, in order); they are scored here against the quiz.
    r.post("/api/admin/mobile/offline_exam/{quiz_id}/import_result") { c ->
        val e = db.admin(c)
        val quiz = db.quizzes.firstOrNull { it.id == c.params["quiz_id"]?.toIntOrNull() && it.owner.equals(e.username, true) }
            ?: throw HttpError(404, "Assessment not found.")
        val s = e.studentsOf(db).firstOrNull { it.username.equals(c.str("student_username"), true) }
            ?: throw HttpError(404, "No such student of yours.")
        val questions = db.body(quiz).questions
        val answers = c.body.get("answers")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "The answers are missing.")
        if (answers.size() != questions.size() || c.str("question_count").toIntOrNull() != questions.size()) {
            throw HttpError(400, "This result does not match the assessment's questions.")
        }
        val earlier = db.results.lastOrNull { it.quizId == quiz.id && it.username.equals(s.username, true) }
        if (earlier != null && c.body.get("allow_additional_attempt")?.asBoolean != true) {
            return@post json(409, obj("success" to false, "duplicate" to true, "message" to "This student already has a result for this assessment.",
                "existing" to obj("score" to earlier.score, "total" to earlier.total, "date_taken" to earlier.takenAt.toString())))
        }
        var earned = 0.0
        var total = 0.0
        questions.forEachIndexed { i, q -> score(q.asJsonObject, answers[i]).let { (got, of, _) -> earned += got; total += of } }
        val takenAt = c.str("submitted_ms").toLongOrNull()?.let { java.time.Instant.ofEpochMilli(it) } ?: java.time.Instant.now()
        val result = Store.Result(db.newId(), s.username, quiz.id, earned, total, takenAt).also { db.results += it }
        imported += c.str("exam_id").lowercase() + "|" + s.username.lowercase()
        ok(obj("success" to true, "message" to "Result recorded.", "result_id" to result.id, "score" to earned, "total" to total,
            "percentage" to "%.0f%%".format(if (total > 0) earned * 100 / total else 0.0),
            "attempt_number" to db.results.count { it.quizId == quiz.id && it.username.equals(s.username, true) },
            "date_taken" to takenAt.toString()))
    }

    r.post("/api/student/offline_exam/result") { c ->
        val s = db.studentOf(c)
        val code = c.str("code").trim()
        val parts = Regex("^SMAS1\\.([A-Za-z0-9_-]+)\\.([A-Za-z0-9_-]+)$").find(code)?.groupValues
            ?: throw HttpError(400, "This is not a SMAS offline exam result code.")
        val payload = runCatching {
            com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)).asJsonObject
        }.getOrNull() ?: throw HttpError(400, "This result code is damaged and cannot be read.")
        if (payload["v"]?.asInt != 1) throw HttpError(400, "This result code is damaged and cannot be read.")
        val examId = payload["e"]?.asString.orEmpty()
        val quizId = payload["q"]?.asInt ?: 0
        if (!payload["u"]?.asString.orEmpty().equals(s.username, true)) throw HttpError(403, "This result belongs to another student.")
        if ((examId.lowercase() + "|" + s.username.lowercase()) in imported) {
            return@post ok(obj("success" to true, "status" to "recorded", "message" to "Your result is recorded."))
        }
        if (pending.none { it.code == code }) pending += PendingOfflineCode(s.username, examId, quizId, code)
        json(202, obj("success" to true, "status" to "pending",
            "message" to "Waiting for your teacher's phone to send this exam."))
    }
}
