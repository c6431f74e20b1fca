/*
 * Builds the HTML card for one class in a student's report from its StudentClassFigures. The card
 * has a header with the class code, subject and teacher, the average grade and a standing pill.
 * Its body has three blocks: per-term grade bars with a trend arrow, an attendance stacked bar
 * with a legend, and an assessment score range. Text formatting and escaping go through
 * StudentProfilePrinter helpers, and a placeholder line replaces any block that has no data.
 */
package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.ui.admin.buildPeriodLabels
import com.belsavia.smasapp.ui.admin.formatGrade
import com.belsavia.smasapp.ui.admin.formatRate
import com.belsavia.smasapp.ui.admin.formatTermGrade
import java.util.Locale
import kotlin.math.abs

internal fun cardHtml(figures: StudentClassFigures): String {
        val b = StudentProfilePrinter
        // True only when an average exists and isPassing rejects it under this class's grading;
        // this adds the low class to the big grade.
        val lowAvg = figures.average != null &&
                !b.isPassing(figures.grading, figures.average)
        // Code and section drop blanks and duplicates, so a section equal to the code shows once.
        val code = b.escapeHtml(
            listOf(figures.classItem.code, figures.classItem.section)
                .filter { it.isNotBlank() }.distinct().joinToString(" · ")
        )
        val subj = b.escapeHtml(
            listOf(figures.classItem.subject, figures.classItem.teachers.firstOrNull().orEmpty())
                .filter { it.isNotBlank() }.joinToString(" · ")
        )
        val avgText = formatGrade(figures.average)
        // The rate is shown only for non-percent grading with an average present.
        val rateTag = if (!figures.grading.isPercentBased && figures.average != null) {
            "Rate ${formatRate(figures.average)} · "
        } else ""
        // Labels can be fewer than termGrades, so the loop below falls back to "T1", "T2" and so
        // on by position.
        val labels = figures.grading.terms.map { it.name }.buildPeriodLabels()
        val graded = figures.termGrades.withIndex().filter { it.value != null }
        // Index of the last non-null term; only that bar gets the " last" class, even when later
        // terms are null.
        val lastGradedIdx = graded.lastOrNull()?.index
        val bars = figures.termGrades.mapIndexed { i, v ->
            val name = labels.getOrNull(i) ?: "T${i + 1}"
            val txt = b.escapeHtml("$name ${b.dashIfBlankDisplay(formatTermGrade(v))}")
            if (v == null) {
                "<div class=\"t none\"><div class=\"b\"></div>$txt</div>"
            } else {
                // Clamped to 0–100, scaled to at most 40 px, with a 3 px floor so low grades stay
                // visible. For example, 85 gives 34 px, 5 gives 3 px and 120 gives 40 px.
                val h = (v.coerceIn(0.0, 100.0) / 100.0 * 40.0).coerceAtLeast(3.0)
                    .let { String.format(Locale.US, "%.0f", it) }
                val last = if (lastGradedIdx != null && i == lastGradedIdx) " last" else ""
                "<div class=\"t$last\"><div class=\"b\" style=\"height:${h}px\"></div>$txt</div>"
            }
        }.joinToString("")
        // Compares the last graded term with the first graded one and skips null terms. For
        // example, 78 then 84.5 gives d = 6.5 and an up arrow; changes under 0.5 either way show
        // nothing.
        val delta = if (graded.size >= 2) {
            // The non-null assertions hold because graded keeps only non-null values.
            val d = graded.last().value!! - graded.first().value!!
            val mag = formatGrade(abs(d))
            when {
                d <= -0.5 -> "<div class=\"delta down\">▼ $mag</div>"
                d >= 0.5 ->
                    "<div class=\"delta up\">▲ $mag</div>"
                else -> ""
            }
        } else ""
        val gradeBlock =
            "<div><div class=\"mini-t\">Grades</div>" +
                    "<div class=\"terms\">$bars$delta</div></div>"
        val att = figures.attendance
        val attBlock = if (att == null || att.totalCount == 0) {
            "<div><div class=\"mini-t\">Attendance</div>" +
                    "<div class=\"small\">No attendance recorded yet</div></div>"
        } else {
            // count, colour, key
            val fc = listOf(
                Triple(att.presentCount, "#11734f", "present"),
                Triple(att.lateCount, "#d08a00", "late"),
                Triple(att.excusedCount, "#3d6fd8", "excused"),
                Triple(att.absentCount, "#c2343b", "absent")
            )
            // Segment widths use the sum of these four counts, not totalCount. The floor of 1
            // avoids dividing by zero. For example, 18 present and 2 late give widths of 90% and
            // 10%.
            val fcTotal = fc.sumOf { it.first }.coerceAtLeast(1)
            val segs = fc.filter { it.first > 0 }.joinToString("") { s ->
                "<div style=\"width:${b.pct(s.first * 100.0 / fcTotal)};" +
                        "background:${s.second}\"></div>"
            }
            // Present and absent always appear in the legend, even at 0; late and excused appear
            // only when non-zero.
            val leg = fc.filter { it.first > 0 || it.third == "present" || it.third == "absent" }
                .joinToString("") { s ->
                    "<span><i style=\"background:${s.second}\"></i>" +
                            "${s.third} <b>${s.first}</b></span>"
                }
            val rateClass = if (att.attendanceRate < 80.0) "low" else ""
            "<div><div class=\"mini-t\">Attendance · " +
                    "<span class=\"$rateClass\">${b.formatPercent(att.attendanceRate)}</span>" +
                    "</div><div class=\"bar\">$segs</div>" +
                    "<div class=\"legend\">$leg</div></div>"
        }
        val assessBlock = if (figures.assessments.taken == 0) {
            "<div><div class=\"mini-t\">Assessments</div>" +
                    "<div class=\"small\">No scored assessments yet</div></div>"
        } else {
            val a = figures.assessments
            // Missing ends default to 0 and 100, so the fill spans the whole range. For example,
            // low 60 and high 92 give left 60% and right 8%.
            val lowP = a.lowest?.second ?: 0.0
            val highP = a.highest?.second ?: 100.0
            // A missing average counts as 100 only to keep it out of the low class; its marker is
            // drawn only when a real average exists.
            val avgP = a.average ?: 100.0
            val avgClass = if (avgP < 75.0) "low" else ""
            val avgMarker =
                if (a.average != null)
                    "<div class=\"avg\" style=\"left:${b.pct(avgP)}\"></div>" else ""
            "<div><div class=\"mini-t\">Assessments · ${a.taken} taken</div>" +
                    "<div class=\"range\"><div class=\"fill\" " +
                    "style=\"left:${b.pct(lowP)};right:${b.pct(100.0 - highP)}\">" +
                    "</div>$avgMarker</div>" +
                    "<div class=\"small\">Avg <b class=\"$avgClass\">" +
                    "${b.formatPercent(a.average)}</b> · Low " +
                    "${b.formatPercent(a.lowest?.second)} " +
                    "${b.escapeHtml(a.lowest?.first)} · High " +
                    "${b.formatPercent(a.highest?.second)} " +
                    "${b.escapeHtml(a.highest?.first)}" +
                    "</div></div>"
        }
        // The subject div is left out when subj is blank. Standing cssClass and label are inserted
        // as they are, with no escaping.
        return """
        <div class="cls">
          <div class="cls-top">
            <div><div class="code">$code</div>${if (subj.isNotBlank()) "<div class=\"sub\">$subj</div>" else ""}</div>
            <div class="grade"><div class="big${b.lowClass(lowAvg)}">${b.dashIfBlankDisplay(avgText)}</div>
              <div class="small">$rateTag<span class="pill ${figures.standing.cssClass}">${figures.standing.label}</span></div></div>
          </div>
          <div class="cls-body">
            $gradeBlock
            $attBlock
            $assessBlock
          </div>
        </div>
    """.trimIndent()
    }
