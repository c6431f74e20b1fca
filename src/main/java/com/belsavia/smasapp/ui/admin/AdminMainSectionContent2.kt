/*
 * Builds the body of the admin settings section but does not compose it itself: the function is a
 * plain factory that returns a ColumnScope composable lambda, and that lambda captures every
 * argument. Plain values such as systemSettings or pendingSyncTotal are fixed when the factory
 * runs, so new data reaches the screen only when the caller builds a new lambda. The three
 * MutableState holders are instead read and written at composition time, so their changes show up
 * live. Inside, a Column gives its whole height to one AnimatedContent, which swaps
 * AdminSettingsContent whenever selectedType changes. The settings screen changes it through
 * onSelectType, which closes the loop.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.Theme
import app.dto.AdminBackupSettings
import app.dto.AdminClassScheduleItem
import app.dto.AdminDocumentsSettings
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem
import app.dto.AdminManagedLicenseItem
import app.dto.AdminPrintSettings
import app.dto.AdminProfileResponse
import app.dto.AdminQuizDefaults
import app.dto.AdminRegisteredDevice
import app.dto.AdminSettingsInfo
import app.dto.AdminSystemSettings
import app.dto.AdminSystemStatus
import app.dto.EducatorSubscriptionStatusResponse
import dto.LicenseStatusResponse
import kotlin.enums.EnumEntries

/**
 * Composable content for the admin settings section, run as a ColumnScope lambda. It holds no
 * state of its own: every value and callback is passed straight through to AdminSettingsContent,
 * and only selectedType and the two documentsRoute states are shared mutable holders that the
 * settings screens can write back into.
 */
// The ColumnScope receiver is not used; the body opens its own Column, so the weight below is
// taken against that inner Column, not the caller's.
internal fun AdminMainSectionContent2(
    selectedType: MutableState<ClassTypeOption>,
    availableSettingsTypes: EnumEntries<ClassTypeOption>,
    phase2Profile: AdminProfileResponse,
    isSavingSettingsExtras: Boolean,
    onChangeAdminCredentials: (String, String) -> Unit,
    systemSettings: AdminSystemSettings?,
    systemStatus: AdminSystemStatus?,
    onRefreshSystemSettings: () -> Unit,
    onSaveSystemSettings: (AdminSystemSettingsUpdate) -> Unit,
    onRefreshSystemStatus: () -> Unit,
    backupSettings: AdminBackupSettings?,
    onRefreshBackupSettings: () -> Unit,
    onSaveBackupSettings: (AdminBackupSettingsUpdate) -> Unit,
    onCreateBackupNow: () -> Unit,
    onImportBackupArchive: () -> Unit,
    printSettings: AdminPrintSettings?,
    documentsSettings: AdminDocumentsSettings?,
    onRefreshPrintSettings: () -> Unit,
    onSavePrintSettings: (AdminPrintSettingsUpdate) -> Unit,
    onRefreshDocumentsSettings: () -> Unit,
    onUploadLogo: (AdminLogoUploadRequest) -> Unit,
    documentsRoute: MutableState<Rect?>,
    documentsRouteDesign: MutableState<String?>,
    onClassListChanged: () -> Unit,
    scheduleSettings: List<String>,
    structuredScheduleSettings: List<AdminClassScheduleItem>,
    isSavingScheduleSettings: Boolean,
    onRefreshScheduleSettings: () -> Unit,
    onSaveScheduleSettings: (AdminClassScheduleUpdate) -> Unit,
    helpFaqItems: List<AdminHelpFaqItem>,
    helpGuideItems: List<AdminHelpGuideItem>,
    isSavingHelpContent: Boolean,
    onRefreshHelpContent: () -> Unit,
    onSaveHelpContent: (AdminHelpContentUpdate) -> Unit,
    quizDefaults: AdminQuizDefaults?,
    isSavingQuizDefaults: Boolean,
    onRefreshQuizDefaults: () -> Unit,
    onSaveQuizDefaults: (AdminQuizDefaultsUpdate) -> Unit,
    settingsInfo: AdminSettingsInfo?,
    isSavingSettingsInfo: Boolean,
    registrationSemesters: List<String>,
    onSaveSettingsInfo: (AdminSettingsInfoUpdate) -> Unit,
    onRefreshSettingsInfo: () -> Unit,
    pendingSyncTotal: Int,
    pendingMessageSyncCount: Int,
    pendingStudentSyncCount: Int,
    pendingQuizSyncCount: Int,
    isSyncingOfflineQueue: Boolean,
    lastOfflineSyncAt: String?,
    offlineSyncMessage: String?,
    onSyncNow: () -> Unit,
    licenseStatus: LicenseStatusResponse?,
    licenseCatalog: List<Any>,
    managedLicenses: List<AdminManagedLicenseItem>,
    educatorSubscriptionStatus: EducatorSubscriptionStatusResponse?,
    registeredDevices: List<AdminRegisteredDevice>,
    isLoadingDevices: Boolean,
    isSavingLicenseAction: Boolean,
    onRefreshLicenseStatus: () -> Unit,
    onRefreshLicenseCatalog: () -> Unit,
    onRefreshManagedLicenses: () -> Unit,
    onRefreshDevices: () -> Unit,
    onOpenSubscriptionActivation: () -> Unit,
    onActivateLicense: (AdminSeatLicenseActivationRequest) -> Unit,
    onRefreshLicenseOnline: () -> Unit,
    onUpsertLicense: (AdminManagedLicenseUpsertRequest) -> Unit,
    onRevokeDevice: (AdminRegisteredDevice) -> Unit,
    activeTheme: Theme,
    onSelectTheme: (Theme) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize().padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // This Box is the Column's only child, so it takes all the height left after the 4dp
        // vertical padding. The 20dp spacedBy gap applies only between children, so it has no
        // visible effect until a second child is added next to the Box.
        Box(
            modifier =
                Modifier.weight(1f),
        ) {
            // Each time selectedType.value changes, for example through onSelectType,
            // AnimatedContent composes the old and the new panel together while one fades out and
            // the other fades in, since togetherWith runs both at once. The lambda's type
            // parameter is the state that slot belongs to, so the outgoing panel keeps showing its
            // old type during the fade; reading selectedType.value here instead would make it jump
            // to the new one. Panels are dropped after the transition, so state that must outlive
            // a switch, such as documentsRoute and documentsRouteDesign, lives in the caller's
            // holders and is passed in as holders rather than values.
            AnimatedContent(
                targetState = selectedType.value,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "settings-content",
            ) { type ->
                AdminSettingsContent(
                    selectedType = type,
                    availableSettingsTypes = availableSettingsTypes,
                    onSelectType = { option -> selectedType.value = option },
                    phase2Profile = phase2Profile,
                    isSavingSettingsExtras = isSavingSettingsExtras,
                    onChangeAdminCredentials = onChangeAdminCredentials,
                    systemSettings = systemSettings,
                    systemStatus = systemStatus,
                    onRefreshSystemSettings = onRefreshSystemSettings,
                    onSaveSystemSettings = onSaveSystemSettings,
                    onRefreshSystemStatus = onRefreshSystemStatus,
                    backupSettings = backupSettings,
                    onRefreshBackupSettings = onRefreshBackupSettings,
                    onSaveBackupSettings = onSaveBackupSettings,
                    onCreateBackupNow = onCreateBackupNow,
                    onImportBackupArchive = onImportBackupArchive,
                    printSettings = printSettings,
                    documentsSettings = documentsSettings,
                    onRefreshPrintSettings = onRefreshPrintSettings,
                    onSavePrintSettings = onSavePrintSettings,
                    onRefreshDocumentsSettings = onRefreshDocumentsSettings,
                    onUploadLogo = onUploadLogo,
                    documentsRoute = documentsRoute,
                    documentsRouteDesign = documentsRouteDesign,
                    onClassListChanged = onClassListChanged,
                    scheduleSettings = scheduleSettings,
                    structuredScheduleSettings = structuredScheduleSettings,
                    isSavingScheduleSettings = isSavingScheduleSettings,
                    onRefreshScheduleSettings = onRefreshScheduleSettings,
                    onSaveScheduleSettings = onSaveScheduleSettings,
                    helpFaqItems = helpFaqItems,
                    helpGuideItems = helpGuideItems,
                    isSavingHelpContent = isSavingHelpContent,
                    onRefreshHelpContent = onRefreshHelpContent,
                    onSaveHelpContent = onSaveHelpContent,
                    quizDefaults = quizDefaults,
                    isSavingQuizDefaults = isSavingQuizDefaults,
                    onRefreshQuizDefaults = onRefreshQuizDefaults,
                    onSaveQuizDefaults = onSaveQuizDefaults,
                    settingsInfo = settingsInfo,
                    isSavingSettingsInfo = isSavingSettingsInfo,
                    registrationSemesters = registrationSemesters,
                    onSaveSettingsInfo = onSaveSettingsInfo,
                    onRefreshSettingsInfo = onRefreshSettingsInfo,
                    pendingSyncTotal = pendingSyncTotal,
                    pendingMessageSyncCount = pendingMessageSyncCount,
                    pendingStudentSyncCount = pendingStudentSyncCount,
                    pendingQuizSyncCount = pendingQuizSyncCount,
                    isSyncingOfflineQueue = isSyncingOfflineQueue,
                    lastOfflineSyncAt = lastOfflineSyncAt,
                    offlineSyncMessage = offlineSyncMessage,
                    onSyncNow = onSyncNow,
                    licenseStatus = licenseStatus,
                    licenseCatalog = licenseCatalog,
                    managedLicenses = managedLicenses,
                    educatorSubscriptionStatus = educatorSubscriptionStatus,
                    registeredDevices = registeredDevices,
                    isLoadingDevices = isLoadingDevices,
                    isSavingLicenseAction = isSavingLicenseAction,
                    onRefreshLicenseStatus = onRefreshLicenseStatus,
                    onRefreshLicenseCatalog = onRefreshLicenseCatalog,
                    onRefreshManagedLicenses = onRefreshManagedLicenses,
                    onRefreshDevices = onRefreshDevices,
                    onOpenSubscriptionActivation = onOpenSubscriptionActivation,
                    onActivateLicense = onActivateLicense,
                    onRefreshLicenseOnline = onRefreshLicenseOnline,
                    onUpsertLicense = onUpsertLicense,
                    onRevokeDevice = onRevokeDevice,
                    activeTheme = activeTheme,
                    onSelectTheme = onSelectTheme,
                )
            }
        }
    }
}
