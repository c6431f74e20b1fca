package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.Theme
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.AdminSubjectGradebookResponse
import dto.EducatorMobileTaskGradeDraftResponse
import app.dto.EducatorSubscriptionStatusResponse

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
    val onGetCachedAtRiskStudents: suspend () -> List<AdminAtRiskStudentResponse>,
    val onSaveCachedAtRiskStudents: suspend (List<AdminAtRiskStudentResponse>) -> Unit,
    val onGetCachedAttendanceHistory: suspend (String, String, String) -> List<AdminAttendanceHistoryItem>,
    val onSaveCachedAttendanceHistory: suspend (String, String, String, List<AdminAttendanceHistoryItem>) -> Unit,
    val calendarGradebook: AdminSubjectGradebookResponse?,
    val isLoadingCalendarGradebook: Boolean,
    val onRefreshCalendarGradebook: (classId: String?, subjectId: String?) -> Unit,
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
    val onGetCachedEducatorClasses: suspend (String) -> List<EducatorTeacherClassStudentResponse>,
    val onReplaceEducatorClasses: suspend (String, List<EducatorTeacherClassStudentResponse>) -> Unit,
    val onGetCachedEducatorClassStudents: suspend (String, String) -> List<EducatorTeacherClassStudentResponse>,
    val onReplaceEducatorClassStudents: suspend (String, String, List<EducatorTeacherClassStudentResponse>) -> Unit,
    val onGetCachedEducatorRemovedClassStudents: suspend (String, String) -> List<AdminRemovedClassStudentResponse>,
    val onReplaceEducatorRemovedClassStudents: suspend (String, String, List<AdminRemovedClassStudentResponse>) -> Unit,
    val onGetCachedEducatorClassPostComments: suspend (String, String, String) -> List<EducatorClassPostCommentResponse>,
    val onReplaceEducatorClassPostComments: suspend (String, String, String, List<EducatorClassPostCommentResponse>) -> Unit,
    val onGetCachedClassPosts: suspend (String) -> List<AdminClassPostItem>,
    val onReplaceClassPosts: suspend (String, List<AdminClassPostItem>) -> Unit,
    val onCacheClassPostMediaFiles: suspend (String) -> Unit,
    val onGetCachedEducatorClassMaterials: suspend (String, String) -> List<EducatorClassMaterialResponse>,
    val onReplaceEducatorClassMaterials: suspend (String, String, List<EducatorClassMaterialResponse>) -> Unit,
    val onGetCachedEducatorClassTasks: suspend (String, String) -> List<EducatorClassTaskResponse>,
    val onReplaceEducatorClassTasks: suspend (String, String, List<EducatorClassTaskResponse>) -> Unit,
    val onGetCachedEducatorTaskSubmissions: suspend (String, String, String) -> List<EducatorTaskSubmissionResponse>,
    val onReplaceEducatorTaskSubmissions: suspend (String, String, String, List<EducatorTaskSubmissionResponse>) -> Unit,
    val onGetEducatorTaskGradeDraft: suspend (String, String, String) -> EducatorMobileTaskGradeDraftResponse?,
    val onSaveEducatorTaskGradeDraft: suspend (String, String, String, Double?, String?) -> Unit,
    val onDeleteEducatorTaskGradeDraft: suspend (String, String, String) -> Unit,
    val onGetCachedEducatorClassAttendanceSchedules: suspend (String, String) -> List<AdminAttendanceScheduleItem>,
    val onReplaceEducatorClassAttendanceSchedules: suspend (String, String, List<AdminAttendanceScheduleItem>) -> Unit,
    val onGetCachedEducatorClassAttendanceRecord: suspend (String, String, String, String) -> AdminAttendanceRecordResponse?,
    val onHasPendingEducatorClassAttendanceRecord: suspend (String, String, String, String) -> Boolean,
    val onSaveEducatorClassAttendanceRecord: suspend (String, String, String, String, AdminSaveAttendanceRequest) -> List<AdminAttendanceScheduleItem>,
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
    // Everything from here on is a computed property with no backing field. Each access reads the
    // current value from the state holder passed in, so nothing is cached here. Because these are
    // not constructor parameters, they are left out of equals, hashCode, copy and toString.
    // Equality therefore depends only on the holder objects themselves. Use copy(messagesState =
    // ...) and similar calls to change any of these values; the properties cannot be set directly.
    // Their types are inferred from the holder fields, so changing a field type in a holder
    // changes the type seen here with no edit in this file. This block forwards the messages and
    // chat members of messagesState.
    val chatThreads
        get() = messagesState.chatThreads

    val classGroups
        get() = messagesState.classGroups

    val composeText
        get() = messagesState.composeText

    val conversations
        get() = messagesState.conversations

    val messages
        get() = messagesState.messages

    val messagesSearchQuery
        get() = messagesState.messagesSearchQuery

    val onCloseConversation
        get() = messagesState.onCloseConversation

    val onComposeMessage
        get() = messagesState.onComposeMessage

    val onComposeTextChange
        get() = messagesState.onComposeTextChange

    val onDeleteConversation
        get() = messagesState.onDeleteConversation

    val onJoinClassGroup
        get() = messagesState.onJoinClassGroup

    val onLoadOlderMessages
        get() = messagesState.onLoadOlderMessages

    val onRefreshMessages
        get() = messagesState.onRefreshMessages

    val onRefreshConversations
        get() = messagesState.onRefreshConversations

    val onSendClassGroupMessage
        get() = messagesState.onSendClassGroupMessage

    val onSendMessage
        get() = messagesState.onSendMessage

    val onStartConversation
        get() = messagesState.onStartConversation

    val unreadCountsByThread
        get() = messagesState.unreadCountsByThread

    val isComposing
        get() = messagesState.isComposing

    val isLoadingConversations
        get() = messagesState.isLoadingConversations

    val isLoadingMessages
        get() = messagesState.isLoadingMessages

    val isSearchingMessages
        get() = messagesState.isSearchingMessages

    val isSendingMessage
        get() = messagesState.isSendingMessage

    // Notification list and actions, forwarded from notificationsState.
    val notifications
        get() = notificationsState.notifications

    val onClearNotifications
        get() = notificationsState.onClearNotifications

    val onMarkAllNotificationsRead
        get() = notificationsState.onMarkAllNotificationsRead

    // Student roster, detail, overview and student actions, all read from studentsState. The
    // isLoadingStudentDetail and isLoadingStudents flags are separate, so one view can show a
    // spinner while the other does not.
    val studentDetail
        get() = studentsState.studentDetail

    val students
        get() = studentsState.students

    val onAssignStudentSection
        get() = studentsState.onAssignStudentSection

    val onConfirmStudentRemoval
        get() = studentsState.onConfirmStudentRemoval

    val onCreateStudent
        get() = studentsState.onCreateStudent

    val onDeleteStudent
        get() = studentsState.onDeleteStudent

    val onDismissStudentsError
        get() = studentsState.onDismissStudentsError

    val onEditStudent
        get() = studentsState.onEditStudent

    val onLoadStudentAttendance
        get() = studentsState.onLoadStudentAttendance

    val onLoadStudentDetail
        get() = studentsState.onLoadStudentDetail

    val onSaveStudent
        get() = studentsState.onSaveStudent

    val onSearchStudents
        get() = studentsState.onSearchStudents

    val onUpdateStudent
        get() = studentsState.onUpdateStudent

    val onViewStudent
        get() = studentsState.onViewStudent

    val studentsOverview
        get() = studentsState.studentsOverview

    val studentTrends
        get() = studentsState.studentTrends

    val isImportingStudents
        get() = studentsState.isImportingStudents

    val isLoadingStudentDetail
        get() = studentsState.isLoadingStudentDetail

    val isLoadingStudents
        get() = studentsState.isLoadingStudents

    val isSavingStudent
        get() = studentsState.isSavingStudent

    // Only the two attendance progress flags are forwarded. The cached attendance reads and writes
    // are the suspend callbacks declared in the constructor.
    val isLoadingAttendance
        get() = attendanceState.isLoadingAttendance

    val isSavingAttendance
        get() = attendanceState.isSavingAttendance

    // Settings data, settings callbacks and settings progress flags, forwarded from settingsState.
    // isSavingSettings, isLoadingSettings and isUpdatingSettings are three distinct fields of that
    // holder, and they are not merged here.
    val backupSettings
        get() = settingsState.backupSettings

    val documentsSettings
        get() = settingsState.documentsSettings

    val gradingPeriods
        get() = settingsState.gradingPeriods

    val gradingScales
        get() = settingsState.gradingScales

    val securitySettings
        get() = settingsState.securitySettings

    val onChangePassword
        get() = settingsState.onChangePassword

    val onCreateBackup
        get() = settingsState.onCreateBackup

    val onImportBackup
        get() = settingsState.onImportBackup

    val onRefreshBackups
        get() = settingsState.onRefreshBackups

    val onRefreshDocumentsSettings
        get() = settingsState.onRefreshDocumentsSettings

    val onRefreshGradingSettings
        get() = settingsState.onRefreshGradingSettings

    val onRefreshSchoolInfo
        get() = settingsState.onRefreshSchoolInfo

    val onRefreshPrintSettings
        get() = settingsState.onRefreshPrintSettings

    val onRefreshQuizDefaults
        get() = settingsState.onRefreshQuizDefaults

    val onRefreshSecuritySettings
        get() = settingsState.onRefreshSecuritySettings

    val onRefreshSettings
        get() = settingsState.onRefreshSettings

    val onRestoreBackup
        get() = settingsState.onRestoreBackup

    val onSaveBackupSettings
        get() = settingsState.onSaveBackupSettings

    val onSaveDocumentsSettings
        get() = settingsState.onSaveDocumentsSettings

    val onSaveGradingSettings
        get() = settingsState.onSaveGradingSettings

    val onSavePrintSettings
        get() = settingsState.onSavePrintSettings

    val onSaveQuizDefaults
        get() = settingsState.onSaveQuizDefaults

    val onSaveSchoolInfo
        get() = settingsState.onSaveSchoolInfo

    val onSaveSecuritySettings
        get() = settingsState.onSaveSecuritySettings

    val onSelectSettingsTab
        get() = settingsState.onSelectSettingsTab

    val onToggleAutoBackup
        get() = settingsState.onToggleAutoBackup

    val onViewAuditLog
        get() = settingsState.onViewAuditLog

    val printSettings
        get() = settingsState.printSettings

    val quizDefaults
        get() = settingsState.quizDefaults

    val reportCardTemplates
        get() = settingsState.reportCardTemplates

    val restorePoints
        get() = settingsState.restorePoints

    val schoolYears
        get() = settingsState.schoolYears

    val staffAccounts
        get() = settingsState.staffAccounts

    val systemSettings
        get() = settingsState.systemSettings

    val isCreatingBackup
        get() = settingsState.isCreatingBackup

    val isSavingSettings
        get() = settingsState.isSavingSettings

    val isLoadingSettings
        get() = settingsState.isLoadingSettings

    val isRestoringBackup
        get() = settingsState.isRestoringBackup

    val isUpdatingSettings
        get() = settingsState.isUpdatingSettings

    // System status value and its refresh callback, read from systemState.
    val onRefreshSystemStatus
        get() = systemState.onRefreshSystemStatus

    val systemStatus
        get() = systemState.systemStatus

    // License history, seats, status and license actions, read from licenseState.
    // onRefreshLicense, onRefreshLicenseStatus, onRefreshLicenseHistory and onRefreshLicensedSeats
    // are separate callbacks, and none of them is routed through another here.
    val licenseHistory
        get() = licenseState.licenseHistory

    val licensedSeats
        get() = licenseState.licensedSeats

    val onActivateLicense
        get() = licenseState.onActivateLicense

    val onRefreshLicense
        get() = licenseState.onRefreshLicense

    val onRefreshLicenseStatus
        get() = licenseState.onRefreshLicenseStatus

    val onRefreshLicenseHistory
        get() = licenseState.onRefreshLicenseHistory

    val onRefreshLicensedSeats
        get() = licenseState.onRefreshLicensedSeats

    val onViewLicenseDetails
        get() = licenseState.onViewLicenseDetails

    val licenseStatus
        get() = licenseState.licenseStatus

    val isRefreshingLicense
        get() = licenseState.isRefreshingLicense

    // Quiz list, editor state, question selection and quiz actions, forwarded from quizState.
    val quizDetail
        get() = quizState.quizDetail

    val quizQuestionGuidance
        get() = quizState.quizQuestionGuidance

    val onAddQuestion
        get() = quizState.onAddQuestion

    val onAssignQuiz
        get() = quizState.onAssignQuiz

    val onCreateQuiz
        get() = quizState.onCreateQuiz

    val onDeleteQuestion
        get() = quizState.onDeleteQuestion

    val onDeleteQuiz
        get() = quizState.onDeleteQuiz

    val onDismissQuizError
        get() = quizState.onDismissQuizError

    val onDismissQuizMessage
        get() = quizState.onDismissQuizMessage

    val onDuplicateQuiz
        get() = quizState.onDuplicateQuiz

    val onOpenQuizQuestion
        get() = quizState.onOpenQuizQuestion

    val onEditQuestion
        get() = quizState.onEditQuestion

    val onEditQuiz
        get() = quizState.onEditQuiz

    val onExportQuizResults
        get() = quizState.onExportQuizResults

    val onImportQuestions
        get() = quizState.onImportQuestions

    val onMoveQuestionUp
        get() = quizState.onMoveQuestionUp

    val onMoveQuestionDown
        get() = quizState.onMoveQuestionDown

    val onOpenQuiz
        get() = quizState.onOpenQuiz

    val onPublishQuiz
        get() = quizState.onPublishQuiz

    val onRefreshQuizzes
        get() = quizState.onRefreshQuizzes

    val onSaveQuiz
        get() = quizState.onSaveQuiz

    val onSetQuizSchedule
        get() = quizState.onSetQuizSchedule

    val onUpdateQuestion
        get() = quizState.onUpdateQuestion

    val onUpdateQuizDescription
        get() = quizState.onUpdateQuizDescription

    val onUpdateQuizSettings
        get() = quizState.onUpdateQuizSettings

    val onUpdateQuizTitle
        get() = quizState.onUpdateQuizTitle

    val quizQuestions
        get() = quizState.quizQuestions

    val quizzes
        get() = quizState.quizzes

    val selectedQuestion
        get() = quizState.selectedQuestion

    val quizEditorState
        get() = quizState.quizEditorState

    val isLoadingQuizzes
        get() = quizState.isLoadingQuizzes

    val isSavingQuiz
        get() = quizState.isSavingQuiz

    // Gradebook members, forwarded from gradebookState. They are independent of calendarGradebook
    // and topPerformersGradebookByClassId, which are separate constructor parameters with their
    // own refresh callbacks. So a gradebookState refresh does not change either of them.
    val availableGradebookTerms
        get() = gradebookState.availableGradebookTerms

    val onAssessmentSelected
        get() = gradebookState.onAssessmentSelected

    val onCreateAssessment
        get() = gradebookState.onCreateAssessment

    val onDeleteAssessment
        get() = gradebookState.onDeleteAssessment

    val onDismissGradebookError
        get() = gradebookState.onDismissGradebookError

    val onMoveAssessment
        get() = gradebookState.onMoveAssessment

    val onRefreshAssessmentScores
        get() = gradebookState.onRefreshAssessmentScores

    val onRefreshGradebook
        get() = gradebookState.onRefreshGradebook

    val onResetAssessmentScores
        get() = gradebookState.onResetAssessmentScores

    val onSaveScore
        get() = gradebookState.onSaveScore

    val onSelectGradebookClass
        get() = gradebookState.onSelectGradebookClass

    val onSelectGradebookTerm
        get() = gradebookState.onSelectGradebookTerm

    val onUpdateAssessment
        get() = gradebookState.onUpdateAssessment

    val subjectGradebook
        get() = gradebookState.subjectGradebook

    val gradebookRows
        get() = gradebookState.gradebookRows

    val selectedGradebookClassId
        get() = gradebookState.selectedGradebookClassId

    val selectedGradebookAssessment
        get() = gradebookState.selectedGradebookAssessment

    val selectedGradebookTerm
        get() = gradebookState.selectedGradebookTerm

    val isLoadingGradebook
        get() = gradebookState.isLoadingGradebook

    val isSavingGradebook
        get() = gradebookState.isSavingGradebook

    // Assessment results, the selected class and quarter, and result actions, forwarded from
    // resultsState. The selection here is separate from selectedGradebookClassId and
    // selectedGradebookTerm, so the two screens can point at different classes.
    val assessmentResults
        get() = resultsState.assessmentResults

    val onApproveResults
        get() = resultsState.onApproveResults

    val onApproveResult
        get() = resultsState.onApproveResult

    val onCommentOnResult
        get() = resultsState.onCommentOnResult

    val onDeleteResult
        get() = resultsState.onDeleteResult

    val onDismissResultsError
        get() = resultsState.onDismissResultsError

    val onExportResults
        get() = resultsState.onExportResults

    val onOpenResult
        get() = resultsState.onOpenResult

    val onRefreshResultDetail
        get() = resultsState.onRefreshResultDetail

    val onRefreshResults
        get() = resultsState.onRefreshResults

    val onRefreshResultsSummary
        get() = resultsState.onRefreshResultsSummary

    val onReleaseResults
        get() = resultsState.onReleaseResults

    val onSaveResultRemarks
        get() = resultsState.onSaveResultRemarks

    val onSelectAssessment
        get() = resultsState.onSelectAssessment

    val onSelectResultFilter
        get() = resultsState.onSelectResultFilter

    val onSelectResultsClass
        get() = resultsState.onSelectResultsClass

    val onSelectResultsTerm
        get() = resultsState.onSelectResultsTerm

    val resultRows
        get() = resultsState.resultRows

    val selectedResult
        get() = resultsState.selectedResult

    val selectedResultsQuarter
        get() = resultsState.selectedResultsQuarter

    val selectedResultsClassId
        get() = resultsState.selectedResultsClassId

    val studentResults
        get() = resultsState.studentResults

    val isExportingResults
        get() = resultsState.isExportingResults

    val isLoadingResults
        get() = resultsState.isLoadingResults

    val isLoadingResultDetail
        get() = resultsState.isLoadingResultDetail

    // Offline and sync status, pending counts and sync actions, forwarded from syncState.
    // pendingSyncCount is read as its own field and is not computed here from the attendance,
    // grade and message counts.
    val lastSyncError
        get() = syncState.lastSyncError

    val lastSyncedAt
        get() = syncState.lastSyncedAt

    val offlineStatusMessage
        get() = syncState.offlineStatusMessage

    val onStartSync
        get() = syncState.onStartSync

    val onSyncNow
        get() = syncState.onSyncNow

    val pendingAttendanceCount
        get() = syncState.pendingAttendanceCount

    val pendingGradeCount
        get() = syncState.pendingGradeCount

    val pendingMessageCount
        get() = syncState.pendingMessageCount

    val pendingSyncCount
        get() = syncState.pendingSyncCount

    val isOffline
        get() = syncState.isOffline

    val isSyncing
        get() = syncState.isSyncing

    val isSyncQueued
        get() = syncState.isSyncQueued

    // Open and close actions for the admin profile view, forwarded from adminProfileState. The
    // profile data itself comes from phase2Profile in the constructor, not from this holder.
    val onCloseAdminProfile
        get() = adminProfileState.onCloseAdminProfile

    val onViewAdminProfile
        get() = adminProfileState.onViewAdminProfile

}
