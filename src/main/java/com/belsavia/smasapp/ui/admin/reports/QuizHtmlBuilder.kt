/*
 * Builds the HTML body of a study pointers sheet for a quiz. It adds a heading from the subject
 * code and title, a generation date, and the instructions if any. Then it writes a numbered list
 * of questions, each with its image, its options or items by type, and its correct answer. User
 * text goes through the exporter's escape or text helpers before it is appended. The output is a
 * fragment without html or head tags.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import app.dto.AdminQuizDetailItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun buildQuizHtml(quiz: AdminQuizDetailItem, context: Context): String {
    val sb = StringBuilder()
    // Blank subject codes are dropped, so the title reads "CODE: Title" or just the title.
    val safeSubject = quiz.subject_code?.takeIf { it.isNotBlank() }
    val title = ReportPdfExporter.escapeHtml(listOfNotNull(safeSubject, quiz.title).joinToString(": "))
    // Locale.US keeps month names in English whatever the device locale.
    val dateStr = SimpleDateFormat("MMMM d, yyyy", Locale.US).format(Date())

    sb.append("<h1>").append(title).append("</h1>")
    sb.append("<div class=\"sub\"><i>Study Pointers • Generated on ").append(dateStr).append("</i></div>")

    quiz.quiz_instruction?.takeIf { it.isNotBlank() }?.let { instruction ->
        sb.append("<div class=\"instr\"><b>Instructions:</b> ")
            .append(ReportPdfExporter.toHtmlText(instruction))
            .append("</div>")
    }

    sb.append("<ol class=\"qs\">")

    quiz.questions.forEach { question ->
        val type = (question.type.orEmpty()).lowercase(Locale.US)
        sb.append("<li>")
            .append("<b>")
            .append(ReportPdfExporter.toHtmlText(question.q))
            .append("</b>")

        // When buildImageSrc returns null, no img tag is written.
        val imgSrc = buildImageSrc(context, question.image_url)
        if (imgSrc != null) {
            sb.append("<img class=\"qimg\" src=\"").append(imgSrc).append("\" alt=\"\">")
        }

        // Only choice-type questions list their options; other types with options show none.
        if (question.opts.isNotEmpty() && listOf("mcq", "dropdown", "multiple_select").contains(type)) {
            sb.append("<ul class=\"opts one\">")
                .append(question.opts.joinToString(separator = "") { "<li>${ReportPdfExporter.toHtmlText(it)}</li>" })
                .append("</ul>")
        }

        // The right items are printed whenever left items exist, even if the right list is empty.
        if (type == "matching" && question.left_items.isNotEmpty()) {
            sb.append("<div class=\"small\"><i>Left items:</i> ")
                .append(question.left_items.joinToString("; ") { ReportPdfExporter.toHtmlText(it) })
                .append("</div>")
            sb.append("<div class=\"small\"><i>Right items:</i> ")
                .append(question.right_items.joinToString("; ") { ReportPdfExporter.toHtmlText(it) })
                .append("</div>")
        }

        if (type == "ranking" && question.items.isNotEmpty()) {
            sb.append("<div class=\"small\"><i>Items to rank:</i> ")
                .append(question.items.joinToString("; ") { ReportPdfExporter.toHtmlText(it) })
                .append("</div>")
        }

        val answer = ReportPdfExporter.answerText(question)
        // The answer is escaped rather than converted with toHtmlText, unlike the question and
        // option text.
        sb.append("<div><i>Correct answer:</i> <span class=\"ans\">")
            .append(ReportPdfExporter.escapeHtml(answer))
            .append("</span></div>")
            .append("</li>")
    }

    sb.append("</ol>")
    return sb.toString()
}
