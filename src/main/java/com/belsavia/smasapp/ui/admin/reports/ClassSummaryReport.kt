/*
 * Builds a printable HTML class summary for one class and sends it to the print pipeline. It loads
 * attendance, resolves the grading system, and turns each distinct gradebook row into a
 * ClassRecord. It counts standings over the non-dropped records and renders the rows, stat chips,
 * header and footer into one HTML string with inline CSS. A ClassReportRecord summary is rebuilt
 * from the gradebook and handed to printDocument together with that HTML. As a suspend function it
 * must run inside a coroutine.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.GradingTerm

import android.content.Context
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookResponse
import app.dto.ClassInfo
import com.belsavia.smasapp.ui.admin.buildPeriodLabels
import com.belsavia.smasapp.ui.admin.formatGrade
import com.belsavia.smasapp.ui.admin.formatTermGrade
import com.belsavia.smasapp.ui.admin.letterTag
import com.belsavia.smasapp.ui.admin.percentallGrade
import com.belsavia.smasapp.ui.admin.resolveGradingSystem

/**
 * settings may be null; then the designation falls back to a role name chosen by the grading
 * preset.
 */
suspend fun ClassSummaryReport(context: Context, classInfo: ClassInfo, gradebook: AdminSubjectGradebookResponse, settings: AdminSettingsInfo?) {
        // Looked up by student username for each row; a missing entry gives a null tally, which
        // renders as a dash in the Attendance column.
        val attendance =
            loadRecordsWithFallback(context, classInfo.class_id)
        // Non-blank parts are joined with " - ", and the subject code is preferred over the class
        // name. Codes "MATH101" and semester "1st Sem" give "Class Summary - MATH101 - 1st Sem"; a
        // blank semester is simply dropped.
        val title = listOf("Class Summary", classInfo.subject_code.ifBlank { classInfo.className }, classInfo.semester)
            .filter { it.isNotBlank() }.joinToString(" - ")
        val grading = resolveGradingSystem(gradebook)
        // The preset check ignores case and switches the wording to Learner, LRN, Teacher and
        // Final.
        val isDepEd = grading.preset.equals("deped", ignoreCase = true)
        val transmuted = grading.transmute
        // With transmuted grades the Rate column is left out of both the header and every row.
        val rateColumns = if (transmuted) 0 else 1
        // The labels line up with grading.terms by index, so the header and the footer legend read
        // periodLabels[index] for each term.
        val periodLabels = buildPeriodLabels(grading.terms.map(GradingTerm::name))
        // This list still holds dropped students, so they appear in the table with their drop date
        // but are kept out of every count.
        val records =
            gradebook.distinctAssessments().map { row -> buildClassRecord(classInfo, gradebook, row, attendance[row.studentUsername]) }
        fun inProgress(record: ClassRecord): Boolean = record.standing != ReportStatus.DROPPED

        val activeRecords = records.filter(::inProgress)
        // PASSED and PASSING are counted together, so the Passing chip works both before and after
        // grades are finalized.
        val passingCount =
            activeRecords.count { record -> record.standing == ReportStatus.PASSED || record.standing == ReportStatus.PASSING }
        val atRiskCount = activeRecords.count { record -> record.standing == ReportStatus.AT_RISK }
        val failedCount = activeRecords.count { record -> record.standing == ReportStatus.FAILED }
        // The class average is the mean of the graded active students only. Averages 80, none and
        // 90 give 85.0, and with no grades at all the value is null and the chip shows a dash.
        val numberOrNull = activeRecords.mapNotNull { it.average }.ifEmpty { null }?.average()
        // Any non-blank finalization timestamp switches the footer legend to the final Passed /
        // Failed wording.
        val isFinalized = !gradebook.grades_finalized_at.isNullOrBlank()
        val subtitle =
            if (isFinalized) "Final grades: Passed / Failed" else {
                "Passing = on track so far · At risk = grade so far below passing, or attendance under 80% · In progress = no grade yet · Passed / Failed appear once the semester's grades are final"
            }
        val studentLabel = if (isDepEd) "Learner" else "Student"
        val idLabel = if (isDepEd) "LRN" else "Student ID"
        // The same name fills both the teacher line in the meta row and the signature block.
        val displayNameBlankFallback =
            firstNonBlank(settings, classInfo.educatorName)
        // A non-blank designation from settings wins; otherwise the default is "Subject Teacher"
        // for DepEd and "Instructor" for any other preset.
        val designation = settings?.admin_designation?.takeIf { it.isNotBlank() }
            ?: if (isDepEd) "Subject Teacher" else "Instructor"
        val timestamp = currentTimestamp()
        // Fixed columns plus one per term, plus the rate column when it is shown
        val columnCount = 9 + grading.terms.size + rateColumns
        val rowsHtml = records.mapIndexed { index, record: ClassRecord ->
            val row = record.row
            // One cell per term, read from termGrades by term position, with a dash when the
            // formatted grade is blank and letterTag keyed by the term's key.
            val labels = grading.terms.mapIndexed { termIndex, term -> "<td>${dashIfBlankDisplay(formatTermGrade(record.termGrades[termIndex]))}${letterTag(row, term.key)}</td>" }
                .joinToString("")
            // A final average that isPassing rejects gets the low styling; a missing average is
            // never flagged.
            val lowFinal = (record.average != null && !isPassing(grading, record.average!!))
            val tally = record.attendance
            val attendanceCell =
                if (tally == null || tally.totalCount == 0) "<td class=\"att\">—</td>" else {
                    // Attendance under 80% is flagged, matching the 80% at-risk rule stated in the
                    // legend.
                    val percent = (tally.attendanceRate < 80.0).lowClass()
                    "<td class=\"att$percent\">${formatPercent(tally.attendanceRate)}<small>${tally.presentCount} P · ${tally.absentCount} A · ${tally.lateCount} L</small></td>"
                }
            // An assessment average below 75 is flagged in the Assessments cell.
            val assessmentAverage = record.assessments.average
            "\n        <tr>\n          <td>${index + 1}</td>\n          <td class=\"name-cell\">${row.fullName.escapeHtml()}${if (row.transfer != null) " <b style=\"color:#6741d9\">(T)</b>" else ""}</td>\n          <td>${(row.studentId?.takeIf { s -> s.isNotBlank() } ?: "—").escapeHtml()}</td>\n          <td class=\"left\">${(row.course?.takeIf { s -> s.isNotBlank() } ?: "—").escapeHtml()}</td>\n          $labels\n          <td class=\"final${lowFinal.lowClass()}\">${dashIfBlankDisplay(formatGrade(record.average))}</td>\n          ${if (transmuted) "" else "<td>${if (record.average != null) "<span class=\"rate-pill\">${percentallGrade(record.average)}</span>" else "—"}</td>"}\n          $attendanceCell\n          <td class=\"${(assessmentAverage != null && assessmentAverage < 75.0).lowClass().trim()}\">${formatPercent(assessmentAverage)}</td>\n          <td><span class=\"pill ${record.standing.css}\">${record.standing.label}</span>${if (record.standing == ReportStatus.DROPPED) "<br><span class=\"muted\">${row.droppedAt.escapeHtml()}</span>" else ""}</td>\n        </tr>\n        ".trimIndent()
        }.joinToString("")
        // The Learners/Students chip counts active records only, and the Failed chip appears only
        // when at least one student failed.
        val chips =
            "${statChip(activeRecords.size.toString(), if (isDepEd) "Learners" else "Students")}${statChip(passingCount.toString(), "Passing")}${statChip(atRiskCount.toString(), "At risk")}${
                if (failedCount > 0) statChip(
                    failedCount.toString(),
                    "Failed"
                ) else ""
            }${statChip(numberOrNull?.let { formatGrade(it) } ?: "—", "Class avg")}"
        // Code and class name are joined with " · " and escaped before being wrapped in bold.
        val subjectHtml = "<b>${listOf(
            classInfo.subject_code,
            classInfo.className
        ).filter { it.isNotBlank() }.joinToString(" · ").escapeHtml()}</b>"
        // A null or blank semester is dropped from the subject line by the blank filter below.
        val semesterHtml = classInfo.semester.takeUnless { it.isNullOrBlank() }.escapeHtml()
        // "College" is chosen only when the preset equals "ched" exactly, and each term is listed
        // with its weight. Terms Midterm 50 and Finals 50 give "College grading (Midterm 50% ·
        // Finals 50%)".
        val perfGroup =
            (if (isDepEd) "DepEd" else if (grading.preset == "ched") "College" else "Custom") + " grading (" + grading.terms.joinToString(
                " · "
            ) { term -> "${term.name} ${term.weight}%" } + ")"
        // Blank parts are removed so no empty " · " separators appear in the hero subtitle.
        val subjectLine = listOf(
            subjectHtml,
            semesterHtml,
            perfGroup,
            buildSubtitle(settings, classInfo).escapeHtml()
        ).filter { it.isNotBlank() }.joinToString(" · ")
        // Schedules are joined with " / ", and the meta row shows Schedule only when this string
        // is not blank.
        val schedule =
            classInfo.schedules.filter { it.isNotBlank() }.joinToString(" / ")

        // The CSS lays out a landscape 13in × 8.5in page. The thead is a table-header-group, so
        // the header repeats on each printed page, and table rows avoid page breaks.
        val reportCss = """
    @page { size: 13in 8.5in; margin: 10mm 10mm; }
    body { font-family: Arial, sans-serif; color: #1a2430; margin: 0; font-size: 10.5px; }
    .hero {
  background: linear-gradient(135deg, #183153 0%, #2251cc 100%);
  border-radius: 10px;
  padding: 14px 18px;
  color: #fff;
  display: flex;
  align-items: center;
  justify-content: space-between;
  gap: 16px;
  flex-wrap: wrap;
}
.hero-title {
  font-size: 18px;
  font-weight: 800;
  letter-spacing: 0.04em;
  margin: 0;
  text-transform: uppercase;
}
.hero-sub {
  margin: 4px 0 0;
  font-size: 11px;
  color: #cfe0ff;
  font-weight: 500;
}
.hero-sub b { color: #fff; }
.chips { display: flex; gap: 8px; }
.chip {
  background: rgba(255,255,255,0.14);
  border: 1px solid rgba(255,255,255,0.24);
  border-radius: 10px;
  padding: 6px 12px;
  text-align: center;
  min-width: 58px;
}
.chip .n { display: block; font-size: 14px; font-weight: 800; line-height: 1.1; }
.chip .l { display: block; font-size: 8px; text-transform: uppercase; letter-spacing: 0.06em; color: #dbe7ff; margin-top: 1px; }
.tbl-shell { border: 1px solid #dbe2ec; border-radius: 10px; overflow: hidden; }
table { width: 100%; border-collapse: separate; border-spacing: 0; text-align: center; }
thead th {
  background: #1a2430;
  color: #eef5ff;
  font-size: 9px;
  text-transform: uppercase;
  letter-spacing: 0.03em;
  font-weight: 700;
  padding: 7px 3px;
  border-bottom: 1px solid #29354a;
}
td { padding: 6px 3px; border-bottom: 1px solid #dbe2ec; font-size: 10.5px; }
tbody tr:nth-child(even) { background: #f7f9fc; }
tbody tr { page-break-inside: avoid; }
.name-cell { text-align: left; padding-left: 8px; font-weight: 600; }
.pill {
  display: inline-block;
  font-size: 9px;
  font-weight: 800;
  letter-spacing: 0.02em;
  padding: 3px 9px;
  border-radius: 999px;
}
.pill.pass { background: #e7f9ef; color: #12b76a; }
.pill.fail { background: #feeae9; color: #f04438; }
    thead { display: table-header-group; }
    .left { text-align: left; }
    .final { font-weight: 800; }
    .low { color: #d64545; font-weight: 700; }
    .rate-pill { background: #eaf1ff; color: #1e46c9; font-weight: 800; font-size: 9px; padding: 2px 8px; border-radius: 999px; }
    .pill.risk { background: #fff4e5; color: #c26a00; }
    .pill.inc { background: #eef1f5; color: #5b6778; }
    .att small, .muted { color: #7a8699; font-size: 8px; }
    .att small { display: block; }
    .meta-row { display: flex; justify-content: space-between; margin: 10px 0 9px; font-size: 10px; color: #3a4658; }
    .meta-row b { color: #1a2430; }
    .foot { display: flex; justify-content: space-between; align-items: flex-end; gap: 16px; margin-top: 10px; font-size: 8.5px; color: #5b6778; }
    .sign { text-align: center; font-size: 9.5px; color: #1a2430; page-break-inside: avoid; }
    .sign .line { width: 200px; border-top: 1px solid #1a2430; margin: 26px auto 3px; }
    .sign .role { color: #5b6778; font-size: 8.5px; }
""".trimIndent()

        // The hero-title rule after reportCss overrides the font size set inside it. An empty
        // roster shows one placeholder row spanning columnCount columns. The footer adds the
        // dropped note only when some record was filtered out, the transferee note only when a row
        // has a transfer, and the term legend only for more than two terms.
        val html =
            """
        <!doctype html>
        <html><head><meta charset="utf-8" />
        <title>Class Academic Summary - ${classInfo.subject_code.escapeHtml()}</title>
        <style>
          $reportCss
          .hero-title { font-size: 17px; }
        </style></head>
        <body>
          <div class="hero">
            <div>
              <p class="hero-title">Class Academic Summary</p>
              <p class="hero-sub">$subjectLine</p>
            </div>
            <div class="chips">$chips</div>
          </div>
          <div class="meta-row">
            <div>${if (isDepEd) "Teacher" else "Instructor"}: <b>${displayNameBlankFallback.escapeHtml()}</b>${if (schedule.isNotBlank()) " · Schedule: <b>${schedule.escapeHtml()}</b>" else ""}</div>
            <div>Generated: <b>${timestamp.escapeHtml()}</b></div>
          </div>
          <div class="tbl-shell"><table>
            <thead><tr>
              <th style="width:4%">No.</th>
              <th class="left" style="width:20%;padding-left:8px">${studentLabel}</th>
              <th style="width:10%">${idLabel}</th>
              <th class="left" style="width:9%">Course</th>
              ${periodLabels.joinToString("") { "<th>$it</th>" }}
              <th style="width:6%">${if (isDepEd) "Final" else "Avg"}</th>
              ${if (transmuted) "" else "<th style=\"width:6%\">Rate</th>"}
              <th style="width:11%">Attendance</th>
              <th style="width:9%">Assessments</th>
              <th style="width:10%">Status</th>
            </tr></thead>
            <tbody>
              ${rowsHtml.ifBlank { "<tr><td colspan=\"$columnCount\" class=\"muted\">No students in this class yet.</td></tr>" }}
            </tbody>
          </table></div>
          <div class="foot">
            <div><b>Status:</b> $subtitle${if (records.size > activeRecords.size) " · Dropped students are listed last and not counted" else ""}${if (records.any { it.row.transfer != null }) " · <b>(T)</b> transferee, <b>&dagger;</b> grade from the previous school" else ""}<br>
              Attendance leaves out holidays · Assessments = average of the scored assessments in this class
              ${if (grading.terms.size > 2) "<br>" + grading.terms.mapIndexed { index, term -> "<b>${periodLabels[index]}</b> ${term.name.escapeHtml()}" }.joinToString(" &nbsp; ") else ""}
            </div>
            <div class="sign"><div class="line"></div>${displayNameBlankFallback.escapeHtml()}<div class="role">${designation.escapeHtml()}</div></div>
          </div>
        </body></html>
    """.trimIndent()

        /** Summary record handed to the print call along with the document. */
        fun buildReport(): ClassReportRecord {
            // The records are rebuilt from the gradebook with the same dropped filter, so the
            // Students count matches the Learners/Students chip.
            val sRows =
                gradebook.distinctAssessments().map { row -> buildClassRecord(classInfo, gradebook, row, attendance[row.studentUsername]) }
                    .filter { it.standing != ReportStatus.DROPPED }
            val finalized = !gradebook.grades_finalized_at.isNullOrBlank()
            // This is the same mean as the chip's class average; with no graded students it
            // becomes an empty string in the stats.
            val avgScore =
                sRows.mapNotNull { it.average }.takeIf { it.isNotEmpty() }?.average()
            // Every stat value is stored as text, so numbers and empty strings share one Pair
            // type.
            fun stat(label: String, value: Any): Pair<String, String> = label to value.toString()
            return ClassReportRecord(
                key = "CS",
                classId = classInfo.class_id,
                reportTitle = "Class Summary",
                subject = listOf(
                    classInfo.subject_code,
                    classInfo.className
                ).filter { it.isNotBlank() }.joinToString(" · "),
                section = classInfo.semester,
                semester = listOfNotNull(
                    settings?.admin_semester.takeUnless { it.isNullOrBlank() },
                    settings?.admin_school_year.takeUnless { it.isNullOrBlank() }
                ).joinToString(", "),
                stats = listOf(
                    stat("Students", sRows.size),
                    stat(if (finalized) "Passed" else "Passing", sRows.count {
                        // The label reads Passed once grades are final, and the At risk value is
                        // left empty in that case.
                        it.standing == ReportStatus.PASSED || it.standing == ReportStatus.PASSING
                    }),
                    stat("At risk", if (finalized) "" else sRows.count { it.standing == ReportStatus.AT_RISK }),
                    stat("Failed", sRows.count { it.standing == ReportStatus.FAILED }),
                    stat("Class average", avgScore?.let { formatGrade(it) } ?: "")
                )
            )
        }

        // The title, the finished HTML and the summary record are passed together with the current
        // print mode.
        printDocument(context, title, html, true, buildReport(), PrintModeState.current)
}
