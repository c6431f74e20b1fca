/*
 * Gathers everything the admin settings screen reads and does into one immutable value. It holds
 * the settings sections, each nullable and so possibly absent. It also holds schedule, help, and
 * registration lists and maps, plus one busy flag for each of five save areas. The rest are
 * callbacks. The refresh actions are plain functions. Most save actions, and the credential
 * change, are suspend functions, so they must be called from a coroutine. onSaveHelpContent,
 * onUploadLogo and onSelectTheme are plain.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminBackupSettings
import app.dto.AdminBackupSettingsUpdateRequest
import app.dto.AdminChangeCredentialsRequest
import app.dto.AdminClassScheduleItem
import app.dto.AdminDocumentsSettings
import app.dto.AdminHelpContentUpdateRequest
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem
import app.dto.AdminPrintSettings
import app.dto.AdminPrintSettingsUpdateRequest
import app.dto.AdminQuizDefaults
import app.dto.AdminQuizDefaultsUpdateRequest
import app.dto.AdminScheduleSettingsUpdateRequest
import app.dto.AdminSettingsInfo
import app.dto.AdminSettingsInfoUpdateRequest
import app.dto.AdminSystemSettings
import app.dto.AdminSystemSettingsUpdateRequest
import com.belsavia.smasapp.AppTheme

/**
 * As a data class, equals and copy cover every field, including the function values. These compare
 * by reference, so passing new lambda instances makes two otherwise equal states unequal.
 */
data class SettingsState(
    val info: AdminSettingsInfo?,
    val print: AdminPrintSettings?,
    val system: AdminSystemSettings?,
    val backup: AdminBackupSettings?,
    val documents: AdminDocumentsSettings?,
    val quizDefaults: AdminQuizDefaults?,
    val schedules: List<String>,
    val structuredSchedules: List<AdminClassScheduleItem>,
    val helpFaqItems: List<AdminHelpFaqItem>,
    val helpGuideItems: List<AdminHelpGuideItem>,
    val registrationCourseMapping: Map<String, String>,
    val registrationSemesters: List<String>,
    val registrationSchedules: List<String>,
    val isSavingInfo: Boolean,
    val isSavingSchedules: Boolean,
    val isSavingHelpContent: Boolean,
    val isSavingQuizDefaults: Boolean,
    val isSavingExtras: Boolean,
    val onRefreshInfo: () -> Unit,
    val onRefreshPrint: () -> Unit,
    val onSavePrint: suspend (AdminPrintSettingsUpdateRequest) -> Unit,
    val onRefreshSystem: () -> Unit,
    val onSaveSystem: suspend (AdminSystemSettingsUpdateRequest) -> Unit,
    val onRefreshBackup: () -> Unit,
    val onSaveBackup: suspend (AdminBackupSettingsUpdateRequest) -> Unit,
    val onCreateBackupNow: () -> Unit,
    val onImportBackupArchive: () -> Unit,
    val onRefreshDocuments: () -> Unit,
    val onSaveDocuments: suspend (AdminDocumentsSettings) -> Unit,
    val onUploadReportSample: () -> Unit,
    val onUploadLogo: (String) -> Unit,
    val onSaveInfo: suspend (AdminSettingsInfoUpdateRequest) -> Unit,
    val onRefreshSchedules: () -> Unit,
    val onSaveSchedules: suspend (AdminScheduleSettingsUpdateRequest) -> Unit,
    val onRefreshHelpContent: () -> Unit,
    val onSaveHelpContent: (AdminHelpContentUpdateRequest) -> Unit,
    val onRefreshQuizDefaults: () -> Unit,
    val onSaveQuizDefaults: suspend (AdminQuizDefaultsUpdateRequest) -> Unit,
    val onChangeAdminCredentials: suspend (AdminChangeCredentialsRequest, String) -> Unit,
    val onSelectTheme: (AppTheme) -> Unit
)
