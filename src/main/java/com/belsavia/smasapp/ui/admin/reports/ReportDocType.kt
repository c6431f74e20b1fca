/*
 * Lists the document types the Reports screen can generate, pairing each with a display label, a
 * one-line description, a Material icon and the ReportDocGroup section it is filed under. Four
 * entries fall under Pdf and four under Print. Entries are declared grouped, so walking them in
 * declaration order yields every PDF type before any print job.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.Grading
import androidx.compose.material.icons.filled.ListAlt
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One of the document types this app's Reports screen can generate.
 */
internal enum class ReportDocType(
    val label: String,
    val description: String,
    val icon: ImageVector,
    val group: ReportDocGroup
) {
    Tos(
        "TOS Blueprint",
        "Table of Specifications for a subject's assessment.",
        Icons.Default.TableChart,
        ReportDocGroup.Pdf
    ),
    /**
     * One entry covers both single-quiz output and several quizzes merged into one PDF.
     */
    QuizQuestionnaire(
        "Quiz Questionnaire",
        "Printable quiz form - one quiz, or several merged into one PDF.",
        Icons.Default.Quiz,
        ReportDocGroup.Pdf
    ),
    QuizPointers(
        "Quiz Pointers",
        "Study-guide PDF with each question and its correct answer.",
        Icons.Default.AutoStories,
        ReportDocGroup.Pdf
    ),
    QuizResult(
        "Quiz Result",
        "A single student's quiz result, with per-item feedback.",
        Icons.Default.Grading,
        ReportDocGroup.Pdf
    ),
    /**
     * First Print entry; this one and everything below it is shown under the Print Jobs label
     * rather than Downloadable PDFs.
     */
    ClassRecord(
        "Class Record",
        "Full class grade record for a subject, sent straight to print.",
        Icons.Default.ListAlt,
        ReportDocGroup.Print
    ),
    ReportOfRating(
        "Report of Rating",
        "Per-student final ratings for a class, sent straight to print.",
        Icons.Default.StarRate,
        ReportDocGroup.Print
    ),
    AdminResultsReport(
        "Assessment Results",
        "Quiz results summary across a class, sent straight to print.",
        Icons.Default.BarChart,
        ReportDocGroup.Print
    ),
    /**
     * The one entry whose description offers a choice of time span, monthly or whole semester.
     */
    AttendanceReport(
        "Attendance Report",
        "Monthly or whole-semester attendance record for a class, sent straight to print.",
        Icons.Default.EventAvailable,
        ReportDocGroup.Print
    )
}
