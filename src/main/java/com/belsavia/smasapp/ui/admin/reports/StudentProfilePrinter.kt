/*
 * Prints a set of student profile records, one page per student, through an off-screen WebView.
 * printStudentProfiles first asks buildStudentRecords for one official document number per
 * profile, then renders every page with buildProfileHtml and hands the HTML to printDocument. Each
 * profile's per-class figures come from buildClassFigures, which turns a gradebook row and an
 * attendance tally into term marks, assessment figures and a standing. The same figures also feed
 * a SHA-256 fingerprint and a structured payload that go with the number request. Each page shows
 * its document number in text and as a QR code drawn by buildQrSvg.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.print.PrintAttributes
import android.webkit.WebView
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.ui.admin.formatGrade
import com.belsavia.smasapp.ui.admin.gradingSystemOf
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync
import com.belsavia.smasapp.ui.admin.percentToGradePoint
import com.belsavia.smasapp.ui.admin.termGrade
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.ClassAttendanceTallyItem
import app.dto.GradingSystemConfig
import app.dto.IssueReportItem
import app.dto.IssueReportNumbersRequest
import app.dto.StudentClassSummary
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds and prints the "Student Profile" record: one page per student covering each of the
 * student's classes, with a verification number and QR code per page.
 */

const val PRINT_ATTENDANCE_RISK_RATE = 80.0

/**
 * Pass mark for percentage-based grading systems, checked with >= in isPassingGrade; point-based
 * systems use a different test.
 */
const val PRINT_PASSING_MARK = 75.0

/**
 * Base of the verification link; the document number is appended directly, and the result is both
 * drawn as the QR code and printed as text.
 */
const val VERIFY_LINK_BASE = "https://verify.example/v/"

/** 8.5 x 13 in ("Long Bond Paper"). */
private val LongBondPaper = PrintAttributes.MediaSize("smas_8_5x13", "8.5 x 13 in", 8500, 13000)

fun getPaperSize(): PrintAttributes.MediaSize = LongBondPaper

suspend fun printStudentProfiles(
    context: Context,
    profiles: List<StudentProfilePrint>,
    adminSettings: AdminSettingsInfo?,
    schoolYear: String,
    output: ReportExportAction,
) {
    // Numbers are issued before the HTML is built so that each page can carry its own number, and
    // one timestamp is taken for the whole job so every page shows the same print time.
    val jobName = "Student Profile - $schoolYear"
    val students = buildStudentRecords(context, profiles)
    context.printDocument(
        jobName,
        buildProfileHtml(students, adminSettings, currentTimestamp()),
        landscape = false,
        assets = null,
        output = output,
    )
}

/** Assigns each student an official document number (server, falling back to the local counter). */
suspend fun buildStudentRecords(
    context: Context,
    profiles: List<StudentProfilePrint>,
): List<StudentProfilePrint> {
    // An empty list returns at once, without any network call.
    if (profiles.isEmpty()) return profiles

    val items = profiles.map { profile ->
        val studentUsername = profile.classes.firstOrNull()?.row?.student_username ?: profile.fullName
        IssueReportItem(
            studentUsername = studentUsername,
            summary = buildRecordSummary(profile),
            payload = buildRecordPayload(profile),
        )
    }

    // Item i of the request belongs to profile i, and the numbers that come back are matched to
    // profiles by that position.
    val request = IssueReportNumbersRequest(reportType = "SP", items = items)
    val response = try {
        // The timeout turns a slow server into null after 6 s, and the catch does the same for
        // IOException only; in both cases the code falls through to the local numbers.
        withTimeoutOrNull(6_000L) { ApiClient.apiService.issueReportNumbers(request) }
    } catch (e: IOException) {
        null
    }
    // Numbers are read only from a response flagged as successful.
    val serverNos = if (response?.isSuccess == true) response.reportNos else null
    // Server numbers are used only if there is exactly one per profile; otherwise the same items
    // are registered with OfflineDocumentNumbers under report type "SP", and its list is used.
    val reportNos = (serverNos ?: emptyList()).takeIf { it.size == profiles.size }
        ?: OfflineDocumentNumbers.addPendingDocuments(context, "SP", request.items)

    // If neither source gives one number per profile, the profiles are returned unnumbered, and
    // their pages then print without a verification block.
    if (reportNos.size != profiles.size) return profiles
    return profiles.mapIndexed { index, profile -> profile.copy(documentNo = reportNos[index]) }
}

/**
 * A SHA-256 fingerprint (lowercase hex) of the figures the student's card carries: identity,
 * and per class the term marks, average, standing, attendance counts and assessment figures.
 */
private fun buildRecordSummary(profile: StudentProfilePrint): String {
    // Fields are joined with '|' and classes with newlines. Classes are sorted by class_id so the
    // fingerprint does not depend on the order the classes arrive in.
    val material = buildString {
        append(profile.fullName.trim())
        append('|').append(profile.studentId.trim())
        append('|').append(profile.course.trim())
        profile.classes.sortedBy { it.classItem.class_id }.forEach { figures ->
            append('\n').append(figures.classItem.class_id)
            append('|').append(figures.termGrades.joinToString(",") { formatGrade(it) })
            append('|').append(formatGrade(figures.average))
            append('|').append(figures.standing.label)
            append('|').append(
                figures.attendance?.let {
                    "${it.present_count},${it.late_count},${it.excused_count},${it.absent_count}"
                } ?: "-",
            )
            append('|').append(figures.assessments.taken)
            // Locale.US keeps the decimal point fixed whatever the device locale, so the same
            // figures always hash the same way; an average of 87.456 becomes "87.46", and a
            // missing one becomes "-".
            append(',').append(figures.assessments.average?.let { "%.2f".format(Locale.US, it) } ?: "-")
        }
    }
    // The material is hashed as UTF-8 so names with non-ASCII letters give a stable digest.
    val digest = MessageDigest.getInstance("SHA-256").digest(material.toByteArray(Charsets.UTF_8))
    // A Byte formatted with %02x is printed as its unsigned value, so each of the 32 digest bytes
    // gives exactly two hex digits: 64 characters in all.
    return digest.joinToString("") { "%02x".format(it) }
}

/** Structured figures sent along with the document number request. */
private fun buildRecordPayload(profile: StudentProfilePrint): Map<String, Any?> {
    // Unlike the fingerprint, the payload lists classes by subject code, the order the printed
    // cards use.
    val classes = profile.classes.sortedBy { it.classItem.subject_code }
    val averages = classes.mapNotNull { it.average }
    // The general average is the plain mean of the class averages, so class averages of 90 and 80
    // give 85. Classes with no average are skipped, and with none at all the value is an empty
    // string.
    val overall = averages.takeIf { it.isNotEmpty() }?.average()
    val attendance = classes.mapNotNull { it.attendance }.filter { it.total_count > 0 }
    // The attendance rate pools counts across classes rather than averaging rates: 18 present of
    // 20 plus 9 of 10 gives 27 * 100 / 30 = 90. Tallies with no sessions are left out, and if
    // nothing is left the value is empty.
    val attendanceRate = attendance.sumOf { it.total_count }.takeIf { it > 0 }?.let {
        attendance.sumOf { row -> row.present_count } * 100.0 / it
    }
    // The assessment figure is the mean of every scored percentage across all classes, so a class
    // with more scored assessments weighs more.
    val percentages = classes.flatMap { it.assessments.percentages }
    return mapOf(
        "student_name" to profile.fullName,
        "student_id" to profile.studentId,
        "course" to profile.course,
        "general_average" to overall?.let { formatGrade(it) }.orEmpty(),
        "attendance" to attendanceRate?.let(::formatPercent).orEmpty(),
        "assessments" to percentages.takeIf { it.isNotEmpty() }?.let { formatPercent(it.average()) }.orEmpty(),
        "classes" to classes.map { figures ->
            mapOf(
                "code" to figures.classItem.subject_code,
                "name" to figures.classItem.className,
                "average" to toDisplayDash(formatGrade(figures.average)),
                "remarks" to figures.standing.label.lowercase().replaceFirstChar { char -> char.uppercase() },
            )
        },
    )
}

/** Attendance tallies for a class: server first, cached locally; the local cache when the server fails. */
suspend fun fetchAttendanceTallies(context: Context, classId: String): Map<String, ClassAttendanceTallyItem> {
    // The cache is backed by the application-wide database instance; using applicationContext
    // means no Activity context is held by it.
    val database = AppLocalDatabase.getInstance(context.applicationContext)
    val cacheStore = LocalCacheStore(database)
    // Cached tallies are keyed by the signed-in username; with no session the key is an empty
    // string.
    val username = SessionHolder.currentSession()?.username?.trim() ?: ""
    val response = try {
        // A timeout (4 s) or an IOException both give null and lead to the cache path below; other
        // exceptions are not caught here.
        withTimeoutOrNull(4_000L) { ApiClient.apiService.classAttendanceTally(classId) }
    } catch (e: IOException) {
        null
    }
    val tallies = if (response?.isSuccess == true) response.tallies else null
    if (tallies != null) {
        // A failure while writing the cache is swallowed, so fresh server tallies are still
        // returned.
        runCatching { EducatorOfflineSync.cacheAttendanceTallies(cacheStore, username, classId, tallies) }
        return tallies
    }
    // When the server gives nothing, the cached tallies are used; a failed cache read or an absent
    // entry gives an empty map rather than an error.
    return runCatching { EducatorOfflineSync.cachedAttendanceTallies(cacheStore, username, classId) }
        .getOrNull() ?: emptyMap()
}

// --- document assembly ----------------------------------------------------------------------

fun buildProfileHtml(
    profiles: List<StudentProfilePrint>,
    adminSettings: AdminSettingsInfo?,
    timestamp: String,
): String {
    // Each student becomes one section, and all sections are concatenated into a single HTML body;
    // the stylesheet breaks the page after every section but the last.
    val pages = profiles.joinToString("") { profile ->
        val classes = profile.classes.sortedBy { it.classItem.subject_code }
        val generalAverage = classes.mapNotNull { it.average }.takeIf { it.isNotEmpty() }?.average()
        // The low flag for the general average uses the grading system of the first class in
        // subject-code order. With no classes the average is null and the flag is false.
        val generalLow = generalAverage != null &&
            classes.firstOrNull()?.grading_system?.isPassingGrade(generalAverage) == false
        val tallies = classes.mapNotNull { it.attendance }.filter { it.total_count > 0 }
        // This uses the same pooled rate as the payload: total present over total sessions, only
        // for tallies with sessions.
        val attendanceRate = tallies.sumOf { it.total_count }.takeIf { it > 0 }?.let { total ->
            tallies.sumOf { it.present_count } * 100.0 / total
        }
        // Absences are summed only over tallies that recorded at least one session.
        val totalAbsences = tallies.sumOf { it.absent_count }
        val percentages = classes.flatMap { it.assessments.percentages }
        val assessmentAverage = percentages.takeIf { it.isNotEmpty() }?.average()
        // The first letter of the name, upper-cased, fills the photo circle; a blank name shows
        // "S".
        val initial = profile.fullName.trim().take(1).ifBlank { "S" }.uppercase()
        val documentNo = profile.documentNo

        buildString {
            append("<section class=\"student-page\">")

            // --- header ---------------------------------------------------------------------------
            append("<header class=\"sp-head\">")
            // Every value that comes from data goes through escapeHtml before it is placed in
            // markup; fixed labels and numbers are appended as they are.
            append("<div class=\"photo\">").append(escapeHtml(initial)).append("</div>")
            append("<div class=\"who\">")
            append("<div class=\"kicker\">Student Academic Profile</div>")
            append("<div class=\"nm\">").append(escapeHtml(profile.fullName)).append("</div>")
            append("<div class=\"facts\">")
            // Blank student numbers, courses and term lines show as an em dash rather than an
            // empty cell.
            append("<div><span>Student No.</span>").append(escapeHtml(profile.studentId.ifBlank { "\u2014" })).append("</div>")
            append("<div><span>Course</span>").append(escapeHtml(profile.course.ifBlank { "\u2014" })).append("</div>")
            append("<div><span>Term</span>")
                .append(escapeHtml(schoolTermLine(adminSettings, classes.firstOrNull()?.classItem).ifBlank { "\u2014" }))
                .append("</div>")
            append("<div><span>Printed</span>").append(escapeHtml(timestamp)).append("</div>")
            append("</div>")
            append("</div>")
            append("<div class=\"ga\">")
            append("<div class=\"lbl\">General Average</div>")
            // lowClassSuffix adds " low" inside the class attribute, so a failing general average
            // renders as class "big low" and turns red.
            append("<div class=\"big").append(lowClassSuffix(generalLow)).append("\">")
                .append(escapeHtml(toDisplayDash(formatGrade(generalAverage)))).append("</div>")
            // The count covers every class on the profile, dropped ones included.
            append("<div class=\"meta\">").append(classes.size).append(" class(es)</div>")
            append("</div>")
            append("</header>")

            // --- summary numbers ------------------------------------------------------------------
            append("<div class=\"figs\">")
            append("<div><div class=\"v").append(lowClassSuffix(generalLow)).append("\">")
                .append(escapeHtml(toDisplayDash(formatGrade(generalAverage))))
                .append("</div><div class=\"l\">General Average</div></div>")
            // Attendance is flagged low only when a rate exists and is under
            // PRINT_ATTENDANCE_RISK_RATE; with no tallies it prints an em dash and is not flagged.
            append("<div><div class=\"v")
                .append(lowClassSuffix(attendanceRate != null && attendanceRate < PRINT_ATTENDANCE_RISK_RATE))
                .append("\">").append(formatPercent(attendanceRate))
                .append("</div><div class=\"l\">Attendance</div></div>")
            append("<div><div class=\"v\">").append(formatPercent(assessmentAverage))
                .append("</div><div class=\"l\">Assessments</div></div>")
            // Total absences always prints a number, 0 when there are no tallies.
            append("<div><div class=\"v\">").append(totalAbsences)
                .append("</div><div class=\"l\">Total Absences</div></div>")
            append("</div>")

            // --- class record cards ---------------------------------------------------------------
            append("<div class=\"sec-t\">Class Record</div>")
            classes.forEach { figures ->
                val low = figures.average?.let { !figures.grading_system.isPassingGrade(it) } == true
                // The pill colour follows the standing. Any other standing, such as DROPPED or
                // IN_PROGRESS, falls to the neutral "inc" style.
                val pill = when (figures.standing) {
                    ReportStatus.PASSED, ReportStatus.PASSING -> "pass"
                    ReportStatus.FAILED -> "fail"
                    ReportStatus.AT_RISK -> "risk"
                    else -> "inc"
                }
                append("<div class=\"cls\">")
                append("<div class=\"cls-top\">")
                append("<div><div class=\"code\">").append(escapeHtml(figures.classItem.subject_code)).append("</div>")
                append("<div class=\"sub\">").append(escapeHtml(figures.classItem.className)).append("</div></div>")
                append("<div class=\"grade\"><div class=\"big").append(lowClassSuffix(low)).append("\">")
                    .append(escapeHtml(toDisplayDash(formatGrade(figures.average)))).append("</div>")
                append("<span class=\"pill ").append(pill).append("\">")
                    .append(escapeHtml(figures.standing.label)).append("</span></div>")
                append("</div>")
                append("<div class=\"cls-body\">")
                append("<div><div class=\"mini-t\">Terms</div><div class=\"small\">")
                // Term marks are joined with a middle dot, and a missing term shows an em dash in
                // its place.
                append(escapeHtml(figures.termGrades.joinToString(" \u00b7 ") { toDisplayDash(formatGrade(it)) }))
                append("</div></div>")
                append("<div><div class=\"mini-t\">Assessments</div><div class=\"small\">Taken: <b>")
                    .append(figures.assessments.taken)
                    .append("</b><br>Average: <b>").append(formatPercent(figures.assessments.average))
                    .append("</b></div></div>")
                append("<div><div class=\"mini-t\">Attendance</div><div class=\"small\">")
                val tally = figures.attendance
                // The per-class rate is the tally's own attendance_rate field, not recomputed
                // here. A class with no tally, or with zero sessions, prints a note instead of
                // numbers.
                if (tally != null && tally.total_count > 0) {
                    append("Rate: <b>").append(formatPercent(tally.attendance_rate))
                        .append("</b><br>Late: <b>").append(tally.late_count)
                        .append("</b><br>Absent: <b>").append(tally.absent_count).append("</b>")
                } else {
                    append("No attendance recorded.")
                }
                append("</div></div>")
                append("</div>")
                append("</div>")
            }

            // --- remarks + signatures -------------------------------------------------------------
            append("<div class=\"notes2\">")
            // These boxes hold only empty ruled lines, to be written in by hand on the printed
            // page.
            append("<div class=\"box good\"><div class=\"bt\">Strengths and Achievements</div><div class=\"ln\"></div><div class=\"ln\"></div></div>")
            append("<div class=\"box work\"><div class=\"bt\">Areas to Improve</div><div class=\"ln\"></div><div class=\"ln\"></div></div>")
            append("</div>")
            // The remarks box is given flexible height by the .box.remarks rule, so it fills the
            // space left above the signatures.
            append("<div class=\"box remarks\"><div class=\"bt\">Remarks</div></div>")

            append("<div class=\"sp-signs\">")
            append("<div class=\"sp-sign\"><div class=\"who-n\">").append(escapeHtml(profile.fullName))
                .append("</div><div class=\"line\"></div><div class=\"role\">Student</div></div>")
            // The administrator's display name, else the username, goes above the line; with
            // neither, the name slot is left empty.
            append("<div class=\"sp-sign\"><div class=\"who-n\">").append(escapeHtml(adminFullName(adminSettings, "")))
                .append("</div><div class=\"line\"></div><div class=\"role\">Administrator</div></div>")
            append("<div class=\"sp-sign\"><div class=\"who-n\"></div><div class=\"line\"></div><div class=\"role\">Parent or Guardian</div></div>")
            append("</div>")

            // --- verification ---------------------------------------------------------------------
            if (!documentNo.isNullOrBlank()) {
                // This block is written only for a non-blank document number, so pages that were
                // not numbered carry no QR code and no verification text.
                append("<div class=\"verify\">")
                // If QR encoding fails, buildQrSvg returns an empty string and the number and link
                // still print.
                append(buildQrSvg(documentNo))
                append("<div>Official document no. <span class=\"no\">").append(escapeHtml(documentNo)).append("</span><br>")
                append("Verify at ").append(escapeHtml(VERIFY_LINK_BASE + documentNo)).append("</div>")
                append("<div class=\"end\">Printed ").append(escapeHtml(timestamp)).append("</div>")
                append("</div>")
            }
            append("</section>")
        }
    }
    // Shared base stylesheet. Its @page rule matches the 8.5 x 13 in paper size, and trimIndent
    // strips the common leading whitespace.
    val baseCss = "\n    @page { size: 8.5in 13in; margin: 10mm 10mm; }\n    body { font-family: Arial, sans-serif; color: #1a2430; margin: 0; font-size: 10.5px; }\n    .hero {\n  background: linear-gradient(135deg, #183153 0%, #2251cc 100%);\n  border-radius: 10px;\n  padding: 14px 18px;\n  color: #fff;\n  display: flex;\n  align-items: center;\n  justify-content: space-between;\n  gap: 16px;\n  flex-wrap: wrap;\n}\n.hero-title {\n  font-size: 18px;\n  font-weight: 800;\n  letter-spacing: 0.04em;\n  margin: 0;\n  text-transform: uppercase;\n}\n.hero-sub {\n  margin: 4px 0 0;\n  font-size: 11px;\n  color: #cfe0ff;\n  font-weight: 500;\n}\n.hero-sub b { color: #fff; }\n.chips { display: flex; gap: 8px; }\n.chip {\n  background: rgba(255,255,255,0.14);\n  border: 1px solid rgba(255,255,255,0.24);\n  border-radius: 10px;\n  padding: 6px 12px;\n  text-align: center;\n  min-width: 58px;\n}\n.chip .n { display: block; font-size: 14px; font-weight: 800; line-height: 1.1; }\n.chip .l { display: block; font-size: 8px; text-transform: uppercase; letter-spacing: 0.06em; color: #dbe7ff; margin-top: 1px; }\n.tbl-shell { border: 1px solid #dbe2ec; border-radius: 10px; overflow: hidden; }\ntable { width: 100%; border-collapse: separate; border-spacing: 0; text-align: center; }\nthead th {\n  background: #1a2430;\n  color: #eef5ff;\n  font-size: 9px;\n  text-transform: uppercase;\n  letter-spacing: 0.03em;\n  font-weight: 700;\n  padding: 7px 3px;\n  border-bottom: 1px solid #29354a;\n}\ntd { padding: 6px 3px; border-bottom: 1px solid #dbe2ec; font-size: 10.5px; }\ntbody tr:nth-child(even) { background: #f7f9fc; }\ntbody tr { page-break-inside: avoid; }\n.name-cell { text-align: left; padding-left: 8px; font-weight: 600; }\n.pill {\n  display: inline-block;\n  font-size: 9px;\n  font-weight: 800;\n  letter-spacing: 0.02em;\n  padding: 3px 9px;\n  border-radius: 999px;\n}\n.pill.pass { background: #e7f9ef; color: #12b76a; }\n.pill.fail { background: #feeae9; color: #f04438; }\n    thead { display: table-header-group; }\n    .left { text-align: left; }\n    .final { font-weight: 800; }\n    .low { color: #d64545; font-weight: 700; }\n    .rate-pill { background: #eaf1ff; color: #1e46c9; font-weight: 800; font-size: 9px; padding: 2px 8px; border-radius: 999px; }\n    .pill.risk { background: #fff4e5; color: #c26a00; }\n    .pill.inc { background: #eef1f5; color: #5b6778; }\n    .att small, .muted { color: #7a8699; font-size: 8px; }\n    .att small { display: block; }\n    .meta-row { display: flex; justify-content: space-between; margin: 10px 0 9px; font-size: 10px; color: #3a4658; }\n    .meta-row b { color: #1a2430; }\n    .foot { display: flex; justify-content: space-between; align-items: flex-end; gap: 16px; margin-top: 10px; font-size: 8.5px; color: #5b6778; }\n    .sign { text-align: center; font-size: 9.5px; color: #1a2430; page-break-inside: avoid; }\n    .sign .line { width: 200px; border-top: 1px solid #1a2430; margin: 26px auto 3px; }\n    .sign .role { color: #5b6778; font-size: 8.5px; }\n".trimIndent()
    // The profile rules are placed after baseCss, so where a selector of equal specificity appears
    // in both, the profile rule wins.
    return ("\n        <!doctype html>\n        <html><head><meta charset=\"utf-8\" />\n        <title>Student Academic Profile</title>\n        <style>\n          "
        + baseCss
        + "\n          .student-page { page-break-after: always; min-height: 300mm; display: flex; flex-direction: column; gap: 14px; }\n.student-page:last-child { page-break-after: auto; }\n.sp-head { display: flex; align-items: center; gap: 16px; padding-bottom: 14px; border-bottom: 2px solid #14213d; }\n.photo { width: 86px; height: 86px; border-radius: 50%; flex-shrink: 0; background: #e9eefc; border: 3px solid #dfe6f5;\n         display: flex; align-items: center; justify-content: center; font-size: 26px; font-weight: 800; color: #14213d; overflow: hidden; }\n.photo img { width: 100%; height: 100%; object-fit: cover; }\n.who { flex: 1; min-width: 0; }\n.kicker { font-size: 8.5px; font-weight: 800; letter-spacing: .12em; text-transform: uppercase; color: #2251cc; }\n.nm { font-size: 22px; font-weight: 800; letter-spacing: -.01em; margin: 2px 0 8px; }\n.facts { display: grid; grid-template-columns: auto auto; gap: 4px 18px; font-size: 10px; }\n.facts span { display: block; font-size: 7.5px; font-weight: 800; letter-spacing: .08em; text-transform: uppercase; color: #5b6778; }\n.ga { text-align: right; display: flex; flex-direction: column; align-items: flex-end; gap: 4px; }\n.ga .lbl { font-size: 7.5px; font-weight: 800; letter-spacing: .1em; text-transform: uppercase; color: #5b6778; margin-top: 2px; }\n.ga .big { font-size: 38px; font-weight: 800; line-height: .95; color: #14213d; letter-spacing: -.02em; }\n.ga .big.low { color: #d64545; }\n.ga .meta { font-size: 8.5px; color: #5b6778; line-height: 1.5; }\n.docno { font-family: \"Courier New\", monospace; font-weight: 700; color: #1a2430; letter-spacing: .02em; }\n.chip-s { display: inline-block; font-weight: 800; font-size: 9px; padding: 3px 10px; border-radius: 999px; background: #e7f9ef; color: #11734f; }\n.chip-s.risk { background: #fff4e5; color: #c26a00; }\n.chip-s.dropped { background: #eef1f5; color: #5b6778; }\n.figs { display: flex; }\n.figs > div { flex: 1; padding: 0 12px; border-left: 1px solid #cfd5de; }\n.figs > div:first-child { padding-left: 0; border-left: 0; }\n.figs .v { font-size: 20px; font-weight: 800; line-height: 1; }\n.figs .v.low { color: #d64545; }\n.figs .l { font-size: 7.5px; font-weight: 700; letter-spacing: .08em; text-transform: uppercase; color: #5b6778; margin-top: 3px; }\n.sec-t { display: flex; align-items: center; gap: 8px; font-size: 8.5px; font-weight: 800; letter-spacing: .12em; text-transform: uppercase; color: #2251cc; }\n.sec-t::after { content: \"\"; flex: 1; height: 1px; background: #e3e7ee; }\n.cls { border: 1px solid #e3e7ee; border-radius: 12px; overflow: hidden; page-break-inside: avoid; }\n.cls-top { display: flex; align-items: center; gap: 10px; padding: 9px 12px; background: #f6f8fc; border-bottom: 1px solid #e3e7ee; }\n.cls-top .code { font-weight: 800; font-size: 11px; }\n.cls-top .sub { color: #5b6778; font-size: 8.5px; }\n.cls-top .grade { margin-left: auto; text-align: right; white-space: nowrap; }\n.cls-top .big { font-size: 22px; font-weight: 800; line-height: 1; }\n.cls-top .big.low { color: #d64545; }\n.cls-body { display: flex; }\n.cls-body > div { flex: 1.2; padding: 9px 12px; min-width: 0; }\n.cls-body > div:first-child { flex: 1; }\n.cls-body > div + div { border-left: 1px solid #e3e7ee; }\n.mini-t { font-size: 7.5px; font-weight: 800; letter-spacing: .08em; text-transform: uppercase; color: #5b6778; margin-bottom: 6px; }\n.terms { display: flex; align-items: flex-end; gap: 7px; height: 52px; }\n.terms .t { text-align: center; font-size: 7.5px; font-weight: 700; color: #5b6778; }\n.terms .b { width: 18px; background: #c9d6f6; border-radius: 3px 3px 0 0; margin: 0 auto 2px; }\n.terms .t.last .b { background: #2251cc; }\n.terms .t.none .b { background: #eef1f5; height: 4px; }\n.delta { font-size: 8.5px; font-weight: 800; margin-bottom: 12px; }\n.delta.down { color: #b4232a; } .delta.up { color: #11734f; }\n.bar { display: flex; height: 8px; border-radius: 999px; overflow: hidden; background: #eef1f5; margin: 3px 0 5px; }\n.legend { font-size: 8px; color: #3a4658; line-height: 1.6; }\n.legend i { display: inline-block; width: 6px; height: 6px; border-radius: 50%; margin: 0 3px 0 6px; }\n.legend i:first-child { margin-left: 0; }\n.range { position: relative; height: 8px; background: #eef1f5; border-radius: 999px; margin: 6px 0 6px; }\n.range .fill { position: absolute; top: 0; bottom: 0; background: #c9d6f6; border-radius: 999px; }\n.range .avg { position: absolute; top: -3px; width: 3px; height: 14px; background: #14213d; border-radius: 2px; margin-left: -1px; }\n.small { font-size: 8px; color: #5b6778; line-height: 1.5; }\n.notes2 { display: flex; gap: 10px; }\n.notes2 > .box { flex: 1; }\n.box { border: 1px solid #e3e7ee; border-radius: 10px; padding: 8px 11px; page-break-inside: avoid; }\n.box .bt { font-size: 7.5px; font-weight: 800; letter-spacing: .1em; text-transform: uppercase; color: #5b6778; }\n.box.good .bt { color: #11734f; } .box.work .bt { color: #b45309; }\n.box .ln { border-bottom: 1px solid #cdd3dd; height: 19px; }\n/* Remarks takes the free space above the signatures: more room to write when there are few classes. */\n.box.remarks { flex: 1 0 auto; min-height: 70px; }\n.sp-signs { display: flex; justify-content: space-between; gap: 40px; margin-top: auto; padding-top: 18px; page-break-inside: avoid; }\n.sp-sign { flex: 0 0 210px; text-align: center; font-size: 9.5px; }\n.sp-sign .who-n { font-weight: 800; min-height: 13px; padding-top: 22px; }\n.sp-sign .line { border-top: 1px solid #1a2430; margin: 2px 0 3px; }\n.sp-sign .role { color: #5b6778; font-size: 8.5px; }\n.verify { display: flex; align-items: center; gap: 12px; border-top: 1px dashed #c3cad6; padding-top: 8px; font-size: 8.5px; color: #3a4658; page-break-inside: avoid; }\n.verify .no { font-family: \"Courier New\", monospace; font-weight: 700; font-size: 11px; color: #1a2430; }\n.verify .end { margin-left: auto; text-align: right; }\n.verify .qr { width: 62px; height: 62px; flex-shrink: 0; }\n        </style></head>\n        <body>"
        + pages + "</body></html>\n    ").trimIndent()
}

/**
 * Builds a small value-over-label chip; both parts are escaped, and null prints as empty.
 */
fun chipHtml(value: String?, label: String?): String =
    "<div class=\"chip\"><span class=\"n\">" + escapeHtml(value) + "</span><span class=\"l\">" + escapeHtml(label) + "</span></div>"

/** Shows a bare "-" placeholder as an em dash. */
fun toDisplayDash(value: String): String = if (value == "-") "\u2014" else value

/** The gradebook's students, one row per username, in a stable order. */
fun uniqueStudentRows(gradebook: AdminSubjectGradebookResponse): List<AdminSubjectGradebookStudentRow> =
    gradebook.sections
        .flatMap { it.rows }
        .distinctBy { it.student_username }
        .sortedWith(compareBy<AdminSubjectGradebookStudentRow>({ it.studentName }, { it.student_username }))

/** The administrator's display name, else the username, else [fallback]. */
fun adminFullName(adminSettings: AdminSettingsInfo?, fallback: String): String {
    // A blank display name counts as missing, the same as null, and so does a blank username.
    adminSettings?.displayName?.takeIf { it.isNotBlank() }?.let { return it }
    return adminSettings?.username?.takeIf { it.isNotBlank() } ?: fallback
}

/**
 * The leading space lets the result be appended straight after an existing class name inside the
 * attribute.
 */
fun lowClassSuffix(low: Boolean): String = if (low) " low" else ""

/** Percentage systems pass at [PRINT_PASSING_MARK]; point systems pass at 3.0 or better. */
fun GradingSystemConfig.isPassingGrade(average: Double): Boolean =
    if (isPercentBased) {
        // For percentage systems, 75.0 passes and 74.99 fails.
        average >= PRINT_PASSING_MARK
    } else {
        (percentToGradePoint(average) ?: 5.0) <= 3.0
    }

/**
 * The value is rounded to a whole percent with a fixed Locale.US format, so 92.4 prints as "92%";
 * null prints as an em dash.
 */
fun formatPercent(value: Double?): String =
    value?.let { "%.0f%%".format(Locale.US, it) } ?: "\u2014"

fun Context.printDocument(
    jobName: String,
    html: String?,
    landscape: Boolean,
    assets: ReportAssets?,
    output: ReportExportAction,
) {
    // A WebView must be created on a thread with a Looper, which on Android means the main thread,
    // so this has to be called from there.
    val view = WebView(this)
    // JavaScript stays off because the report is static markup. The WebViewClient is given the job
    // name, the orientation and the output choice for when the page finishes loading.
    view.settings.javaScriptEnabled = false
    view.settings.defaultTextEncodingName = "utf-8"
    view.webViewClient = ReportPrintWebViewClient(this, jobName, landscape, output)
    // With report assets the HTML goes through loadReportHtml; otherwise it is wrapped by
    // wrapReportHtml and loaded with no base URL, so it cannot resolve relative links.
    if (assets != null) {
        loadReportHtml(view, html, assets)
    } else {
        view.loadDataWithBaseURL(null, wrapReportHtml(html), "text/HTML", "UTF-8", null)
    }
}

fun escapeHtml(value: String?): String {
    // Null becomes an empty string, so callers can pass nullable fields straight in.
    val text = value ?: ""
    return buildString {
        for (char in text) {
            // The five characters that are special in HTML text and in quoted attributes are
            // replaced with entities: "A&B" becomes "A&amp;B", and a double quote becomes
            // "&quot;". Every other character is copied as is.
            when (char) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&#39;")
                else -> append(char)
            }
        }
    }
}

/**
 * Uses the device's default locale, so month names and the AM/PM marker follow the device
 * language. The pattern gives the abbreviated month, a two-digit day, the year and a 12-hour time.
 */
fun currentTimestamp(): String =
    SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault()).format(Date())

/** "S.Y. <year>, <semester>" from the class, falling back to the admin settings. */
fun schoolTermLine(adminSettings: AdminSettingsInfo?, classItem: StudentClassSummary?): String {
    // Year and semester fall back to the admin settings one at a time, so a class with a year but
    // a blank semester takes the semester from the settings.
    val schoolYear = classItem?.school_year?.takeIf { it.isNotBlank() } ?: adminSettings?.school_year ?: ""
    val semester = classItem?.semester?.takeIf { it.isNotBlank() } ?: adminSettings?.semester ?: ""
    // Blank parts are dropped: year only gives "S.Y. <year>", and both blank give an empty string,
    // which the page shows as an em dash.
    return listOfNotNull(
        schoolYear.takeIf { it.isNotBlank() }?.let { "S.Y. $it" },
        semester.takeIf { it.isNotBlank() },
    ).joinToString(", ")
}

// --- one class ------------------------------------------------------------------------------

/** Computes everything the card needs for one class: term marks, assessment figures and standing. */
fun buildClassFigures(
    classItem: StudentClassSummary,
    gradebook: AdminSubjectGradebookResponse,
    row: AdminSubjectGradebookStudentRow,
    attendance: ClassAttendanceTallyItem?,
): StudentClassFigures {
    // The grading system comes from the gradebook, so each class card uses its own terms and its
    // own pass rule.
    val gradingSystem = gradingSystemOf(gradebook)
    // There is one entry per term, in the grading system's order; null marks a term with no grade
    // yet.
    val termGrades = gradingSystem.terms.map { term -> termGrade(row, term.key) }
    val average = row.computed.average
    // A gradebook counts as finalized when finalizedAt is a non-blank string.
    val isFinalized = !gradebook.finalizedAt.isNullOrBlank()
    // Keys the student is exempt from are collected into a set for the membership test below.
    val exemptKeys = (row.exemptAssessmentKeys ?: emptyList()).toSet()

    // Only assessments that count toward calculations, and that the student is not exempt from,
    // are scored.
    val activeAssessments = gradebook.assessments.filter { it.include_in_calculations && it.key !in exemptKeys }
    val scored = activeAssessments.mapNotNull { assessment ->
        val score = row.scores[assessment.key]
        val points = score?.score
        // Missing scores, excused scores and scores without points are skipped rather than counted
        // as zero, so they do not lower the average.
        if (score == null || score.status.equals("excused", ignoreCase = true) || points == null) {
            return@mapNotNull null
        }
        // With a positive max score the percent is computed (18 of 20 gives 90). With a null, zero
        // or negative max, the stored percent is used, and if that is null the assessment is
        // skipped.
        val maxScore = assessment.max_score?.takeIf { it > 0.0 }
        val percent = if (maxScore != null) {
            points / maxScore * 100.0
        } else {
            score.percent ?: return@mapNotNull null
        }
        // Percentages are clamped to 0..100, so 22 of 20 counts as 100.
        assessment.title to percent.coerceIn(0.0, 100.0)
    }
    // The summary holds the count of scored assessments, their mean (null if none), the highest
    // and lowest title/percent pairs, and every percentage for pooling across classes.
    val assessments = AssessmentSummary(
        scored.size,
        scored.takeIf { it.isNotEmpty() }?.map { it.second }?.average(),
        scored.maxByOrNull { it.second },
        scored.minByOrNull { it.second },
        scored.map { it.second },
    )

    // Dropped enrolment, matched without regard to case, overrides every grade and attendance
    // rule.
    val standing = if (row.enrollment_status.equals("dropped", ignoreCase = true)) {
        ReportStatus.DROPPED
    } else {
        val recorded = termGrades.filterNotNull()
        // Attendance counts as low only when the tally has sessions and its rate is under 80.
        val lowAttendance = attendance != null && attendance.total_count > 0 &&
            attendance.attendance_rate < PRINT_ATTENDANCE_RISK_RATE
        when {
            // A finalized class with every term graded passes or fails on its average alone, and
            // attendance is ignored.
            isFinalized && recorded.size == termGrades.size && recorded.isNotEmpty() && average != null ->
                if (gradingSystem.isPassingGrade(average)) ReportStatus.PASSED else ReportStatus.FAILED
            // With every term graded but the class not finalized, the student is PASSING only if
            // the average passes and attendance is not low; otherwise AT_RISK.
            recorded.size == termGrades.size && recorded.isNotEmpty() && average != null ->
                if (gradingSystem.isPassingGrade(average) && !lowAttendance) ReportStatus.PASSING else ReportStatus.AT_RISK
            // With no term graded, the standing is IN_PROGRESS, unless attendance is already low,
            // which gives AT_RISK.
            recorded.isEmpty() ->
                if (lowAttendance) ReportStatus.AT_RISK else ReportStatus.IN_PROGRESS
            else ->
                if (gradingSystem.isPassingGrade(recorded.average()) && !lowAttendance) ReportStatus.PASSING else ReportStatus.AT_RISK
        }
    }
    return StudentClassFigures(classItem, gradingSystem, row, termGrades, average, attendance, assessments, standing)
}

// --- verification QR ------------------------------------------------------------------------

/** Draws the verification link as an SVG path, one unit square per dark QR module; "" if encoding fails. */
fun buildQrSvg(documentNo: String): String {
    // Width and height of 0 make the writer return the bare module grid (one matrix cell per
    // module), and MARGIN 0 removes the quiet zone. Error correction level M is requested.
    val matrix = runCatching {
        val url = "$VERIFY_LINK_BASE$documentNo"
        QRCodeWriter().encode(
            url,
            BarcodeFormat.QR_CODE,
            0,
            0,
            mapOf(
                EncodeHintType.MARGIN to 0,
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            ),
        )
    }.getOrNull() ?: return ""

    // Each module is one unit square in the viewBox, so the SVG's size comes only from the CSS
    // width and height of .qr.
    val cell = 1
    val side = matrix.width
    val rects = buildString {
        for (y in 0 until side) {
            for (x in 0 until side) {
                // A true cell is a dark module. Each one adds a closed subpath that moves to its
                // corner and traces a 1 x 1 square, so the whole code is a single path element.
                if (matrix.get(x, y)) {
                    append("M").append(x).append(" ").append(y)
                        .append("h").append(cell).append("v").append(cell).append("h-").append(cell).append("z")
                }
            }
        }
    }
    // The viewBox spans exactly the module grid, and crispEdges keeps the squares sharp with no
    // seams between them when scaled.
    return "<svg class=\"qr\" viewBox=\"0 0 $side $side\" shape-rendering=\"crispEdges\" " +
        "xmlns=\"http://www.w3.org/2000/svg\"><path fill=\"#111\" d=\"$rects\"/></svg>"
}
