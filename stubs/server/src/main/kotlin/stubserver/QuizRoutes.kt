package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Duration
import java.time.Instant

/*
 * Assessments: an educator's quizzes (save, list, detail, settings, delete) and a student taking
 * one (start or resume an attempt, autosave, submit and score, review the result).
 */

/** The rest of a quiz beyond Store.Quiz, kept here. */
internal class QuizBody(val quiz: Store.Quiz) {
    var duration = ""
    var type = "quiz"
    var subjectCode: String? = null
    var classId: String? = null
    var instruction: String? = null
    var random = false
    var visible = true
    var released = false
    var restriction = "All"
    var questions = JsonArray()
    val createdAt: Instant = Instant.now()
    var updatedAt: Instant = createdAt
}

internal class Attempt(val token: String, val username: String, val quizId: Int, val order: List<Int>, val startedAt: Instant, val deadline: Instant?) {
    var saved: JsonObject? = null
    var focusLoss = 0
    var done = false
}

internal class ResultDetail(val answers: JsonArray, val order: List<Int>, val evaluations: List<MutableMap<String, Any?>>, val seconds: Long)

/** "30" (minutes), "1:30:00", "45:00", "30 min", "1 hour" -> seconds; 0 when none. */
internal fun durationSeconds(text: String): Int {
    val t = text.trim().lowercase()
    if (t.isEmpty()) return 0
    t.toIntOrNull()?.let { return it * 60 }
    if (t.contains(':')) {
        val p = t.split(':').map { it.trim().toIntOrNull() ?: 0 }
        return when (p.size) { 3 -> p[0] * 3600 + p[1] * 60 + p[2]; 2 -> p[0] * 60 + p[1]; else -> 0 }
    }
    val n = Regex("(\\d+)").find(t)?.value?.toIntOrNull() ?: return 0
    return if (t.contains("h")) n * 3600 else n * 60
}

private fun JsonObject.s(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
private fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
private fun JsonObject.strings(key: String): List<String> = arr(key).map { if (it.isJsonNull) "" else it.asString }
private fun JsonElement?.intOrNull(): Int? = this?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toDoubleOrNull()?.toInt()

internal fun normType(t: String?): String = when (t?.trim()?.lowercase()) {
    "multi_select", "select_all_apply", "multiple_select" -> "multiple_select"
    "ranking_order", "ranking" -> "ranking"
    "true_false", "tf" -> "tf"
    "identification", "short_answer" -> "short_answer"
    null, "" -> "mcq"
    else -> t.trim().lowercase()
}

internal fun options(q: JsonObject): List<String> = q.strings("opts").ifEmpty { if (normType(q.s("type")) == "tf") listOf("True", "False") else emptyList() }

/** The correct option indices of a choice question (`ans` is an index - a JSON number such as 1.0 too - a text, or a list of them). */
internal fun correctIndices(q: JsonObject): Set<Int> {
    val opts = options(q)
    val raw = q.get("ans") ?: return emptySet()
    val items = if (raw.isJsonArray) raw.asJsonArray.toList() else listOf(raw)
    return items.mapNotNull { e ->
        if (e.isJsonNull) null
        else e.asString.trim().let { s -> (s.toIntOrNull() ?: e.intOrNull()?.takeIf { e.isJsonPrimitive && e.asJsonPrimitive.isNumber })?.takeIf { it in opts.indices } ?: opts.indexOfFirst { it.trim().equals(s, true) }.takeIf { it >= 0 } }
    }.toSet()
}

/** Points earned for one answer: (earned, possible, fully correct). Essays wait for the educator. */
internal fun score(q: JsonObject, answer: JsonElement?): Triple<Double, Double, Boolean> {
    val points = q.get("points")?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: 1.0
    val a = answer?.takeIf { !it.isJsonNull }
    fun part(got: Int, of: Int) = if (of == 0) Triple(0.0, points, false)
        else Triple(if (q.get("partial_credit")?.asBoolean == false && got < of) 0.0 else points * got / of, points, got == of)
    return when (normType(q.s("type"))) {
        "mcq", "tf", "dropdown" -> {
            val opts = options(q)
            val idx = a?.asString?.trim()?.let { s -> s.toIntOrNull() ?: opts.indexOfFirst { it.equals(s, true) }.takeIf { it >= 0 } }
            val ok = idx != null && idx in correctIndices(q)
            Triple(if (ok) points else 0.0, points, ok)
        }
        "multiple_select" -> {
            val chosen = (if (a?.isJsonArray == true) a.asJsonArray.mapNotNull { it.intOrNull() } else emptyList()).toSet()
            val ok = chosen.isNotEmpty() && chosen == correctIndices(q)
            Triple(if (ok) points else 0.0, points, ok)
        }
        "fill_blank", "short_answer" -> {
            val given = a?.let { if (it.isJsonArray) it.asJsonArray.joinToString(" ") { e -> e.asString } else it.asString }?.trim().orEmpty()
            val expected = (q.get("expected_answer") ?: q.get("ans"))?.let { if (it.isJsonArray) it.asJsonArray.map { e -> e.asString } else listOf(it.asString) }.orEmpty()
            val cs = q.get("case_sensitive")?.asBoolean ?: false
            val ok = given.isNotEmpty() && expected.any { it.trim().equals(given, ignoreCase = !cs) }
            Triple(if (ok) points else 0.0, points, ok)
        }
        "enumeration" -> {
            val given = (if (a?.isJsonArray == true) a.asJsonArray.map { it.asString.trim().lowercase() } else emptyList()).filter { it.isNotEmpty() }.toSet()
            val expected = (q.get("expected_answer") ?: q.get("ans"))?.let { if (it.isJsonArray) it.asJsonArray.map { e -> e.asString.trim().lowercase() } else it.asString.split(',').map { s -> s.trim().lowercase() } }.orEmpty()
            part(expected.count { it in given }, expected.size)
        }
        "matching" -> {
            val pairs = q.arr("correct_pairs").mapNotNull { p -> p.takeIf { it.isJsonArray }?.asJsonArray?.let { it[0].intOrNull() to it[1].intOrNull() } }
            val given = if (a?.isJsonObject == true) a.asJsonObject.entrySet().associate { (k, v) -> k.toIntOrNull() to v.intOrNull() } else emptyMap()
            part(pairs.count { (l, r) -> l != null && given[l] == r }, pairs.size)
        }
        "ranking" -> {
            val expected = q.arr("correct_order").mapNotNull { it.intOrNull() }.ifEmpty { q.strings("items").indices.toList() }
            val given = if (a?.isJsonArray == true) a.asJsonArray.map { it.intOrNull() } else emptyList()
            val ok = expected.isNotEmpty() && given == expected
            Triple(if (ok) points else 0.0, points, ok)
        }
        else -> Triple(0.0, points, false)
    }
}

internal fun Store.body(q: Store.Quiz): QuizBody = quizBodies.getOrPut(q.id) { QuizBody(q) }

internal fun Store.taken(s: Store.Student, quizId: Int) = results.filter { it.quizId == quizId && it.username.equals(s.username, true) }

internal fun Store.visibleTo(s: Store.Student, b: QuizBody): Boolean =
    b.visible && s.instructors.any { it.equals(b.quiz.owner, true) } &&
        (b.classId == null || classes.any { it.id == b.classId && it.active(s.username) }) &&
        (b.restriction.equals("All", true) || b.restriction.equals(s.course, true))

/** QuizSummaryData: an assessment as a student's lists show it. */
internal fun Store.quizSummary(s: Store.Student, b: QuizBody): Map<String, Any?> {
    val all = taken(s, b.quiz.id)
    val res = all.lastOrNull()
    fun n(d: Double) = if (d % 1.0 == 0.0) d.toInt().toString() else "%.2f".format(d)
    return obj(
        "id" to "${b.quiz.id}", "title" to b.quiz.title, "duration" to b.duration, "total_items" to b.questions.size(),
        "score" to res?.let { "${n(it.score)}/${n(it.total)}" }, "taken" to (res != null), "date_taken" to res?.let { iso(it.takenAt) },
        "can_retake" to (res?.canRetake ?: false),
        "retake_pending" to retakes.any { it.quizId == b.quiz.id && it.username.equals(s.username, true) && it.status == "pending" },
        "attempt_number" to all.size.coerceAtLeast(1),
        "percentage_final" to res?.let { if (it.total > 0) "%.2f".format(it.score * 100 / it.total) else null },
        "subject_code" to b.subjectCode, "class_id" to b.classId, "quiz_type" to b.type,
    )
}

internal fun quizRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val attempts = server.attempts
    val details = server.resultDetails // result id -> detail

    fun body(q: Store.Quiz): QuizBody = db.body(q)

    fun own(e: Store.Educator, id: String): QuizBody =
        db.quizzes.firstOrNull { it.id.toString() == id.trim() && it.owner.equals(e.username, true) }?.let { body(it) } ?: throw HttpError(404, "Assessment not found.")

    fun listItem(b: QuizBody) = obj(
        "quiz_id" to b.quiz.id, "title" to b.quiz.title, "duration" to b.duration, "quiz_type" to b.type,
        "subject_code" to b.subjectCode, "class_id" to b.classId, "course_restriction" to b.restriction,
        "is_visible" to b.visible, "is_random" to b.random, "results_released" to b.released,
        "question_count" to b.questions.size(), "submission_count" to db.results.count { it.quizId == b.quiz.id },
        "created_at" to iso(b.createdAt), "updated_at" to iso(b.updatedAt),
    )

    // -- educator --

    r.get("/api/admin/mobile/quizzes") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "quizzes" to db.quizzes.filter { it.owner.equals(e.username, true) }.map { listItem(body(it)) }))
    }

    r.get("/api/admin/mobile/quizzes/{quiz_id}") { c ->
        val b = own(db.admin(c), c.params.getValue("quiz_id"))
        ok(obj("success" to true, "quiz" to listItem(b) + obj("quiz_instruction" to b.instruction, "questions" to b.questions)))
    }

    r.get("/api/admin/mobile/quizzes_next_id") { c ->
        db.admin(c)
        ok(obj("success" to true, "quiz_id" to (db.quizzes.maxOfOrNull { it.id } ?: 0) + 1))
    }

    r.post("/api/admin/mobile/quizzes_save") { c ->
        val e = db.admin(c)
        val title = c.str("title").trim()
        if (title.isEmpty()) throw HttpError(400, "A title is required.")
        val questions = c.body.get("questions")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "Questions are required.")
        if (questions.size() == 0) throw HttpError(400, "Add at least one question.")
        questions.forEachIndexed { i, el ->
            val q = el.takeIf { it.isJsonObject }?.asJsonObject ?: throw HttpError(400, "Question ${i + 1} is not valid.")
            if (q.s("q").isNullOrBlank()) throw HttpError(400, "Question ${i + 1} has no text.")
            val t = normType(q.s("type"))
            if (t in setOf("mcq", "dropdown", "multiple_select")) {
                if (options(q).size < 2) throw HttpError(400, "Question ${i + 1} needs at least two options.")
                if (correctIndices(q).isEmpty()) throw HttpError(400, "Question ${i + 1} has no correct option.")
            }
            if (q.s("question_uuid").isNullOrBlank()) q.addProperty("question_uuid", java.util.UUID.randomUUID().toString())
        }
        val classId = c.strOrNull("class_id")?.trim()?.takeIf { it.isNotEmpty() }
        if (classId != null && db.classes.none { it.id == classId && it.educator.equals(e.username, true) }) throw HttpError(404, "Class not found.")
        val id = c.str("quiz_id").toIntOrNull()
        val b = if (id != null && db.quizzes.any { it.id == id }) own(e, id.toString())
            else body(Store.Quiz(if (id != null && id > 0) id else db.newId(), e.username, title).also { db.quizzes += it })
        b.quiz.title = title
        b.duration = c.str("duration").trim()
        b.type = c.str("quiz_type").trim().ifEmpty { "quiz" }
        b.subjectCode = c.strOrNull("subject_code")?.trim()
        b.classId = classId
        b.instruction = c.strOrNull("quiz_instruction")
        b.random = c.bool("is_random")
        b.visible = if (c.body.has("is_visible")) c.bool("is_visible") else true
        b.restriction = c.str("course_restriction").trim().ifEmpty { "All" }
        b.questions = questions
        b.updatedAt = Instant.now()
        db.change(e.username, "quiz", "quiz-${b.quiz.id}", "upsert", listItem(b))
        ok(obj("success" to true, "message" to "Assessment saved.", "quiz_id" to b.quiz.id))
    }

    r.delete("/api/admin/mobile/quizzes/{quiz_id}") { c ->
        val b = own(db.admin(c), c.params.getValue("quiz_id"))
        attempts.removeAll { it.quizId == b.quiz.id }
        server.recycleQuiz(b.quiz)
        ok(obj("success" to true, "message" to "Assessment moved to the Recycle Bin."))
    }

    fun setting(path: String, apply: (QuizBody, Call) -> String) = r.post("/api/admin/mobile/quizzes/{quiz_id}/$path") { c ->
        val b = own(db.admin(c), c.params.getValue("quiz_id"))
        val message = apply(b, c)
        b.updatedAt = Instant.now()
        db.change(b.quiz.owner, "quiz", "quiz-${b.quiz.id}", "upsert", listItem(b))
        ok(obj("success" to true, "message" to message))
    }

    setting("duration") { b, c ->
        val d = c.str("duration").trim()
        if (d.isNotEmpty() && durationSeconds(d) <= 0) throw HttpError(400, "Enter a duration such as 30 or 1:30:00.")
        b.duration = d; "Duration updated."
    }
    setting("random") { b, c -> b.random = c.bool("is_random"); if (b.random) "Questions will be shuffled." else "Questions keep their order." }
    setting("restrict") { b, c ->
        val code = c.str("course_code").trim().ifEmpty { "All" }
        if (!code.equals("All", true) && code !in db.courses) throw HttpError(400, "Unknown course: $code")
        b.restriction = code; "Course restriction updated."
    }
    setting("results_release") { b, c -> b.released = c.bool("results_released"); if (b.released) "Results released." else "Results hidden." }
    setting("visibility") { b, c -> b.visible = c.bool("is_visible"); if (b.visible) "Assessment is visible to students." else "Assessment is hidden." }
    setting("randomize_answers") { b, _ ->
        // Shuffles the options of each choice question and moves its answer with them.
        b.questions.forEach { el ->
            val q = el.asJsonObject
            if (normType(q.s("type")) in setOf("mcq", "dropdown", "multiple_select")) {
                val opts = options(q)
                val right = correctIndices(q).map { opts[it] }.toSet()
                val shuffled = opts.shuffled()
                q.add("opts", JsonArray().also { a -> shuffled.forEach { a.add(it) } })
                val idx = shuffled.indices.filter { shuffled[it] in right }
                q.add("ans", if (normType(q.s("type")) == "multiple_select") JsonArray().also { a -> idx.forEach { a.add(it) } } else JsonPrimitive(idx.first()))
            }
        }
        "Answer choices shuffled."
    }

    // -- student --

    fun visibleTo(s: Store.Student, b: QuizBody) = db.visibleTo(s, b)

    fun studentQuiz(s: Store.Student, id: String): QuizBody {
        val q = db.quizzes.firstOrNull { it.id.toString() == id.trim() } ?: throw HttpError(404, "Assessment not found.")
        val b = body(q)
        if (!visibleTo(s, b)) throw HttpError(404, "This assessment is not open to you.")
        return b
    }

    fun served(b: QuizBody, a: Attempt): List<Map<String, Any?>> = a.order.map { i ->
        val q = b.questions[i].asJsonObject
        val t = normType(q.s("type"))
        val items = q.strings("items")
        val rankOrder = if (t == "ranking") items.indices.shuffled(java.util.Random(a.token.hashCode().toLong() + i)) else null
        obj(
            "q" to q.s("q"), "type" to t, "points" to (q.get("points")?.asString?.toDoubleOrNull()?.toInt() ?: 1),
            "image_url" to q.s("image_url"),
            "opts" to options(q).ifEmpty { null }, "option_image_urls" to q.strings("option_image_urls").ifEmpty { null },
            "left_items" to q.strings("left_items").ifEmpty { null }, "right_items" to q.strings("right_items").ifEmpty { null },
            "right_order" to q.strings("right_items").indices.toList().ifEmpty { null },
            "items" to rankOrder?.map { items[it] }, "ranking_order" to rankOrder,
            "item_count" to (q.get("item_count")?.asInt ?: if (t == "enumeration") q.arr("ans").size().takeIf { it > 0 } else null),
        )
    }

    fun taken(s: Store.Student, quizId: Int) = db.taken(s, quizId)

    fun attemptFor(s: Store.Student, b: QuizBody): Attempt {
        val now = Instant.now()
        attempts.firstOrNull { it.quizId == b.quiz.id && it.username.equals(s.username, true) && !it.done }?.let { a ->
            if (a.deadline == null || now.isBefore(a.deadline.plusSeconds(60))) return a
            a.done = true
        }
        val past = taken(s, b.quiz.id)
        if (past.isNotEmpty() && past.none { it.canRetake }) throw HttpError(409, "You have already taken this assessment.")
        if (b.questions.size() == 0) throw HttpError(409, "This assessment has no questions yet.")
        val order = b.questions.size().let { n -> if (b.random) (0 until n).shuffled() else (0 until n).toList() }
        val secs = durationSeconds(b.duration)
        db.log(s.username, "Started ${b.quiz.title}")
        return Attempt(db.token(), s.username, b.quiz.id, order, now, if (secs > 0) now.plusSeconds(secs.toLong()) else null).also { attempts += it }
    }

    fun attemptBody(s: Store.Student, b: QuizBody, resumed: Boolean, a: Attempt): Map<String, Any?> {
        val secs = durationSeconds(b.duration)
        return obj(
            "title" to b.quiz.title, "time_limit_seconds" to secs, "quiz_instruction" to b.instruction,
            "questions" to served(b, a), "question_order" to a.order, "attempt_token" to a.token,
            "deadline_ms" to (a.deadline?.toEpochMilli() ?: 0L), "server_now_ms" to Instant.now().toEpochMilli(),
            "saved_answers" to a.saved, "focus_loss_count" to a.focusLoss, "resumed_attempt" to resumed,
            "anti_cheat_focus_limit" to 3, "anti_cheat_mode" to "auto_submit", "anti_screenshot_enabled" to true,
        )
    }

    r.post("/api/start_quiz/{quiz_id}") { c ->
        val s = db.studentOf(c)
        val b = studentQuiz(s, c.params.getValue("quiz_id"))
        val existing = attempts.any { it.quizId == b.quiz.id && it.username.equals(s.username, true) && !it.done }
        val a = attemptFor(s, b)
        ok(obj("success" to true) + attemptBody(s, b, existing, a))
    }

    /**
     * The running attempt's data; with none running, the quiz as it was taken (for review) or as
     * it will be served, with no attempt token (start_quiz starts one).
     */
    r.get("/api/quiz_data/{quiz_id}") { c ->
        val s = db.studentOf(c)
        val b = studentQuiz(s, c.params.getValue("quiz_id"))
        val running = attempts.firstOrNull { it.quizId == b.quiz.id && it.username.equals(s.username, true) && !it.done }
        if (running != null) return@get ok(attemptBody(s, b, true, running))
        val last = taken(s, b.quiz.id).lastOrNull()
        val order = last?.let { details[it.id]?.order } ?: (0 until b.questions.size()).toList()
        val view = Attempt("", s.username, b.quiz.id, order, Instant.now(), null)
        ok(attemptBody(s, b, false, view) + obj("attempt_token" to null, "deadline_ms" to 0L))
    }

    fun syncProgress(c: Call): okhttp3.mockwebserver.MockResponse {
        val s = db.studentOf(c)
        val a = attempts.firstOrNull { it.token == c.str("attempt_token") && it.username.equals(s.username, true) }
            ?: throw HttpError(409, "This quiz attempt is no longer active.")
        if (a.done) throw HttpError(409, "This quiz attempt was already submitted.")
        if (a.deadline != null && Instant.now().isAfter(a.deadline.plusSeconds(60))) throw HttpError(409, "The time for this quiz is over.")
        c.body.get("saved_answers")?.takeIf { it.isJsonObject }?.let { a.saved = it.asJsonObject }
        c.str("focus_loss_count").toIntOrNull()?.let { a.focusLoss = it }
        return ok(obj("success" to true, "message" to "Progress saved."))
    }


    r.post("/api/quiz_progress/sync") { c -> syncProgress(c) }
    r.post("/api/quiz_progress/answers") { c -> syncProgress(c) }

    r.post("/api/submit_quiz") { c ->
        val s = db.studentOf(c)
        val a = attempts.firstOrNull { it.token == c.str("attempt_token") && it.username.equals(s.username, true) && it.quizId.toString() == c.str("quiz_id").trim() }
            ?: throw HttpError(409, "This quiz attempt is not active. Start the quiz again.")
        if (a.done) throw HttpError(409, "This quiz attempt was already submitted.")
        // Answers arriving up to a minute after the deadline still count (the app auto-submits).
        if (a.deadline != null && Instant.now().isAfter(a.deadline.plusSeconds(60))) throw HttpError(409, "The time for this quiz is over.")
        val b = body(db.quizzes.first { it.id == a.quizId })
        val answers = c.body.get("answers")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        var earned = 0.0
        var total = 0.0
        val evaluations = a.order.mapIndexed { pos, original ->
            val q = b.questions[original].asJsonObject
            val (got, of, right) = score(q, answers.getOrNull(pos))
            earned += got; total += of
            linkedMapOf<String, Any?>("question_index" to original, "question_text" to q.s("q"), "type" to normType(q.s("type")),
                "is_correct" to right, "earned" to got, "points" to of, "user_answer" to answers.getOrNull(pos),
                "correct_answer" to (q.get("expected_answer") ?: q.get("ans") ?: q.get("correct_pairs") ?: q.get("correct_order")))
        }
        a.done = true
        taken(s, a.quizId).forEach { it.canRetake = false }
        val res = Store.Result(db.newId(), s.username, a.quizId, earned, total, Instant.now())
        db.results += res
        details[res.id] = ResultDetail(answers, a.order, evaluations, Duration.between(a.startedAt, res.takenAt).seconds)
        db.notify(b.quiz.owner, "submission", "${s.fullName} submitted ${b.quiz.title}.")
        db.log(s.username, "Submitted ${b.quiz.title}", c.strOrNull("client_device_model"))
        fun n(d: Double) = if (d % 1.0 == 0.0) d.toInt().toString() else "%.2f".format(d)
        ok(obj("success" to true, "message" to "Assessment submitted.", "score" to n(earned), "total" to n(total)))
    }

    /** A student's latest result on a quiz as the review screen reads it. */
    fun resultJson(q: Store.Quiz, res: Store.Result): Map<String, Any?> {
        val b = body(q)
        val d = details[res.id]
        val order = d?.order ?: (0 until b.questions.size()).toList()
        val questions = order.map { i ->
            b.questions[i].asJsonObject.deepCopy().also { o ->
                if (!b.released) listOf("ans", "expected_answer", "correct_pairs", "correct_order").forEach { o.remove(it) }
            }
        }
        val pct = if (res.total > 0) "%.2f".format(res.score * 100 / res.total) else "0.00"
        return obj(
            "success" to true, "quiz_id" to q.id, "quiz_title" to q.title, "score" to res.score, "total" to res.total,
            "percentage" to pct, "percentage_final" to pct, "date_taken" to iso(res.takenAt),
            "time_spent_minutes" to ((d?.seconds ?: 0) / 60), "time_spent_label" to d?.seconds?.let { "${it / 60}m ${it % 60}s" },
            "answers_released" to b.released,
            "review_notice" to if (b.released) null else "Your educator has not released the answers yet.",
            "questions" to questions, "user_answers" to (d?.answers ?: JsonArray()),
            "question_evaluations" to (d?.evaluations ?: emptyList<Map<String, Any?>>()).map { e -> if (b.released) e else e - "correct_answer" },
            "remarks" to res.remarks,
            "question_order" to order, "total_items" to order.size,
        )
    }

    r.get("/api/result_detail/{quiz_id}") { c ->
        val s = db.studentOf(c)
        val q = db.quizzes.firstOrNull { it.id.toString() == c.params.getValue("quiz_id").trim() } ?: throw HttpError(404, "Assessment not found.")
        val res = taken(s, q.id).lastOrNull() ?: throw HttpError(404, "You have not taken this assessment.")
        ok(resultJson(q, res))
    }

    /** Every quiz the student has taken, by quiz id, each as its latest result. */
    r.get("/api/results") { c ->
        val s = db.studentOf(c)
        ok(db.quizzes.mapNotNull { q -> taken(s, q.id).lastOrNull()?.let { "${q.id}" to resultJson(q, it) } }.toMap())
    }

    r.get("/api/student/classes/{class_id}/assessments") { c ->
        val s = db.studentOf(c)
        val k = db.memberClass(s, c.params.getValue("class_id"))
        val list = db.quizzes.map { body(it) }.filter { it.classId == k.id && visibleTo(s, it) }
        val summaries = list.map { db.quizSummary(s, it) }
        ok(obj("success" to true, "assessments" to summaries, "quizzes" to summaries))
    }

    // -- an educator's view of results --

    fun pct(score: Double, total: Double) = if (total > 0) "%.2f".format(score * 100 / total) else "0.00"

    fun resultsOf(e: Store.Educator, username: String): Pair<Store.Student, List<Store.Result>> {
        val s = e.studentsOf(db).firstOrNull { it.username.equals(username.trim(), true) } ?: throw HttpError(404, "No such student of yours.")
        return s to db.results.filter { r -> r.username.equals(s.username, true) && db.quizzes.any { it.id == r.quizId && it.owner.equals(e.username, true) } }
    }

    fun resultItem(s: Store.Student, r: Store.Result, all: List<Store.Result>): Map<String, Any?> {
        val b = body(db.quizzes.first { it.id == r.quizId })
        val attempts = all.filter { it.quizId == r.quizId }
        val n = attempts.indexOf(r) + 1
        val secs = details[r.id]?.seconds ?: 0
        return obj(
            "username" to s.username, "result_id" to r.id, "quiz_id" to r.quizId, "quiz_name" to b.quiz.title,
            "quiz_type" to b.type, "subject_code" to b.subjectCode, "score" to r.score, "total" to r.total,
            "duration" to b.duration, "time_spent_seconds" to secs, "time_spent_label" to "${secs / 60}m ${secs % 60}s",
            "percentage" to pct(r.score, r.total), "percentage_final" to pct(r.score, r.total), "date_taken" to iso(r.takenAt),
            "remarks" to r.remarks, "retake_label" to if (n > 1) "Retake ${n - 1}" else null,
            "attempt_number" to n, "total_attempts" to attempts.size,
        )
    }

    r.get("/api/admin/mobile/student_results/{username}") { c ->
        val (s, list) = resultsOf(db.admin(c), c.params.getValue("username"))
        val avg = if (list.isEmpty()) 0.0 else list.map { if (it.total > 0) it.score * 100 / it.total else 0.0 }.average()
        ok(obj(
            "success" to true, "username" to s.username, "quizzes" to list.map { resultItem(s, it, list) },
            "summary" to obj("quizzes_taken" to list.map { it.quizId }.distinct().size, "average_percentage" to "%.2f".format(avg)),
            "attempt_total" to list.size,
        ))
    }

    fun pick(c: Call, list: List<Store.Result>, quizId: Int, resultId: Int?): Store.Result =
        (if (resultId != null) list.firstOrNull { it.id == resultId && it.quizId == quizId } else list.lastOrNull { it.quizId == quizId })
            ?: throw HttpError(404, "Result not found.")

    r.get("/api/admin/mobile/student_result_detail/{username}/{quiz_id}") { c ->
        val (s, list) = resultsOf(db.admin(c), c.params.getValue("username"))
        val quizId = c.params.getValue("quiz_id").toIntOrNull() ?: throw HttpError(400, "Bad quiz id.")
        val res = pick(c, list, quizId, c.query("result_id")?.toIntOrNull())
        val item = resultItem(s, res, list)
        ok(obj(
            "success" to true, "username" to s.username, "quiz_id" to quizId, "result_id" to res.id,
            "attempt_number" to item["attempt_number"], "total_attempts" to item["total_attempts"], "retake_label" to item["retake_label"],
            "quiz_title" to item["quiz_name"],
            "data" to obj(
                "score" to res.score, "total" to res.total, "percentage" to pct(res.score, res.total), "percentage_final" to pct(res.score, res.total),
                "date_taken" to iso(res.takenAt), "question_evaluations" to (details[res.id]?.evaluations ?: emptyList()), "remarks" to res.remarks,
            ),
        ))
    }

    fun changed(res: Store.Result, message: String) = ok(obj(
        "success" to true, "message" to message, "new_percentage" to pct(res.score, res.total),
        "new_percentage_final" to pct(res.score, res.total), "new_score" to res.score,
    ))

    r.post("/api/admin/mobile/student_result_score/{username}/{quiz_id}") { c ->
        val (_, list) = resultsOf(db.admin(c), c.params.getValue("username"))
        val res = pick(c, list, c.params.getValue("quiz_id").toIntOrNull() ?: -1, c.str("result_id").toIntOrNull())
        val score = c.str("score").toDoubleOrNull() ?: throw HttpError(400, "A score is required.")
        if (score < 0 || score > res.total) throw HttpError(400, "The score must be between 0 and ${res.total}.")
        res.score = score
        changed(res, "Score updated.")
    }

    r.post("/api/admin/mobile/student_result_remarks/{username}/{quiz_id}") { c ->
        val (_, list) = resultsOf(db.admin(c), c.params.getValue("username"))
        val res = pick(c, list, c.params.getValue("quiz_id").toIntOrNull() ?: -1, c.str("result_id").toIntOrNull())
        res.remarks = c.str("remarks").trim().ifEmpty { null }
        changed(res, "Remarks saved.")
    }

    r.post("/api/admin/mobile/student_result_question_score/{username}/{quiz_id}/{question_index}") { c ->
        val (_, list) = resultsOf(db.admin(c), c.params.getValue("username"))
        val res = pick(c, list, c.params.getValue("quiz_id").toIntOrNull() ?: -1, c.str("result_id").toIntOrNull())
        val d = details[res.id] ?: throw HttpError(404, "This result has no per-question detail.")
        val index = c.params.getValue("question_index").toIntOrNull() ?: throw HttpError(400, "Bad question index.")
        // The index is the question's place in the detail's list, as the app shows and patches it.
        val ev = d.evaluations.getOrNull(index) ?: throw HttpError(404, "Question not found.")
        val earned = c.str("earned").toDoubleOrNull() ?: throw HttpError(400, "Points are required.")
        val points = ev["points"] as Double
        if (earned < 0 || earned > points) throw HttpError(400, "Points must be between 0 and $points.")
        ev["earned"] = earned
        ev["is_correct"] = earned >= points
        res.score = d.evaluations.sumOf { it["earned"] as Double }
        changed(res, "Question score updated.")
    }

    r.delete("/api/admin/mobile/student_result/{result_id}") { c ->
        val e = db.admin(c)
        val res = db.results.firstOrNull { r -> r.id.toString() == c.params["result_id"] && db.quizzes.any { it.id == r.quizId && it.owner.equals(e.username, true) } }
            ?: throw HttpError(404, "Result not found.")
        db.results.remove(res)
        val detail = details.remove(res.id)
        val student = db.students.firstOrNull { it.username.equals(res.username, true) }
        val quiz = db.quizzes.first { it.id == res.quizId }
        server.recycleBin += BinEntry(db.newId(), e.username, "result", "Result", res.id, "${quiz.title} - ${student?.fullName ?: res.username}",
            "Score ${res.score} / ${res.total}", 64L) {
            db.results += res
            detail?.let { details[res.id] = it }
        }
        ok(obj("success" to true, "message" to "Result moved to the Recycle Bin."))
    }
}

private fun JsonArray.getOrNull(i: Int): JsonElement? = if (i in 0 until size()) get(i) else JsonNull.INSTANCE
