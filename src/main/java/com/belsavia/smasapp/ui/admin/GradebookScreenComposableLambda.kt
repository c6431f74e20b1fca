package com.belsavia.smasapp.ui.admin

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
 * Restart lambda for GradebookScreen. It captures every piece of state and every callback so a
 * re-run sees the same inputs as the last composition. Four changed words and two default words
 * are needed because the parameter count exceeds what one flags word can encode.
 */
class GradebookScreenComposableLambda(
    private val modifier: Modifier,
    private val onFloatingAddAvailableChange: Function1<Boolean, Unit>,
    private val floatingAddRequest: AssessmentCategory?,
    private val onFloatingAddRequestHandled: Function0<Unit>,
    private val ownerAdminUsername: String,
    private val onGetCachedEducatorClasses: Function2<String, Boolean, ArrayList<EducatorClassItem>?>,
    private val onReplaceEducatorClasses: Function3<String, Boolean, List<EducatorClassItem>, Unit>,
    private val quizzes: List<AdminQuizListItem>,
    private val students: List<AdminStudentItem>,
    private val selectedGradebookClassId: String?,
    private val selectedGradebookSubject: String?,
    private val subjectGradebook: AdminSubjectGradebookResponse?,
    private val archivedGradebookAssessments: List<AdminSubjectGradebookAssessmentItem>,
    private val selectedGradebookScoreSheet: AdminGradebookAssessmentScoreSheetResponse?,
    private val gradebookResults: List<AdminGradebookResultRow>,
    private val isLoadingGradebook: Boolean,
    private val isSavingGradebookScores: Boolean,
    private val errorMessage: String?,
    private val settingsInfo: AdminSettingsInfo?,
    private val onSelectGradebookClass: Function1<String, Unit>,
    private val onSelectGradebookSubject: Function1<String, Unit>,
    private val onRefreshArchivedGradebookAssessments: Function1<String, Unit>,
    private val onCreateGradebookAssessment: Function1<AdminSubjectGradebookAssessmentDetailsRequest, Unit>,
    private val onUpdateGradebookAssessment: Function2<String, AdminSubjectGradebookAssessmentDetailsRequest, Unit>,
    private val onArchiveGradebookAssessment: Function1<String?, Unit>,
    private val onRestoreGradebookAssessment: Function1<String?, Unit>,
    private val onDeleteGradebookAssessment: Function1<String?, Unit>,
    private val onOpenGradebookAssessmentScores: Function1<Boolean, Unit>,
    private val onDismissGradebookAssessmentScores: Function0<Unit>,
    private val onSaveGradebookAssessmentScores: Function2<List<AdminGradebookScoreRow>, List<String>, Unit>,
    private val onRefreshConsolidatedGradebook: Function1<Boolean, Unit>,
    private val onBack: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int,
    private val default: Int,
    private val default1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Argument order must match the GradebookScreen signature. Several callbacks share types:
        // create and update take request objects, while archive, restore and delete each take a
        // String?. A swap between those would compile and route actions to the wrong handler.
        GradebookScreen(
            modifier, onFloatingAddAvailableChange, floatingAddRequest, onFloatingAddRequestHandled,
            ownerAdminUsername, onGetCachedEducatorClasses, onReplaceEducatorClasses, quizzes, students,
            selectedGradebookClassId, selectedGradebookSubject, subjectGradebook, archivedGradebookAssessments,
            selectedGradebookScoreSheet, gradebookResults, isLoadingGradebook, isSavingGradebookScores,
            errorMessage, settingsInfo, onSelectGradebookClass, onSelectGradebookSubject,
            onRefreshArchivedGradebookAssessments, onCreateGradebookAssessment, onUpdateGradebookAssessment,
            onArchiveGradebookAssessment, onRestoreGradebookAssessment, onDeleteGradebookAssessment,
            onOpenGradebookAssessmentScores, onDismissGradebookAssessmentScores, onSaveGradebookAssessmentScores,
            onRefreshConsolidatedGradebook, onBack, composer, updateChangedFlags(changed or 1),
            updateChangedFlags(changed1), updateChangedFlags(changed2), updateChangedFlags(changed3),
            default, default1
        )
    }
}
