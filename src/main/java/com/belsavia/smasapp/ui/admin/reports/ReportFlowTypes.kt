/*
 * Defines the Reports Manager's catalogue and the shared state its output choices use.
 * [ReportType] values carry their own title, description and [ReportCategory], so a menu can group
 * them by category without a separate table. The `label` and `icon` extensions give each
 * `ReportExportAction` its text and picture for display. [PdfFallbackPrompt] holds at most one
 * pending question in Compose state for any composable that reads it.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Print
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector

/** The groups the Reports Manager menu lists its report types under, in this order. */
enum class ReportCategory(val title: String) {
    /**
     * Kotlin enums keep their declaration order, so reordering these entries changes the order of
     * the groups in the menu.
     */
    Assessments("Assessments"),
    Classes("Class records")
}

/** The documents the Reports Manager makes; each opens its own screen in [ReportFlowScreen]. */
enum class ReportType(val title: String, val description: String, val category: ReportCategory) {
    /**
     * Within a category, report types appear in declaration order, so their order here is the
     * order in which they are listed.
     */
    TosBlueprint("TOS Blueprint", "Table of Specifications of an assessment.", ReportCategory.Assessments),
    ExamPaper("Exam Paper", "One or more assessments as a printable paper, with or without the answer key.", ReportCategory.Assessments),
    AnswerSheet("Answer Sheet", "A blank answer sheet for an assessment.", ReportCategory.Assessments),
    StudentResults("Student Results", "One student's result in an assessment.", ReportCategory.Assessments),
    ItemAnalysis("Item Analysis", "How the class did on each item of an assessment.", ReportCategory.Assessments),
    ExamSlots("Exam Slots", "The class's students with a numbered exam slot each.", ReportCategory.Classes),
    ClassRoster("Class Roster", "The list of a class's students.", ReportCategory.Classes),
    Attendance("Attendance Report", "A class's attendance for a month or every date.", ReportCategory.Classes),
    GradeSheet("Grade Sheet", "Every student's scores in the class's assessments.", ReportCategory.Classes),
    SeatPlan("Seat Plan", "The class's students placed on a seat plan.", ReportCategory.Classes)
}

/** The name the output choice shows. */
val ReportExportAction.label: String
    get() = when (this) {
        // The `when` has no `else`, so it covers every ReportExportAction; adding a new action
        // will not compile until it gets a label here and an icon below.
        ReportExportAction.Print -> "Print"
        ReportExportAction.SavePdf -> "Save PDF"
    }

/** The icon the output choice shows. */
val ReportExportAction.icon: ImageVector
    get() = when (this) {
        ReportExportAction.Print -> Icons.Filled.Print
        ReportExportAction.SavePdf -> Icons.Filled.PictureAsPdf
    }

/**
 * The question asked when a PDF couldn't be written on the phone: its text and what to do with
 * the answer (true: open the print screen). Null while nothing is asked.
 */
object PdfFallbackPrompt {
    /**
     * Because this is Compose snapshot state in a singleton, every composable that reads `current`
     * recomposes when it changes. There is only one slot, so setting a new pair replaces any
     * question still pending.
     */
    var current by mutableStateOf<Pair<String, (Boolean) -> Unit>?>(null)
}
