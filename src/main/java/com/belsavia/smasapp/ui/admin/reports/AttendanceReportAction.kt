/*
 * Builds an HTML attendance report for one class schedule and hands it to a WebView for printing
 * or saving as PDF, depending on the current print mode. All input comes in through the
 * constructor and the Compose states it holds. The student list and the per-date attendance map
 * are read once when the action is invoked. Per-student status counts are computed once and reused
 * for the table rows, the bars and the summary chip. The finished page goes to
 * PrintStyler.loadDocument together with a ClassReportRecord summary. A toast is shown and the
 * period-key state is cleared afterwards.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminClassScheduleItem
import app.dto.AdminSettingsInfo
import app.dto.EducatorClassStudent
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.admin.AttendanceReportPrintClient
import com.belsavia.smasapp.ui.admin.CaseInsensitiveNameComparator2
import com.belsavia.smasapp.ui.admin.StudentTotals
import java.util.Locale

/**
 * Implements () -> Unit, so an instance can be passed straight in as a click callback. dateKeys
 * sets both the column order in month mode and the sessions counted for each student.
 * printingPeriodKeyState is only written, set to null when invoke finishes.
 */
class AttendanceReportAction(
    private val context: Context,
    private val classItem: StudentClassSummary,
    private val schedule: AdminClassScheduleItem,
    private val dateKeys: List<String>,
    private val isMonthMode: Boolean,
    private val periodLabel: String,
    private val settingsInfo: AdminSettingsInfo?,
    private val studentsState: MutableState<List<EducatorClassStudent>>,
    private val attendanceState: MutableState<Map<String, AdminAttendanceDayRecord>>,
    private val printingPeriodKeyState: MutableState<String?>
): () -> Unit
 {
// Reads the states at call time, so a report reflects whatever students and records are loaded at
// the moment of the tap, not when the action was built.
override fun invoke(
    ) {
      val students = studentsState.value
      val records = attendanceState.value
      // The mode is captured once here for the print client. The toast below reads
      // PrintModeState.current again.
      val mode = PrintModeState.current
      // With no students or no date keys nothing is built or loaded. The toast and the state reset
      // at the end still run.
      if (students.isNotEmpty() && dateKeys.isNotEmpty()) {
        val webView = WebView(context)

        // Falls back to the class name when the subject code is blank. Only used for the print
        // label, not the HTML.
        val courseOrClass = classItem.subject_code.ifBlank { classItem.className }
        // Blank parts are dropped so no empty " - " segments appear. Subject "CS101", section "A"
        // and period "March" give "Attendance Report - CS101 - A - March".
        val filterLabel = listOf(
            "Attendance Report",
            courseOrClass,
            classItem.section,
            periodLabel
        )
            .filter { it.isNotBlank() }
            .joinToString(" - ")

        // The page is static HTML and CSS, so scripts stay off. UTF-8 matches the meta charset so
        // the bullet and middle-dot characters render.
        webView.settings.javaScriptEnabled = false
        webView.settings.defaultTextEncodingName = "utf-8"
        // The client is attached before the document is loaded, so it is in place for that page's
        // load callbacks.
        webView.webViewClient = AttendanceReportPrintClient(isMonthMode, context, filterLabel, mode)

        // One entry per student per date key. Missing records become "" and are filtered out with
        // any other unknown code, so only real P/A/L/E marks feed the present-or-late stat below.
        val allPlottedStatuses = students.flatMap { student ->
            dateKeys.map { dateKey -> (records[dateKey]?.records?.get(student.username)).orEmpty() }
        }.filter { status -> status == "P" || status == "A" || status == "L" || status == "E" }

        // Unlike courseOrClass, this adds a "--" fallback so the title and header never show an
        // empty code.
        val courseCode = classItem.subject_code.ifBlank { classItem.className.ifBlank { "--" } }
        val escapedCourseCode = TextUtils.htmlEncode(courseCode)
        val escapedSection = TextUtils.htmlEncode(classItem.section.ifBlank { "All Courses" })
        // Swaps the priority of courseCode: the class name comes first and the subject code
        // second. This can still be blank when both are blank.
        val escapedCourseTitle = TextUtils.htmlEncode(classItem.className.ifBlank { classItem.subject_code })
        // Produces e.g. "Lecture • 08:00-09:30 • Room 4". A missing end time leaves just the start
        // time, and a null or blank room is dropped.
        val escapedSchedule = TextUtils.htmlEncode(listOf(
            schedule.meeting_type,
            listOf(schedule.start_time, schedule.end_time)
                .filter { it.isNotBlank() }
                .joinToString("-"),
            schedule.room.orEmpty().trim()
        )
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .joinToString(" \u2022 "))

        // Each admin field falls back to a placeholder when settings are null or the value is
        // blank. Underscore lines leave space to fill in by hand on paper.
        val escapedAdminFullName = TextUtils.htmlEncode(settingsInfo
            ?.admin_full_name
            ?.takeIf { it.isNotBlank() }
            ?: "___________________________")
        val escapedAdminDesignation = TextUtils.htmlEncode(settingsInfo
            ?.admin_designation
            ?.takeIf { it.isNotBlank() }
            ?: "Instructor")
        val escapedAdminDepartment = TextUtils.htmlEncode(settingsInfo
            ?.admin_department
            ?.takeIf { it.isNotBlank() }
            ?: "____________________")
        val escapedAdminInstitution = TextUtils.htmlEncode(settingsInfo
            ?.admin_institution
            ?.takeIf { it.isNotBlank() }
            ?: "____________________")
        // Semester and school year default independently, then are joined with ", " before
        // encoding.
        val escapedAdminSemesterYear = TextUtils.htmlEncode("${settingsInfo
            ?.admin_semester
            ?.takeIf { it.isNotBlank() }
            ?: "1st Semester"}, ${settingsInfo
            ?.admin_school_year
            ?.takeIf { it.isNotBlank() }
            ?: "2026-2027"}")
        // Unlike the fields above, these have no placeholder. An empty name is what hides the
        // signature card below.
        val adminProgramChairperson = settingsInfo
            ?.admin_program_chairperson
            ?.takeIf { it.isNotBlank() }
            .orEmpty()
        val escapedAdminProgramChairperson = TextUtils.htmlEncode(adminProgramChairperson)
        val adminDean = settingsInfo
            ?.admin_dean
            ?.takeIf { it.isNotBlank() }
            .orEmpty()
        val escapedAdminDean = TextUtils.htmlEncode(adminDean)
        // A card appears only if the setting flag is exactly true and a name exists. A null
        // settings object or a null flag both hide it.
        val showAdminProgramChairperson =
            settingsInfo?.admin_show_program_chairperson_on_attendance == true &&
                escapedAdminProgramChairperson.isNotBlank()
        val showAdminDean =
            settingsInfo?.admin_show_dean_on_attendance == true &&
                escapedAdminDean.isNotBlank()
        // Inserted after the "Prepared by" card inside the signature row. An empty string leaves
        // that row with fewer cards.
        val programChairSignature = if (showAdminProgramChairperson) {
            """
        <div class="sig-card">
          Checked by:
          <div class="sig-space"></div>
          <b>$escapedAdminProgramChairperson</b>
          <div class="title">Program Chairperson</div>
        </div>
        """.trimIndent()
        } else {
            ""
        }
        val deanSignature = if (showAdminDean) {
            """
        <div class="sig-card">
          Noted by:
          <div class="sig-space"></div>
          <b>$escapedAdminDean</b>
          <div class="title">Dean</div>
        </div>
        """.trimIndent()
        } else {
            ""
        }

        // In month mode each date key becomes its own header column. Otherwise a single "Sessions"
        // column holds a count, and the row cells below must follow the same choice so the columns
        // line up.
        val dayHeaderCellsHtml = if (isMonthMode) {
            dateKeys.joinToString("") { status ->
                "<th>$status</th>"
            }
        } else {
            "<th>Sessions</th>"
        }

        // The row number shown is the position after sorting. dayStatuses keeps "" for unmarked
        // sessions, so it stays index-aligned with dateKeys and the header cells.
        val studentTotalsList = students.sortedWith(CaseInsensitiveNameComparator2()).map { student ->
            val perSessionStatuses = dateKeys.map { dateKey ->
                (records[dateKey]?.records?.get(student.username)).orEmpty()
            }

            val present = perSessionStatuses.count { it == "P" }
            val absent = perSessionStatuses.count { it == "A" }
            val late = perSessionStatuses.count { it == "L" }
            val excused = perSessionStatuses.count { it == "E" }

            StudentTotals(student, present, absent, late, excused, perSessionStatuses)
        }

        // Every interpolated student name is HTML-encoded before it enters the table.
        val studentRowsHtml = studentTotalsList.let { totalsList ->
            totalsList.mapIndexed { index, totals ->
                val nameEsc = TextUtils.htmlEncode(totals.student.fullName)

                // A month-mode row emits exactly dateKeys.size cells, and any status other than
                // the four codes gives an empty cell.
                val perSessionBreakdown = if (isMonthMode) {
                    totals.dayStatuses.joinToString("") { status ->
                        when (status) {
                            "P" -> "<td><span class=\"mark p\">P</span></td>"
                            "A" -> "<td><span class=\"mark a\">A</span></td>"
                            "L" -> "<td><span class=\"mark l\">L</span></td>"
                            "E" -> "<td><span class=\"mark e\">E</span></td>"
                            else -> "<td></td>"
                        }
                    }
                } else {
                    // Number of sessions with any recorded mark
                    "<td>${totals.present + totals.absent + totals.late + totals.excused}</td>"
                }

                // The lowercase keys form the seg-p/seg-a/seg-l/seg-e CSS class names.
                val statusBuckets = listOf(
                    "p" to totals.present,
                    "a" to totals.absent,
                    "l" to totals.late,
                    "e" to totals.excused
                )
                // Zero counts are removed so no zero-width segments are drawn, and so the
                // first/last corner rounding lands on visible segments.
                val positiveStatusBuckets = statusBuckets.filter { it.second > 0 }
                val statusTotal = positiveStatusBuckets.sumOf { it.second }
                // A student with no marks gets an empty grey bar, which also avoids dividing by
                // zero.
                val endcodingSegmentsHtml = when {
                    statusTotal <= 0 -> {
                        "<div class=\"seg-bar\"></div>"
                    }
                    else -> {
                        // Each share is taken of that student's marked sessions only. For 3 P, 1 A
                        // and 0 others: 75.0 and 25.0.
                        val rawPercentages = positiveStatusBuckets.map { (statusClass, count) ->
                            statusClass to ((count.toDouble() / statusTotal.toDouble()) * 100.0)
                        }
                        // Each share is rounded on its own, so the widths may not sum to 100.
                        // Counts of 1/1/1 give 33% each (99% total), and the bar's grey background
                        // shows in the gap.
                        val roundedPercentages = rawPercentages.map { (statusClass, pct) ->
                            statusClass to Math.round(pct).toInt()
                        }
                        "<div class=\"seg-bar\">${roundedPercentages.joinToString("") {
                            "<div class=\"seg seg-${it.first}\" style=\"width:${it.second}%\"></div>"
                        }}</div>"
                    }
                }

                ("        <tr>\n" +
                    "          <td>${index + 1}</td>\n" +
                    "          <td class=\"name-cell\">$nameEsc</td>\n" +
                    "          $perSessionBreakdown\n" +
                    "          <td class=\"breakdown-cell\">$endcodingSegmentsHtml</td>\n" +
                    "        </tr>\n        ").trimIndent()
            }
        }.joinToString("")

        // One template assembles the styles, the header, the table and the signatures. @page picks
        // A4 landscape in month mode to fit a column per date, and portrait otherwise.
        val html = """
        <!DOCTYPE html>
        <html>
        <head>
          <meta charset="utf-8" />
          <title>Attendance - $escapedCourseCode</title>
          <style>
            body {
              font-family: Arial, sans-serif;
              font-size: 11px;
              margin: 0;
              color: #1a2430;
            }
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
            .meta-row {
              display: flex;
              justify-content: space-between;
              gap: 24px;
              margin: 14px 0 12px;
              font-size: 11px;
              color: #3a4658;
            }
            .meta-row div { line-height: 1.7; text-align: right; }
            .meta-row div:first-child { text-align: left; }
            .meta-row b { color: #1a2430; }
            .mark {
              display: inline-flex;
              align-items: center;
              justify-content: center;
              width: 16px;
              height: 16px;
              border-radius: 4px;
              font-size: 8px;
              font-weight: 800;
              color: #fff;
            }
            .mark.p { background: #2e7d4f; }
            .mark.a { background: #c0392b; }
            .mark.l { background: #e67e22; }
            .mark.e { background: #4d7cfe; }
            .day-h { min-width: 18px; }
            .name-cell { max-width: 130px; white-space: nowrap; overflow: hidden; text-overflow: ellipsis; }
            .breakdown-cell { min-width: 200px; }
            .seg-bar { display: flex; height: 17px; border-radius: 4px; background: #dde4ee; }
            .seg {
              display: flex;
              align-items: center;
              justify-content: center;
              color: #fff;
              font-size: 7.5px;
              font-weight: 800;
              white-space: nowrap;
              overflow: visible;
            }
            .seg + .seg { border-left: 1px solid rgba(255, 255, 255, 0.55); }
            .seg:first-child { border-radius: 4px 0 0 4px; }
            .seg:last-child { border-radius: 0 4px 4px 0; }
            .seg-p { background: #2e7d4f; }
            .seg-a { background: #c0392b; }
            .seg-l { background: #e67e22; }
            .seg-e { background: #4d7cfe; }
            .legend { display: flex; gap: 16px; margin-top: 12px; font-size: 9px; color: #5b6b7d; }
            .legend span { display: inline-flex; align-items: center; gap: 5px; }
            .swatch { width: 9px; height: 9px; border-radius: 3px; display: inline-block; }
            .signature-row { display: flex; gap: 24px; margin-top: 22px; break-inside: avoid; page-break-inside: avoid; }
            .sig-card { flex: 1; font-size: 10px; color: #3a4658; break-inside: avoid; page-break-inside: avoid; }
            .sig-card .sig-space { height: 34px; }
            .sig-card b {
              color: #1a2430;
              display: inline-block;
              font-size: 10.5px;
              border-bottom: 1px solid #9aa7b8;
              padding-bottom: 3px;
            }
            .sig-card .title { margin-top: 5px; }
            @page { size: A4 ${if (isMonthMode) "landscape" else "portrait"}; margin: 10mm; }
          </style>
        </head>
        <body>
          <div class="hero">
            <div>
              <p class="hero-title">Attendance Report</p>
              <p class="hero-sub"><b>$escapedCourseCode</b> &middot; $escapedCourseTitle &middot; $escapedSection &middot; $escapedSchedule</p>
            </div>
            <div class="chips">
              <div class="chip"><span class="n">${students.size}</span><span class="l">Students</span></div>
              <div class="chip"><span class="n">${dateKeys.size}</span><span class="l">Sessions</span></div>
              <div class="chip"><span class="n">${(run {
                // Share of present marks among all recorded marks
                val totalPresent = studentTotalsList.sumOf { it.present }
                val totalMarks = studentTotalsList.sumOf { it.present + it.absent + it.late + it.excused }
                if (totalMarks > 0) Math.round(totalPresent.toDouble() / totalMarks * 100).toInt() else 0
            })}%</span><span class="l">Avg Rate</span></div>
            </div>
          </div>
          <div class="meta-row">
            <div>
              <strong>Institution:</strong> $escapedAdminInstitution<br>
              <strong>College/Department:</strong> $escapedAdminDepartment
            </div>
            <div>
              <strong>Instructor:</strong> $escapedAdminFullName<br>
              <strong>Period:</strong> ${TextUtils.htmlEncode(periodLabel)} &middot; $escapedAdminSemesterYear
            </div>
          </div>
          <div class="tbl-shell">
          <table>
            <thead>
              <tr>
                <th>No.</th>
                <th style="text-align:left;">Student Name</th>
                $dayHeaderCellsHtml
                <th>P / A / L / E Breakdown</th>
              </tr>
            </thead>
            <tbody>
              $studentRowsHtml
            </tbody>
          </table>
          </div>
          <div class="legend">
            <span><span class="swatch" style="background:#2e7d4f"></span>P - Present</span>
            <span><span class="swatch" style="background:#c0392b"></span>A - Absent</span>
            <span><span class="swatch" style="background:#e67e22"></span>L - Late</span>
            <span><span class="swatch" style="background:#4d7cfe"></span>E - Excused</span>
          </div>
          <div class="signature-row">
            <div class="sig-card">
              Prepared by:
              <div class="sig-space"></div>
              <b>$escapedAdminFullName</b>
              <div class="title">$escapedAdminDesignation</div>
            </div>
            $programChairSignature
            $deanSignature
          </div>
        </body>
        </html>
    """.trimIndent()

        // Joined with a middle dot and passed unencoded, because it goes into the record object
        // rather than the HTML.
        val classMeta = listOf(classItem.subject_code, classItem.className)
            .filter { it.isNotBlank() }
            .joinToString(" \u00B7 ")
        val allDates = dateKeys
        // This counts late as present, unlike the page's Avg Rate chip, which counts only P. With
        // 3 P, 1 L and 4 A this gives "50%", while the chip shows 38%.
        val presentPercent = if (allPlottedStatuses.isNotEmpty()) {
            // Locale.US keeps the formatting fixed regardless of device locale, and %.0f rounds to
            // a whole percent. With no marks at all the stat is an empty string.
            String.format(Locale.US, "%.0f%%", (allPlottedStatuses.count { it == "P" || it == "L" } * 100.0) / allPlottedStatuses.size)
        } else ""
        // Passes the built page and a summary record together. The stats repeat the student and
        // session counts from the header chips.
        PrintStyler.loadDocument(webView, html, ClassReportRecord(
            prefix = "ATT",
            classId = classItem.class_id,
            title = "Attendance Report",
            classMeta = classMeta,
            section = classItem.section,
            period = periodLabel,
            stats = listOf(
                "Students" to students.size.toString(),
                "Class days" to allDates.size.toString(),
                "Present or late" to presentPercent
            )
        ))
    }
    // The message depends on the print mode at this moment. It is shown on every call, including
    // when the report was skipped.
    Toast.makeText(
        context,
        if (PrintModeState.current == PrintOutputMode.SavePdf) "Saving the PDF\u2026" else "Sent to print.",
        Toast.LENGTH_LONG
    ).show()
    // Clearing the period key is the last step and happens on every call.
    printingPeriodKeyState.value = null
}
}
