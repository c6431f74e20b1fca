/*
 * Turns cached offline records into report PDFs: each export function loads its data through
 * OfflineReportsManager, picks a paper size from the print settings, builds an HTML body and
 * passes it to printDocument together with a branding object. printDocument creates a document
 * code first, so the caller's lambda can wrap the body through buildHtmlDocument with that code
 * embedded; it then renders the HTML on the main dispatcher and saves the PDF on the IO
 * dispatcher. The helpers at the end turn loosely typed answer values into display text and escape
 * or strip HTML before cached text goes into the markup.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import app.dto.AdminPrintSettings
import app.dto.AdminQuizQuestionItem
import app.dto.AdminStudentItem
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.ui.admin.offline.BrandingCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

// Builds report PDFs on the device from the data cached for offline use,
// with the admin's print settings and branding.
object ReportPdfExporter {

    // Footer space (mm) kept free for the verification QR block.
    private const val QR_ZONE_MM = 21.0
    const val FIRST_PAGE = 0

    // Cognitive-level keys as stored in the TOS item map, in column order.
    private val TosLevels = listOf("remember", "understand", "apply", "analyze", "evaluate", "create")

    // Builds the HTML for a fresh document code, renders it to a PDF and saves it. null when rendering fails.
    suspend fun printDocument(
        context: Context, kind: String, ownerId: String, title: String,
        media: PrintAttributes.MediaSize, buildHtml: (String) -> String
    ): File? {
        // The code is generated before the HTML is built because the same value is printed in the
        // QR block and passed to saveReportPdf.
        val code = ReportCodeGenerator.generate(kind)
        val html = buildHtml(code)
        // Rendering runs on the main dispatcher and saving on IO. A null result from
        // renderHtmlToPdf ends the export with null, and nothing is saved.
        val file = withContext(Dispatchers.Main) { renderHtmlToPdf(context, html, media) } ?: return null
        return withContext(Dispatchers.IO) { saveReportPdf(file, context, title, code, kind, ownerId) }
    }

    // Wraps the printable body in a full document: page size, fixed branded
    // header/footer, optional verification QR and spacer rows that keep the body clear of them.
    fun buildHtmlDocument(
        title: String, paper: Pair<Double, Double>, brand: PhonePdfBrand,
        body: String, verifyCode: String?
    ): String {
        // Example: a 30 mm branded header reserves 33 mm at the top of each page. With no header
        // height (0 or less), a 12 mm default is used.
        val headerHeight = if (brand.headerMm > 0.0) brand.headerMm + 3 else 12.0
        // The footer spacer is never smaller than the 21 mm QR zone plus 2 mm. A 15 mm footer
        // gives 23 mm, and a 25 mm footer gives 27 mm.
        val footerHeight = maxOf(brand.footerMm, QR_ZONE_MM) + 2
        // The block is empty when the code is null or blank, or when verifyQrSvg returns a blank
        // SVG. In that case no QR is drawn and only the spacer remains.
        val qrBlock = verifyCode?.takeIf { it.isNotBlank() }?.let { code ->
            verifyQrSvg(code).takeIf { it.isNotBlank() }?.let { svg ->
                "<div class=\"pp-qr\">$svg<div>DOCUMENT NO.<br><b>${displayDocumentNumber(code)}</b><br>Verify at docs.example/verify</div></div>"
            }
        }.orEmpty()
        // The thead and tfoot rows hold empty divs of the reserved heights. The print layout
        // repeats them on each page, which keeps the tbody content from running under the fixed
        // .pp-head and .pp-foot blocks. Header and footer HTML from the brand are inserted
        // unescaped.
        return """
    <!doctype html><html><head><meta charset="utf-8"><title>${escapeHtml(title)}</title><style>
    @page { size: ${paper.first}in ${paper.second}in; margin: 0 0 7mm 0;
      @bottom-right { content: "Page " counter(page) " of " counter(pages); font: 7.5pt Arial, Helvetica, sans-serif; color: #3a4658; padding-right: 9mm; } }
    html, body { margin: 0; padding: 0; }
    body { font: 10pt/1.42 Arial, Helvetica, sans-serif; color: #111; }
    .pp-head { position: fixed; top: 0; left: 0; right: 0; }
    .pp-foot { position: fixed; bottom: 0; left: 0; right: 0; }
    .pp-qr { position: fixed; left: 4mm; bottom: 1mm; display: flex; align-items: center; gap: 7px; background: #fff; padding: 1mm 2mm 1mm 0;
      font: 7.5px/1.35 Arial, Helvetica, sans-serif; color: #3a4658; }
    .pp-qr svg { width: 13mm; height: 13mm; display: block; flex-shrink: 0; }
    .pp-qr b { font: 700 9px/1.3 "Courier New", monospace; color: #111; letter-spacing: .03em; }
    table.pp { width: 100%; border-collapse: collapse; }
    table.pp > thead > tr > td, table.pp > tfoot > tr > td, table.pp > tbody > tr > td { padding: 0; border: 0; }
    table.pp > tbody > tr > td { padding: 0 14mm; }
    * { box-sizing: border-box; }
    .hdr { text-align: center; padding: 10mm 14mm 0; line-height: 1.3; }
    .hdr .school { font-weight: 700; font-size: 12pt; }
    .ftr { text-align: center; font-size: 8pt; color: #333; margin: 0 14mm 3mm; border-top: 1px solid #999; padding-top: 4px; }
    h1 { text-align: center; font-size: 13pt; margin: 6px 0 2px; text-transform: uppercase; letter-spacing: .02em; }
    .sub { text-align: center; color: #333; margin-bottom: 10px; }
    .note { font-size: 9pt; color: #333; }
    table.info { width: 100%; border-collapse: collapse; margin: 6px 0 10px; }
    table.info td { padding: 3px 4px; vertical-align: bottom; }
    table.info td.lbl { white-space: nowrap; width: 1%; }
    table.info .line { border-bottom: 1px solid #222; min-width: 40mm; }
    .instr { margin: 6px 0 10px; }
    ol.qs { margin: 0; padding-left: 7mm; }
    ol.qs > li { margin: 0 0 9px; page-break-inside: avoid; break-inside: avoid; }
    .pts { float: right; color: #444; font-size: 9pt; margin-left: 8px; }
    .opts { margin: 3px 0 0; padding: 0; list-style: none; columns: 2; column-gap: 8mm; }
    .opts.one { columns: 1; }
    .opts li { margin: 1px 0; break-inside: avoid; }
    .opts .key, .ans { color: #0a6b2d; font-weight: 700; }
    .blank { display: inline-block; border-bottom: 1px solid #222; min-width: 55mm; height: 1.1em; }
    .lines div { border-bottom: 1px solid #888; height: 7mm; }
    img.qimg { display: block; max-width: 70%; max-height: 60mm; margin: 4px 0; }
    img.oimg { display: block; max-width: 45mm; max-height: 30mm; margin: 2px 0; }
    table.grid { width: 100%; border-collapse: collapse; margin: 6px 0 12px; font-size: 9pt; page-break-inside: auto; }
    table.grid th, table.grid td { border: 1px solid #777; padding: 3px 4px; vertical-align: top; }
    table.grid th { background: #1f3a5f; color: #fff; font-weight: 700; text-align: center; }
    table.grid tr { page-break-inside: avoid; break-inside: avoid; }
    table.grid td.c { text-align: center; }
    table.grid tr.total td { background: #e5e9f0; font-weight: 700; }
    .ok { color: #0a6b2d; font-weight: 700; }
    .no { color: #b42318; font-weight: 700; }
    .small { font-size: 8.5pt; color: #444; }
    .sign { margin-top: 18mm; display: flex; gap: 20mm; }
    .sign div { min-width: 60mm; text-align: center; border-top: 1px solid #222; padding-top: 3px; }
    .quiz + .quiz { page-break-before: always; break-before: page; }
    </style></head><body>
    <div class="pp-head">${brand.headerHtml}</div><div class="pp-foot">${brand.footerHtml}</div>$qrBlock
    <table class="pp"><thead><tr><td><div style="height:${formatTwoDecimals(headerHeight)}mm"></div></td></tr></thead>
    <tfoot><tr><td><div style="height:${formatTwoDecimals(footerHeight)}mm"></div></td></tr></tfoot>
    <tbody><tr><td>$body</td></tr></tbody></table>
    </body></html>
    """.trimIndent()
    }

    // Page count of a PDF file; 0 when it can't be read.
    fun countPages(file: File): Int = runCatching {
        // Both the descriptor and the renderer are closed by use. runCatching turns any failure,
        // such as a missing file or an unreadable PDF, into 0.
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { pfd ->
            PdfRenderer(pfd).use { it.pageCount }
        }
    }.getOrDefault(0)

    /**
     * Builds a print media size in thousandths of an inch from a width and height in inches.
     */
    fun toMediaSize(paper: Pair<Double, Double>): PrintAttributes.MediaSize {
        // Width and height arrive in inches.
        val (w, h) = paper
        // The id encodes the size as given. For example, 8.27 by 11.69 yields
        // "smas_phone_8270x11690". The width and height arguments are always the short side then
        // the long side, whatever the orientation.
        val ms = PrintAttributes.MediaSize(
            "smas_phone_${(w * 1000).toInt()}x${(h * 1000).toInt()}", "SMAS",
            (minOf(w, h) * 1000).toInt(), (maxOf(w, h) * 1000).toInt()
        )
        // Orientation comes from comparing the inputs. 11.69 by 8.27 gives the same 8270 by 11690
        // base size marked landscape.
        return if (w > h) ms.asLandscape() else ms.asPortrait()
    }

    // Paper size in inches from the admin's print settings, A4 portrait when unset.
    // A non-null landscapeOverride wins over the saved orientation.
    fun paperSizeFor(
        settings: AdminPrintSettings?,
        landscapeOverride: Boolean?
    ): Pair<Double, Double> {
        // The name is matched after trimming and upper-casing with Locale.US, so "letter" matches
        // LETTER. A null setting or any unknown name falls to A4.
        val base = when (settings?.pdf_page_size?.trim()?.uppercase(Locale.US)) {
            "LETTER" -> 8.5 to 11.0
            "LEGAL" -> 8.5 to 14.0
            "FOLIO" -> 8.5 to 13.0
            else -> 8.27 to 11.69    // A4 fallback
        }
        // When the setting is null, the nullable equals returns false, so the page stays portrait
        // unless the override says otherwise.
        val landscape = landscapeOverride ?: settings?.pdf_orientation.equals("LANDSCAPE", ignoreCase = true)
        // Landscape swaps the pair. Letter becomes 11.0 by 8.5.
        return if (landscape) base.second to base.first else base
    }

    // ═══════════════════════════════════════════════════════════════════════
    //  POINTERS — built from the cached quiz details.
    // ═══════════════════════════════════════════════════════════════════════
    suspend fun exportPointers(context: Context, quizId: Int): File? {
        // All data comes from the on-device cache held by this manager; nothing here fetches
        // remotely.
        val mgr = OfflineReportsManager(context)
        val d = mgr.getSavedAssessment(quizId)
        val settings = mgr.fetchOfflineQuizzes()
        // A null override means the saved orientation is used.
        val paper = paperSizeFor(settings, null)
        // The body is built off the main thread, before the branding object and title are
        // prepared.
        val quizHtml = withContext(Dispatchers.IO) { buildPointersHtml(d, context) }
        val brand = com.belsavia.smasapp.ui.admin.reports.BuildPrintHtmlTask(context, "POINTERS", settings)
        // listOfNotNull drops null parts and filterNot drops blank ones. A null title therefore
        // gives "Pointers - <subject code>" with no trailing separator.
        val title = listOfNotNull("Pointers", d.subject_code, d.title).filterNot { it.isBlank() }.joinToString(" - ")
        // The subject code becomes the owner id, or an empty string when it is null.
        return printDocument(context, kind = "PTR", ownerId = d.subject_code.orEmpty(), title = title, media = toMediaSize(paper)) { code ->
            buildHtmlDocument("Pointers", paper, brand, quizHtml, code)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    //  QUIZ QUESTIONNAIRE
    // ═══════════════════════════════════════════════════════════════════════
    suspend fun exportQuestionnaire(context: Context, quizIds: List<Int>, answerKey: Boolean, titlesById: Map<Int, String?>): File? {
        val mgr = OfflineReportsManager(context)
        // Quizzes keep the order of quizIds, and each one is loaded from the cache in turn.
        val details = quizIds.map { id ->
            val d = mgr.getSavedAssessment(id)
            // A blank quiz type falls back to the text passed in for that quiz id.
            if (d.quiz_type.isBlank()) d.copy(quizType = titlesById[id].orEmpty()) else d
        }
        // The same print settings and paper size apply to every quiz in the merged document.
        val settings = mgr.fetchOfflineQuizzes()
        val paper = paperSizeFor(settings, null)
        val imageConverter = ImageToDataUriConverter(context)
        // The converter is passed to the HTML builder along with the details, and the body is
        // built on the IO dispatcher.
        val quizHtml = withContext(Dispatchers.IO) { buildQuestionnaireHtml(details, answerKey, imageConverter) }
        val brand = com.belsavia.smasapp.ui.admin.reports.BuildPrintHtmlTask(context, "QUESTIONNAIRE", settings)
        // head is null only when quizIds is empty. In that case the title becomes "Merged
        // Questionnaire" and the kind becomes QZM.
        val head = details.firstOrNull()
        // Only the first quiz supplies the subject and title. With a key, the result is, for
        // example, "Questionnaire - <subject> - <title> - With Key".
        val title = ((if (head != null) listOfNotNull("Questionnaire", head.subject_code, head.title) else listOf("Merged Questionnaire"))
            .filterNot { it.isBlank() }.joinToString(" - ")) +
                if (answerKey) " - With Key" else ""
        return printDocument(context, kind = if (head != null) "QZ" else "QZM", ownerId = head?.subject_code.orEmpty(), title = title, media = toMediaSize(paper)) { code ->
            buildHtmlDocument("Questionnaire", paper, brand, quizHtml, code)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    //  STUDENT QUIZ/EXAM RESULT
    // ═══════════════════════════════════════════════════════════════════════
    suspend fun exportStudentResult(context: Context, student: AdminStudentItem, attempt: AdminStudentQuizResultItem): File? {
        val mgr = OfflineReportsManager(context)
        // A cache miss throws IllegalStateException with a user-facing message, so callers must
        // catch it. The export does not return null in that case.
        val full = mgr.repository.getLessonDetails(attempt.result_id)
            ?: throw IllegalStateException("This result isn't saved on this phone yet. Connect to the internet once so SMAS can save it.")
        val settings = mgr.fetchOfflineQuizzes()
        val paper = paperSizeFor(settings, null)
        // The cached quiz title wins, and the attempt's quiz name is used only when the cached
        // title is null or blank.
        val quizTitle = full.quizTitle?.takeIf { it.isNotBlank() } ?: attempt.quiz_name
        val resultStudent = PhoneResultStudent(fullName = student.fullName, studentId = student.studentId.orEmpty(), course = student.course)
        // A blank subject code is dropped, leaving just the quiz title without the ": " separator.
        val subjectLine = listOfNotNull(attempt.subject_code?.takeIf { it.isNotBlank() }, quizTitle).joinToString(": ")
        val body = buildString {
            append("<h1>Assessment Result</h1>")
            append("<div class=\"sub\">${escapeHtml(subjectLine)}</div>")
            val t = full.data
            // Example: a score of 8.0, a total of 10.0 and a percentage of "80" give "8 / 10
            // (80%)". A value already ending in "%" is not given a second sign. percentage_final
            // is preferred over percentage.
            val score = "${toDisplayString(t.score)} / ${toDisplayString(t.total)}" +
                    (t.percentage_final ?: t.percentage)?.takeIf { it.isNotBlank() }
                        ?.let { " (${escapeHtml(it)}${if (it.endsWith("%")) "" else "%"})" }.orEmpty()
            // Rows with blank values are removed. The attempt row survives only when there is more
            // than one attempt, for example "2 of 3".
            val rows = listOf(
                "Student" to resultStudent.fullName,
                "Student ID" to resultStudent.studentId,
                "Course" to resultStudent.course,
                "Date taken" to (t.date_taken ?: ""),
                "Attempt" to (if (full.total_attempts > 1) "${full.attempt_number} of ${full.total_attempts}" else ""),
            ).filterNot { it.second.isBlank() }
            append("<table class=\"info\">")
            // Rows are laid out two label/value pairs per table row, which makes four columns.
            // With an odd number of rows, the last table row holds a single pair.
            rows.chunked(2).forEach { pair ->
                append("<tr>")
                pair.forEach { (lbl, v) -> append("<td style=\"width:18%\"><b>${escapeHtml(lbl)}:</b></td><td>${escapeHtml(v)}</td>") }
                append("</tr>")
            }
            // The score row's value cell spans three columns, filling the rest of the four-column
            // layout.
            append("<tr><td><b>Score:</b></td><td colspan=\"3\"><b>$score</b></td></tr></table>")
            append("<table class=\"grid\"><tr><th style=\"width:5%\">#</th><th>Question</th><th style=\"width:21%\">Student's answer</th>")
            append("<th style=\"width:21%\">Correct answer</th><th style=\"width:9%\">Points</th></tr>")
            // Questions are numbered from 1 in evaluation order. The mark depends only on
            // isCorrect, not on the points earned.
            t.questionEvaluations.forEachIndexed { i, q ->
                val mark = if (q.isCorrect) "<span class=\"ok\">✓</span>" else "<span class=\"no\">✗</span>"
                // Question text is stripped of tags and escaped, and line breaks are kept as <br>.
                append("<tr><td class=\"c\">${i + 1}</td><td>${toHtmlText(q.questionText)}</td>")
                // Blank answers appear as a dash, so an empty cell means no answer was given.
                append("<td>${escapeHtml(toDisplayString(q.userAnswer).ifBlank { "—" })}</td>")
                append("<td>${escapeHtml(toDisplayString(q.correctAnswer).ifBlank { "—" })}</td>")
                append("<td class=\"c\">$mark ${toDisplayString(q.earned)}/${toDisplayString(q.points)}</td></tr>")
            }
            append("</table>")
            t.remarks?.takeIf { it.isNotBlank() }?.let { append("<div class=\"instr\"><b>Remarks:</b> ${toHtmlText(it)}</div>") }
        }
        val brand = com.belsavia.smasapp.ui.admin.reports.BuildPrintHtmlTask(context, "STUDENT_RESULT", settings)
        // Blank parts are dropped, so a student with no full name gets "Result - <quiz title>".
        val title = listOf("Result", student.fullName, quizTitle).filterNot { it.isBlank() }.joinToString(" - ")
        // The owner id joins the username and the quiz title with a colon.
        return printDocument(context, kind = "RES", ownerId = "${student.username}:$quizTitle", title = title, media = toMediaSize(paper)) { code ->
            buildHtmlDocument("Result", paper, brand, body, code)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    //  TABLE OF SPECIFICATIONS
    // ═══════════════════════════════════════════════════════════════════════
    suspend fun exportTableOfSpecs(context: Context, tosId: Int): File? {
        val mgr = OfflineReportsManager(context)
        // A TOS that is not cached throws rather than returning null.
        val d = BrandingCache.loadTosDetail(mgr.repository, mgr.owner, tosId)
            ?: throw IllegalStateException("This TOS isn't saved on this phone yet. Connect to the internet once so SMAS can save it.")
        // An existing TOS with an empty matrix is rejected before any HTML is built.
        if (d.matrix.isEmpty()) throw IllegalStateException("Generate the TOS matrix before exporting a PDF.")
        val settings = mgr.fetchOfflineQuizzes()
        // TOS documents are always landscape, whatever orientation is saved in the settings.
        val paper = paperSizeFor(settings, true)
        val brand = com.belsavia.smasapp.ui.admin.reports.BuildPrintHtmlTask(context, "TOS", settings)
        // Prepared-by name from the cached admin profile.
        val preparedBy = mgr.repository.getAdminSettingsInfo(mgr.owner)?.adminFullName?.trim().orEmpty()
        val body = buildString {
            append("<h1>Table of Specifications</h1>")
            append("<div class=\"sub\">${escapeHtml(examTypeLabel(d.assessmentType))}</div>")
            append("<table class=\"info\"><tr><td style=\"width:13%\"><b>Subject:</b></td><td>${escapeHtml(d.subject_code)}</td>")
            append("<td style=\"width:13%\"><b>Semester:</b></td><td>${escapeHtml(d.semester ?: "—")}</td></tr>")
            append("<tr><td><b>Total items:</b></td><td>${d.totalItems}</td><td><b>School year:</b></td><td>${escapeHtml(d.school_year ?: "—")}</td></tr>")
            append("<tr><td><b>Hours:</b></td><td>${formatNumber(d.totalHours)}</td><td><b>Title:</b></td><td>${escapeHtml(d.title)}</td></tr></table>")

            // When two matrix rows share a topic id, associateBy keeps the last one.
            val matrixByTopic = d.matrix.associateBy { it.tos_topic_id }
            // Topic order comes from ReportRowComparator. The same order is used for the item
            // placement table below.
            val topics = d.topics.sortedWith(ReportRowComparator())
            val levels = listOf("Remember", "Understand", "Apply", "Analyze", "Evaluate", "Create")
            append("<table class=\"grid\"><tr><th>Topics / Competencies</th><th>Hours</th><th>%</th>")
            levels.forEach { append("<th>$it</th>") }
            append("<th>Total</th></tr>")
            // The totals follow the six counts in order, from Remember to Create, matching the
            // column headers.
            val colTotals = IntArray(6)
            // A topic with no matrix row still appears, with zeros in every level.
            topics.forEach { t ->
                val row = matrixByTopic[t.topicId]
                val counts = listOf(
                    row?.rememberItems ?: 0, row?.understandItems ?: 0, row?.applyItems ?: 0,
                    row?.analyzeItems ?: 0, row?.evaluateItems ?: 0, row?.createItems ?: 0
                )
                counts.forEachIndexed { i, c -> colTotals[i] += c }
                val rowTotal = counts.sum()
                append("<tr><td><b>${escapeHtml(t.topicName)}</b>")
                t.competency?.takeIf { it.isNotBlank() }?.let { append("<div class=\"small\">${escapeHtml(it)}</div>") }
                t.course_outcome?.takeIf { it.isNotBlank() }?.let { append("<div class=\"small\">CO: ${escapeHtml(it)}</div>") }
                append("</td><td class=\"c\">${formatNumber(t.hours)}</td>")
                // Example: a weight of 33.333 is shown as "33.3%". A null weight is shown as a
                // dash.
                append("<td class=\"c\">${t.weightPercent?.let { "%.1f%%".format(Locale.US, it) } ?: "—"}</td>")
                counts.forEach { c -> append("<td class=\"c\">$c</td>") }
                append("<td class=\"c\"><b>$rowTotal</b></td></tr>")
            }
            // The percentage cell in the totals row is the fixed text "100%" and is not summed
            // from the topic weights.
            append("<tr class=\"total\"><td>Total</td><td class=\"c\">${formatNumber(d.totalHours)}</td><td class=\"c\">100%</td>")
            colTotals.forEach { c -> append("<td class=\"c\">$c</td>") }
            append("<td class=\"c\">${colTotals.sum()}</td></tr>")
            // Cognitive distribution row — the configured percentage per level.
            listOf(d.rememberPercent, d.understandPercent, d.applyPercent, d.analyzePercent, d.evaluatePercent, d.createPercent)
                .let { pct ->
                    append("<tr><td colspan=\"3\" class=\"small\">Cognitive distribution</td>")
                    // Whole percentages lose their decimals, so 40.0 shows as "40%". Fractional
                    // ones print as Double, so 12.5 shows as "12.5%".
                    pct.forEach { p -> append("<td class=\"c small\">${if (p % 1.0 == 0.0) p.toLong() else p}%</td>") }
                    append("<td></td></tr>")
                }
            append("</table>")

            // ── "Item placement" — one row per topic, item numbers per cognitive level, consecutive numbers as ranges.
            val placed = d.itemMap.filter { it.itemNumber != null }
            // Only items that have an item number count. The whole placement table is skipped when
            // none are placed.
            val placedByTopic = placed.groupBy { it.tos_topic_id }
            if (placedByTopic.isNotEmpty()) {
                append("<div><b>Item placement</b></div><table class=\"grid\"><tr><th>Topic</th>")
                levels.forEach { append("<th>$it</th>") }
                append("</tr>")
                // Topics with no placed items get no row. Items whose topic id matches no topic
                // are never shown.
                topics.forEach { t ->
                    val items = placedByTopic[t.topicId] ?: return@forEach
                    append("<tr><td>${escapeHtml(t.topicName)}</td>")
                    // TosLevels fixes the column order to match the headers. Levels are compared
                    // ignoring case, so items with any other level name do not appear.
                    val byLevel = TosLevels.associateWith { lvl ->
                        items.filter { it.cognitive_level.equals(lvl, ignoreCase = true) }.mapNotNull { it.itemNumber }.distinct().sorted()
                    }
                    // The numbers are deduplicated and sorted, so the fold only has to extend the
                    // last range or start a new one. Example: 1, 2, 3, 5, 7, 8 gives "1-3, 5,
                    // 7-8".
                    byLevel.forEach { (_, nums) ->
                        val cell = if (nums.isEmpty()) "—"
                        else nums.fold(mutableListOf<IntRange>()) { acc, n ->
                            val last = acc.lastOrNull()
                            // Consecutive numbers replace the last range with a wider one. Any gap
                            // starts a single-number range.
                            if (last != null && n == last.last + 1) acc[acc.size - 1] = last.first..n else acc += n..n
                            acc
                        }.joinToString(", ") { if (it.first == it.last) "${it.first}" else "${it.first}-${it.last}" }
                        append("<td class=\"c\">$cell</td>")
                    }
                    append("</tr>")
                }
                append("</table>")
            }

            // A blank prepared-by name is replaced by a space, so the name slot keeps its place
            // above the label.
            append("<div class=\"sign\"><div>${escapeHtml(preparedBy.ifBlank { " " })}<br><span class=\"small\">Prepared by</span></div>")
            // The checked-by and approved-by slots use a non-breaking space for the blank line
            // above their labels.
            append("<div>&nbsp;<br><span class=\"small\">Checked by</span></div><div>&nbsp;<br><span class=\"small\">Approved by</span></div></div>")
        }
        // Blank parts, including a missing school year, are dropped from the space-joined title.
        return printDocument(context, kind = "TOS", ownerId = d.tosId.toString(), title = listOf("TOS", d.subject_code, d.assessmentType, d.school_year ?: "")
            .filterNot { it.isBlank() }.joinToString(" "), media = toMediaSize(paper)) { code ->
            buildHtmlDocument("Table of Specifications", paper, brand, body, code)
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    fun formatTwoDecimals(value: Double): String = "%.2f".format(Locale.US, value)

    // Whole numbers without decimals, everything else with one.
    fun formatNumber(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else "%.1f".format(Locale.US, value)

    /**
     * Turns a list or a single value into Ints. Entries that cannot be parsed are dropped, so a
     * non-numeric scalar gives an empty list.
     */
    fun toIntList(value: Any?): List<Int> =
        if (value is List<*>) value.mapNotNull { parseIntOrNull(it) } else listOfNotNull(parseIntOrNull(value))

    // Numbers and numeric strings (also "2.0") to Int; anything else to null.
    fun parseIntOrNull(value: Any?): Int? = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toDoubleOrNull()?.toInt()
        else -> null
    }

    // A, B, C … for the first 26 options, then the 1-based number.
    fun optionLetter(index: Int): String =
        if (index < 26) ('A' + index).toString() else (index + 1).toString()

    /**
     * Example: Double 3.0 gives "3" and 2.5 gives "2.5". A list [1.0, "a"] gives "1, a". A map
     * gives "key: value" entries joined by "; ". Any other value goes through stripHtml, so
     * strings lose their tags.
     */
    fun toDisplayString(value: Any?): String = when (value) {
        // Null shows as empty, so callers such as the result table can substitute a dash with
        // ifBlank.
        null -> ""
        is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
        is Float -> if (value % 1.0f == 0.0f) value.toLong().toString() else value.toString()
        is Number -> value.toString()
        is List<*> -> value.joinToString(", ") { toDisplayString(it) }
        is Map<*, *> -> value.entries.joinToString("; ") { "${it.key}: ${toDisplayString(it.value)}" }
        else -> stripHtml(value.toString())
    }

    // Readable correct answer of a question, by question type.
    fun formatCorrectAnswer(question: AdminQuizQuestionItem): String {
        // Types are compared in lower case, and a null type falls to the default branch.
        val type = question.questionType.orEmpty().lowercase(Locale.US)
        // For mcq, dropdown, multiple_select and the right side of matching, correctAnswer is read
        // as an index into these options. An index that is out of range or not numeric falls back
        // to the raw value.
        val options = question.options
        return when (type) {
            "mcq", "dropdown" -> parseIntOrNull(question.correctAnswer)?.let { options.getOrNull(it) }
                ?: toDisplayString(question.correctAnswer)
            "tf" -> when (parseIntOrNull(question.correctAnswer)) {
                // An index of 0 maps to "True" and 1 maps to "False". Any other value is shown as
                // stored.
                0 -> "True"
                1 -> "False"
                else -> toDisplayString(question.correctAnswer)
            }
            "multiple_select" -> toIntList(question.correctAnswer).mapNotNull { options.getOrNull(it) }
                .joinToString(", ").ifBlank { toDisplayString(question.correctAnswer) }
            "fill_blank", "short_answer", "enumeration" -> toDisplayString(question.answerText)
            "matching" -> question.matchingPairs.filter { it.size == 2 }.joinToString("; ") { pair ->
                "${toDisplayString(pair[0])} → ${parseIntOrNull(pair[1])?.let { options.getOrNull(it) } ?: toDisplayString(pair[1])}"
            }
            "ranking" -> question.correct_order.mapNotNull { question.rankingItems.getOrNull(it) }.joinToString(" / ")
            else -> toDisplayString(question.correctAnswer ?: question.answerText).ifBlank { "-" }
        }
    }

    /**
     * The ampersand is replaced first, so the entities added afterwards are not escaped again.
     * Null becomes an empty string.
     */
    fun escapeHtml(value: Any?): String =
        (value?.toString() ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    // Plain text from HTML: <br> becomes a line break, other tags are dropped, common entities decoded.
    fun stripHtml(html: String?): String {
        // Breaks are turned into newlines before other tags are removed, otherwise they would
        // vanish with them.
        val withBreaks = Regex("<br\\s*/?>", RegexOption.IGNORE_CASE).replace(html ?: "", "\n")
        // Every remaining tag is removed without replacement, so adjacent text joins directly, for
        // example "a<b>b</b>" becomes "ab".
        val noTags = Regex("<[^>]+>").replace(withBreaks, "")
        // Only these five entities are decoded, and the result is trimmed.
        return noTags.replace("&nbsp;", " ").replace("&amp;", "&").replace("&lt;", "<")
            .replace("&gt;", ">").replace("&quot;", "\"").trim()
    }

    /**
     * Labels are matched after trimming and upper-casing with Locale.US.
     */
    fun examTypeLabel(type: String?): String = when (type?.trim()?.uppercase(Locale.US)) {
        "PRELIM", "PRELIM_EXAM" -> "Preliminary Examination"
        "MIDTERM", "MIDTERM_EXAM" -> "Midterm Examination"
        "FINAL", "FINALS", "FINAL_EXAM" -> "Final Examination"
        "MAJOR" -> "Major Examination"
        // Null, empty, QUIZ and MINOR all read as "Quiz".
        null, "", "QUIZ", "MINOR" -> "Quiz"
        else -> type!!.trim().lowercase(Locale.US).replaceFirstChar { it.uppercase() }.replace('_', ' ')
    }

    /**
     * The text is stripped, then escaped, then newlines are turned into <br>. So "a<br>b & c"
     * becomes "a<br>b &amp; c", and the only markup left is line breaks.
     */
    fun toHtmlText(text: String?): String = escapeHtml(stripHtml(text)).replace("\n", "<br>")
}
