/*
 * Renders each quiz as one HTML section, and the sections are joined with no separator. Each
 * section has a heading, a summary line with the exam type, item count and point total, and an
 * optional student info table and instructions. It then has an ordered list of questions, each
 * laid out according to its lowercased type. The image callback turns a stored URL into an img
 * source, or into null to leave the image out. Escaping, labels and number formatting all come
 * from ReportPdfExporter.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminQuizDetailItem
import java.util.Locale

/** Renders each quiz as an HTML section. With [includeAnswers] the correct responses are
 *  keyed and filled in; otherwise blanks and answer lines are left for the student. */
fun buildAnswerKey(
    quizzes: List<AdminQuizDetailItem>,
    includeAnswers: Boolean,
    image: (String?) -> String?
): String = quizzes.joinToString("") { quiz ->
    val sb = StringBuilder()
    // Missing points count as zero, so points 2, null and 3 give a total of 5; the summary shows
    // the total only when it is above zero.
    val total = quiz.questions.sumOf { it.points ?: 0.0 }
    // A blank or null subject code is dropped, so the heading is either "code: title" or the title
    // alone.
    val subject = listOfNotNull(quiz.subject_code?.takeIf { it.isNotBlank() }, quiz.title).joinToString(": ")
    sb.append("<section class=\"quiz\"><h1>${ReportPdfExporter.escapeHtml(subject)}${if (includeAnswers) " — Answer Key" else ""}</h1>")
    sb.append("<div class=\"sub\">${ReportPdfExporter.escapeHtml(ReportPdfExporter.examTypeLabel(quiz.quiz_type))} • ${quiz.questions.size} items${if (total > 0) " • ${ReportPdfExporter.toDisplayString(total)} points" else ""}</div>")
    // Only the student copy gets the name, score, course and date fill-in table.
    if (!includeAnswers) {
        sb.append("<table class=\"info\"><tr><td class=\"lbl\">Name:</td><td class=\"line\" style=\"width:55%\"></td><td class=\"lbl\">Score:</td><td class=\"line\"></td></tr><tr><td class=\"lbl\">Course &amp; section:</td><td class=\"line\"></td><td class=\"lbl\">Date:</td><td class=\"line\"></td></tr></table>")
    }
    quiz.quiz_instruction?.takeIf { it.isNotBlank() }?.let {
        sb.append("<div class=\"instr\"><b>Instructions:</b> ${ReportPdfExporter.toHtmlText(it)}</div>")
    }
    sb.append("<ol class=\"qs\">")
    quiz.questions.forEach { q ->
        sb.append("<li>")
        val pts = q.points
        // Null, zero and negative points show no label, and exactly 1.0 reads "pt" instead of
        // "pts".
        if (pts != null && pts > 0) {
            sb.append("<span class=\"pts\">(${ReportPdfExporter.toDisplayString(pts)} ${if (pts == 1.0) "pt" else "pts"})</span>")
        }
        sb.append(ReportPdfExporter.toHtmlText(q.q))
        // A null result from the callback skips the image, both here and for each option below.
        image(q.image_url)?.let { sb.append("<img class=\"qimg\" src=\"$it\" alt=\"\">") }
        // A null type becomes "" and falls to the else branch, and US-locale lowercasing means
        // capitalised types still match.
        when ((q.type ?: "").lowercase(Locale.US)) {
            "mcq", "multiple_select", "dropdown" -> {
                // For multiple_select, ans is read as a list of option indexes; for the other
                // types it is read as a single index. An unparsable answer gives an empty set, so
                // no option is keyed.
                val keyed: Set<Int> = if ((q.type ?: "").lowercase(Locale.US) == "multiple_select") {
                    ReportPdfExporter.toIntList(q.ans).toSet()
                } else ReportPdfExporter.toIntegerOrNull(q.ans)?.let { setOf(it) } ?: emptySet()
                if ((q.type ?: "").lowercase(Locale.US) == "multiple_select") sb.append(" <i class=\"small\">(Choose all that apply.)</i>")
                val opts = q.opts.orEmpty()
                // The "one" class is added when any option is longer than 38 characters after HTML
                // is stripped, or when any option has a non-blank image URL.
                val longChoices = opts.any { ReportPdfExporter.stripHtml(it).length > 38 } || q.option_image_urls?.any { it.isNotBlank() } == true
                sb.append("<ul class=\"opts${if (longChoices) " one" else ""}\">")
                opts.forEachIndexed { i, opt ->
                    val isKey = includeAnswers && keyed.contains(i)
                    sb.append("<li${if (isKey) " class=\"key\"" else ""}>${ReportPdfExporter.indexLabel(i)}. ${ReportPdfExporter.toHtmlText(opt)}${if (isKey) " ✓" else ""}")
                    image(q.option_image_urls?.getOrNull(i))?.let { sb.append("<img class=\"oimg\" src=\"$it\" alt=\"\">") }
                    sb.append("</li>")
                }
                sb.append("</ul>")
            }
            "tf" -> {
                if (includeAnswers) sb.append("<div class=\"ans\">Answer: ${ReportPdfExporter.escapeHtml(ReportPdfExporter.answerText(q))}</div>")
                else sb.append("<div>True / False: <span class=\"blank\" style=\"min-width:25mm\"></span></div>")
            }
            "short_answer", "fill_blank" -> {
                if (includeAnswers) sb.append("<div class=\"ans\">Answer: ${ReportPdfExporter.escapeHtml(ReportPdfExporter.answerText(q))}</div>")
                else sb.append("<div>Answer: <span class=\"blank\"></span></div>")
            }
            "matching" -> {
                sb.append("<table class=\"grid\" style=\"width:auto;min-width:70%\"><tr><th>Column A</th><th>Column B</th></tr>")
                // The row count is the longer column, so with 3 left and 5 right items there are 5
                // rows, and the missing cells are left empty.
                val rows = maxOf(q.left_items.size, q.right_items.size)
                // Only pairs with exactly two entries are kept, mapping a left index to a right
                // index. If a left index repeats, the last pair wins.
                val keyMap = q.correct_pairs.filter { it.size == 2 }.associate { it[0] to it[1] }
                for (i in 0 until rows) {
                    // In answer mode the matched right label comes before the left item's number;
                    // unmatched items and the student copy show "____" instead.
                    val left = q.left_items.getOrNull(i)
                        ?.let { l -> "${(if (includeAnswers) keyMap[i]?.let { li -> "<span class=\"ans\">${ReportPdfExporter.indexLabel(li)}</span>" } else null) ?: "____"} ${i + 1}. ${ReportPdfExporter.toHtmlText(l)}" } ?: ""
                    val right = q.right_items.getOrNull(i)?.let { "${ReportPdfExporter.indexLabel(i)}. ${ReportPdfExporter.toHtmlText(it)}" } ?: ""
                    sb.append("<tr><td>$left</td><td>$right</td></tr>")
                }
                sb.append("</table>")
            }
            "ranking" -> {
                sb.append("<ul class=\"opts one\">")
                // correct_order lists item indexes in order, so [2,0,1] gives item 2 rank 1, item
                // 0 rank 2 and item 1 rank 3. Items with no rank show "?".
                val orderIdx = q.correct_order.mapIndexed { idx, v -> v to (idx + 1) }.toMap()
                q.items.forEachIndexed { i, txt ->
                    val rank = if (includeAnswers) "<span class=\"ans\">${orderIdx[i] ?: "?"}</span>" else "____"
                    sb.append("<li>$rank ${ReportPdfExporter.toHtmlText(txt)}</li>")
                }
                sb.append("</ul>")
            }
            "enumeration" -> {
                val vals = (q.expected_answer as? List<*>)?.map { ReportPdfExporter.toDisplayString(it) }
                // The row count is item_count if it is positive, otherwise the expected list's
                // size if positive, otherwise 3.
                val n = (q.item_count ?: 0).takeIf { it > 0 } ?: (vals?.size ?: 0).takeIf { it > 0 } ?: 3
                sb.append("<ol class=\"opts one\" style=\"list-style:decimal;padding-left:6mm\">")
                repeat(n) { i ->
                    val v = if (includeAnswers) vals?.getOrNull(i) else null
                    sb.append("<li>${if (v != null) "<span class=\"ans\">${ReportPdfExporter.escapeHtml(v)}</span>" else "<span class=\"blank\"></span>"}</li>")
                }
                sb.append("</ol>")
                // When expected_answer is not a list, the rows stay blank and the answer text is
                // printed below them.
                if (includeAnswers && vals == null) sb.append("<div class=\"ans\">Answer: ${ReportPdfExporter.escapeHtml(ReportPdfExporter.answerText(q))}</div>")
            }
            else -> {
                if (includeAnswers) {
                    // expected_answer takes precedence over ans, and a blank result prints
                    // nothing. The student copy gets four empty lines instead.
                    val ans = ReportPdfExporter.toDisplayString(q.expected_answer ?: q.ans)
                    if (ans.isNotBlank()) sb.append("<div class=\"ans\">Answer: ${ReportPdfExporter.escapeHtml(ans)}</div>")
                } else sb.append("<div class=\"lines\"><div></div><div></div><div></div><div></div></div>")
            }
        }
        sb.append("</li>")
    }
    sb.append("</ol></section>").toString()
}
