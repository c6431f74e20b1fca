/*
 * Builds PDF files by hand. pdf wraps lines at 92 characters, turns anything outside printable
 * ASCII into '?', and escapes backslashes and parentheses. It writes a catalog, a page tree, a
 * font, and one page with its content stream for every 52 lines, then a cross-reference table of
 * byte offsets. questionLines turns a quiz JSON object into such lines; it reads the answer as an
 * option index when that is a whole number in range, and as text otherwise. The routes print
 * posted or stored quizzes and results this way. They also keep uploaded pictures in a map keyed
 * by educator id and name, and list or clear activity entries for the caller's own students.
 */
package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.io.ByteArrayOutputStream
import java.time.Instant

/*
 * Printed documents (questionnaire, answer key, merged questionnaires, a student's result) as PDF
 * files made here from the data sent or held, quiz pictures, and the students' activity log.
 */

/** A plain PDF: the lines in Helvetica 11 on A4 pages, 52 lines a page. */
internal fun pdf(title: String, lines: List<String>): ByteArray {
    val wrapped = (listOf(title, "") + lines).flatMap { line ->
        if (line.isEmpty()) listOf("") else line.chunked(92)
    }.map { l -> l.map { ch -> if (ch.code in 32..126) ch else '?' }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") }
    val pages = wrapped.chunked(52).ifEmpty { listOf(listOf("")) }
    val objects = mutableListOf<String>()
    objects += "<< /Type /Catalog /Pages 2 0 R >>"
    val pageIds = pages.indices.map { 4 + it * 2 }
    objects += "<< /Type /Pages /Kids [${pageIds.joinToString(" ") { "$it 0 R" }}] /Count ${pages.size} >>"
    objects += "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    pages.forEachIndexed { i, page ->
        val text = buildString {
            append("BT /F1 11 Tf 50 800 Td 14 TL\n")
            page.forEach { append("(").append(it).append(") '\n") }
            append("ET")
        }
        objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${pageIds[i] + 1} 0 R >>"
        objects += "<< /Length ${text.toByteArray().size} >>\nstream\n$text\nendstream"
    }
    val out = ByteArrayOutputStream()
    out.write("%PDF-1.4\n".toByteArray())
    val offsets = objects.mapIndexed { i, o -> out.size().also { out.write("${i + 1} 0 obj\n$o\nendobj\n".toByteArray()) } }
    val xref = out.size()
    out.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
    offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray()) }
    out.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
    return out.toByteArray()
}

internal fun pdfResponse(name: String, bytes: ByteArray): MockResponse = MockResponse().setResponseCode(200)
    .setHeader("Content-Type", "application/pdf").setHeader("Content-Disposition", "attachment; filename=\"$name\"")
    .setBody(okio.Buffer().write(bytes))

private fun JsonElement?.text(): String = when {
    this == null || isJsonNull -> ""
    isJsonPrimitive -> asString
    isJsonArray -> asJsonArray.joinToString(", ") { it.text() }
    else -> toString()
}

/** A quiz as printed lines: questions with their choices, and the answers when asked. */
internal fun questionLines(o: JsonObject, answers: Boolean, pointersOnly: Boolean): List<String> {
    val out = mutableListOf<String>()
    o.get("subject_code").text().takeIf { it.isNotBlank() }?.let { out += "Subject: $it" }
    o.get("date_taken").text().takeIf { it.isNotBlank() }?.let { out += "Date: $it" }
    o.get("quiz_instruction").text().takeIf { it.isNotBlank() }?.let { out += ""; out += "Instructions: $it" }
    out += ""
    val qs = o.get("questions")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "The assessment has no questions.")
    if (qs.size() == 0) throw HttpError(400, "The assessment has no questions.")
    qs.forEachIndexed { i, el ->
        val q = el.asJsonObject
        val opts = q.get("opts")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.text() }.orEmpty()
        val key = (q.get("expected_answer") ?: q.get("ans")).let { a ->
            // The app sends the index as it parsed it: 1 or 1.0.
            val idx = a?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.takeIf { it % 1.0 == 0.0 }?.toInt()
            if (idx != null && idx in opts.indices) opts[idx] else a.text()
        }
        if (pointersOnly) { out += "${i + 1}. $key"; return@forEachIndexed }
        out += "${i + 1}. ${q.get("q").text()}  (${q.get("points").text().ifBlank { "1" }} pt)"
        opts.forEachIndexed { j, opt -> out += "    ${'A' + j}. $opt" }
        if (answers) out += "    Answer: $key"
        out += ""
    }
    return out
}

internal fun reportRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val images = mutableMapOf<String, Pair<String, ByteArray>>() // "<educator id>/<name>"

    r.post("/api/admin/mobile/generate_questionnaire_pdf") { c ->
        db.admin(c)
        val title = c.str("quiz_title").ifBlank { throw HttpError(400, "A title is required.") }
        pdfResponse("questionnaire.pdf", pdf(title, questionLines(c.body, c.bool("include_answers"), false)))
    }

    r.post("/api/admin/mobile/generate_pointers_pdf") { c ->
        db.admin(c)
        val title = c.str("quiz_title").ifBlank { throw HttpError(400, "A title is required.") }
        pdfResponse("answer-key.pdf", pdf("$title - Answer key", questionLines(c.body, true, true)))
    }

    r.post("/api/admin/mobile/generate_merged_questionnaire_pdf") { c ->
        val e = db.admin(c)
        val list = c.body.get("quizzes")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?: c.list("quiz_ids").map { id ->
                val q = db.quizzes.firstOrNull { it.id.toString() == id && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Assessment $id not found.")
                val b = db.body(q)
                JsonObject().apply { addProperty("quiz_title", q.title); addProperty("subject_code", b.subjectCode.orEmpty()); add("questions", b.questions) }
            }
        if (list.isEmpty()) throw HttpError(400, "Choose at least one assessment.")
        val lines = list.flatMap { o -> listOf("== ${o.get("quiz_title").text()} ==") + questionLines(o, c.bool("include_answers"), false) }
        pdfResponse("questionnaires.pdf", pdf(c.str("title").ifBlank { "Assessments" }, lines))
    }

    /** A student's result as the app sends it: every field printed. */
    r.post("/generate_pdf") { c ->
        db.studentOf(c)
        if (c.body.size() == 0) throw HttpError(400, "Nothing to print.")
        val lines = c.body.entrySet().filter { !it.value.isJsonArray && !it.value.isJsonObject }.map { (k, v) -> "${k.replace('_', ' ')}: ${v.text()}" }
        pdfResponse("result.pdf", pdf(c.str("quiz_title").ifBlank { "Quiz result" }, lines))
    }

    r.get("/api/admin/mobile/student_result_pdf/{username}/{quiz_id}") { c ->
        val e = db.admin(c)
        val s = e.studentsOf(db).firstOrNull { it.username.equals(c.params["username"], true) } ?: throw HttpError(404, "No such student of yours.")
        val q = db.quizzes.firstOrNull { it.id.toString() == c.params["quiz_id"] && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Assessment not found.")
        val rid = c.query("result_id")?.toIntOrNull()
        val res = db.results.filter { it.quizId == q.id && it.username.equals(s.username, true) }.let { l -> if (rid != null) l.firstOrNull { it.id == rid } else l.lastOrNull() }
            ?: throw HttpError(404, "Result not found.")
        val pct = if (res.total > 0) "%.2f".format(res.score * 100 / res.total) else "0.00"
        pdfResponse("result-${s.username}-${q.id}.pdf", pdf("${q.title} - ${s.fullName}", listOf(
            "Student: ${s.fullName} (${s.username})", "Student ID: ${s.studentId}", "Course: ${s.course}",
            "Score: ${res.score} / ${res.total} ($pct%)", "Date taken: ${iso(res.takenAt)}", "Remarks: ${res.remarks.orEmpty()}")))
    }

    // -- quiz pictures --

    r.get("/api/admin/mobile/images") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "images" to images.keys.filter { it.startsWith("${e.id}/") }.map { "/api/admin/mobile/images/$it" }))
    }

    r.post("/api/admin/mobile/images/upload") { c ->
        val e = db.admin(c)
        val f = c.files.firstOrNull() ?: throw HttpError(400, "Choose a picture to upload.")
        val mime = java.net.URLConnection.guessContentTypeFromName(f.second) ?: ""
        if (!mime.startsWith("image/")) throw HttpError(400, "The file is not a picture.")
        val name = "${db.newId()}-${f.second.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        images["${e.id}/$name"] = mime to f.third
        val url = "/api/admin/mobile/images/${e.id}/$name"
        ok(obj("success" to true, "message" to "Picture uploaded.", "image_url" to url,
            "images" to images.keys.filter { it.startsWith("${e.id}/") }.map { "/api/admin/mobile/images/$it" }))
    }

    /** Quiz pictures are shown to students too, so any signed-in user may read them. */
    r.get("/api/admin/mobile/images/{owner}/{name}") { c ->
        runCatching { db.studentOf(c) }.getOrNull() ?: db.admin(c)
        val (mime, bytes) = images["${c.params["owner"]}/${c.params["name"]}"] ?: throw HttpError(404, "Not found.")
        MockResponse().setResponseCode(200).setHeader("Content-Type", mime).setBody(okio.Buffer().write(bytes))
    }

    // -- activity log --

    r.get("/api/admin/student_activity_logs") { c ->
        val e = db.admin(c)
        val mine = e.studentsOf(db).map { it.username.lowercase() }.toSet()
        val who = c.query("username")?.trim()?.takeIf { it.isNotEmpty() }
        val limit = (c.query("limit")?.toIntOrNull() ?: 100).coerceIn(1, 1000)
        ok(obj("success" to true, "logs" to db.activity.filter { it.username.lowercase() in mine && (who == null || it.username.equals(who, true)) }
            .takeLast(limit).reversed().map { a ->
                obj("id" to a.id, "username" to a.username, "full_name" to db.student(a.username)?.fullName, "activity" to a.activity,
                    "device_use" to a.device, "timestamp" to iso(a.at))
            }))
    }

    fun clear(c: Call): MockResponse {
        val e = db.admin(c)
        val mine = e.studentsOf(db).map { it.username.lowercase() }.toSet()
        val names = c.list("usernames").map { it.lowercase() }.toSet()
        if (!c.bool("clear_all") && names.isEmpty()) throw HttpError(400, "Choose students or clear all.")
        val n = db.activity.count { it.username.lowercase() in mine && (c.bool("clear_all") || it.username.lowercase() in names) }
        db.activity.removeAll { it.username.lowercase() in mine && (c.bool("clear_all") || it.username.lowercase() in names) }
        return ok(obj("success" to true, "message" to "$n entr${if (n == 1) "y" else "ies"} cleared."))
    }

    r.post("/api/admin/student_activity_logs/clear") { c -> clear(c) }
    r.post("/api/admin/mobile/runtime_activity/clear") { c -> clear(c) }
}
