/*
 * Builds the settings screen from the admin dashboard contract: every field and callback is
 * forwarded by name, so the contract alone decides which data, saving flags and offline-sync
 * figures appear and what each save or refresh does. The function keeps no state of its own. The
 * back action and the tour's forced settings type are the only inputs not taken from the contract.
 * Being an extension on LazyItemScope lets it size the screen against the enclosing LazyColumn's
 * viewport rather than against its own content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The [SettingsSection] body rendered as an item of [AdminDashboardBody]'s
 * [androidx.compose.foundation.lazy.LazyColumn], reading its state and callbacks from [contract] and
 * passing the tour-forced settings type straight through.
 */
@Composable
internal fun LazyItemScope.SettingsSectionItem(
    contract: AdminDashboardContract,
    onSelectSection: (AdminSection) -> Unit,
    tourForcedSettingsType: AdminSettingsType?,
) {
    // fillParentMaxHeight makes this item as tall as the LazyColumn viewport, whereas
    // fillMaxHeight would find no bounded height to fill inside a vertically scrolling lazy list;
    // the results item, by contrast, only fills width. The arguments fall into groups: loaded
    // settings data, one isSaving flag per save area, the offline-sync counters with their
    // last-sync time and message, and paired refresh and save callbacks. tourForcedSettingsType is
    // handed on unchanged, null included, and onBack always targets the overview section.
    SettingsSection(
        modifier = Modifier.fillParentMaxHeight().fillMaxWidth(), settingsInfo = contract.settingsInfo, printSettings = contract.printSettings, systemSettings = contract.systemSettings, backupSettings = contract.backupSettings, documentsSettings = contract.documentsSettings, systemStatus = contract.systemStatus, licenseStatus = contract.license_status, licenseCatalog = contract.licenseCatalog, managedLicenses = contract.managedLicenses, phase2Profile = contract.phase2Profile, educatorSubscriptionStatus = contract.educatorSubscriptionStatus, registeredDevices = contract.registeredDevices, isLoadingDevices = contract.isLoadingDevices, scheduleSettings = contract.scheduleSettings, structuredScheduleSettings = contract.structuredScheduleSettings, helpFaqItems = contract.helpFaqItems, helpGuideItems = contract.helpGuideItems, registrationSemesters = contract.registrationSemesters, quizDefaults = contract.quizDefaults, activeTheme = contract.activeTheme, isSavingSettingsInfo = contract.isSavingSettingsInfo, isSavingScheduleSettings = contract.isSavingScheduleSettings, isSavingHelpContent = contract.isSavingHelpContent, isSavingQuizDefaults = contract.isSavingQuizDefaults, isSavingLicenseAction = contract.isSavingLicenseAction, isSavingSettingsExtras = contract.isSavingSettingsExtras, pendingSyncTotal = contract.pendingSyncTotal, pendingMessageSyncCount = contract.pendingMessageSyncCount, pendingStudentSyncCount = contract.pendingStudentSyncCount, pendingQuizSyncCount = contract.pendingQuizSyncCount, isSyncingOfflineQueue = contract.isSyncingOfflineQueue, lastOfflineSyncAt = contract.lastOfflineSyncAt, offlineSyncMessage = contract.offlineSyncMessage, onSyncNow = contract.onSyncNow, onRefreshClassGroups = contract.onRefreshClassGroups, onRefreshSettingsInfo = contract.onRefreshSettingsInfo, onRefreshPrintSettings = contract.onRefreshPrintSettings, onSavePrintSettings = contract.onSavePrintSettings, onRefreshSystemSettings = contract.onRefreshSystemSettings, onSaveSystemSettings = contract.onSaveSystemSettings, onRefreshBackupSettings = contract.onRefreshBackupSettings, onSaveBackupSettings = contract.onSaveBackupSettings, onCreateBackupNow = contract.onCreateBackupNow, onImportBackupArchive = contract.onImportBackupArchive, onRefreshDocumentsSettings = contract.onRefreshDocumentsSettings, onSaveDocumentsSettings = contract.onSaveDocumentsSettings, onUploadReportSample = contract.onUploadReportSample, onUploadLogo = contract.onUploadLogo, onRefreshSystemStatus = contract.onRefreshSystemStatus, onRefreshLicenseStatus = contract.onRefreshLicenseStatus, onRefreshLicenseCatalog = contract.onRefreshLicenseCatalog, onRefreshManagedLicenses = contract.onRefreshManagedLicenses, onRefreshDevices = contract.onRefreshDevices, onOpenSubscriptionActivation = contract.onOpenSubscriptionActivation, onActivateLicense = contract.onActivateLicense, onRefreshLicenseOnline = contract.onRefreshLicenseOnline, onUpsertLicense = contract.onUpsertLicense, onRevokeDevice = contract.onRevokeDevice, onSaveSettingsInfo = contract.onSaveSettingsInfo, onRefreshScheduleSettings = contract.onRefreshScheduleSettings, onSaveScheduleSettings = contract.onSaveScheduleSettings, onRefreshHelpContent = contract.onRefreshHelpContent, onSaveHelpContent = contract.onSaveHelpContent, onRefreshQuizDefaults = contract.onRefreshQuizDefaults, onSaveQuizDefaults = contract.onSaveQuizDefaults, onChangeAdminCredentials = contract.onChangeAdminCredentials, onSelectTheme = contract.onSelectTheme, onBack = { onSelectSection(AdminSection.Overview) }, tourForcedSettingsType = tourForcedSettingsType
    )
}
