package com.belsavia.smasapp

import app.dto.AdminBackupSettings
import app.dto.AdminDocumentsSettings
import app.dto.AdminPrintSettings
import app.dto.AdminQuizDefaults
import app.dto.AdminSettingsInfo
import app.dto.AdminSystemSettings
import app.dto.AdminSystemStatus

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import com.belsavia.smasapp.network.NotificationSocketClient

// Logs the admin out: stops notifications, clears every piece of admin state and returns to the login screen.
internal fun MainActivity.adminSessionResetAction(
        adminSession: MutableState<AdminSession?>,
        adminNotificationServiceRef: MutableState<NotificationSocketClient?>,
        showStudentEmailSetupPrompt: MutableState<Boolean>,
        studentEmailSetupPromptUsername: MutableState<String?>,
        studentEmailPromptLastDismissedAt: MutableLongState,
        isAdminOfflineMode: MutableState<Boolean>,
        adminDashboardError: MutableState<String?>,
        adminActionStatusMessage: MutableState<String?>,
        adminDashboardData: MutableState<AdminDashboardData?>,
        adminPhase2Profile: MutableState<AdminPhase2AccountProfile?>,
        adminRegisteredDevices: MutableState<List<AdminDeviceInfo>>,
        isLoadingAdminDevices: MutableState<Boolean>,
        adminChatRecipients: MutableState<List<AdminChatRecipient>>,
        adminNotifications: MutableState<List<AdminEducatorNotification>>,
        adminMessageThread: MutableState<List<AdminEducatorMessage>>,
        adminUnreadMessageCounts: MutableState<Map<String, Int>>,
        adminActiveConversation: MutableState<String?>,
        adminKnownLatestMessageIds: MutableState<Map<String, Long>>,
        adminObservedStudentMessageCounts: MutableState<Map<String, Int>>,
        adminSeenStudentMessageCounts: MutableState<Map<String, Int>>,
        adminSeenConversationCounts: MutableState<Map<String, Int>?>,
        adminDisplayedLatestMessageIds: MutableState<Map<String, Long>>,
        adminCountsUseConversation: MutableState<String?>,
        adminThreadConversationKey: MutableState<String?>,
        adminThreadLoaded: MutableState<Boolean>,
        adminThreadLoadFailed: MutableState<Boolean>,
        adminThreadShownSinceOpen: MutableState<Boolean>,
        adminHasRetakeSoundBaseline: MutableState<Boolean>,
        adminKnownRetakeRequestKeys: MutableState<Set<String>>,
        adminHasNotificationSoundBaseline: MutableState<Boolean>,
        adminKnownUnreadNotificationKeys: MutableState<Set<String>>,
        adminStudents: MutableState<List<AdminStudentRecord>>,
        adminViewedStudentClasses: MutableState<List<AdminStudentClassInfo>>,
        isLoadingAdminViewedStudentClasses: MutableState<Boolean>,
        adminViewedStudentAttendanceSummary: MutableState<AdminStudentAttendanceSummary?>,
        isLoadingAdminViewedStudentAttendanceSummary: MutableState<Boolean>,
        adminStudentEditorSeed: MutableState<AdminStudentEditorSeed?>,
        isAdminStudentCreateMode: MutableState<Boolean>,
        adminAttendanceSchedules: MutableState<List<AdminScheduleOption>>,
        adminSelectedAttendanceSchedule: MutableState<AdminScheduleOption?>,
        adminAttendanceStudents: MutableState<List<AdminStudentAttendanceRow>>,
        adminAttendanceRecords: MutableState<Map<String, String>>,
        adminSettingsInfo: MutableState<AdminSettingsInfo?>,
        adminPrintSettings: MutableState<com.belsavia.smasapp.network.AdminPrintSettings?>,
        adminSystemSettings: MutableState<com.belsavia.smasapp.network.AdminSystemSettings?>,
        adminBackupSettings: MutableState<com.belsavia.smasapp.network.AdminBackupSettings?>,
        adminDocumentsSettings: MutableState<com.belsavia.smasapp.network.AdminDocumentsSettings?>,
        adminSystemStatus: MutableState<com.belsavia.smasapp.network.AdminSystemStatus?>,
        adminLicenseStatus: MutableState<com.belsavia.smasapp.network.AdminLicenseStatus?>,
        educatorSubscriptionStatus: MutableState<Boolean?>,
        educatorAccessState: MutableState<AppAccessState?>,
        educatorSubscriptionMessage: MutableState<EducatorSubscriptionMessage?>,
        adminScheduleSettings: MutableState<List<AdminScheduleSetting>>,
        adminStructuredScheduleSettings: MutableState<List<AdminStructuredScheduleSetting>>,
        adminRegistrationCourseMapping: MutableState<Map<String, String>>,
        adminRegistrationSemesters: MutableState<List<String>>,
        adminRegistrationSchedules: MutableState<List<String>>,
        adminQuizDefaults: MutableState<AdminQuizDefaults?>,
        adminRetakeRequests: MutableState<List<com.belsavia.smasapp.data.AdminRetakeRequest>>,
        adminSelectedResultsStudent: MutableState<AdminStudentResultSummary?>,
        adminStudentResults: MutableState<List<AdminQuizResultRecord>>,
        adminSelectedGradebookQuizId: MutableState<String?>,
        adminSelectedGradebookSubject: MutableState<String?>,
        adminSelectedGradebookClassId: MutableState<String?>,
        adminSubjectGradebook: MutableState<AdminSubjectGradebook?>,
        topPerformersGradebookByClassId: MutableState<Map<String, AdminSubjectGradebook>>,
        adminGradebookScoreSheet: MutableState<AdminGradebookScoreSheet?>,
        adminGradebookRows: MutableState<List<AdminQuizGradeRow>>,
        adminSelectedResultDetail: MutableState<AdminQuizResultDetail?>,
        adminQuizzes: MutableState<List<AdminQuizSummary>>,
        adminSelectedQuizDetail: MutableState<AdminQuizDetail?>,
        adminQuizEditorSeed: MutableState<AdminQuizEditorSeed?>,
        adminQuizEditorGuidance: MutableState<com.belsavia.smasapp.data.QuizAiGuidance?>,
        adminQuizEditorPendingAiCandidates: MutableState<List<com.belsavia.smasapp.data.QuizAiQuestionDraft>>,
        adminQuizEditorTargetQuestion: MutableState<com.belsavia.smasapp.data.QuizAiTargetQuestion?>,
        pendingAdminStudentAvatarUsername: MutableState<String?>,
        currentScreen: MutableState<Screen?>,
): () -> Unit =
    {
        // Capture id before clearing session
        val adminUsernameBeforeLogout = adminSession.value?.adminUsername.orEmpty()
        adminNotificationServiceRef.value?.stop()
        adminNotificationServiceRef.value = null
        adminSession.value = null
        showStudentEmailSetupPrompt.value = false
        studentEmailSetupPromptUsername.value = null
        studentEmailPromptLastDismissedAt.longValue = 0L
        isAdminOfflineMode.value = false
        adminDashboardError.value = null
        adminActionStatusMessage.value = null
        adminDashboardData.value = null
        adminPhase2Profile.value = null
        adminRegisteredDevices.value = emptyList()
        isLoadingAdminDevices.value = false
        adminChatRecipients.value = emptyList()
        adminNotifications.value = emptyList()
        adminMessageThread.value = emptyList()
        adminUnreadMessageCounts.value = emptyMap()
        adminActiveConversation.value = null
        adminKnownLatestMessageIds.value = emptyMap()
        adminObservedStudentMessageCounts.value = emptyMap()
        adminSeenStudentMessageCounts.value = emptyMap()
        adminSeenConversationCounts.value = null
        adminDisplayedLatestMessageIds.value = emptyMap()
        adminCountsUseConversation.value = null
        adminThreadConversationKey.value = null
        adminThreadLoaded.value = false
        adminThreadLoadFailed.value = false
        adminThreadShownSinceOpen.value = false
        adminHasRetakeSoundBaseline.value = false
        adminKnownRetakeRequestKeys.value = emptySet()
        adminHasNotificationSoundBaseline.value = false
        adminKnownUnreadNotificationKeys.value = emptySet()
        adminStudents.value = emptyList()
        adminViewedStudentClasses.value = emptyList()
        isLoadingAdminViewedStudentClasses.value = false
        adminViewedStudentAttendanceSummary.value = null
        isLoadingAdminViewedStudentAttendanceSummary.value = false
        adminStudentEditorSeed.value = null
        isAdminStudentCreateMode.value = false
        adminAttendanceSchedules.value = emptyList()
        adminSelectedAttendanceSchedule.value = null
        adminAttendanceStudents.value = emptyList()
        adminAttendanceRecords.value = emptyMap()
        adminSettingsInfo.value = null
        adminPrintSettings.value = null
        adminSystemSettings.value = null
        adminBackupSettings.value = null
        adminDocumentsSettings.value = null
        adminSystemStatus.value = null
        adminLicenseStatus.value = null
        educatorSubscriptionStatus.value = null
        educatorAccessState.value = null
        educatorSubscriptionMessage.value = null
        adminScheduleSettings.value = emptyList()
        adminStructuredScheduleSettings.value = emptyList()
        adminRegistrationCourseMapping.value = emptyMap()
        adminRegistrationSemesters.value = emptyList()
        adminRegistrationSchedules.value = emptyList()
        adminQuizDefaults.value = null
        adminRetakeRequests.value = emptyList()
        adminSelectedResultsStudent.value = null
        adminStudentResults.value = emptyList()
        adminSelectedGradebookQuizId.value = null
        adminSelectedGradebookSubject.value = null
        adminSelectedGradebookClassId.value = null
        adminSubjectGradebook.value = null
        topPerformersGradebookByClassId.value = emptyMap()
        adminGradebookScoreSheet.value = null
        adminGradebookRows.value = emptyList()
        adminSelectedResultDetail.value = null
        adminQuizzes.value = emptyList()
        adminSelectedQuizDetail.value = null
        adminQuizEditorSeed.value = null
        adminQuizEditorGuidance.value = null
        adminQuizEditorPendingAiCandidates.value = emptyList()
        adminQuizEditorTargetQuestion.value = null
        pendingAdminStudentAvatarUsername.value = null
        // Drop the persisted subscription snapshot and saved session of the admin who just logged out.
        saveEducatorSubscriptionSnapshot(adminUsernameBeforeLogout, null)
        saveAdminSession(null)
        currentScreen.value = Screen.Login
    }
