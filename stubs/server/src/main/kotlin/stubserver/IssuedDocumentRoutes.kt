package stubserver

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A document number the server issued for a printout or PDF, and what became of it. */
internal class IssuedDoc(val reportNo: String, val owner: String, val docType: String, val title: String?, val sourceRef: String) {
    val issuedAt: Instant = Instant.now()
    var status = "valid"
    var voidedAt: Instant? = null
    var voidReason: String? = null
    var replacedBy: String? = null
}

private val DOC_LABELS = mapOf(
    "SP" to "Student profile", "CLS" to "Class report", "CR" to "Class record", "CS" to "Class summary",
    "RR" to "Report of ratings", "ATT" to "Attendance report", "ROR" to "Record of results", "RES" to "Results",
    "TOS" to "Table of specifications", "QZ" to "Quiz",
)
private const val NO_ALPHABET = "23456789ABCDEFGHJKMNPQRSTUVWXYZ"
private val numberRandom = java.security.SecureRandom()
private val NUMBER = Regex("^[A-Z]{2,4}-\\d{6}-[23456789A-HJKMNP-Z]{8}$")

/** Issues one document number (e.g. QZ-261214-7KQ2M9XA) to an educator. */
internal fun StandInServer.issueDocument(owner: String, docType: String, title: String?, sourceRef: String): IssuedDoc {
    val day = DateTimeFormatter.ofPattern("yyMMdd").format(Instant.now().atOffset(ZoneOffset.UTC))
    var no: String
    do {
        no = "$docType-$day-" + (1..8).map { NO_ALPHABET[numberRandom.nextInt(NO_ALPHABET.length)] }.joinToString("")
    } while (issuedDocs.any { it.reportNo == no })
    return IssuedDoc(no, owner, docType, title, sourceRef).also { issuedDocs += it }
}

/** Issued documents: issue numbers, list and search them, read one, void one with a reason. */
internal fun issuedDocumentRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val docs = server.issuedDocs

    fun item(d: IssuedDoc) = obj(
        "report_no" to d.reportNo, "doc_type" to d.docType, "doc_label" to (DOC_LABELS[d.docType] ?: "SMAS document"),
        "title" to d.title, "issued_at" to iso(d.issuedAt),
        "issued_label" to DateTimeFormatter.ofPattern("MMM d, yyyy").format(d.issuedAt.atOffset(ZoneOffset.UTC)),
        "status" to d.status, "check_count" to 0, "owner" to d.owner,
        "voided_at" to d.voidedAt?.let { iso(it) }, "void_reason" to d.voidReason, "replaced_by" to d.replacedBy,
        "checks" to emptyList<Any>(),
    )

    fun own(e: Store.Educator, no: String): IssuedDoc =
        docs.firstOrNull { it.reportNo.equals(no.trim(), true) && it.owner.equals(e.username, true) }
            ?: throw HttpError(404, "No document with that number.")

    r.post("/api/admin/mobile/issued_documents/issue") { c ->
        val e = db.admin(c)
        val type = c.str("doc_type").trim().uppercase()
        if (!Regex("^[A-Z]{2,4}$").matches(type)) throw HttpError(400, "Unknown document type.")
        val items = c.body.get("items")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "No documents to number.")
        val nos = items.map { el ->
            val o = el.takeIf { it.isJsonObject }?.asJsonObject ?: throw HttpError(400, "A document is not valid.")
            val ref = o.get("source_ref")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val title = o.get("snapshot")?.takeIf { it.isJsonObject }?.asJsonObject?.get("title")?.takeIf { it.isJsonPrimitive }?.asString
            server.issueDocument(e.username, type, title, ref).reportNo
        }
        ok(obj("success" to true, "report_nos" to nos))
    }

    // Numbers a phone made up while offline: each is recorded for the educator unless it is
    // malformed ("invalid") or already issued ("taken").
    r.post("/api/admin/mobile/issued_documents/register_offline") { c ->
        val e = db.admin(c)
        val items = c.body.get("items")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "No documents to register.")
        val results = items.map { el ->
            val o = el.takeIf { it.isJsonObject }?.asJsonObject
            fun s(k: String) = o?.get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val no = s("report_no").trim().uppercase()
            val type = s("doc_type").trim().uppercase()
            val status = when {
                !NUMBER.matches(no) || !no.startsWith("$type-") -> "invalid"
                docs.any { it.reportNo == no } -> "taken"
                else -> {
                    val title = o?.get("snapshot")?.takeIf { it.isJsonObject }?.asJsonObject?.get("title")?.takeIf { it.isJsonPrimitive }?.asString
                    docs += IssuedDoc(no, e.username, type, title, s("source_ref"))
                    "recorded"
                }
            }
            obj("report_no" to no, "status" to status)
        }
        ok(obj("success" to true, "results" to results))
    }

    r.get("/api/admin/mobile/issued_documents") { c ->
        val e = db.admin(c)
        val q = c.query("q")?.trim()?.takeIf { it.isNotEmpty() }
        val type = c.query("doc_type")?.trim()?.takeIf { it.isNotEmpty() }
        val offset = (c.query("offset")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        val limit = (c.query("limit")?.toIntOrNull() ?: 50).coerceIn(1, 200)
        val mine = docs.filter { d ->
            d.owner.equals(e.username, true) && (type == null || d.docType == type) &&
                (q == null || d.reportNo.contains(q, true) || d.title.orEmpty().contains(q, true))
        }.sortedByDescending { it.issuedAt }
        val page = mine.drop(offset).take(limit)
        ok(obj("success" to true, "items" to page.map { item(it) }, "has_more" to (offset + page.size < mine.size)))
    }

    r.get("/api/admin/mobile/issued_documents/{report_no}") { c ->
        ok(obj("success" to true, "item" to item(own(db.admin(c), c.params.getValue("report_no")))))
    }

    r.post("/api/admin/mobile/issued_documents/{report_no}/void") { c ->
        val d = own(db.admin(c), c.params.getValue("report_no"))
        val reason = c.strOrNull("reason")?.trim().orEmpty()
        if (reason.isEmpty()) throw HttpError(400, "Say why the document is void.")
        if (d.status == "void") throw HttpError(409, "This document is already void.")
        val replacedBy = c.strOrNull("replaced_by")?.replace(Regex("\\s+"), "")?.uppercase()?.takeIf { it.isNotEmpty() }
        if (replacedBy != null && !NUMBER.matches(replacedBy)) throw HttpError(400, "The replacement number doesn't look like a SMAS number.")
        d.status = "void"
        d.voidedAt = Instant.now()
        d.voidReason = reason
        d.replacedBy = replacedBy
        ok(obj("success" to true, "message" to "${d.reportNo} was voided.", "item" to item(d)))
    }
}
