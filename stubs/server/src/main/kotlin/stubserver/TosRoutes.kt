package stubserver

import okhttp3.mockwebserver.MockResponse
import java.time.Instant

/*
 * Tables of specifications: topics with hours, a Bloom's distribution, the generated blueprint
 * (items per topic by hours, per level by percentage, largest remainders keeping the totals), the
 * item map, validation, a linked quiz and its compliance (questions tagged with tos_topic_id and
 * cognitive_level), and a PDF. AI question suggestions need a service this server does not have.
 */

internal val bloom = listOf("remember", "understand", "apply", "analyze", "evaluate", "create")

internal class TosTopic(val id: Int, var order: Int, var name: String, var competency: String?, var outcome: String?, var hours: Double, val createdAt: Instant)

internal class Tos(val id: Int, val owner: String, val createdAt: Instant) {
    var title = ""
    var subject = ""
    var classId: String? = null
    var type = ""
    var semester: String? = null
    var schoolYear: String? = null
    var totalItems = 0
    var totalHours = 0.0
    var status = "draft"
    val percents = bloom.associateWith { 0.0 }.toMutableMap()
    var linkedQuiz: Int? = null
    var updatedAt: Instant = createdAt
    val topics = mutableListOf<TosTopic>()
    var matrix: Map<Int, Map<String, Int>> = emptyMap() // topic id -> level -> items
    var generated = false
}

/** Splits total into whole parts by weight, the largest remainders taking what is left. */
internal fun apportion(total: Int, weights: List<Double>): List<Int> {
    val sum = weights.sum()
    if (total <= 0 || sum <= 0) return weights.map { 0 }
    val exact = weights.map { total * it / sum }
    val base = exact.map { Math.floor(it).toInt() }.toMutableList()
    var left = total - base.sum()
    exact.indices.sortedByDescending { exact[it] - base[it] }.forEach { if (left > 0) { base[it]++; left-- } }
    return base
}

internal fun tosRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val list = db.tosList

    fun summary(t: Tos) = obj(
        "tos_id" to t.id, "title" to t.title, "subject_code" to t.subject, "class_id" to t.classId, "assessment_type" to t.type,
        "semester" to t.semester, "school_year" to t.schoolYear, "total_items" to t.totalItems, "total_hours" to t.totalHours,
        "status" to t.status, "linked_quiz_id" to t.linkedQuiz, "created_at" to iso(t.createdAt), "updated_at" to iso(t.updatedAt),
    ) + bloom.associate { "${it}_percent" to t.percents[it] }

    fun topicItems(t: Tos): List<Int> = apportion(t.totalItems, t.topics.map { it.hours })

    fun topicJson(t: Tos, p: TosTopic): Map<String, Any?> {
        val hours = t.topics.sumOf { it.hours }
        val idx = t.topics.indexOf(p)
        return obj("topic_id" to p.id, "tos_id" to t.id, "topic_order" to p.order, "topic_name" to p.name, "competency" to p.competency,
            "course_outcome" to p.outcome, "hours" to p.hours, "weight_percent" to if (hours > 0) Math.round(p.hours * 10000 / hours) / 100.0 else null,
            "item_count" to if (t.generated) t.matrix[p.id]?.values?.sum() else topicItems(t).getOrNull(idx),
            "created_at" to iso(p.createdAt), "updated_at" to iso(t.updatedAt))
    }

    fun matrixJson(t: Tos) = if (!t.generated) emptyList() else t.topics.map { p ->
        val row = t.matrix[p.id].orEmpty()
        obj("matrix_id" to p.id * 10, "tos_id" to t.id, "tos_topic_id" to p.id) + bloom.associate { "${it}_items" to (row[it] ?: 0) }
    }

    fun itemMap(t: Tos): List<Map<String, Any?>> {
        if (!t.generated) return emptyList()
        var n = 0
        val quiz = t.linkedQuiz?.let { id -> db.quizzes.firstOrNull { it.id == id } }?.let { db.body(it) }
        val tagged = quiz?.questions?.map { it.asJsonObject }.orEmpty()
        return t.topics.flatMap { p -> bloom.flatMap { level -> (1..(t.matrix[p.id]?.get(level) ?: 0)).map {
            n++
            val uuid = tagged.filter { q -> q.get("tos_topic_id")?.asInt == p.id && q.get("cognitive_level")?.asString.equals(level, true) }
                .getOrNull(it - 1)?.get("question_uuid")?.asString
            obj("item_map_id" to t.id * 1000 + n, "tos_id" to t.id, "tos_topic_id" to p.id, "item_number" to n, "cognitive_level" to level, "question_uuid" to uuid)
        } } }
    }

    fun detail(t: Tos) = summary(t) + obj("topics" to t.topics.map { topicJson(t, it) }, "matrix" to matrixJson(t), "item_map" to itemMap(t))

    fun errors(t: Tos): List<Map<String, Any?>> {
        val out = mutableListOf<Map<String, Any?>>()
        if (t.topics.isEmpty()) out += obj("field" to "topics", "code" to "no_topics", "message" to "Add at least one topic.")
        if (t.totalItems <= 0) out += obj("field" to "total_items", "code" to "no_items", "message" to "The number of items must be above zero.")
        val pct = t.percents.values.sum()
        if (Math.abs(pct - 100.0) > 0.01) out += obj("field" to "cognitive", "code" to "percent_sum", "message" to "The cognitive levels add up to ${"%.2f".format(pct)}%, not 100%.")
        val hours = t.topics.sumOf { it.hours }
        if (t.topics.isNotEmpty() && Math.abs(hours - t.totalHours) > 0.01) out += obj("field" to "total_hours", "code" to "hours_mismatch", "message" to "The topics add up to $hours hours, not ${t.totalHours}.")
        if (t.topics.any { it.hours <= 0 }) out += obj("field" to "topics", "code" to "topic_hours", "message" to "Every topic needs some hours.")
        return out
    }

    fun own(c: Call): Pair<Store.Educator, Tos> {
        val e = db.admin(c)
        return e to (list.firstOrNull { it.id.toString() == c.params["tos_id"] && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Table of specifications not found."))
    }

    fun resetDraft(t: Tos): Boolean {
        val was = t.status != "draft" || t.generated
        t.status = "draft"; t.generated = false; t.matrix = emptyMap(); t.updatedAt = Instant.now()
        return was
    }

    fun saveHeader(e: Store.Educator, t: Tos, c: Call) {
        val title = c.str("title").trim()
        val subject = c.str("subject_code").trim()
        if (title.isEmpty() || subject.isEmpty()) throw HttpError(400, "Title and subject code are required.")
        val items = c.str("total_items").toIntOrNull() ?: throw HttpError(400, "The number of items is required.")
        val hours = c.str("total_hours").toDoubleOrNull() ?: throw HttpError(400, "The number of hours is required.")
        if (items <= 0 || hours <= 0) throw HttpError(400, "Items and hours must be above zero.")
        val classId = c.strOrNull("class_id")?.trim()?.takeIf { it.isNotEmpty() }
        if (classId != null) db.ownClass(e, classId)
        t.title = title; t.subject = subject; t.classId = classId; t.type = c.str("assessment_type").trim().ifEmpty { "exam" }
        t.semester = c.strOrNull("semester"); t.schoolYear = c.strOrNull("school_year"); t.totalItems = items; t.totalHours = hours
        t.updatedAt = Instant.now()
    }

    r.get("/api/admin/mobile/tos") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "tos_list" to list.filter { it.owner.equals(e.username, true) }.map { summary(it) }))
    }

    r.post("/api/admin/mobile/tos") { c ->
        val e = db.admin(c)
        val t = Tos(db.newId(), e.username, Instant.now())
        saveHeader(e, t, c)
        t.percents.putAll(mapOf("remember" to 20.0, "understand" to 20.0, "apply" to 20.0, "analyze" to 20.0, "evaluate" to 10.0, "create" to 10.0))
        list += t
        ok(obj("success" to true, "message" to "Table of specifications created.", "tos_id" to t.id, "tos" to summary(t)))
    }

    r.get("/api/admin/mobile/tos/{tos_id}") { c -> ok(obj("success" to true, "tos" to detail(own(c).second))) }

    r.post("/api/admin/mobile/tos/{tos_id}") { c ->
        val (e, t) = own(c)
        if (c.body.has("remember_percent")) {
            val p = bloom.associateWith { (c.str("${it}_percent").toDoubleOrNull() ?: throw HttpError(400, "Every level needs a percentage.")) }
            if (p.values.any { it < 0 }) throw HttpError(400, "Percentages cannot be negative.")
            if (Math.abs(p.values.sum() - 100.0) > 0.01) throw HttpError(400, "The levels must add up to 100%.")
            t.percents.putAll(p)
            val reset = resetDraft(t)
            ok(obj("success" to true, "message" to "Cognitive levels saved.", "tos_id" to t.id, "tos" to summary(t), "status_reset_to_draft" to reset))
        } else {
            val status = c.str("status").trim().ifEmpty { t.status }
            if (status !in setOf("draft", "finalized")) throw HttpError(400, "The status is draft or finalized.")
            val before = Triple(t.totalItems, t.totalHours, t.percents.toMap())
            saveHeader(e, t, c)
            val reset = if (before.first != t.totalItems || before.second != t.totalHours) resetDraft(t) else false
            if (status == "finalized" && !reset) {
                if (!t.generated) throw HttpError(409, "Generate the blueprint before finalizing.")
                errors(t).firstOrNull()?.let { throw HttpError(409, it["message"] as String) }
            }
            if (!reset) t.status = status
            ok(obj("success" to true, "message" to "Table of specifications saved.", "tos_id" to t.id, "tos" to summary(t), "status_reset_to_draft" to reset))
        }
    }

    r.post("/api/admin/mobile/tos/{tos_id}/delete") { c ->
        val (_, t) = own(c)
        list.remove(t)
        server.recycleBin += BinEntry(db.newId(), t.owner, "tos", "TOS", t.id, t.title.ifBlank { "Untitled TOS" },
            "${t.topics.size} topic" + (if (t.topics.size == 1) "" else "s") + ", ${t.totalItems} items", gson.toJson(summary(t)).length.toLong()) { list += t }
        ok(obj("success" to true, "message" to "TOS moved to the Recycle Bin.", "tos_id" to t.id))
    }

    r.post("/api/admin/mobile/tos/{tos_id}/topics") { c ->
        val (_, t) = own(c)
        val input = c.body.getAsJsonArray("topics") ?: throw HttpError(400, "Topics are required.")
        val now = Instant.now()
        val topics = input.mapIndexed { i, el ->
            val o = el.asJsonObject
            val name = o.get("topic_name")?.asString?.trim().orEmpty()
            if (name.isEmpty()) throw HttpError(400, "Topic ${i + 1} has no name.")
            val hours = o.get("hours")?.asDouble ?: throw HttpError(400, "Topic ${i + 1} has no hours.")
            if (hours <= 0) throw HttpError(400, "Topic ${i + 1} needs some hours.")
            val old = t.topics.firstOrNull { it.name.equals(name, true) }
            TosTopic(old?.id ?: db.newId(), i, name, o.get("competency")?.takeIf { !it.isJsonNull }?.asString,
                o.get("course_outcome")?.takeIf { !it.isJsonNull }?.asString, hours, old?.createdAt ?: now)
        }
        if (topics.map { it.name.lowercase() }.toSet().size != topics.size) throw HttpError(400, "Two topics have the same name.")
        t.topics.clear(); t.topics += topics
        val reset = resetDraft(t)
        ok(obj("success" to true, "message" to "Topics saved.", "topics" to t.topics.map { topicJson(t, it) }, "status_reset_to_draft" to reset))
    }

    r.post("/api/admin/mobile/tos/{tos_id}/generate") { c ->
        val (_, t) = own(c)
        val errs = errors(t)
        if (errs.isNotEmpty()) return@post json(400, obj("success" to false, "message" to errs.first()["message"], "errors" to errs, "tos" to summary(t)))
        val perTopic = topicItems(t)
        t.matrix = t.topics.mapIndexed { i, p -> p.id to bloom.zip(apportion(perTopic[i], bloom.map { t.percents[it]!! })).toMap() }.toMap()
        t.generated = true; t.updatedAt = Instant.now()
        val warnings = t.topics.filterIndexed { i, _ -> perTopic[i] == 0 }.map { "${it.name} gets no items; add hours or items." }
        ok(obj("success" to true, "message" to "Blueprint generated.", "tos" to summary(t),
            "summary" to obj("total_items" to t.totalItems, "total_hours" to t.totalHours, "topic_count" to t.topics.size,
                "bloom_targets" to bloom.associateWith { l -> t.matrix.values.sumOf { it[l] ?: 0 } }),
            "topics" to t.topics.map { topicJson(t, it) }, "matrix" to matrixJson(t), "item_map" to itemMap(t), "warnings" to warnings, "errors" to emptyList<Any>()))
    }

    r.post("/api/admin/mobile/tos/{tos_id}/validate") { c ->
        val (_, t) = own(c)
        val errs = errors(t)
        ok(obj("success" to true, "valid" to errs.isEmpty(), "errors" to errs,
            "warnings" to if (!t.generated) listOf("The blueprint has not been generated yet.") else emptyList(),
            "summary" to obj("total_items" to t.totalItems, "total_hours" to t.totalHours, "topic_count" to t.topics.size, "has_generated_blueprint" to t.generated)))
    }

    r.post("/api/admin/mobile/tos/{tos_id}/link_quiz") { c ->
        val (e, t) = own(c)
        val qid = c.str("quiz_id").toIntOrNull() ?: throw HttpError(400, "A quiz is required.")
        val q = db.quizzes.firstOrNull { it.id == qid && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Assessment not found.")
        list.firstOrNull { it !== t && it.linkedQuiz == qid }?.let {
            return@post json(409, obj("success" to false, "message" to "The assessment is already linked to \"${it.title}\".", "error_code" to "quiz_already_linked"))
        }
        t.linkedQuiz = qid; t.updatedAt = Instant.now()
        val n = db.body(q).questions.size()
        val warnings = if (t.totalItems != n) listOf("The assessment has $n question(s); the table plans ${t.totalItems}.") else emptyList()
        ok(obj("success" to true, "message" to "Assessment linked.", "tos_id" to t.id, "linked_quiz_id" to qid, "warnings" to warnings))
    }

    r.post("/api/admin/mobile/tos/{tos_id}/unlink_quiz") { c ->
        val (_, t) = own(c)
        if (t.linkedQuiz == null) throw HttpError(409, "No assessment is linked.")
        t.linkedQuiz = null; t.updatedAt = Instant.now()
        ok(obj("success" to true, "message" to "Assessment unlinked.", "tos_id" to t.id))
    }

    r.get("/api/admin/mobile/tos/{tos_id}/compliance") { c ->
        val (_, t) = own(c)
        val q = t.linkedQuiz?.let { id -> db.quizzes.firstOrNull { it.id == id } } ?: throw HttpError(409, "Link an assessment first.")
        if (!t.generated) throw HttpError(409, "Generate the blueprint first.")
        val questions = db.body(q).questions.map { it.asJsonObject }
        val ids = t.topics.map { it.id }.toSet()
        fun mapped(topic: Int, level: String) = questions.count { it.get("tos_topic_id")?.takeIf { v -> !v.isJsonNull }?.asInt == topic && it.get("cognitive_level")?.asString.equals(level, true) }
        val cells = t.topics.flatMap { p -> bloom.map { l ->
            val req = t.matrix[p.id]?.get(l) ?: 0
            val got = mapped(p.id, l)
            obj("tos_topic_id" to p.id, "topic_name" to p.name, "cognitive_level" to l, "required" to req, "mapped" to got,
                "remaining" to (req - got).coerceAtLeast(0), "excess" to (got - req).coerceAtLeast(0))
        } }
        fun sum(l: List<Map<String, Any?>>, k: String) = l.sumOf { it[k] as Int }
        val topicSummary = t.topics.map { p -> val mine = cells.filter { it["tos_topic_id"] == p.id }
            obj("tos_topic_id" to p.id, "topic_name" to p.name, "required_total" to sum(mine, "required"), "mapped_total" to sum(mine, "mapped"),
                "remaining_total" to sum(mine, "remaining"), "excess_total" to sum(mine, "excess")) }
        val tagged = questions.count { it.get("tos_topic_id")?.takeIf { v -> !v.isJsonNull } != null }
        val orphaned = questions.count { it.get("tos_topic_id")?.takeIf { v -> !v.isJsonNull }?.asInt?.let { id -> id !in ids } == true }
        val global = obj("required_total" to sum(cells, "required"), "mapped_total" to sum(cells, "mapped"), "remaining_total" to sum(cells, "remaining"),
            "excess_total" to sum(cells, "excess"), "total_quiz_questions" to questions.size, "tagged_questions" to tagged,
            "untagged_questions" to questions.size - tagged, "orphaned_mappings" to orphaned)
        ok(obj("success" to true, "tos_id" to t.id, "linked_quiz_id" to q.id, "quiz_title" to q.title, "status" to t.status,
            "cells" to cells, "topic_summary" to topicSummary, "global" to global,
            "questions_without_uuid" to questions.count { it.get("question_uuid")?.asString.isNullOrBlank() },
            "fully_compliant" to (sum(cells, "remaining") == 0 && sum(cells, "excess") == 0 && orphaned == 0)))
    }

    r.get("/api/admin/mobile/tos/{tos_id}/pdf") { c ->
        val (_, t) = own(c)
        if (!t.generated) throw HttpError(409, "Generate the blueprint first.")
        val head = "Topic".padEnd(30) + bloom.joinToString("") { it.take(4).padStart(6) } + "  Items"
        val rows = t.topics.map { p -> val row = t.matrix[p.id].orEmpty()
            p.name.take(29).padEnd(30) + bloom.joinToString("") { (row[it] ?: 0).toString().padStart(6) } + row.values.sum().toString().padStart(7) }
        pdfResponse("tos-${t.id}.pdf", pdf("${t.title} (${t.subject})", listOf("Assessment: ${t.type}", "Items: ${t.totalItems}   Hours: ${t.totalHours}", "",
            "Levels: " + bloom.joinToString(", ") { "$it ${t.percents[it]}%" }, "", head) + rows))
    }

    r.post("/api/admin/mobile/tos/{tos_id}/topics/{tos_topic_id}/cells/{cognitive_level}/ai_suggestions") { c ->
        own(c)
        throw HttpError(503, "AI question suggestions need the SMAS AI service, which this server does not have.")
    }
}
