/*
 * Builds daily practice from the educator's own data, all in memory. idOf gives a domain or
 * competency name key a new id the first time it is seen and the same id afterwards, so those ids
 * stay stable while the server runs; topics reuse the TOS topic ids. sync copies single-answer
 * choice questions from the educator's assessments into the bank as PENDING and skips any uuid
 * already copied. The class, moderation and session routes call sync before reading the bank. A
 * class's saved config limits which APPROVED questions a session may draw. Editing a question
 * raises its version and sends an approved question back to PENDING; the patch route checks that
 * version against expected_version. Sessions pick questions at random from the pool, and finishing
 * one may unlock achievements. Streaks count UTC days with a completed session. History,
 * engagement, progress and the weekly recap are worked out from the sessions list on every
 * request.
 */
package stubserver

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters

/*
 * Daily practice, on this server's own rules (it has no curated taxonomy or question bank):
 * - the taxonomy comes from the educator's data: a domain per subject code (classes, assessments,
 *   tables of specifications), a topic per TOS topic, a competency per TOS topic competency;
 * - the question bank is the educator's own choice questions (mcq, tf, dropdown) from their
 *   assessments; each waits as PENDING until the educator approves it; AI generation is not here;
 * - a session draws approved questions of the class's domain (and topic and competency if set);
 *   10 XP a correct answer, 20 for finishing a session, a level every 100 XP.
 */

internal class PracticeQuestion(val id: Int, val owner: String, val uuid: String, var text: String, var opts: List<String>, var ans: Int,
                                var domainId: Int, var topicId: Int?, var competencyId: Int?, val createdAt: Instant) {
    var status = "PENDING"
    var version = 1
    var moderatedBy: String? = null
    var moderatedAt: Instant? = null
    var updatedAt: Instant = createdAt
    var reports = 0
    var uses = 0
}

internal class PracticeConfig(var domainId: Int, var topicId: Int?, var competencyId: Int?, var enabled: Boolean, var perSession: Int)

internal class SessionQuestion(val id: Int, val q: PracticeQuestion) {
    var answer: Int? = null
    var correct: Boolean? = null
}

internal class PracticeSession(val id: Int, val student: String, val classId: String, val cfg: PracticeConfig, val startedAt: Instant, val questions: List<SessionQuestion>) {
    var completedAt: Instant? = null
    var xp = 0
}

internal fun practiceRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val names = linkedMapOf<String, Int>() // "domain:<name>", "topic:<tos topic id>", "competency:<topic id>:<text>" -> id
    val questions = mutableListOf<PracticeQuestion>()
    val configs = mutableMapOf<String, PracticeConfig>() // class id
    val sessions = mutableListOf<PracticeSession>()
    val prefs = mutableMapOf<String, Pair<Boolean, Boolean>>() // student -> weekly recap, reminders
    val unlocked = mutableMapOf<String, MutableMap<String, Instant>>() // student -> achievement -> when

    fun idOf(key: String): Int = names.getOrPut(key) { db.newId() }

    // -- the taxonomy, from the educator's data --

    data class Topic(val id: Int, val domainId: Int, val name: String, val competency: String?)

    fun subjects(e: Store.Educator): List<String> = (db.classes.filter { it.educator.equals(e.username, true) }.map { it.subject.ifBlank { it.name } } +
        db.quizzes.filter { it.owner.equals(e.username, true) }.mapNotNull { db.body(it).subjectCode } +
        db.tosList.filter { it.owner.equals(e.username, true) }.map { it.subject }).map { it.trim() }.filter { it.isNotEmpty() }.distinctBy { it.lowercase() }

    fun topics(e: Store.Educator): List<Topic> = db.tosList.filter { it.owner.equals(e.username, true) }.flatMap { t ->
        t.topics.map { Topic(it.id, idOf("domain:" + t.subject.lowercase()), it.name, it.competency?.takeIf { c -> c.isNotBlank() }) }
    }

    fun domainName(e: Store.Educator, id: Int) = subjects(e).firstOrNull { idOf("domain:" + it.lowercase()) == id }
    fun competencyId(t: Topic) = t.competency?.let { idOf("competency:${t.id}:${it.lowercase()}") }
    fun taxonomy(id: Int?, name: String?, code: String? = null, domain: Int? = null, topic: Int? = null) =
        if (id == null || name == null) null else obj("id" to id, "name" to name, "code" to code, "domain_id" to domain, "topic_id" to topic)
    fun domainJson(e: Store.Educator, id: Int?) = id?.let { taxonomy(it, domainName(e, it), domainName(e, it)) }
    fun topicJson(e: Store.Educator, id: Int?) = id?.let { tid -> topics(e).firstOrNull { it.id == tid }?.let { taxonomy(it.id, it.name, null, it.domainId) } }
    fun competencyJson(e: Store.Educator, id: Int?) = id?.let { cid -> topics(e).firstOrNull { competencyId(it) == cid }?.let { taxonomy(cid, it.competency, null, it.domainId, it.id) } }

    fun filter(items: List<Map<String, Any?>>, q: String?) = items.filter { q.isNullOrBlank() || (it["name"] as String).contains(q.trim(), true) }

    r.get("/api/educator/practice/taxonomy/domains") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "items" to filter(subjects(e).map { taxonomy(idOf("domain:" + it.lowercase()), it, it)!! }, c.query("q"))))
    }

    // The class page's Daily Practice pickers ask the admin paths for the same lists.
    for (base in listOf("/api/educator/practice/taxonomy", "/api/admin/mobile/taxonomy")) {
        r.get("$base/domains/{domain_id}/topics") { c ->
            val e = db.admin(c)
            val d = c.params.getValue("domain_id").toIntOrNull() ?: throw HttpError(400, "Bad domain.")
            ok(obj("success" to true, "items" to filter(topics(e).filter { it.domainId == d }.map { taxonomy(it.id, it.name, null, it.domainId)!! }, c.query("q"))))
        }

        r.get("$base/topics/{topic_id}/competencies") { c ->
            val e = db.admin(c)
            val t = c.params.getValue("topic_id").toIntOrNull() ?: throw HttpError(400, "Bad topic.")
            ok(obj("success" to true, "items" to filter(topics(e).filter { it.id == t && it.competency != null }.map { taxonomy(competencyId(it), it.competency, null, it.domainId, it.id)!! }, c.query("q"))))
        }
    }

    // -- the question bank: the educator's choice questions --

    fun sync(e: Store.Educator) {
        val tos = topics(e)
        db.quizzes.filter { it.owner.equals(e.username, true) }.forEach { quiz ->
            val b = db.body(quiz)
            val subject = b.subjectCode?.trim()?.takeIf { it.isNotEmpty() } ?: return@forEach
            b.questions.forEach { el ->
                val q = el.asJsonObject
                if (normType(q.get("type")?.asString) !in setOf("mcq", "tf", "dropdown")) return@forEach
                val uuid = q.get("question_uuid")?.asString ?: return@forEach
                if (questions.any { it.owner.equals(e.username, true) && it.uuid == uuid }) return@forEach
                val right = correctIndices(q).singleOrNull() ?: return@forEach
                val topic = q.get("tos_topic_id")?.takeIf { !it.isJsonNull }?.asInt?.let { id -> tos.firstOrNull { it.id == id } }
                questions += PracticeQuestion(db.newId(), e.username, uuid, q.get("q").asString, options(q), right,
                    idOf("domain:" + subject.lowercase()), topic?.id, topic?.let { competencyId(it) }, Instant.now())
            }
        }
    }

    fun summaryJson(p: PracticeQuestion) = obj("id" to p.id, "question_type" to "mcq", "question_text" to p.text, "language" to "en",
        "scope" to "EDUCATOR", "status" to p.status, "validation_status" to "VALID", "report_count" to p.reports,
        "source_type" to "ASSESSMENT", "created_by_username" to p.owner, "created_at" to iso(p.createdAt))

    fun detailJson(e: Store.Educator, p: PracticeQuestion) = summaryJson(p) + obj(
        "content" to obj("opts" to p.opts, "ans" to p.ans), "academic_domain" to domainJson(e, p.domainId),
        "academic_topic" to topicJson(e, p.topicId), "academic_competency" to competencyJson(e, p.competencyId),
        "moderated_by" to p.moderatedBy, "moderated_at" to p.moderatedAt?.let { iso(it) }, "usage_count" to p.uses,
        "version" to p.version, "updated_at" to iso(p.updatedAt))

    fun inScope(p: PracticeQuestion, cfg: PracticeConfig) = p.domainId == cfg.domainId &&
        (cfg.topicId == null || p.topicId == cfg.topicId) && (cfg.competencyId == null || p.competencyId == cfg.competencyId)

    fun classPractice(e: Store.Educator, k: Store.ClassRoom): Map<String, Any?> {
        sync(e)
        val cfg = configs[k.id]
        val approved = cfg?.let { cf -> questions.count { it.owner.equals(e.username, true) && it.status == "APPROVED" && inScope(it, cf) } } ?: 0
        val target = cfg?.perSession ?: 0
        return obj("success" to true,
            "class" to obj("class_id" to k.id, "class_name" to k.name, "subject_code" to db.classSummary(k)["subject_code"], "subject_name" to k.subject),
            "coverage" to cfg?.let { obj("academic_domain" to domainJson(e, it.domainId), "academic_topic" to topicJson(e, it.topicId),
                "academic_competency" to competencyJson(e, it.competencyId), "is_enabled" to it.enabled, "questions_per_session" to it.perSession, "language" to "en") },
            "inventory" to obj("target_count" to target, "approved_reusable_count" to approved, "shortage_count" to (target - approved).coerceAtLeast(0),
                "ready_for_practice" to (cfg != null && approved >= target)),
            "readiness" to when { cfg == null -> "NOT_CONFIGURED"; approved >= target -> "READY"; else -> "SHORTAGE" })
    }

    r.get("/api/educator/classes/{class_id}/practice") { c ->
        val e = db.admin(c)
        ok(classPractice(e, db.ownClass(e, c.params.getValue("class_id"))))
    }

    r.put("/api/educator/classes/{class_id}/practice") { c ->
        val e = db.admin(c)
        val k = db.ownClass(e, c.params.getValue("class_id"))
        val d = c.str("academic_domain_id").toIntOrNull() ?: throw HttpError(400, "Choose a domain.")
        if (domainName(e, d) == null) throw HttpError(404, "Unknown domain.")
        val t = c.strOrNull("academic_topic_id")?.toIntOrNull()
        if (t != null && topics(e).none { it.id == t && it.domainId == d }) throw HttpError(404, "The topic is not in this domain.")
        val comp = c.strOrNull("academic_competency_id")?.toIntOrNull()
        if (comp != null && topics(e).none { competencyId(it) == comp && (t == null || it.id == t) }) throw HttpError(404, "The competency is not in this topic.")
        val n = c.str("questions_per_session").toIntOrNull() ?: 5
        if (n !in 1..20) throw HttpError(400, "A session has 1 to 20 questions.")
        configs[k.id] = PracticeConfig(d, t, comp, if (c.body.has("is_enabled")) c.bool("is_enabled") else true, n)
        ok(classPractice(e, k) + obj("message" to "Practice settings saved."))
    }

    r.post("/api/educator/classes/{class_id}/practice/generate-shortage") { c ->
        val e = db.admin(c)
        db.ownClass(e, c.params.getValue("class_id"))
        throw HttpError(503, "Generating questions needs the SMAS AI service, which this server does not have. Approve questions from your assessments instead.")
    }

    fun queue(e: Store.Educator, k: Store.ClassRoom): List<PracticeQuestion> {
        sync(e)
        val cfg = configs[k.id]
        return questions.filter { it.owner.equals(e.username, true) && (cfg == null || it.domainId == cfg.domainId) }
    }

    r.get("/api/educator/classes/{class_id}/practice/questions/moderation") { c ->
        val e = db.admin(c)
        val k = db.ownClass(e, c.params.getValue("class_id"))
        val status = c.query("status")?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }
        val all = queue(e, k).filter { status == null || it.status == status }
        val limit = (c.query("limit")?.toIntOrNull() ?: 50).coerceIn(1, 200)
        val offset = (c.query("offset")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        ok(obj("success" to true, "items" to all.drop(offset).take(limit).map { summaryJson(it) }, "total" to all.size, "limit" to limit, "offset" to offset))
    }

    fun question(e: Store.Educator, k: Store.ClassRoom, c: Call) =
        queue(e, k).firstOrNull { it.id.toString() == c.params["question_id"] } ?: throw HttpError(404, "Question not found.")

    r.get("/api/educator/classes/{class_id}/practice/questions/moderation/{question_id}") { c ->
        val e = db.admin(c)
        val k = db.ownClass(e, c.params.getValue("class_id"))
        ok(obj("success" to true, "question" to detailJson(e, question(e, k, c))))
    }

    r.patch("/api/educator/classes/{class_id}/practice/questions/{question_id}") { c ->
        val e = db.admin(c)
        val k = db.ownClass(e, c.params.getValue("class_id"))
        val p = question(e, k, c)
        val expected = c.str("expected_version").toIntOrNull() ?: throw HttpError(400, "expected_version is required.")
        if (expected != p.version) return@patch json(409, obj("success" to false, "message" to "Someone changed this question first.",
            "current_version" to p.version, "current_status" to p.status, "question" to detailJson(e, p)))
        val text = c.strOrNull("question_text")?.trim() ?: p.text
        val opts = if (c.body.has("opts") && !c.body.get("opts").isJsonNull) c.list("opts").map { it.trim() } else p.opts
        val ans = c.strOrNull("ans")?.toIntOrNull() ?: p.ans
        val errors = listOfNotNull(
            if (text.isEmpty()) "The question needs text." else null,
            if (opts.size < 2 || opts.any { it.isEmpty() }) "The question needs at least two non-empty choices." else null,
            if (ans !in opts.indices) "The answer must be one of the choices." else null,
        )
        if (errors.isNotEmpty()) return@patch json(400, obj("success" to false, "message" to errors.first(), "errors" to errors))
        val comp = c.strOrNull("academic_competency_id")?.toIntOrNull()
        if (comp != null && topics(e).none { competencyId(it) == comp }) throw HttpError(404, "Unknown competency.")
        val changed = text != p.text || opts != p.opts || ans != p.ans || (comp != null && comp != p.competencyId)
        if (changed) {
            p.text = text; p.opts = opts; p.ans = ans; if (comp != null) p.competencyId = comp
            p.version++; p.updatedAt = Instant.now()
            if (p.status == "APPROVED") p.status = "PENDING"
        }
        ok(obj("success" to true, "message" to if (changed) "Question saved." else "Nothing changed.", "changed" to changed,
            "question" to detailJson(e, p), "current_version" to p.version, "current_status" to p.status))
    }

    r.post("/api/educator/classes/{class_id}/practice/questions/{question_id}/moderate") { c ->
        val e = db.admin(c)
        val k = db.ownClass(e, c.params.getValue("class_id"))
        val p = question(e, k, c)
        val expected = c.strOrNull("expected_status")?.trim()
        if (expected != null && expected != p.status) return@post json(409, obj("success" to false, "message" to "The question is already ${p.status.lowercase()}.",
            "current_status" to p.status, "question" to detailJson(e, p)))
        val next = when (c.str("action").trim().lowercase()) { "approve" -> "APPROVED"; "reject" -> "REJECTED"; else -> throw HttpError(400, "The action is approve or reject.") }
        val changed = next != p.status
        p.status = next; p.moderatedBy = e.username; p.moderatedAt = Instant.now(); p.updatedAt = Instant.now()
        ok(obj("success" to true, "message" to if (next == "APPROVED") "Question approved for practice." else "Question rejected.",
            "question" to detailJson(e, p), "changed" to changed, "current_status" to p.status))
    }

    // -- students --

    fun active(s: Store.Student, k: Store.ClassRoom) = sessions.firstOrNull { it.student.equals(s.username, true) && it.classId == k.id && it.completedAt == null }

    fun pool(k: Store.ClassRoom, cfg: PracticeConfig) = questions.filter { it.owner.equals(k.educator, true) && it.status == "APPROVED" && inScope(it, cfg) }

    r.get("/api/student/practice/availability") { c ->
        val s = db.studentOf(c)
        ok(obj("success" to true, "classes" to db.classes.filter { it.active(s.username) && it.status == "active" }.map { k ->
            val cfg = configs[k.id]
            val e = db.educator(k.educator)
            e?.let { sync(it) }
            val ready = cfg != null && cfg.enabled && pool(k, cfg).size >= cfg.perSession
            obj("class_id" to k.id, "class_name" to k.name, "subject" to k.subject,
                "topic" to cfg?.topicId?.let { t -> e?.let { topicJson(it, t)?.get("name") } }, "practice_enabled" to ready,
                "active_session_id" to active(s, k)?.id, "recommended_question_count" to cfg?.perSession,
                "status" to when { cfg == null || !cfg.enabled -> "DISABLED"; active(s, k) != null -> "RESUME"; ready -> "AVAILABLE"; else -> "CONTENT_PREPARING" })
        }))
    }

    fun sessionJson(x: PracticeSession, state: String? = null, resumed: Boolean? = null): Map<String, Any?> {
        val k = db.classes.firstOrNull { it.id == x.classId }
        val e = k?.let { db.educator(it.educator) }
        val correct = x.questions.count { it.correct == true }
        val answered = x.questions.count { it.answer != null }
        return obj("success" to true, "state" to state, "resumed" to resumed, "requested_question_count" to x.cfg.perSession,
            "session_id" to x.id, "status" to if (x.completedAt != null) "COMPLETED" else "IN_PROGRESS", "class_id" to x.classId,
            "domain" to e?.let { domainName(it, x.cfg.domainId) }, "topic" to e?.let { topicJson(it, x.cfg.topicId)?.get("name") },
            "competency" to e?.let { competencyJson(it, x.cfg.competencyId)?.get("name") },
            "actual_question_count" to x.questions.size, "started_at" to iso(x.startedAt), "completed_at" to x.completedAt?.let { iso(it) },
            "correct_count" to correct, "incorrect_count" to answered - correct, "unanswered_count" to x.questions.size - answered,
            "accuracy" to if (answered == 0) null else Math.round(correct * 10000.0 / answered) / 100.0, "language" to "en",
            "questions" to x.questions.mapIndexed { i, sq -> obj(
                "session_question_id" to sq.id, "position" to i + 1, "type" to "mcq", "question" to sq.q.text, "language" to "en",
                "answered" to (sq.answer != null), "choices" to sq.q.opts, "submitted_answer" to sq.answer, "is_correct" to sq.correct,
                "correct_answer" to if (sq.answer != null) sq.q.ans else null) })
    }

    r.post("/api/student/practice/sessions") { c ->
        val s = db.studentOf(c)
        val k = db.memberClass(s, c.str("class_id").trim())
        active(s, k)?.let { return@post ok(sessionJson(it, "RESUMED", true)) }
        val cfg = configs[k.id]?.takeIf { it.enabled } ?: throw HttpError(409, "Practice is not open in this class.")
        db.educator(k.educator)?.let { sync(it) }
        val want = (c.strOrNull("question_count")?.toIntOrNull() ?: cfg.perSession).coerceIn(1, 20)
        val pool = pool(k, cfg)
        if (pool.size < want) return@post json(409, obj("success" to false, "state" to "INVENTORY_SHORTAGE",
            "message" to "Not enough approved questions yet.", "inventory_shortage" to want - pool.size, "requested_question_count" to want, "class_id" to k.id))
        val picked = pool.shuffled().take(want).onEach { it.uses++ }
        val x = PracticeSession(db.newId(), s.username, k.id, PracticeConfig(cfg.domainId, cfg.topicId, cfg.competencyId, true, want), Instant.now(),
            picked.map { SessionQuestion(db.newId(), it) })
        sessions += x
        ok(sessionJson(x, "CREATED", false))
    }

    fun own(c: Call): Pair<Store.Student, PracticeSession> {
        val s = db.studentOf(c)
        return s to (sessions.firstOrNull { it.id.toString() == c.params["session_id"] && it.student.equals(s.username, true) } ?: throw HttpError(404, "Session not found."))
    }

    r.get("/api/student/practice/sessions/{session_id}") { c -> ok(sessionJson(own(c).second)) }

    fun days(s: Store.Student) = sessions.filter { it.student.equals(s.username, true) && it.completedAt != null }
        .map { it.completedAt!!.atZone(ZoneOffset.UTC).toLocalDate() }.toSortedSet()

    fun streaks(s: Store.Student): Pair<Int, Int> {
        val d = days(s)
        var longest = 0; var run = 0; var prev: LocalDate? = null
        d.forEach { day -> run = if (prev != null && prev!!.plusDays(1) == day) run + 1 else 1; longest = maxOf(longest, run); prev = day }
        val today = LocalDate.now(ZoneOffset.UTC)
        var cur = 0
        var day = if (today in d) today else today.minusDays(1)
        while (day in d) { cur++; day = day.minusDays(1) }
        return cur to longest
    }

    val achievements = listOf(
        Triple("FIRST_SESSION", "First steps", "Finish your first practice session."),
        Triple("PERFECT_SESSION", "Perfect run", "Answer every question of a session correctly."),
        Triple("STREAK_3", "On a roll", "Practise three days in a row."),
    )

    r.post("/api/student/practice/sessions/{session_id}/answers") { c ->
        val (s, x) = own(c)
        if (x.completedAt != null) throw HttpError(409, "This session is finished.")
        val sq = x.questions.firstOrNull { it.id.toString() == c.str("session_question_id").trim() } ?: throw HttpError(404, "Question not in this session.")
        if (sq.answer != null) throw HttpError(409, "This question was already answered.")
        val raw = c.str("answer").trim()
        val idx = raw.toDoubleOrNull()?.toInt() ?: sq.q.opts.indexOfFirst { it.equals(raw, true) }.takeIf { it >= 0 }
            ?: throw HttpError(400, "Choose one of the choices.")
        if (idx !in sq.q.opts.indices) throw HttpError(400, "Choose one of the choices.")
        sq.answer = idx; sq.correct = idx == sq.q.ans
        val gained = if (sq.correct == true) 10 else 0
        x.xp += gained
        var bonus: Int? = null
        val newly = mutableListOf<Map<String, Any?>>()
        if (x.questions.all { it.answer != null }) {
            x.completedAt = Instant.now(); bonus = 20; x.xp += 20
            val mine = unlocked.getOrPut(s.username.lowercase()) { linkedMapOf() }
            fun unlock(code: String) { if (code !in mine) { mine[code] = Instant.now(); achievements.first { it.first == code }.let { newly += obj("code" to it.first, "title" to it.second, "description" to it.third) } } }
            unlock("FIRST_SESSION")
            if (x.questions.all { it.correct == true }) unlock("PERFECT_SESSION")
            if (streaks(s).first >= 3) unlock("STREAK_3")
        }
        ok(obj("success" to true, "session_question_id" to sq.id, "is_correct" to sq.correct, "correct_answer" to sq.q.ans,
            "session_status" to if (x.completedAt != null) "COMPLETED" else "IN_PROGRESS", "xp_earned_this_answer" to gained,
            "session_completion_xp" to bonus, "newly_unlocked_achievements" to newly))
    }

    fun mine(s: Store.Student) = sessions.filter { it.student.equals(s.username, true) }

    fun historyItem(x: PracticeSession): Map<String, Any?> {
        val j = sessionJson(x)
        return obj("session_id" to x.id, "class_id" to x.classId, "domain" to j["domain"], "topic" to j["topic"], "question_count" to x.questions.size,
            "correct_count" to j["correct_count"], "accuracy" to j["accuracy"], "status" to j["status"], "started_at" to j["started_at"], "completed_at" to j["completed_at"])
    }

    r.get("/api/student/practice/history") { c ->
        val s = db.studentOf(c)
        ok(obj("success" to true, "sessions" to mine(s).sortedByDescending { it.startedAt }.take((c.query("limit")?.toIntOrNull() ?: 20).coerceIn(1, 100)).map { historyItem(it) }))
    }

    r.get("/api/student/practice/engagement") { c ->
        val s = db.studentOf(c)
        val list = mine(s)
        val xp = list.sumOf { it.xp }
        val (cur, longest) = streaks(s)
        val level = xp / 100 + 1
        val got = unlocked[s.username.lowercase()].orEmpty()
        ok(obj("success" to true, "total_xp" to xp, "current_streak" to cur, "longest_streak" to longest,
            "completed_sessions" to list.count { it.completedAt != null }, "questions_answered" to list.sumOf { x -> x.questions.count { it.answer != null } },
            "correct_answers" to list.sumOf { x -> x.questions.count { it.correct == true } }, "current_level" to level,
            "current_level_start_xp" to (level - 1) * 100, "next_level_xp" to level * 100, "xp_into_level" to xp - (level - 1) * 100,
            "xp_needed_for_next_level" to level * 100 - xp,
            "achievements" to achievements.map { (code, title, text) -> obj("code" to code, "title" to title, "description" to text, "unlocked" to (code in got), "unlocked_at" to got[code]?.let { iso(it) }) }))
    }

    fun evidence(n: Int) = when { n < 10 -> "LIMITED"; n < 30 -> "MODERATE"; else -> "STRONG" }

    r.get("/api/student/practice/progress") { c ->
        val s = db.studentOf(c)
        val list = mine(s)
        val answered = list.flatMap { x -> x.questions.filter { it.answer != null }.map { x to it } }
        fun perf(group: List<Pair<PracticeSession, SessionQuestion>>): Map<String, Any?> {
            val ok = group.count { it.second.correct == true }
            val xs = group.map { it.first }.distinct()
            return obj("questions_answered" to group.size, "correct_answers" to ok, "incorrect_answers" to group.size - ok,
                "accuracy" to if (group.isEmpty()) null else Math.round(ok * 10000.0 / group.size) / 100.0, "evidence" to evidence(group.size),
                "sessions_count" to xs.size, "completed_sessions" to xs.count { it.completedAt != null },
                "last_practiced_at" to xs.maxOfOrNull { it.startedAt }?.let { iso(it) })
        }
        fun ed(x: PracticeSession) = db.classes.firstOrNull { it.id == x.classId }?.let { db.educator(it.educator) }
        val ok = answered.count { it.second.correct == true }
        ok(obj("success" to true,
            "overall" to obj("completed_sessions" to list.count { it.completedAt != null }, "active_sessions" to list.count { it.completedAt == null },
                "questions_answered" to answered.size, "correct_answers" to ok, "incorrect_answers" to answered.size - ok,
                "overall_accuracy" to if (answered.isEmpty()) null else Math.round(ok * 10000.0 / answered.size) / 100.0,
                "evidence" to evidence(answered.size), "last_practice_at" to list.maxOfOrNull { it.startedAt }?.let { iso(it) }),
            "domains" to answered.groupBy { it.second.q.domainId }.map { (d, g) -> obj("academic_domain_id" to d, "domain" to ed(g.first().first)?.let { domainName(it, d) }) + perf(g) },
            "topics" to answered.filter { it.second.q.topicId != null }.groupBy { it.second.q.topicId!! }.map { (t, g) ->
                val e = ed(g.first().first)
                obj("academic_domain_id" to g.first().second.q.domainId, "academic_topic_id" to t, "domain" to e?.let { domainName(it, g.first().second.q.domainId) },
                    "topic" to e?.let { topicJson(it, t)?.get("name") }) + perf(g) },
            "competencies" to answered.filter { it.second.q.competencyId != null }.groupBy { it.second.q.competencyId!! }.map { (cid, g) ->
                val e = ed(g.first().first); val q = g.first().second.q
                obj("academic_domain_id" to q.domainId, "academic_topic_id" to (q.topicId ?: 0), "academic_competency_id" to cid,
                    "domain" to e?.let { domainName(it, q.domainId) }, "topic" to e?.let { topicJson(it, q.topicId)?.get("name") },
                    "competency" to e?.let { competencyJson(it, cid)?.get("name") }) + perf(g) },
            "recent_sessions" to list.sortedByDescending { it.startedAt }.take(5).map { historyItem(it) }))
    }

    r.get("/api/student/practice/weekly-recap") { c ->
        val s = db.studentOf(c)
        val offset = c.query("week_offset")?.toIntOrNull() ?: 0
        val start = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(offset.toLong().coerceAtLeast(0))
        val end = start.plusDays(6)
        val week = mine(s).filter { val d = it.startedAt.atZone(ZoneOffset.UTC).toLocalDate(); !d.isBefore(start) && !d.isAfter(end) }
        val answered = week.flatMap { x -> x.questions.filter { it.answer != null }.map { x to it } }
        val ok = answered.count { it.second.correct == true }
        ok(obj("success" to true, "week_start" to start.toString(), "week_end" to end.toString(), "week_offset" to offset,
            "completed_sessions" to week.count { it.completedAt != null }, "questions_answered" to answered.size, "correct_answers" to ok,
            "incorrect_answers" to answered.size - ok, "practice_accuracy" to if (answered.isEmpty()) null else Math.round(ok * 10000.0 / answered.size) / 100.0,
            "practice_days" to week.map { it.startedAt.atZone(ZoneOffset.UTC).toLocalDate() }.distinct().size, "current_streak" to streaks(s).first,
            "xp_earned_this_week" to week.sumOf { it.xp }, "topics_practiced" to emptyList<Any>(),
            "recent_sessions" to week.sortedByDescending { it.startedAt }.map { historyItem(it) }))
    }

    r.get("/api/student/practice/notification-preferences") { c ->
        val s = db.studentOf(c)
        val (weekly, reminders) = prefs[s.username.lowercase()] ?: (true to false)
        ok(obj("success" to true, "weekly_recap_enabled" to weekly, "practice_reminders_enabled" to reminders))
    }

    r.put("/api/student/practice/notification-preferences") { c ->
        val s = db.studentOf(c)
        val (weekly, reminders) = prefs[s.username.lowercase()] ?: (true to false)
        val next = (if (c.body.has("weekly_recap_enabled") && !c.body.get("weekly_recap_enabled").isJsonNull) c.bool("weekly_recap_enabled") else weekly) to
            (if (c.body.has("practice_reminders_enabled") && !c.body.get("practice_reminders_enabled").isJsonNull) c.bool("practice_reminders_enabled") else reminders)
        prefs[s.username.lowercase()] = next
        ok(obj("success" to true, "message" to "Preferences saved.", "weekly_recap_enabled" to next.first, "practice_reminders_enabled" to next.second))
    }
}
