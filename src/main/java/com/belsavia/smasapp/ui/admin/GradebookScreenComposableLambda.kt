/*
 * Wraps a full GradebookScreen call in a composable lambda. The function takes the screen's
 * thirty-two inputs plus six integer masks, and the returned lambda calls GradebookScreen with
 * exactly those thirty-two inputs, in the order received. Kotlin captures the parameters when the
 * function runs, so every invocation of a returned lambda passes the same values. The changed and
 * default masks are accepted but not forwarded. Nullable inputs, such as the selected class,
 * subject, score sheet and error message, reach the screen as null without checks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dto.AdminQuizListItem
import app.dto.AdminStudentItem
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookResultRow
import app.dto.AdminSettingsInfo
import kotlin.jvm.internal.Lambda

/**
 * The inputs fall into these groups: class and subject selection, the loaded gradebook, archived
 * assessments, the current score sheet and results, and the loading, saving and error state.
 * Further groups are settings and the educator-class cache pair. The callbacks create, update,
 * archive, restore and delete assessments, and open, dismiss and save scores. A floating add
 * request comes with its availability and handled callbacks.
 */
fun GradebookScreenComposableLambda(
    modifier: Modifier,
    onFloatingAddAvailableChange: Function1<Boolean, Unit>,
    floatingAddRequest: AssessmentCategory?,
    onFloatingAddRequestHandled: Function0<Unit>,
    ownerAdminUsername: String,
    onGetCachedEducatorClasses: Function2<String,
    Boolean,
    ArrayList<EducatorClassItem>?>,
    onReplaceEducatorClasses: Function3<String,
    Boolean,
    List<EducatorClassItem>, Unit>,
    quizzes: List<AdminQuizListItem>,
    students: List<AdminStudentItem>,
    selectedGradebookClassId: String?,
    selectedGradebookSubject: String?,
    subjectGradebook: AdminSubjectGradebookResponse?,
    archivedGradebookAssessments: List<AdminSubjectGradebookAssessmentItem>,
    selectedGradebookScoreSheet: AdminGradebookAssessmentScoreSheetResponse?,
    gradebookResults: List<AdminGradebookResultRow>,
    isLoadingGradebook: Boolean,
    isSavingGradebookScores: Boolean,
    errorMessage: String?,
    settingsInfo: AdminSettingsInfo?,
    onSelectGradebookClass: Function1<String, Unit>,
    onSelectGradebookSubject: Function1<String, Unit>,
    onRefreshArchivedGradebookAssessments: Function1<String, Unit>,
    onCreateGradebookAssessment: Function1<AdminSubjectGradebookAssessmentDetailsRequest, Unit>,
    onUpdateGradebookAssessment: Function2<String, AdminSubjectGradebookAssessmentDetailsRequest, Unit>,
    onArchiveGradebookAssessment: Function1<String?, Unit>,
    onRestoreGradebookAssessment: Function1<String?, Unit>,
    onDeleteGradebookAssessment: Function1<String?, Unit>,
    onOpenGradebookAssessmentScores: Function1<Boolean, Unit>,
    onDismissGradebookAssessmentScores: Function0<Unit>,
    onSaveGradebookAssessmentScores: Function2<List<AdminGradebookScoreRow>,
    List<String>, Unit>,
    onRefreshConsolidatedGradebook: Function1<Boolean, Unit>,
    onBack: Function0<Unit>,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
    default: Int,
    default1: Int,
): @Composable () -> Unit = {
    GradebookScreen(
        modifier, onFloatingAddAvailableChange, floatingAddRequest, onFloatingAddRequestHandled,
        ownerAdminUsername, onGetCachedEducatorClasses, onReplaceEducatorClasses, quizzes, students,
        selectedGradebookClassId, selectedGradebookSubject, subjectGradebook, archivedGradebookAssessments,
        selectedGradebookScoreSheet, gradebookResults, isLoadingGradebook, isSavingGradebookScores,
        errorMessage, settingsInfo, onSelectGradebookClass, onSelectGradebookSubject,
        onRefreshArchivedGradebookAssessments, onCreateGradebookAssessment, onUpdateGradebookAssessment,
        onArchiveGradebookAssessment, onRestoreGradebookAssessment, onDeleteGradebookAssessment,
        onOpenGradebookAssessmentScores, onDismissGradebookAssessmentScores, onSaveGradebookAssessmentScores,
        onRefreshConsolidatedGradebook, onBack
    )
}
