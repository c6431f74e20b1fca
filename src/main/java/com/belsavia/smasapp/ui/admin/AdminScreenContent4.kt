/*
 * Re-runs the admin settings screen with a fixed set of captured arguments, in the shape Compose
 * uses for a restart callback: a function that takes a Composer and an Int. The class holds every
 * value the screen needs: seventy content parameters, then the change-flag and default-flag words.
 * Its invoke forwards them all to AdminSettingsScreen together with the composer it receives. On
 * the way through, the change words are adjusted and the default words pass unchanged. The
 * file-level suppression covers the direct call below, which passes composer and flag arguments by
 * name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belsavia.smasapp.AppTheme
import app.dto.AdminBackupSettings
import app.dto.AdminDocumentsSettings
import app.dto.AdminLicenseStatusResponse
import app.dto.AdminManagedLicenseItem
import app.dto.AdminPrintSettings
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.AdminSettingsInfo
import app.dto.AdminSystemSettings
import app.dto.AdminSystemStatus
import app.dto.AdminQuizDefaults
import app.dto.AdminClassScheduleItem
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem
import app.dto.EducatorSubscriptionStatusResponse
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier as Modifier2

/**
 * Holds one snapshot of the screen's inputs. Plain values, nullable DTOs and callbacks are fixed
 * at construction and never reassigned, so each invoke reproduces the screen with exactly these
 * values, not newer ones. Lambda<Unit>(2) gives the class function arity two, which matches the
 * (Composer?, Int) -> Unit interface it implements. The last ten fields are not screen inputs. The
 * seven changed words carry per-parameter change information, and the three default words record
 * which parameters use their defaults. Both are split across several Ints because there are so
 * many parameters.
 */
class AdminScreenContent4(
    private val `$modifier`: Modifier2,
    private val `$settingsInfo`: AdminSettingsInfo?,
    private val `$printSettings`: AdminPrintSettings?,
    private val `$systemSettings`: AdminSystemSettings?,
    private val `$backupSettings`: AdminBackupSettings?,
    private val `$documentsSettings`: AdminDocumentsSettings?,
    private val `$systemStatus`: AdminSystemStatus?,
    private val `$licenseStatus`: AdminLicenseStatusResponse?,
    private val `$licenseCatalog`: List<Any>?,
    private val `$managedLicenses`: List<AdminManagedLicenseItem>,
    private val `$phase2Profile`: AdminProfileResponse?,
    private val `$educatorSubscriptionStatus`: EducatorSubscriptionStatusResponse?,
    private val `$registeredDevices`: List<AdminRegisteredDevice>,
    private val `$isLoadingDevices`: Boolean,
    private val `$scheduleSettings`: List<String>,
    private val `$structuredScheduleSettings`: List<AdminClassScheduleItem>,
    private val `$helpFaqItems`: List<AdminHelpFaqItem>,
    private val `$helpGuideItems`: List<AdminHelpGuideItem>,
    private val `$registrationSemesters`: List<String>?,
    private val `$quizDefaults`: AdminQuizDefaults?,
    private val `$activeTheme`: AppTheme,
    private val `$isSavingSettingsInfo`: Boolean,
    private val `$isSavingScheduleSettings`: Boolean,
    private val `$isSavingHelpContent`: Boolean,
    private val `$isSavingQuizDefaults`: Boolean,
    private val `$isSavingLicenseAction`: Boolean,
    private val `$isSavingSettingsExtras`: Boolean,
    private val `$pendingSyncTotal`: Int,
    private val `$pendingMessageSyncCount`: Int,
    private val `$pendingStudentSyncCount`: Int,
    private val `$pendingQuizSyncCount`: Int,
    private val `$isSyncingOfflineQueue`: Boolean,
    private val `$lastOfflineSyncAt`: String,
    private val `$offlineSyncMessage`: String,
    private val `$onSyncNow`: (() -> Unit)?,
    private val `$onClassListChanged`: (() -> Unit)?,
    private val `$onRefreshSettingsInfo`: () -> Unit,
    private val `$onRefreshPrintSettings`: () -> Unit,
    private val `$onSavePrintSettings`: (AdminPrintSettings) -> Unit,
    private val `$onRefreshSystemSettings`: () -> Unit,
    private val `$onSaveSystemSettings`: (AdminSystemSettings) -> Unit,
    private val `$onRefreshBackupSettings`: () -> Unit,
    private val `$onSaveBackupSettings`: (AdminBackupSettings) -> Unit,
    private val `$onCreateBackupNow`: () -> Unit,
    private val `$onImportBackupArchive`: () -> Unit,
    private val `$onRefreshDocumentsSettings`: () -> Unit,
    private val `$onSaveDocumentsSettings`: (AdminDocumentsSettings) -> Unit,
    private val `$onUploadReportSample`: () -> Unit,
    private val `$onUploadLogo`: (String) -> Unit,
    private val `$onRefreshSystemStatus`: () -> Unit,
    private val `$onRefreshLicenseStatus`: () -> Unit,
    private val `$onRefreshLicenseCatalog`: () -> Unit,
    private val `$onRefreshManagedLicenses`: () -> Unit,
    private val `$onRefreshDevices`: () -> Unit,
    private val `$onOpenSubscriptionActivation`: () -> Unit,
    private val `$onActivateLicense`: (String) -> Unit,
    private val `$onRefreshLicenseOnline`: () -> Unit,
    private val `$onUpsertLicense`: (AdminUpsertLicenseRequest) -> Unit,
    private val `$onRevokeDevice`: (String) -> Unit,
    private val `$onSaveSettingsInfo`: (AdminSaveSettingsRequest) -> Unit,
    private val `$onRefreshScheduleSettings`: () -> Unit,
    private val `$onSaveScheduleSettings`: (AdminSaveScheduleSettingsRequest) -> Unit,
    private val `$onRefreshHelpContent`: () -> Unit,
    private val `$onSaveHelpContent`: (AdminSaveHelpContentRequest) -> Unit,
    private val `$onRefreshQuizDefaults`: () -> Unit,
    private val `$onSaveQuizDefaults`: (AdminSaveQuizDefaultsRequest) -> Unit,
    private val `$onChangeAdminCredentials`: (String, String) -> Unit,
    private val `$onSelectTheme`: (AppTheme) -> Unit,
    private val `$onBack`: () -> Unit,
    private val `$forcedSettingsType`: ClassTypeOption?,
    private val `$$changed`: Int,
    private val `$$changed1`: Int,
    private val `$$changed2`: Int,
    private val `$$changed3`: Int,
    private val `$$changed4`: Int,
    private val `$$changed5`: Int,
    private val `$$changed6`: Int,
    private val `$$default`: Int,
    private val `$$default1`: Int,
    private val `$$default2`: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    // The incoming changed argument is ignored, and every flag sent onward comes from the captured
    // fields, so any Int passed here gives the same call. The composer may be null according to
    // the signature. It is handed on as it is, so AdminSettingsScreen decides what happens with a
    // null composer.
    override fun invoke(parent: Composer?, changed: Int) {
        // Arguments go by name, in the same order as the fields. A parameter added to the screen
        // needs a field, a constructor argument and a line here to be forwarded; without them it
        // takes the screen's default, or the call fails to compile. Only the first changed word
        // gets bit 0 set through or 1, which Compose treats as a force request so the body runs
        // instead of skipping. For example, a stored 0b0110 becomes 0b0111 before
        // updateChangedFlags sees it. All seven changed words go through updateChangedFlags before
        // reuse, but the default words pass untouched.
        AdminSettingsScreen(
            modifier = `$modifier`,
            settingsInfo = `$settingsInfo`,
            printSettings = `$printSettings`,
            systemSettings = `$systemSettings`,
            backupSettings = `$backupSettings`,
            documentsSettings = `$documentsSettings`,
            systemStatus = `$systemStatus`,
            licenseStatus = `$licenseStatus`,
            licenseCatalog = `$licenseCatalog`,
            managedLicenses = `$managedLicenses`,
            phase2Profile = `$phase2Profile`,
            educatorSubscriptionStatus = `$educatorSubscriptionStatus`,
            registeredDevices = `$registeredDevices`,
            isLoadingDevices = `$isLoadingDevices`,
            scheduleSettings = `$scheduleSettings`,
            structuredScheduleSettings = `$structuredScheduleSettings`,
            helpFaqItems = `$helpFaqItems`,
            helpGuideItems = `$helpGuideItems`,
            registrationSemesters = `$registrationSemesters`,
            quizDefaults = `$quizDefaults`,
            activeTheme = `$activeTheme`,
            isSavingSettingsInfo = `$isSavingSettingsInfo`,
            isSavingScheduleSettings = `$isSavingScheduleSettings`,
            isSavingHelpContent = `$isSavingHelpContent`,
            isSavingQuizDefaults = `$isSavingQuizDefaults`,
            isSavingLicenseAction = `$isSavingLicenseAction`,
            isSavingSettingsExtras = `$isSavingSettingsExtras`,
            pendingSyncTotal = `$pendingSyncTotal`,
            pendingMessageSyncCount = `$pendingMessageSyncCount`,
            pendingStudentSyncCount = `$pendingStudentSyncCount`,
            pendingQuizSyncCount = `$pendingQuizSyncCount`,
            isSyncingOfflineQueue = `$isSyncingOfflineQueue`,
            lastOfflineSyncAt = `$lastOfflineSyncAt`,
            offlineSyncMessage = `$offlineSyncMessage`,
            onSyncNow = `$onSyncNow`,
            onClassListChanged = `$onClassListChanged`,
            onRefreshSettingsInfo = `$onRefreshSettingsInfo`,
            onRefreshPrintSettings = `$onRefreshPrintSettings`,
            onSavePrintSettings = `$onSavePrintSettings`,
            onRefreshSystemSettings = `$onRefreshSystemSettings`,
            onSaveSystemSettings = `$onSaveSystemSettings`,
            onRefreshBackupSettings = `$onRefreshBackupSettings`,
            onSaveBackupSettings = `$onSaveBackupSettings`,
            onCreateBackupNow = `$onCreateBackupNow`,
            onImportBackupArchive = `$onImportBackupArchive`,
            onRefreshDocumentsSettings = `$onRefreshDocumentsSettings`,
            onSaveDocumentsSettings = `$onSaveDocumentsSettings`,
            onUploadReportSample = `$onUploadReportSample`,
            onUploadLogo = `$onUploadLogo`,
            onRefreshSystemStatus = `$onRefreshSystemStatus`,
            onRefreshLicenseStatus = `$onRefreshLicenseStatus`,
            onRefreshLicenseCatalog = `$onRefreshLicenseCatalog`,
            onRefreshManagedLicenses = `$onRefreshManagedLicenses`,
            onRefreshDevices = `$onRefreshDevices`,
            onOpenSubscriptionActivation = `$onOpenSubscriptionActivation`,
            onActivateLicense = `$onActivateLicense`,
            onRefreshLicenseOnline = `$onRefreshLicenseOnline`,
            onUpsertLicense = `$onUpsertLicense`,
            onRevokeDevice = `$onRevokeDevice`,
            onSaveSettingsInfo = `$onSaveSettingsInfo`,
            onRefreshScheduleSettings = `$onRefreshScheduleSettings`,
            onSaveScheduleSettings = `$onSaveScheduleSettings`,
            onRefreshHelpContent = `$onRefreshHelpContent`,
            onSaveHelpContent = `$onSaveHelpContent`,
            onRefreshQuizDefaults = `$onRefreshQuizDefaults`,
            onSaveQuizDefaults = `$onSaveQuizDefaults`,
            onChangeAdminCredentials = `$onChangeAdminCredentials`,
            onSelectTheme = `$onSelectTheme`,
            onBack = `$onBack`,
            forcedSettingsType = `$forcedSettingsType`,
            `$composer` = parent,
            `$changed` = updateChangedFlags(`$$changed` or 1),
            `$changed1` = updateChangedFlags(`$$changed1`),
            `$changed2` = updateChangedFlags(`$$changed2`),
            `$changed3` = updateChangedFlags(`$$changed3`),
            `$changed4` = updateChangedFlags(`$$changed4`),
            `$changed5` = updateChangedFlags(`$$changed5`),
            `$changed6` = updateChangedFlags(`$$changed6`),
            `$default` = `$$default`,
            `$default1` = `$$default1`,
            `$default2` = `$$default2`,
        )
    }
}
