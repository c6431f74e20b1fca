/*
 * Captures every argument of one AdminColors.StudentsScreen call and forwards them unchanged when
 * invoked with a Composer. The arguments are the student list, the selected student's quiz
 * results, classes and attendance summary with their loading flags, and the course, semester and
 * schedule choices. They also include the callbacks for bulk edits, deletions, exports, remarks
 * and navigation. The screen does all rendering and loading, and this class only lets the same
 * call be repeated with the same inputs. Three change-flag words and a default mask travel with
 * the arguments.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Fields follow the StudentsScreen parameter order. changed, changed1 and changed2 are the
 * caller's flag words, and default is handed through as is.
 */
internal class AdminStudentsScreenContent(
    private val modifier: Modifier,
    private val students: List<com.belsavia.smasapp.data.model.Student>,
    private val selectedResultsStudent: String?,
    private val studentResults: List<app.dto.AdminStudentQuizResultItem>,
    private val isLoadingResults: Boolean,
    private val isExportingResultPdf: Boolean,
    private val availableCourses: Map<String, String>,
    private val availableSemesters: List<String>,
    private val availableSchedules: List<String>,
    private val viewedStudentClasses: List<com.belsavia.smasapp.data.model.ClassInfo>,
    private val isLoadingViewedStudentClasses: Boolean,
    private val viewedStudentAttendanceSummary: app.dto.AdminStudentAttendanceSummaryResponse?,
    private val isLoadingViewedStudentAttendanceSummary: Boolean,
    private val onBulkUpdateStudents: Function2<String, Set<String>, Unit>,
    private val onDeleteStudents: Function1<Set<String>, Unit>,
    private val onCreateStudent: Function0<Unit>,
    private val onEditStudent: Function1<com.belsavia.smasapp.data.model.Student, Unit>,
    private val onLoadStudentResults: Function1<String, Unit>,
    private val onOpenResultDetail: Function1<app.dto.AdminStudentQuizResultItem, Unit>,
    private val onExportResultPdf: Function1<app.dto.AdminStudentQuizResultItem, Unit>,
    private val onDeleteStudentResult: Function2<app.dto.AdminStudentQuizResultItem, Int, Unit>,
    private val onSaveResultRemarks: Function2<app.dto.AdminStudentQuizResultItem, String?, Unit>,
    private val onLoadStudentClasses: Function1<String, Unit>,
    private val onLoadStudentAttendanceSummary: Function1<String, Unit>,
    private val onOpenClassGradebook: Function2<String, String?, Unit>,
    private val onMessageStudent: Function1<com.belsavia.smasapp.data.model.Student, Unit>,
    private val onBack: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    // The incoming changed value is ignored, so each re-invocation repeats the flag state captured
    // at construction.
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Only the first flag word gets bit 0 set. changed1 and changed2 pass through
        // updateChangedFlags without it, and the default mask is passed raw.
        com.belsavia.smasapp.ui.admin.AdminColors.StudentsScreen(
            modifier, students, selectedResultsStudent, studentResults,
            isLoadingResults, isExportingResultPdf, availableCourses,
            availableSemesters, availableSchedules, viewedStudentClasses,
            isLoadingViewedStudentClasses, viewedStudentAttendanceSummary,
            isLoadingViewedStudentAttendanceSummary, onBulkUpdateStudents, onDeleteStudents,
            onCreateStudent, onEditStudent, onLoadStudentResults, onOpenResultDetail,
            onExportResultPdf, onDeleteStudentResult, onSaveResultRemarks, onLoadStudentClasses,
            onLoadStudentAttendanceSummary, onOpenClassGradebook, onMessageStudent, onBack,
            composer, updateChangedFlags(this.changed or 0b00000001), updateChangedFlags(this.changed1),
            updateChangedFlags(this.changed2), this.default
        )
    }
}
