package com.belsavia.smasapp.ui.admin

import app.dto.AdminRetakeRequestItem
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse
import app.dto.StudentActivityLogItem

/**
 * Screen state for the admin results view, with every user action passed in as a callback so the
 * UI holds no logic of its own. Int parameters are ids; in onSaveQuestionScore the Int is the
 * question's index and the Double its earned points; onDeleteResult calls back when the delete is
 * over. Nullable selections mean nothing is chosen, and onSelectQuiz(null) or
 * onSelectStudent(null) clears the choice.
 */
data class ResultsState(
    val selectedQuizId: Int?,
    val selectedStudent: String?,
    val studentResults: List<AdminStudentQuizResultItem>,
    val selectedDetail: AdminStudentResultDetailResponse?,
    val isLoading: Boolean,
    val isExportingPdf: Boolean,
    val onSelectQuiz: (Int?) -> Unit,
    val onRefreshGradebook: (Int) -> Unit,
    val onSelectStudent: (String?) -> Unit,
    val onRefreshResults: (String) -> Unit,
    val onOpenDetail: (AdminStudentQuizResultItem) -> Unit,
    val onDismissDetail: () -> Unit,
    val onExportPdf: (AdminStudentQuizResultItem) -> Unit,
    val onSaveScore: (AdminStudentQuizResultItem, Double) -> Unit,
    val onSaveRemarks: (AdminStudentQuizResultItem, String) -> Unit,
    val onSaveQuestionScore: (AdminStudentQuizResultItem, Int, Double) -> Unit,
    val onDeleteResult: (Int, () -> Unit) -> Unit,
    val retakeRequests: List<AdminRetakeRequestItem>,
    val onApproveRetake: (AdminRetakeRequestItem) -> Unit,
    val onRejectRetake: (AdminRetakeRequestItem) -> Unit,
    val onApproveAllRetakes: () -> Unit,
    val onRejectAllRetakes: () -> Unit,
    val activityLogs: List<StudentActivityLogItem>,
    val isLoadingActivityLogs: Boolean,
    val onRefreshActivityLogs: () -> Unit,
    val onClearStudentActivity: (String, String?) -> Unit,
    val onClearActivityLogs: (String, String?) -> Unit,
)
