/*
 * Registers routes for document, print and backup settings. Each educator's settings are kept as
 * JSON objects in the store's settingsDocs, under keys of the form "<id>:<section>". Uploaded
 * logos and report samples, and the backup zips this code creates, are held only in maps local to
 * this function, so they exist only as long as this set of registered routes. GET routes merge the
 * stored values over fixed defaults. A report template can be chosen only after upload_sample has
 * added its name to report_samples. Backup create zips a manifest, the settings without the backup
 * section, and the educator's quizzes. Import checks the manifest's app and educator, replaces the
 * settings sections the archive carries, and adds only quizzes whose id is not yet present. Both
 * download routes look up files only under the calling educator's id.
 */
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/*
 * Documents and printing (logos, report samples, the chosen template, PDF header and footer) and
 * backups: a backup is a zip of the educator's settings and assessments, kept by the server;
 * importing one of its backups puts back what is missing.
 */

internal fun documentRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val uploads = mutableMapOf<String, Pair<String, ByteArray>>() // "<educator id>:<name>" -> (mime, bytes)
    val backups = mutableMapOf<Int, MutableList<Pair<String, ByteArray>>>() // educator id -> (name, zip)

    fun doc(e: Store.Educator, section: String): JsonObject = db.settingsDocs.getOrPut("${e.id}:$section") { JsonObject() }

    // -- documents --

    fun documents(e: Store.Educator): Map<String, Any?> {
        val d = doc(e, "documents")
        val samples = d.getAsJsonArray("report_samples")?.map { it.asString }.orEmpty()
        val logos = listOf("left", "right").associateWith { uploads.containsKey("${e.id}:logo-$it") }
        return obj(
            "report_samples" to samples,
            "report_sample_items" to samples.map { obj("filename" to it, "url" to "/api/admin/mobile/settings/documents/files/${e.id}/$it") },
            "selected_report_template" to (d.get("selected_report_template")?.asString ?: ""),
            "reports_folder" to "reports/${e.username}", "report_samples_folder" to "report_samples/${e.username}",
            "logos" to logos,
            "logo_urls" to logos.filterValues { it }.mapValues { "/api/admin/mobile/settings/documents/files/${e.id}/logo-${it.key}" },
        )
    }

    r.get("/api/admin/mobile/settings/documents") { c -> ok(obj("success" to true, "settings" to documents(db.admin(c)))) }

    r.post("/api/admin/mobile/settings/documents") { c ->
        val e = db.admin(c)
        val chosen = c.str("selected_report_template").trim()
        val samples = doc(e, "documents").getAsJsonArray("report_samples")?.map { it.asString }.orEmpty()
        if (chosen.isNotEmpty() && chosen !in samples) throw HttpError(404, "No report sample is named $chosen.")
        doc(e, "documents").addProperty("selected_report_template", chosen)
        ok(obj("success" to true, "message" to "Document settings saved."))
    }

    r.post("/api/admin/mobile/settings/documents/upload_logo/{side}") { c ->
        val e = db.admin(c)
        val side = c.params.getValue("side").lowercase()
        if (side !in setOf("left", "right")) throw HttpError(400, "A logo goes on the left or the right.")
        val f = c.files.firstOrNull() ?: throw HttpError(400, "Choose a picture to upload.")
        val mime = java.net.URLConnection.guessContentTypeFromName(f.second) ?: ""
        if (!mime.startsWith("image/")) throw HttpError(400, "The logo must be a picture.")
        uploads["${e.id}:logo-$side"] = mime to f.third
        ok(obj("success" to true, "message" to "Logo uploaded.", "settings" to documents(e)))
    }

    r.post("/api/admin/mobile/settings/documents/upload_sample") { c ->
        val e = db.admin(c)
        val f = c.files.firstOrNull() ?: throw HttpError(400, "Choose a file to upload.")
        val ext = f.second.substringAfterLast('.', "").lowercase()
        if (ext !in setOf("docx", "pdf", "doc")) throw HttpError(400, "Report samples are .docx or .pdf files.")
        val name = f.second.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._ -]"), "_")
        uploads["${e.id}:$name"] = (java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream") to f.third
        val d = doc(e, "documents")
        val list = d.getAsJsonArray("report_samples") ?: com.google.gson.JsonArray().also { d.add("report_samples", it) }
        if (list.none { it.asString == name }) list.add(name)
        ok(obj("success" to true, "message" to "Sample uploaded.", "settings" to documents(e)))
    }

    r.get("/api/admin/mobile/settings/documents/files/{owner}/{name}") { c ->
        val e = db.admin(c)
        if (c.params["owner"] != e.id.toString()) throw HttpError(403, "Not yours.")
        val (mime, bytes) = uploads["${e.id}:${c.params["name"]}"] ?: throw HttpError(404, "Not found.")
        MockResponse().setResponseCode(200).setHeader("Content-Type", mime).setBody(okio.Buffer().write(bytes))
    }

    // -- print --

    val printText = mapOf("school_name" to "", "pdf_layout_mode" to "custom", "pdf_header_line_1" to "", "pdf_header_line_2" to "",
        "pdf_header_line_3" to "", "pdf_header_line_4" to "", "pdf_header_line_5" to "", "pdf_header_style" to "1",
        "pdf_page_size" to "A4", "pdf_orientation" to "PORTRAIT", "pdf_footer_style" to "1",
        "pdf_footer_line_1" to "", "pdf_footer_line_2" to "", "pdf_footer_line_3" to "")
    val printFlags = mapOf("pdf_use_sample_header" to false, "pdf_use_sample_footer" to false, "pdf_show_page_numbers" to true,
        "pdf_show_instructions" to false, "pdf_enable_footer" to true)

    fun print(e: Store.Educator): Map<String, Any?> {
        val d = doc(e, "print")
        return printText.mapValues { (k, v) -> d.get(k)?.asString ?: v } + printFlags.mapValues { (k, v) -> d.get(k)?.asBoolean ?: v }
    }

    r.get("/api/admin/mobile/settings/print") { c -> ok(obj("success" to true, "settings" to print(db.admin(c)))) }

    r.post("/api/admin/mobile/settings/print") { c ->
        val e = db.admin(c)
        val size = c.str("pdf_page_size").trim().ifEmpty { "A4" }
        val orientation = c.str("pdf_orientation").trim().ifEmpty { "PORTRAIT" }.uppercase()
        if (size.uppercase() !in setOf("A4", "LETTER", "LEGAL", "FOLIO", "LONG")) throw HttpError(400, "Unknown page size: $size")
        if (orientation !in setOf("PORTRAIT", "LANDSCAPE")) throw HttpError(400, "Orientation is PORTRAIT or LANDSCAPE.")
        val d = doc(e, "print")
        printText.keys.forEach { k -> if (c.body.has(k)) d.addProperty(k, c.str(k)) }
        printFlags.keys.forEach { k -> if (c.body.has(k)) d.addProperty(k, c.bool(k)) }
        d.addProperty("pdf_page_size", size); d.addProperty("pdf_orientation", orientation)
        ok(obj("success" to true, "message" to "Print settings saved."))
    }

    // -- backups --

    fun backupSettings(e: Store.Educator): Map<String, Any?> {
        val d = doc(e, "backup")
        val mine = backups[e.id].orEmpty()
        return obj(
            "backup_auto_backup" to (d.get("backup_auto_backup")?.asBoolean ?: false),
            "backup_backup_interval" to (d.get("backup_backup_interval")?.asInt ?: 7),
            "database_last_backup" to (d.get("database_last_backup")?.asString ?: ""),
            "backup_files_preview" to mine.map { it.first }.reversed().take(10),
            "backup_directory" to "backups/${e.username}",
        )
    }

    r.get("/api/admin/mobile/settings/backup") { c -> ok(obj("success" to true, "settings" to backupSettings(db.admin(c)))) }

    r.post("/api/admin/mobile/settings/backup") { c ->
        val e = db.admin(c)
        val days = c.str("backup_backup_interval").toIntOrNull() ?: 7
        if (days !in 1..365) throw HttpError(400, "The interval is 1 to 365 days.")
        val d = doc(e, "backup")
        d.addProperty("backup_auto_backup", c.bool("backup_auto_backup"))
        d.addProperty("backup_backup_interval", days)
        ok(obj("success" to true, "message" to "Backup settings saved."))
    }

    r.post("/api/admin/mobile/settings/backup/create") { c ->
        val e = db.admin(c)
        val now = Instant.now()
        val name = "smas-backup-${e.username}-${DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss").withZone(ZoneOffset.UTC).format(now)}.zip"
        val files = linkedMapOf<String, String>()
        files["manifest.json"] = gson.toJson(obj("app" to "smas-stand-in", "educator" to e.username, "created_at" to iso(now)))
        files["settings.json"] = gson.toJson(db.settingsDocs.filterKeys { it.startsWith("${e.id}:") && !it.endsWith(":backup") }.mapKeys { it.key.substringAfter(':') })
        files["assessments.json"] = gson.toJson(db.quizzes.filter { it.owner.equals(e.username, true) }.map { q ->
            val b = db.body(q)
            obj("quiz_id" to q.id, "title" to q.title, "duration" to b.duration, "quiz_type" to b.type, "subject_code" to b.subjectCode,
                "quiz_instruction" to b.instruction, "is_random" to b.random, "is_visible" to b.visible, "course_restriction" to b.restriction,
                "questions" to b.questions)
        })
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z -> files.forEach { (n, t) -> z.putNextEntry(ZipEntry(n)); z.write(t.toByteArray()); z.closeEntry() } }
        backups.getOrPut(e.id) { mutableListOf() } += name to out.toByteArray()
        doc(e, "backup").addProperty("database_last_backup", iso(now))
        ok(obj("success" to true, "message" to "Backup created.", "backup_name" to name, "database_last_backup" to iso(now), "written_files" to files.keys.toList()))
    }

    r.post("/api/admin/mobile/settings/backup/import") { c ->
        val e = db.admin(c)
        val f = c.files.firstOrNull() ?: throw HttpError(400, "Choose a backup archive.")
        val entries = runCatching {
            val m = linkedMapOf<String, String>()
            ZipInputStream(ByteArrayInputStream(f.third)).use { z -> while (true) { val en = z.nextEntry ?: break; m[en.name] = String(z.readBytes()) } }
            m
        }.getOrNull()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "The file is not a backup archive.")
        val manifest = entries["manifest.json"]?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        if (manifest?.get("app")?.asString != "smas-stand-in") throw HttpError(400, "The archive is not a SMAS backup.")
        if (!manifest.get("educator").asString.equals(e.username, true)) throw HttpError(403, "This backup belongs to another account.")
        val restored = mutableListOf<String>()
        entries["settings.json"]?.let { t ->
            JsonParser.parseString(t).asJsonObject.entrySet().forEach { (section, v) -> db.settingsDocs["${e.id}:$section"] = v.asJsonObject }
            restored += "settings.json"
        }
        entries["assessments.json"]?.let { t ->
            JsonParser.parseString(t).asJsonArray.forEach { el ->
                val o = el.asJsonObject
                val id = o.get("quiz_id").asInt
                if (db.quizzes.none { it.id == id }) {
                    val q = Store.Quiz(id, e.username, o.get("title").asString).also { db.quizzes += it }
                    db.body(q).apply {
                        duration = o.get("duration")?.asString ?: ""; type = o.get("quiz_type")?.asString ?: "quiz"
                        subjectCode = o.get("subject_code")?.takeIf { !it.isJsonNull }?.asString
                        instruction = o.get("quiz_instruction")?.takeIf { !it.isJsonNull }?.asString
                        random = o.get("is_random")?.asBoolean ?: false; visible = o.get("is_visible")?.asBoolean ?: true
                        restriction = o.get("course_restriction")?.asString ?: "All"; questions = o.getAsJsonArray("questions")
                    }
                }
            }
            restored += "assessments.json"
        }
        val checkpoint = "checkpoint-${db.newId()}"
        ok(obj("success" to true, "message" to "Backup restored.", "checkpoint_name" to checkpoint,
            "database_last_backup" to doc(e, "backup").get("database_last_backup")?.asString, "restored_files" to restored))
    }

    /** A backup the server made, for the educator to keep (and import again). */
    r.get("/api/admin/mobile/settings/backup/files/{name}") { c ->
        val e = db.admin(c)
        val (name, bytes) = backups[e.id]?.firstOrNull { it.first == c.params["name"] } ?: throw HttpError(404, "Not found.")
        MockResponse().setResponseCode(200).setHeader("Content-Type", "application/zip")
            .setHeader("Content-Disposition", "attachment; filename=\"$name\"").setBody(okio.Buffer().write(bytes))
    }
}
