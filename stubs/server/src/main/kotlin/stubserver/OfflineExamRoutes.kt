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
        if (pending.none { it.code == code }) pending += PendingOfflineCode(s.username, examId, quizId, code)
        json(202, obj("success" to true, "status" to "pending",
            "message" to "Waiting for your teacher's phone to send this exam."))
    }
}
