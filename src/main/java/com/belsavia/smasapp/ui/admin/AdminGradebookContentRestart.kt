/*
 * Holds every argument of one AdminGradebookContent call, including the three flag integers, so
 * that the call can be run again later with a fresh composer. Invoking it forwards each stored
 * value unchanged and in the same order, adding only the composer. The one exception is the first
 * flags word, which is adjusted before it is passed on. Any change to AdminGradebookContent's
 * parameter list must be mirrored here, or the restarted call will fail to compile or pass values
 * into the wrong slots.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookResponse
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class AdminGradebookContentRestart(
    private val payload: AdminSubjectGradebookResponse,
    private val visibleCourses: List<AdminSubjectGradebookCourseGroup>,
    private val tabs: List<GradebookQuarterTab>,
    private val selectedTab: GradebookQuarterTab,
    private val onSelectedTabChange: (GradebookQuarterTab) -> Unit,
    private val isSavingScores: Boolean,
    private val onOpenScoreEntry: (AdminSubjectGradebookAssessment) -> Unit,
    private val onSaveInlineScore: (AdminSubjectGradebookAssessment, AdminSubjectGradebookStudent, AdminSubjectGradebookStudentScore?) -> Unit,
    private val onSaveBulkScores: (AdminSubjectGradebookAssessment, Map<Long, AdminSubjectGradebookStudentScore?>) -> Unit,
    private val onUpdateAssessment: (AdminSubjectGradebookAssessment, AdminSubjectGradebookUpdateAssessmentRequest) -> Unit,
    private val onEditAssessment: (AdminSubjectGradebookAssessment) -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessment) -> Unit,
    private val onToggleRelease: (AdminSubjectGradebookAssessment) -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessment) -> Unit,
    private val onRecordHistory: (AdminSubjectGradebookAssessment) -> Unit,
    private val classId: String,
    private val onGradebookChanged: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit?> {
    @Composable
    override operator fun invoke(`$composer`: Composer?, `$changed`: Int) {
        // The first flags value has its lowest bit forced on before updateChangedFlags runs (for
        // example, changed 6 becomes 7, while 7 stays 7). changed1 goes through updateChangedFlags
        // without that bit, and defaultMask passes through untouched.
        AdminGradebookContent(payload, visibleCourses, tabs, selectedTab, onSelectedTabChange, isSavingScores, onOpenScoreEntry, onSaveInlineScore, onSaveBulkScores, onUpdateAssessment, onEditAssessment, onArchiveAssessment, onToggleRelease, onDeleteAssessment, onRecordHistory, classId, onGradebookChanged, `$composer`, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultMask)
    }
}
