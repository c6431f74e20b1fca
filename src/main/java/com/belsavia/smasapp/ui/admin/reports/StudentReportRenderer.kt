/*
 * Builds one student's academic profile page as an HTML string. A renderer is made once with the
 * nullable admin settings and the generation text, then invoked for each StudentRecord. Each call
 * sorts the student's classes once, and every figure, chip and label on the page is derived from
 * that sorted list. User text passes through ReportHelper.escapeHtml before it is inserted.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminSettingsInfo
import java.util.Locale

class StudentReportRenderer(
    private val settings: AdminSettingsInfo?,
    private val generatedAt: String,
) : (StudentRecord) -> String {

    override fun invoke(student: StudentRecord): String {
        // The first class after sorting becomes primary; it supplies the fallback teacher name and
        // the Term subtitle.
        val classes = student.classes.sortedWith(ClassRecordComparator)
        val primary = classes.firstOrNull()?.classItem
        // ReportHelper.firstNonBlank gets the settings and the primary class's educator name,
        // which is empty when there are no classes.
        val teacherName = ReportHelper.firstNonBlank(
            settings,
            primary?.educatorName.orEmpty(),
        )
        // Only when every class is DepEd-graded does the page use LRN / teacher wording.
        val isLrn = classes.isNotEmpty() && classes.all {
            it.grading.system.equals("deped", true)
        }
        // Mean of only those class averages that exist, or null when none do; null shows as a
        // dash.
        val generalAvg = classes.mapNotNull { it.average }
            .takeIf { it.isNotEmpty() }?.average()
        // Classes with zero sessions are left out, so they change neither the percentage nor the
        // absence total. With none left, absences show a dash.
        val attRecords = classes.mapNotNull { it.attendance }.filter { it.totalCount > 0 }
        val totalAbsent = attRecords.sumOf { it.absentCount }
        val totalSessions = attRecords.sumOf { it.totalCount }
        // Sessions are pooled across classes: 18 of 20 present plus 9 of 10 present gives 27 * 100
        // / 30 = 90.0. A value below 80 is flagged low.
        val attPct = if (totalSessions > 0)
            (attRecords.sumOf { it.presentCount } * 100.0) / totalSessions
        else null

        // Pools every score from all classes, so a class with more scores weighs more: [80, 90]
        // and [60] give 76.67, which is below 75 only if lower.
        val assAvg = classes.flatMap { it.assessments.scores }
            .takeIf { it.isNotEmpty() }?.average()

        val figs = """
        <div class="figs">
          <div><div class="v${ReportHelper.lowClassSuffix(attPct != null && attPct < 80)}">${ReportHelper.formatPercent(attPct)}</div><div class="l">Attendance</div></div>
          <div><div class="v${ReportHelper.lowClassSuffix(assAvg != null && assAvg < 75)}">${ReportHelper.formatPercent(assAvg)}</div><div class="l">Assessments</div></div>
          <div><div class="v">${classes.size}</div><div class="l">${if (classes.size == 1) "Class" else "Classes"}</div></div>
          <div><div class="v">${if (attRecords.isEmpty()) "—" else "$totalAbsent"}</div><div class="l">Absences</div></div>
        </div>
    """.trimIndent()

        // Each fact whose value is missing or blank is dropped; the remaining label-value pairs go
        // through PairRowHtml and are joined with no separator.
        val facts = listOfNotNull(
            student.studentId?.takeIf { it.isNotBlank() }
                ?.let { (if (isLrn) "LRN" else "Student ID") to it },
            student.course?.takeIf { it.isNotBlank() }?.let { "Course · Section" to it },
            ReportHelper.buildSubtitle(settings, primary)?.takeIf { it.isNotBlank() }
                ?.let { "Term" to it },
            teacherName?.takeIf { it.isNotBlank() }?.let { (if (isLrn) "Teacher" else "Instructor") to it },
        ).joinToString("", transform = PairRowHtml)

        // Without a photo, the page shows escaped initials. The name is split on spaces and
        // commas, and the first letter of each of the first two parts is uppercased, so 'alpha
        // beta, gamma' gives 'AB'.
        val photo = student.photoDataUri?.let { """<img src="$it" alt="" />""" }
            ?: ReportHelper.escapeHtml(
                student.fullName.split(Regex("[\\s,]+")).filter { it.isNotBlank() }
                    .take(2).map { it.uppercase().take(1) }.joinToString(""),
            )

        val strip = run {
            val risk = classes.count { it.standing == ClassStatus.AT_RISK || it.standing == ClassStatus.FAILED }
            val dropped = classes.count { it.standing == ClassStatus.DROPPED }
            val active = classes.filter { it.standing != ClassStatus.DROPPED }
            // At-risk or failed classes come first. If every class is dropped, no standing chip
            // appears. PASSED needs every class that is not dropped to have passed; otherwise the
            // chip reads GOOD STANDING.
            val gs = when {
                risk > 0 -> """<span class="chip-s risk">AT RISK · $risk ${if (risk == 1) "CLASS" else "CLASSES"}</span>"""
                active.isEmpty() -> ""
                classes.any { it.standing != ClassStatus.DROPPED } &&
                        classes.filter { it.standing != ClassStatus.DROPPED }.all { it.standing == ClassStatus.PASSED }
                -> """<span class="chip-s">PASSED</span>"""

                else -> """<span class="chip-s">GOOD STANDING</span>"""
            }
            // The count is added only when the student has more than one class, so 3 classes with
            // 1 dropped gives 'DROPPED · 1 CLASS'.
            val d = if (dropped > 0) """<span class="chip-s dropped">DROPPED${if (classes.size > 1) " · $dropped ${if (dropped == 1) "CLASS" else "CLASSES"}" else ""}</span>"""
            else ""
            listOf(gs, d).filter { it.isNotBlank() }.joinToString("")
        }

        val docId = student.documentNo?.takeIf { it.isNotBlank() }
        // Without a document number, the block shows a dash and an offline note in place of the QR
        // code.
        val verify = if (docId != null) {
            ReportHelper.buildQrSvg(docId) +
                    """<div><div class="small">DOCUMENT NO.</div><div class="no">${ReportHelper.escapeHtml(docId)}</div>Scan the code or check at <b>docs-check.example/verify</b></div>"""
        } else {
            """<div><div class="small">DOCUMENT NO.</div><div class="no">—</div>Printed offline: no document number was issued.</div>"""
        }

        // When the joined class cards are blank, the page shows 'No classes'. The signature role
        // uses the admin designation when it is set, else wording chosen by isLrn.
        return """
        <div class="student-page">
          <div class="sp-head">
            <div class="photo">${photo}</div>
            <div class="who">
              <div class="kicker">${if (isLrn) "Learner" else "Student"} Academic Profile</div>
              <div class="nm">${ReportHelper.escapeHtml(student.fullName)}</div>
              <div class="facts">${facts}</div>
            </div>
            <div class="ga">
              ${strip}
              <div class="lbl">General average</div>
              <div class="big${ReportHelper.lowClassSuffix(generalAvg != null && generalAvg < 75)}">${if (generalAvg != null) "%.2f".format(Locale.US, generalAvg) else "—"}</div>
              <div class="meta">${if (docId != null) "No. <span class=\"docno\">${ReportHelper.escapeHtml(docId)}</span><br>" else ""}Generated ${ReportHelper.escapeHtml(generatedAt)}</div>
            </div>
          </div>
          ${figs}
          <div class="sec-t">By class</div>
          ${classes.joinToString("\n", transform = ClassCardHtml).ifBlank { "<div class=\"small\">No classes</div>" }}
          <div class="notes2">
            <div class="box good"><div class="bt">Strengths</div><div class="ln"></div><div class="ln"></div></div>
            <div class="box work"><div class="bt">To improve</div><div class="ln"></div><div class="ln"></div></div>
          </div>
          <div class="box remarks"><div class="bt">Remarks</div><div class="ln"></div><div class="ln"></div></div>
          <div class="sp-signs">
            <div class="sp-sign"><div class="who-n">${ReportHelper.escapeHtml(teacherName)}</div><div class="line"></div><div class="role">${ReportHelper.escapeHtml(settings?.admin_designation?.takeIf { it.isNotBlank() } ?: if (isLrn) "Subject Teacher" else "Instructor")}</div></div>
            <div class="sp-sign"><div class="who-n"></div><div class="line"></div><div class="role">Parent / Guardian · Date</div></div>
          </div>
          <div class="verify">${verify}<div class="end">Generated ${ReportHelper.escapeHtml(generatedAt)}</div></div>
        </div>
    """.trimIndent()
    }
}
