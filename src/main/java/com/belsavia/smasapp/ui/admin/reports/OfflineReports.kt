/*
 * Builds plain PDF reports from locally cached data. Each public method gathers rows, returns null
 * when there is nothing to print, and otherwise turns the rows into text lines for save. save
 * numbers the document, prepends a school header, renders the PDF, stores it in the Reports
 * folder, and records the number with the PDF's SHA-256, size and page count. render lays the
 * lines out page by page.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.LocalRepository
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.ui.common.DownloadStorage
import com.belsavia.smasapp.ui.common.StorageFolder
import model.Assessment
import model.ClassRecord
import model.Schedule
import app.dto.Student
import java.io.ByteArrayOutputStream
import java.security.MessageDigest

/**
 * The reports made on the phone when the server can't be reached: the data cached for offline
 * use printed as plain lines, saved in the Reports folder, with a document number kept in
 * [OfflineDocumentNumbers] until the server records it. The numbers' type codes are the short ones
 * the issued documents use (CLS class reports, ATT attendance, IA item analysis).
 */
object OfflineReports {
    /** A class's report from its cached students (roster, exam slots, grade sheet, seat plan). */
    suspend fun forClass(context: Context, localDb: LocalRepository, owner: String, cls: ClassRecord): Uri? {
        // A new LocalSyncRepository over the shared database instance is built on each call; no
        // cached students means no report.
        val students = LocalSyncRepository(AppLocalDatabase.getInstance(context)).getCachedEducatorClassStudents(owner, cls.id)
        if (students.isEmpty()) return null
        // Students are sorted case-insensitively by full name and numbered from 1, as "1. <full
        // name>  (<username>)".
        val lines = students.sortedBy { it.full_name.lowercase() }
            .mapIndexed { i, s -> "${i + 1}. ${s.full_name}  (${s.username})" }
        return save(context, localDb, owner, "CLS", cls.id, cls.name, lines)
    }

    /** An assessment's item analysis from its cached score sheet. */
    suspend fun itemAnalysis(context: Context, localDb: LocalRepository, assessment: Assessment): Uri? {
        // The gradebook cache is keyed by an Int quiz id, so a non-numeric assessment id returns
        // null.
        val quizId = assessment.id.toIntOrNull() ?: return null
        val rows = LocalSyncRepository(AppLocalDatabase.getInstance(context)).getCachedGradebookRows(quizId)
        if (rows.isEmpty()) return null
        val lines = rows.map { "${it.full_name}: ${it.score}/${it.total}" }
        // The owner used for the school header comes from the current account, not from a
        // parameter.
        val owner = currentAccountName()
        return save(context, localDb, owner, "IA", assessment.id, "Item Analysis - ${assessment.title}", lines)
    }

    /** A schedule's attendance on the given dates, from the lists the screen showed. */
    suspend fun attendance(
        context: Context,
        localDb: LocalRepository,
        owner: String,
        cls: ClassRecord,
        schedule: Schedule,
        dates: List<String>,
        students: List<Student>,
        attendance: Map<String, Map<String, String>>
    ): Uri? {
        // With no dates there is nothing to show; an empty student list still yields a report
        // holding only the date range.
        if (dates.isEmpty()) return null
        // The range takes the first and last dates as given, without sorting them.
        val lines = mutableListOf("Dates: ${dates.first()} to ${dates.last()}", "")
        students.forEach { s ->
            val marks = dates.map { d -> attendance[d]?.get(s.username.ifBlank { s.id })?.take(1)?.uppercase() ?: "-" }
            lines += "${s.fullName}: ${marks.joinToString(" ")}"
        }
        // The source reference joins the class id and the schedule id with a colon.
        return save(context, localDb, owner, "ATT", "${cls.id}:${schedule.id}", "Attendance - ${cls.name}", lines)
    }

    private suspend fun save(
        context: Context,
        localDb: LocalRepository,
        owner: String,
        docType: String,
        sourceRef: String,
        title: String,
        body: List<String>
    ): Uri {
        // The number is generated before rendering so it can appear in the PDF header.
        val number = ReportCodeGenerator.generate(docType)
        // A failed school lookup is swallowed, and the header then starts with the title.
        val school = runCatching { localDb.getSchoolInfo(owner) }.getOrNull()
        // Blank institution or campus values are left out; the header ends with an empty spacer
        // line.
        val header = listOfNotNull(school?.institution?.takeIf { it.isNotBlank() }, school?.campus?.takeIf { it.isNotBlank() }) +
            listOf(title, "Document no. $number", "")
        val (bytes, pages) = render(header + body)
        val uri = DownloadStorage.saveBytes(
            context, bytes, DownloadStorage.buildFileName(title, "pdf"), "application/pdf", StorageFolder.Reports
        )
        // The number is recorded only after the file is saved; the fingerprint is the hex SHA-256
        // of the exact PDF bytes.
        OfflineDocumentNumbers.addDocumentNumber(
            context = context,
            number = number,
            docType = docType,
            sourceRef = sourceRef,
            fingerprint = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) },
            fileSize = bytes.size.toLong(),
            pageCount = pages
        )
        return uri
    }

    /** A4 pages of 11 pt lines; gives the file's bytes and its page count. */
    private fun render(lines: List<String>): Pair<ByteArray, Int> {
        val document = PdfDocument()
        val paint = Paint().apply { textSize = 11f }
        // Each page holds 52 lines; the last row's baseline sits at 60 + 51 × 14 = 774 points,
        // inside the 842-point height. An empty list still yields one blank page, so the page
        // count is at least 1.
        val pages = lines.chunked(52).ifEmpty { listOf(emptyList()) }
        pages.forEachIndexed { i, pageLines ->
            val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, i + 1).create())
            // Each line is drawn at x 50 with baseline 60 + row × 14; lines are not wrapped.
            pageLines.forEachIndexed { row, line -> page.canvas.drawText(line, 50f, 60f + row * 14f, paint) }
            document.finishPage(page)
        }
        val out = ByteArrayOutputStream()
        // writeTo runs before close, which releases the document.
        document.writeTo(out)
        document.close()
        // The page count is the number of chunks, which equals the pages written.
        return out.toByteArray() to pages.size
    }
}
