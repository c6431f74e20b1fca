package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.Theme
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.AdminSubjectGradebookResponse
import app.dto.EducatorSubscriptionStatusResponse
import app.dto.AdminAttendanceHistoryEntry
import com.belsavia.smasapp.data.local.LocalEducatorTaskGradeDraftEntity
import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminClassMaterialItem
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminClassTaskItem
import com.belsavia.smasapp.data.model.AdminTaskSubmissionsResponse
import com.belsavia.smasapp.data.model.ClassPostComment
import com.belsavia.smasapp.data.model.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * Single parameter object handed to the admin dashboard UI. It carries loaded data, loading flags,
 * per-feature state holders and callbacks. Being a data class, equals, hashCode, copy and toString
 * cover only the constructor parameters below. The function-typed parameters compare by reference,
 * so two instances built with freshly created lambdas are unequal even when every data field
 * matches. The suspend callbacks are meant to be called from a coroutine. Their positional String
 * parameters are unnamed, so callers must follow the order used by whoever supplies the lambda.
 */
data class AdminDashboardContract(
    val dashboard: AdminMobileDashboardResponse?,
    val ownerAdminUsername: String,
    val onCompleteOnboarding: () -> Unit,
    val phase2Profile: AdminProfileResponse?,
    val registeredDevices: List<AdminRegisteredDevice>,
    val isLoadingDevices: Boolean,
    val messagesState: MessagesState,
    val notificationsState: NotificationsState,
    val studentsState: StudentsState,
    val attendanceState: AttendanceState,
    val settingsState: SettingsState,
    val systemState: SystemState,
    val licenseState: LicenseState,
    val quizState: QuizState,
    val gradebookState: GradebookState,
    val topPerformersGradebookByClassId: Map<String, AdminSubjectGradebookResponse>,
    val onRefreshTopPerformersGradebook: (classId: String?, subjectId: String?, quarter: String?) -> Unit,
    val onGetCachedAtRiskStudents: suspend () -> List<AdminRiskStudentRow>,
    val onSaveCachedAtRiskStudents: suspend (List<AdminRiskStudentRow>) -> Unit,
    val onGetCachedAttendanceHistory: suspend (String, String, String) -> List<AdminAttendanceHistoryEntry>,
    val onSaveCachedAttendanceHistory: suspend (String, String, String, List<AdminAttendanceHistoryEntry>) -> Unit,
    val calendarGradebook: AdminSubjectGradebookResponse?,
    val isLoadingCalendarGradebook: Boolean,
    val onRefreshCalendarGradebook: (subjectId: String, classId: String) -> Unit,
    val calendarHolidays: List<AdminCalendarHolidayItem>,
    val onRefreshCalendarHolidays: () -> Unit,
    val onCreateCalendarHoliday: (title: String, date: String) -> Unit,
    val onDeleteCalendarHoliday: (holidayId: String) -> Unit,
    val resultsState: ResultsState,
    val syncState: SyncState,

    val adminProfileState: AdminProfileState,
    val educatorSubscriptionStatus: EducatorSubscriptionStatusResponse?,
    val isLoading: Boolean,
    val errorMessage: String?,
    val activeTheme: Theme,
    val onRefresh: () -> Unit,
    val onGetCachedEducatorClasses: suspend (String) -> List<StudentClassSummary>,
    val onReplaceEducatorClasses: suspend (String, List<StudentClassSummary>) -> Unit,
    val onGetCachedEducatorClassStudents: suspend (String, String) -> List<EducatorClassStudent>,
    val onReplaceEducatorClassStudents: suspend (String, String, List<EducatorClassStudent>) -> Unit,
    val onGetCachedEducatorRemovedClassStudents: suspend (String, String) -> List<EducatorClassStudent>,
    val onReplaceEducatorRemovedClassStudents: suspend (String, String, List<EducatorClassStudent>) -> Unit,
    val onGetCachedEducatorClassPostComments: suspend (String, String, String) -> List<ClassPostComment>,
    val onReplaceEducatorClassPostComments: suspend (String, String, String, List<ClassPostComment>) -> Unit,
    val onGetCachedClassPosts: suspend (String) -> List<StudentClassPost>,
    val onReplaceClassPosts: suspend (String, List<StudentClassPost>) -> Unit,
    val onCacheClassPostMediaFiles: suspend (String) -> Unit,
    val onGetCachedEducatorClassMaterials: suspend (String, String) -> List<AdminClassMaterialItem>,
    val onReplaceEducatorClassMaterials: suspend (String, String, List<AdminClassMaterialItem>) -> Unit,
    val onGetCachedEducatorClassTasks: suspend (String, String) -> List<AdminClassTaskItem>,
    val onReplaceEducatorClassTasks: suspend (String, String, List<AdminClassTaskItem>) -> Unit,
    val onGetCachedEducatorTaskSubmissions: suspend (String, String, String) -> AdminTaskSubmissionsResponse?,
    val onReplaceEducatorTaskSubmissions: suspend (String, String, String, AdminTaskSubmissionsResponse) -> Unit,
    val onGetEducatorTaskGradeDraft: suspend (String, String, String) -> LocalEducatorTaskGradeDraftEntity?,
    val onSaveEducatorTaskGradeDraft: suspend (String, String, String, Double?, String?) -> Unit,
    val onDeleteEducatorTaskGradeDraft: suspend (String, String, String) -> Unit,
    val onGetCachedEducatorClassAttendanceSchedules: suspend (String, String) -> List<AdminClassScheduleItem>,
    val onReplaceEducatorClassAttendanceSchedules: suspend (String, String, List<AdminClassScheduleItem>) -> Unit,
    val onGetCachedEducatorClassAttendanceRecord: suspend (String, String, String, String) -> AdminAttendanceDayRecord?,
    val onHasPendingEducatorClassAttendanceRecord: suspend (String, String, String, String) -> Boolean,
    val onSaveEducatorClassAttendanceRecord: suspend (String, String, String, String, AdminAttendanceDayRecord) -> List<AdminClassScheduleItem>,
    val onOpenSubscriptionActivation: () -> Unit,
    val onRefreshDevices: () -> Unit,
    val onRevokeDevice: (String) -> Unit,
    val onLogout: () -> Unit,
    val pushClassDeepLinkClassId: String? = null,
    val pushClassDeepLinkTab: String? = null,
    val pushClassDeepLinkTaskId: String? = null,
    val pushClassDeepLinkSignal: Int = 0,
    val pushOpenMessagesSignal: Int = 0,
    val pushOpenClassGroupId: String? = null,
    val onClassGroupDeepLinkConsumed: () -> Unit = {},
    val onSettingsVisibilityChanged: (Boolean) -> Unit = {},
) {
    // A getter marked //- forwards to a field its holder does not have (a decompile's guess); nothing
    // reads it. It stays here, unbuilt, for the part that gives the holder that value.
    // Everything from here on is a computed property with no backing field. Each access reads the
    // current value from the state holder passed in, so nothing is cached here. Because these are
    // not constructor parameters, they are left out of equals, hashCode, copy and toString.
    // Equality therefore depends only on the holder objects themselves. Use copy(messagesState =
    // ...) and similar calls to change any of these values; the properties cannot be set directly.
    // Their types are inferred from the holder fields, so changing a field type in a holder
    // changes the type seen here with no edit in this file. This block forwards the messages and
    // chat members of messagesState.
    //- val chatThreads
    //-     get() = messagesState.chatThreads

    val classGroups
        get() = messagesState.classGroups

    //- val composeText
    //-     get() = messagesState.composeText

    val conversations
        get() = messagesState.chatRecipients

    val messages
        get() = messagesState.messageThread

    //- val messagesSearchQuery
    //-     get() = messagesState.messagesSearchQuery

    val onCloseConversation
        get() = messagesState.onConversationClosed

    //- val onComposeMessage
    //-     get() = messagesState.onComposeMessage

    //- val onComposeTextChange
    //-     get() = messagesState.onComposeTextChange

    //- val onDeleteConversation
    //-     get() = messagesState.onDeleteConversation

    //- val onJoinClassGroup
    //-     get() = messagesState.onJoinClassGroup

    //- val onLoadOlderMessages
    //-     get() = messagesState.onLoadOlderMessages

    val onRefreshMessages
        get() = messagesState.onRefresh

    //- val onRefreshConversations
    //-     get() = messagesState.onRefreshConversations

    val onSendClassGroupMessage
        get() = messagesState.onSendClassGroupMessage

    val onSendMessage
        get() = messagesState.onSend

    val onStartConversation
        get() = messagesState.onConversationOpened

    val unreadCountsByThread
        get() = messagesState.unreadMessageCounts

    //- val isComposing
    //-     get() = messagesState.isComposing

    //- val isLoadingConversations
    //-     get() = messagesState.isLoadingConversations

    //- val isLoadingMessages
    //-     get() = messagesState.isLoadingMessages

    //- val isSearchingMessages
    //-     get() = messagesState.isSearchingMessages

    val isSendingMessage
        get() = messagesState.isSending

    // Notification list and actions, forwarded from notificationsState.
    val notifications
        get() = notificationsState.notifications

    val onClearNotifications
        get() = notificationsState.onClearNotifications

    val onMarkNotificationsRead
        get() = notificationsState.onMarkNotificationsRead

    // Student roster, detail, overview and student actions, all read from studentsState. The
    // isLoadingStudentDetail and isLoadingStudents flags are separate, so one view can show a
    // spinner while the other does not.
    //- val studentDetail
    //-     get() = studentsState.studentDetail

    val students
        get() = studentsState.items

    //- val onAssignStudentSection
    //-     get() = studentsState.onAssignStudentSection

    //- val onConfirmStudentRemoval
    //-     get() = studentsState.onConfirmStudentRemoval

    val onCreateStudent
        get() = studentsState.onCreate

    val onDeleteStudent
        get() = studentsState.onDelete

    //- val onDismissStudentsError
    //-     get() = studentsState.onDismissStudentsError

    val onEditStudent
        get() = studentsState.onEdit

    val onLoadStudentAttendance
        get() = studentsState.onLoadStudentAttendanceSummary

    //- val onLoadStudentDetail
    //-     get() = studentsState.onLoadStudentDetail

    val onSaveStudent
        get() = studentsState.onSaveNew

    //- val onSearchStudents
    //-     get() = studentsState.onSearchStudents

    val onUpdateStudent
        get() = studentsState.onSaveExisting

    //- val onViewStudent
    //-     get() = studentsState.onViewStudent

    //- val studentsOverview
    //-     get() = studentsState.studentsOverview

    //- val studentTrends
    //-     get() = studentsState.studentTrends

    //- val isImportingStudents
    //-     get() = studentsState.isImportingStudents

    //- val isLoadingStudentDetail
    //-     get() = studentsState.isLoadingStudentDetail

    //- val isLoadingStudents
    //-     get() = studentsState.isLoadingStudents

    val isSavingStudent
        get() = studentsState.isSaving

    // Only the two attendance progress flags are forwarded. The cached attendance reads and writes
    // are the suspend callbacks declared in the constructor.
    val isLoadingAttendance
        get() = attendanceState.isLoading

    val isSavingAttendance
        get() = attendanceState.isSaving

    // Settings data, settings callbacks and settings progress flags, forwarded from settingsState.
    // isSavingSettings, isLoadingSettings and isUpdatingSettings are three distinct fields of that
    // holder, and they are not merged here.
    val backupSettings
        get() = settingsState.backup

    val documentsSettings
        get() = settingsState.documents

    //- val gradingPeriods
    //-     get() = settingsState.gradingPeriods

    //- val gradingScales
    //-     get() = settingsState.gradingScales

    //- val securitySettings
    //-     get() = settingsState.securitySettings

    val onChangePassword
        get() = settingsState.onChangeAdminCredentials

    val onCreateBackup
        get() = settingsState.onCreateBackupNow

    val onImportBackup
        get() = settingsState.onImportBackupArchive

    val onRefreshBackups
        get() = settingsState.onRefreshBackup

    val onRefreshDocumentsSettings
        get() = settingsState.onRefreshDocuments

    //- val onRefreshGradingSettings
    //-     get() = settingsState.onRefreshGradingSettings

    val onRefreshSchoolInfo
        get() = settingsState.onRefreshInfo

    val onRefreshPrintSettings
        get() = settingsState.onRefreshPrint

    val onRefreshQuizDefaults
        get() = settingsState.onRefreshQuizDefaults

    //- val onRefreshSecuritySettings
    //-     get() = settingsState.onRefreshSecuritySettings

    //- val onRefreshSettings
    //-     get() = settingsState.onRefreshSettings

    //- val onRestoreBackup
    //-     get() = settingsState.onRestoreBackup

    val onSaveBackupSettings
        get() = settingsState.onSaveBackup

    val onSaveDocumentsSettings
        get() = settingsState.onSaveDocuments

    //- val onSaveGradingSettings
    //-     get() = settingsState.onSaveGradingSettings

    val onSavePrintSettings
        get() = settingsState.onSavePrint

    val onSaveQuizDefaults
        get() = settingsState.onSaveQuizDefaults

    val onSaveSchoolInfo
        get() = settingsState.onSaveInfo

    //- val onSaveSecuritySettings
    //-     get() = settingsState.onSaveSecuritySettings

    //- val onSelectSettingsTab
    //-     get() = settingsState.onSelectSettingsTab

    //- val onToggleAutoBackup
    //-     get() = settingsState.onToggleAutoBackup

    //- val onViewAuditLog
    //-     get() = settingsState.onViewAuditLog

    val printSettings
        get() = settingsState.print

    val quizDefaults
        get() = settingsState.quizDefaults

    //- val reportCardTemplates
    //-     get() = settingsState.reportCardTemplates

    //- val restorePoints
    //-     get() = settingsState.restorePoints

    //- val schoolYears
    //-     get() = settingsState.schoolYears

    //- val staffAccounts
    //-     get() = settingsState.staffAccounts

    val systemSettings
        get() = settingsState.system

    //- val isCreatingBackup
    //-     get() = settingsState.isCreatingBackup

    //- val isSavingSettings
    //-     get() = settingsState.isSavingSettings

    //- val isLoadingSettings
    //-     get() = settingsState.isLoadingSettings

    //- val isRestoringBackup
    //-     get() = settingsState.isRestoringBackup

    //- val isUpdatingSettings
    //-     get() = settingsState.isUpdatingSettings

    // System status value and its refresh callback, read from systemState.
    val onRefreshSystemStatus
        get() = systemState.onRefreshStatus

    val systemStatus
        get() = systemState.status

    // License history, seats, status and license actions, read from licenseState.
    // onRefreshLicense, onRefreshLicenseStatus, onRefreshLicenseHistory and onRefreshLicensedSeats
    // are separate callbacks, and none of them is routed through another here.
    //- val licenseHistory
    //-     get() = licenseState.licenseHistory

    //- val licensedSeats
    //-     get() = licenseState.licensedSeats

    val onActivateLicense
        get() = licenseState.onActivate

    val onRefreshLicense
        get() = licenseState.onRefreshOnline

    val onRefreshLicenseStatus
        get() = licenseState.onRefreshStatus

    //- val onRefreshLicenseHistory
    //-     get() = licenseState.onRefreshLicenseHistory

    //- val onRefreshLicensedSeats
    //-     get() = licenseState.onRefreshLicensedSeats

    //- val onViewLicenseDetails
    //-     get() = licenseState.onViewLicenseDetails

    val licenseStatus
        get() = licenseState.status

    //- val isRefreshingLicense
    //-     get() = licenseState.isRefreshingLicense

    // Quiz list, editor state, question selection and quiz actions, forwarded from quizState.
    val quizDetail
        get() = quizState.selectedDetail

    val quizQuestionGuidance
        get() = quizState.guidance

    //- val onAddQuestion
    //-     get() = quizState.onAddQuestion

    //- val onAssignQuiz
    //-     get() = quizState.onAssignQuiz

    val onCreateQuiz
        get() = quizState.onCreate

    //- val onDeleteQuestion
    //-     get() = quizState.onDeleteQuestion

    val onDeleteQuiz
        get() = quizState.onDelete

    //- val onDismissQuizError
    //-     get() = quizState.onDismissQuizError

    //- val onDismissQuizMessage
    //-     get() = quizState.onDismissQuizMessage

    //- val onDuplicateQuiz
    //-     get() = quizState.onDuplicateQuiz

    //- val onOpenQuizQuestion
    //-     get() = quizState.onOpenQuizQuestion

    //- val onEditQuestion
    //-     get() = quizState.onEditQuestion

    val onEditQuiz
        get() = quizState.onEdit

    //- val onExportQuizResults
    //-     get() = quizState.onExportQuizResults

    val onImportQuestions
        get() = quizState.onBulkImport

    //- val onMoveQuestionUp
    //-     get() = quizState.onMoveQuestionUp

    //- val onMoveQuestionDown
    //-     get() = quizState.onMoveQuestionDown

    val onOpenQuiz
        get() = quizState.onOpenDetail

    //- val onPublishQuiz
    //-     get() = quizState.onPublishQuiz

    val onRefreshQuizzes
        get() = quizState.onRefresh

    val onSaveQuiz
        get() = quizState.onSave

    //- val onSetQuizSchedule
    //-     get() = quizState.onSetQuizSchedule

    //- val onUpdateQuestion
    //-     get() = quizState.onUpdateQuestion

    //- val onUpdateQuizDescription
    //-     get() = quizState.onUpdateQuizDescription

    //- val onUpdateQuizSettings
    //-     get() = quizState.onUpdateQuizSettings

    //- val onUpdateQuizTitle
    //-     get() = quizState.onUpdateQuizTitle

    //- val quizQuestions
    //-     get() = quizState.quizQuestions

    val quizzes
        get() = quizState.quizzes

    //- val selectedQuestion
    //-     get() = quizState.selectedQuestion

    //- val quizEditorState
    //-     get() = quizState.quizEditorState

    val isLoadingQuizzes
        get() = quizState.isLoading

    val isSavingQuiz
        get() = quizState.isSaving

    // Gradebook members, forwarded from gradebookState. They are independent of calendarGradebook
    // and topPerformersGradebookByClassId, which are separate constructor parameters with their
    // own refresh callbacks. So a gradebookState refresh does not change either of them.
    //- val availableGradebookTerms
    //-     get() = gradebookState.availableGradebookTerms

    val onAssessmentSelected
        get() = gradebookState.onOpenScores

    val onCreateAssessment
        get() = gradebookState.onCreateAssessment

    val onDeleteAssessment
        get() = gradebookState.onDeleteAssessment

    //- val onDismissGradebookError
    //-     get() = gradebookState.onDismissGradebookError

    //- val onMoveAssessment
    //-     get() = gradebookState.onMoveAssessment

    //- val onRefreshAssessmentScores
    //-     get() = gradebookState.onRefreshAssessmentScores

    //- val onRefreshGradebook
    //-     get() = gradebookState.onRefreshGradebook

    //- val onResetAssessmentScores
    //-     get() = gradebookState.onResetAssessmentScores

    val onSaveScore
        get() = gradebookState.onSaveScores

    val onSelectGradebookClass
        get() = gradebookState.onSelectClass

    //- val onSelectGradebookTerm
    //-     get() = gradebookState.onSelectGradebookTerm

    val onUpdateAssessment
        get() = gradebookState.onUpdateAssessment

    val subjectGradebook
        get() = gradebookState.payload

    val gradebookRows
        get() = gradebookState.results

    val selectedGradebookClassId
        get() = gradebookState.selectedClassId

    //- val selectedGradebookAssessment
    //-     get() = gradebookState.selectedGradebookAssessment

    //- val selectedGradebookTerm
    //-     get() = gradebookState.selectedGradebookTerm

    val isLoadingGradebook
        get() = gradebookState.isLoading

    val isSavingGradebook
        get() = gradebookState.isSavingScores

    // Assessment results, the selected class and quarter, and result actions, forwarded from
    // resultsState. The selection here is separate from selectedGradebookClassId and
    // selectedGradebookTerm, so the two screens can point at different classes.
    //- val assessmentResults
    //-     get() = resultsState.assessmentResults

    //- val onApproveResults
    //-     get() = resultsState.onApproveResults

    //- val onApproveResult
    //-     get() = resultsState.onApproveResult

    //- val onCommentOnResult
    //-     get() = resultsState.onCommentOnResult

    val onDeleteResult
        get() = resultsState.onDeleteResult

    //- val onDismissResultsError
    //-     get() = resultsState.onDismissResultsError

    val onExportResults
        get() = resultsState.onExportPdf

    val onOpenResult
        get() = resultsState.onOpenDetail

    //- val onRefreshResultDetail
    //-     get() = resultsState.onRefreshResultDetail

    val onRefreshResults
        get() = resultsState.onRefreshResults

    //- val onRefreshResultsSummary
    //-     get() = resultsState.onRefreshResultsSummary

    //- val onReleaseResults
    //-     get() = resultsState.onReleaseResults

    val onSaveResultRemarks
        get() = resultsState.onSaveRemarks

    //- val onSelectAssessment
    //-     get() = resultsState.onSelectAssessment

    //- val onSelectResultFilter
    //-     get() = resultsState.onSelectResultFilter

    //- val onSelectResultsClass
    //-     get() = resultsState.onSelectResultsClass

    //- val onSelectResultsTerm
    //-     get() = resultsState.onSelectResultsTerm

    //- val resultRows
    //-     get() = resultsState.resultRows

    val selectedResult
        get() = resultsState.selectedDetail

    //- val selectedResultsQuarter
    //-     get() = resultsState.selectedResultsQuarter

    //- val selectedResultsClassId
    //-     get() = resultsState.selectedResultsClassId

    val studentResults
        get() = resultsState.studentResults

    val retakeRequests
        get() = resultsState.retakeRequests

    val isExportingResults
        get() = resultsState.isExportingPdf

    val isLoadingResults
        get() = resultsState.isLoading

    //- val isLoadingResultDetail
    //-     get() = resultsState.isLoadingResultDetail

    // Offline and sync status, pending counts and sync actions, forwarded from syncState.
    // pendingSyncCount is read as its own field and is not computed here from the attendance,
    // grade and message counts.
    //- val lastSyncError
    //-     get() = syncState.lastSyncError

    val lastSyncedAt
        get() = syncState.lastSyncAt

    val offlineStatusMessage
        get() = syncState.message

    //- val onStartSync
    //-     get() = syncState.onStartSync

    val onSyncNow
        get() = syncState.onSyncNow

    //- val pendingAttendanceCount
    //-     get() = syncState.pendingAttendanceCount

    //- val pendingGradeCount
    //-     get() = syncState.pendingGradeCount

    val pendingMessageCount
        get() = syncState.pendingMessages

    val pendingSyncCount
        get() = syncState.pendingTotal

    val isOffline
        get() = syncState.isOfflineMode

    val isSyncing
        get() = syncState.isSyncingQueue

    //- val isSyncQueued
    //-     get() = syncState.isSyncQueued

    // Open and close actions for the admin profile view, forwarded from adminProfileState. The
    // profile data itself comes from phase2Profile in the constructor, not from this holder.
    //- val onCloseAdminProfile
    //-     get() = adminProfileState.onCloseAdminProfile

    //- val onViewAdminProfile
    //-     get() = adminProfileState.onViewAdminProfile

    // Written from its caller (LazyItemContent, the Recycle Bin section): an item restored from the
    // bin is back in the educator's data, so the dashboard reloads.
    fun refreshRecycleBin() = onRefresh()
}
