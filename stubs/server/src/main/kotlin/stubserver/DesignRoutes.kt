package stubserver

import java.io.ByteArrayInputStream
import java.time.Instant
import java.util.zip.ZipInputStream

/*
 * Document designs: Word (.docx) templates an educator uploads, inspected here (sections, page
 * size, margins, header and footer), assigned to report types, shared with the institution (every
 * educator on this server) and copied from there. The built-in STANDARD design is always listed.
 */

internal class Design(val id: String, val owner: String, var name: String, var filename: String, var bytes: ByteArray, val createdAt: Instant) {
    var updatedAt: Instant = createdAt
    var visibility = "PRIVATE"
    var sharedId: String? = null
    var sharedAt: Instant? = null
    var version = 1
    var copiedFrom: Triple<String, Int, Instant>? = null  // name, version, when
    var copiedFromShared: String? = null
    var inspection: Map<String, Any?> = emptyMap()
}

internal val reportCatalog = listOf(
    Triple("QUESTIONNAIRE", "Questionnaire", true), Triple("ANSWER_KEY", "Answer key", true),
    Triple("TOS", "Table of Specifications", true), Triple("ANSWER_SHEET", "Answer sheet", false),
    Triple("STUDENT_RESULTS", "Student results", false), Triple("EXAM_SLOTS", "Exam slots", false),
    Triple("CLASS_ROSTER", "Class roster", false), Triple("ITEM_ANALYSIS", "Item analysis", false),
    Triple("ATTENDANCE", "Attendance", false), Triple("GRADE_SHEET", "Grade sheet", false), Triple("SEAT_PLAN", "Seat plan", false),
)

/** Reads a .docx: its page setup, sections and header/footer, or 400 when it is not one. */
internal fun inspectDocx(bytes: ByteArray): Map<String, Any?> {
    val parts = mutableMapOf<String, String>()
    runCatching {
        ZipInputStream(ByteArrayInputStream(bytes)).use { z ->
            while (true) { val e = z.nextEntry ?: break; if (e.name.endsWith(".xml")) parts[e.name] = String(z.readBytes()) }
        }
    }
    val doc = parts["word/document.xml"] ?: throw HttpError(400, "The file is not a Word (.docx) document.")
    fun attr(tag: String, name: String): Double? = Regex("<w:$tag\\b[^>]*\\bw:$name=\"(\\d+)\"").find(doc)?.groupValues?.get(1)?.toDoubleOrNull()
    val mm = { twips: Double -> Math.round(twips * 25.4 / 1440 * 10) / 10.0 }
    val w = attr("pgSz", "w")?.let(mm)
    val h = attr("pgSz", "h")?.let(mm)
    val landscape = Regex("<w:pgSz\\b[^>]*w:orient=\"landscape\"").containsMatchIn(doc) || (w != null && h != null && w > h)
    val short = listOfNotNull(w, h).minOrNull()
    val long = listOfNotNull(w, h).maxOrNull()
    val paper = when {
        short == null || long == null -> null
        Math.abs(short - 210) < 3 && Math.abs(long - 297) < 3 -> "A4"
        Math.abs(short - 215.9) < 3 && Math.abs(long - 279.4) < 3 -> "Letter"
        Math.abs(short - 215.9) < 3 && Math.abs(long - 355.6) < 3 -> "Legal"
        Math.abs(short - 215.9) < 3 && Math.abs(long - 330.2) < 3 -> "Folio"
        else -> "Custom"
    }
    val headers = parts.filterKeys { it.matches(Regex("word/header\\d*\\.xml")) }.values
    val footers = parts.filterKeys { it.matches(Regex("word/footer\\d*\\.xml")) }.values
    fun text(xml: Collection<String>) = xml.joinToString(" ") { x -> Regex("<w:t[^>]*>([^<]*)</w:t>").findAll(x).joinToString("") { it.groupValues[1] } }.trim().take(120)
    fun images(xml: Collection<String>) = xml.sumOf { Regex("<w:drawing|<v:imagedata").findAll(it).count() }
    val warnings = mutableListOf<String>()
    if (headers.isEmpty()) warnings += "The design has no header."
    if (paper == "Custom") warnings += "The page size is not a standard paper size."
    return obj(
        "section_count" to Regex("<w:sectPr\\b").findAll(doc).count().coerceAtLeast(1),
        "has_header" to headers.isNotEmpty(), "has_footer" to footers.isNotEmpty(),
        "first_page_different" to doc.contains("<w:titlePg"),
        "odd_even_headers" to (parts["word/settings.xml"]?.contains("<w:evenAndOddHeaders") ?: false),
        "paper_size" to paper, "orientation" to if (w == null) null else if (landscape) "LANDSCAPE" else "PORTRAIT",
        "page_width_mm" to w, "page_height_mm" to h,
        "margins_mm" to listOf("top", "bottom", "left", "right").mapNotNull { k -> attr("pgMar", k)?.let { k to mm(it) } }.toMap().ifEmpty { null },
        "header_image_count" to images(headers), "footer_image_count" to images(footers),
        "header_text_snippet" to text(headers).ifEmpty { null }, "footer_text_snippet" to text(footers).ifEmpty { null },
        "warnings" to warnings,
    )
}

internal fun designRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val designs = server.designs
    val assignments = server.designAssignments
    val versions = mutableMapOf<Int, Int>()

    fun mine(e: Store.Educator) = designs.filter { it.owner.equals(e.username, true) }
    fun assigned(e: Store.Educator) = assignments.getOrPut(e.id) { linkedMapOf() }

    fun designJson(e: Store.Educator, d: Design) = obj(
        "id" to d.id, "name" to d.name, "source" to "UPLOADED", "original_filename" to d.filename,
        "created_at" to iso(d.createdAt), "updated_at" to iso(d.updatedAt), "status" to "READY", "inspection" to d.inspection,
        "legacy" to false, "report_types" to assigned(e).filterValues { it == d.id }.keys.toList(),
        "removable" to true, "renamable" to true, "visibility" to d.visibility, "shareable" to true,
        "copied_from" to d.copiedFrom?.let { (n, v, at) -> obj("name" to n, "version" to v, "copied_at" to iso(at)) },
    )

    fun payload(e: Store.Educator) = obj(
        "version" to (versions[e.id] ?: 0), "is_stored" to ((versions[e.id] ?: 0) > 0),
        "designs" to listOf(obj("id" to "STANDARD", "name" to "Standard", "source" to "STANDARD", "status" to "READY",
            "report_types" to reportCatalog.map { it.first }.filter { it !in assigned(e).keys }, "removable" to false, "renamable" to false,
            "shareable" to false)) + mine(e).map { designJson(e, it) },
        "assignments" to assigned(e),
        "supported_report_types" to reportCatalog.map { (k, l, w) -> obj("key" to k, "label" to l, "word_design_supported" to w) },
    )

    fun changed(e: Store.Educator, message: String, d: Design? = null, created: Boolean? = null) = run {
        versions[e.id] = (versions[e.id] ?: 0) + 1
        ok(obj("success" to true, "message" to message, "design_id" to d?.id, "document_designs" to payload(e),
            "visibility" to d?.visibility, "shared_id" to d?.sharedId, "created" to created))
    }

    /** Word-supported report types; the answer key follows the questionnaire. */
    fun reportTypes(list: List<String>): List<String> {
        list.forEach { t -> val entry = reportCatalog.firstOrNull { it.first == t } ?: throw HttpError(400, "Unknown report type: $t")
            if (!entry.third) throw HttpError(400, "${entry.second} does not take Word designs yet.") }
        val set = list.filter { it != "ANSWER_KEY" }.toMutableSet()
        if ("QUESTIONNAIRE" in set) set += "ANSWER_KEY"
        return reportCatalog.map { it.first }.filter { it in set }
    }

    fun assign(e: Store.Educator, d: Design, types: List<String>) {
        assigned(e).entries.removeAll { it.value == d.id }
        types.forEach { assigned(e)[it] = d.id }
    }

    fun own(c: Call): Pair<Store.Educator, Design> {
        val e = db.admin(c)
        return e to (mine(e).firstOrNull { it.id == c.params["design_id"] } ?: throw HttpError(404, "Design not found."))
    }

    r.get("/api/admin/mobile/settings/documents/designs") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "document_designs" to payload(e)))
    }

    r.post("/api/admin/mobile/settings/documents/designs") { c ->
        val e = db.admin(c)
        val f = c.files.firstOrNull() ?: throw HttpError(400, "Choose a Word (.docx) file.")
        val name = c.str("name").trim().ifEmpty { f.second.substringBeforeLast('.') }
        if (mine(e).any { it.name.equals(name, true) }) throw HttpError(409, "You already have a design named $name.")
        val inspection = inspectDocx(f.third)
        val types = reportTypes(c.str("report_types").split(',').map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { c.list("report_types") })
        val d = Design("d${db.newId()}", e.username, name, f.second, f.third, Instant.now()).apply { this.inspection = inspection }
        designs += d
        assign(e, d, types)
        changed(e, "Design uploaded.", d, true)
    }

    r.post("/api/admin/mobile/settings/documents/designs/{design_id}/replace") { c ->
        val (e, d) = own(c)
        val f = c.files.firstOrNull() ?: throw HttpError(400, "Choose a Word (.docx) file.")
        d.inspection = inspectDocx(f.third)
        d.bytes = f.third; d.filename = f.second; d.version++; d.updatedAt = Instant.now()
        changed(e, "Design replaced.", d)
    }

    r.post("/api/admin/mobile/settings/documents/designs/{design_id}/rename") { c ->
        val (e, d) = own(c)
        val name = c.str("name").trim()
        if (name.isEmpty()) throw HttpError(400, "A name is required.")
        if (mine(e).any { it !== d && it.name.equals(name, true) }) throw HttpError(409, "You already have a design named $name.")
        d.name = name; d.updatedAt = Instant.now()
        changed(e, "Design renamed.", d)
    }

    r.post("/api/admin/mobile/settings/documents/designs/{design_id}/visibility") { c ->
        val (e, d) = own(c)
        val v = c.str("visibility").trim().uppercase()
        if (v !in setOf("PRIVATE", "INSTITUTION")) throw HttpError(400, "Visibility is PRIVATE or INSTITUTION.")
        d.visibility = v
        if (v == "INSTITUTION") { if (d.sharedId == null) d.sharedId = "s${db.newId()}"; d.sharedAt = Instant.now() }
        changed(e, if (v == "INSTITUTION") "Design shared with your institution." else "Design is private again.", d)
    }

    r.post("/api/admin/mobile/settings/documents/designs/{design_id}/assignments") { c ->
        val (e, d) = own(c)
        assign(e, d, reportTypes(c.list("report_types")))
        changed(e, "Assignments saved.", d)
    }

    r.post("/api/admin/mobile/settings/documents/designs/{design_id}/delete") { c ->
        val (e, d) = own(c)
        designs.remove(d)
        assigned(e).entries.removeAll { it.value == d.id }
        changed(e, "Design deleted.")
    }

    fun shared() = designs.filter { it.visibility == "INSTITUTION" && it.sharedId != null }

    r.get("/api/admin/mobile/settings/documents/shared-designs") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "institution_member" to true, "shared_designs" to shared().map { d ->
            val copy = mine(e).firstOrNull { it.copiedFromShared == d.sharedId }
            obj("shared_id" to d.sharedId, "name" to d.name, "source_type" to "UPLOADED", "visibility" to d.visibility,
                "institution_name" to db.settingsDocs["${e.id}:info"]?.get("admin_institution")?.asString,
                "contributor_name" to (db.educator(d.owner)?.fullName ?: d.owner), "owned_by_me" to d.owner.equals(e.username, true),
                "copied_by_me" to (copy != null), "my_copy_design_id" to copy?.id,
                "word_report_types" to db.educator(d.owner)?.let { o -> assigned(o).filterValues { it == d.id }.keys.toList() }.orEmpty(),
                "original_filename" to d.filename, "inspection" to d.inspection, "shared_at" to d.sharedAt?.let { iso(it) },
                "updated_at" to iso(d.updatedAt), "version" to d.version)
        }))
    }

    r.post("/api/admin/mobile/settings/documents/shared-designs/{shared_id}/copy") { c ->
        val e = db.admin(c)
        val src = shared().firstOrNull { it.sharedId == c.params["shared_id"] } ?: throw HttpError(404, "Shared design not found.")
        if (src.owner.equals(e.username, true)) throw HttpError(409, "This design is already yours.")
        val types = reportTypes(c.list("report_types"))
        var name = src.name
        var n = 1
        while (mine(e).any { it.name.equals(name, true) }) name = "${src.name} (${++n})"
        val d = Design("d${db.newId()}", e.username, name, src.filename, src.bytes, Instant.now()).apply {
            inspection = src.inspection; copiedFrom = Triple(src.name, src.version, Instant.now()); copiedFromShared = src.sharedId
        }
        designs += d
        assign(e, d, types)
        changed(e, "Design copied.", d, true)
    }
}
