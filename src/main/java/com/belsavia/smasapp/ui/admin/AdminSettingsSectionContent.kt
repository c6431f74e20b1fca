/*
 * Shows the admin settings area: a list of settings types when none is chosen, or the screen for
 * the chosen type. One stateless composable takes every value and callback from its caller and
 * passes each to a section composable chosen by the selected type. It loads and saves nothing
 * itself, so refreshes, saves and saving flags all flow back to the caller through the lambdas.
 * Some inputs are shared between sections: systemSettings feeds three of them, and
 * isSavingSettingsExtras is one flag given to five.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.QmsTheme
import app.dto.AdminBackupSettings
import app.dto.AdminBackupSettingsUpdateRequest
import app.dto.AdminChangeCredentialsRequest
import app.dto.AdminClassScheduleItem
import app.dto.AdminDocumentsSettings
import app.dto.AdminHelpContentUpdateRequest
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem
import app.dto.AdminLicenseActivateRequest
import com.belsavia.smasapp.data.model.AdminLicenseCatalogItem
import app.dto.AdminLicenseStatusResponse
import app.dto.AdminLicenseUpsertRequest
import app.dto.AdminManagedLicenseItem
import app.dto.AdminPrintSettings
import app.dto.AdminPrintSettingsUpdateRequest
import app.dto.AdminProfileResponse
import app.dto.AdminQuizDefaults
import app.dto.AdminQuizDefaultsUpdateRequest
import app.dto.AdminRegisteredDevice
import app.dto.AdminScheduleSettingsUpdateRequest
import app.dto.AdminSettingsInfo
import app.dto.AdminSettingsInfoUpdateRequest
import app.dto.AdminSystemSettings
import app.dto.AdminSystemSettingsUpdateRequest
import app.dto.AdminSystemStatus
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.ui.admin.documents.DocumentsRouteDesign


/**
 * Extension on AnimatedContentScope, so it can only be called from inside an AnimatedContent
 * content lambda. onSelectSettingsType takes a nullable type; a null selection makes this function
 * show the list instead of a section. Values that must outlive switching between types, such as
 * the documents route, are held by the caller as MutableState, because state remembered inside one
 * branch here is dropped when that branch leaves composition.
 */
@Composable
internal fun AnimatedContentScope.AdminSettingsSectionContent(
    selectedSettingsType: AdminSettingsType?,
    availableSettingsTypes: List<AdminSettingsType>,
    onSelectSettingsType: (AdminSettingsType?) -> Unit,
    phase2Profile: AdminProfileResponse?,
    isSavingSettingsExtras: Boolean,
    onChangeAdminCredentials: (AdminChangeCredentialsRequest, String) -> Unit,
    systemSettings: AdminSystemSettings?,
    systemStatus: AdminSystemStatus?,
    onRefreshSystemSettings: () -> Unit,
    onSaveSystemSettings: (AdminSystemSettingsUpdateRequest) -> Unit,
    onRefreshSystemStatus: () -> Unit,
    backupSettings: AdminBackupSettings?,
    onRefreshBackupSettings: () -> Unit,
    onSaveBackupSettings: (AdminBackupSettingsUpdateRequest) -> Unit,
    onCreateBackupNow: () -> Unit,
    onImportBackupArchive: (() -> Unit)?,
    printSettings: AdminPrintSettings?,
    documentsSettings: AdminDocumentsSettings?,
    onRefreshPrintSettings: () -> Unit,
    onSavePrintSettings: (AdminPrintSettingsUpdateRequest) -> Unit,
    onRefreshDocumentsSettings: () -> Unit,
    onUploadLogo: (String) -> Unit,
    documentsRoute: MutableState<String>,
    documentsRouteDesign: MutableState<DocumentsRouteDesign?>,
    onClassListChanged: () -> Unit,
    scheduleSettings: List<String>,
    scheduleClassItems: List<AdminClassScheduleItem>,
    isSavingScheduleSettings: Boolean,
    onRefreshScheduleSettings: () -> Unit,
    onSaveScheduleSettings: (AdminScheduleSettingsUpdateRequest) -> Unit,
    helpFaqItems: List<AdminHelpFaqItem>,
    helpGuideItems: List<AdminHelpGuideItem>,
    isSavingHelpContent: Boolean,
    onRefreshHelpContent: () -> Unit,
    onSaveHelpContent: (AdminHelpContentUpdateRequest) -> Unit,
    quizDefaults: AdminQuizDefaults,
    isSavingQuizDefaults: Boolean,
    onRefreshQuizDefaults: () -> Unit,
    onSaveQuizDefaults: (AdminQuizDefaultsUpdateRequest) -> Unit,
    settingsInfo: AdminSettingsInfo?,
    isSavingSettingsInfo: Boolean,
    registrationSemesters: List<String>,
    onSaveSettingsInfo: (AdminSettingsInfoUpdateRequest) -> Unit,
    onRefreshSettingsInfo: () -> Unit,
    pendingSyncTotal: Int,
    pendingMessageSyncCount: Int,
    pendingStudentSyncCount: Int,
    pendingQuizSyncCount: Int,
    isSyncingOfflineQueue: Boolean,
    lastOfflineSyncAt: String,
    offlineSyncMessage: String?,
    onSyncNow: () -> Unit,
    licenseStatus: AdminLicenseStatusResponse?,
    licenseCatalog: List<AdminLicenseCatalogItem>,
    managedLicenses: List<AdminManagedLicenseItem>,
    subscriptionStatus: EducatorSubscriptionStatusResponse?,
    registeredDevices: List<AdminRegisteredDevice>,
    isLoadingDevices: Boolean,
    isSavingLicenseAction: Boolean,
    onRefreshLicenseStatus: () -> Unit,
    onRefreshLicenseCatalog: () -> Unit,
    onRefreshManagedLicenses: () -> Unit,
    onRefreshDevices: () -> Unit,
    onRequestSubscriptionActivation: () -> Unit,
    onActivateLicense: (AdminLicenseActivateRequest) -> Unit,
    onRefreshLicenseOnline: () -> Unit,
    onUpsertLicense: (AdminLicenseUpsertRequest) -> Unit,
    onRevokeDevice: (AdminRegisteredDevice) -> Unit,
    activeTheme: QmsTheme,
    onSelectTheme: (QmsTheme) -> Unit,
) {
    // No type selected yet: show the list of settings types to choose from.
    if (selectedSettingsType == null) {
        // Selecting an entry hands the chosen type straight back to the caller; this function only
        // shows it once the caller passes it in as selectedSettingsType.
        SettingsMasterList(
            availableTypes = availableSettingsTypes,
            onSelectType = onSelectSettingsType,
        )
        // Returning here stops the detail Column from also being composed. After this point
        // selectedSettingsType is smart-cast to non-null for the when below.
        return
    }
    // Fills the available space, and all branches render inside this Column.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Any type without a branch below falls to else, which leaves this Column empty.
        when (selectedSettingsType) {
            AdminSettingsType.Profile -> {
                // Only the Profile, Synchronization, Theme and Status branches add a scrolling
                // Column in this file. Each calls rememberScrollState inside its own branch, so
                // its scroll position resets to the top when the user leaves that type and comes
                // back.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Only asks the caller to reload; the form below shows the new
                        // settingsInfo once the caller passes it back in.
                        OutlinedButton(onClick = onRefreshSettingsInfo) { Text("Refresh settings info") }
                    }
                    // registrationSemesters is passed through as the semesters the form may offer.
                    AdminInfoForm(
                        settings = settingsInfo,
                        saving = isSavingSettingsInfo,
                        availableSemesters = registrationSemesters,
                        onSave = onSaveSettingsInfo,
                    )
                }
            }

            AdminSettingsType.Credentials -> {
                // A null profile or a null admin_username both yield an empty username, never
                // null.
                AdminCredentialSettingsSection(
                    username = phase2Profile?.admin_username.orEmpty(),
                    saving = isSavingSettingsExtras,
                    onChangeAdminCredentials = onChangeAdminCredentials,
                )
            }

            AdminSettingsType.System -> {
                // System and Course both use onRefreshSystemSettings and onSaveSystemSettings, so
                // a save from either section goes through the same caller path.
                SystemSettingsSection(
                    settings = systemSettings,
                    status = systemStatus,
                    saving = isSavingSettingsExtras,
                    onRefreshSettings = onRefreshSystemSettings,
                    onSave = onSaveSystemSettings,
                    onRefreshStatus = onRefreshSystemStatus,
                )
            }

            AdminSettingsType.Course -> {
                // Reads the same systemSettings object as the System branch, so a refresh or save
                // in one also changes what the other shows.
                CourseSettingsSection(
                    settings = systemSettings,
                    saving = isSavingSettingsExtras,
                    onRefresh = onRefreshSystemSettings,
                    onSave = onSaveSystemSettings,
                )
            }

            // Sync counters are shown here rather than in a per-section settings object.
            AdminSettingsType.Synchronization -> {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // pendingTotal is passed through as given, not summed here. With 2 messages, 3
                    // students and 1 quiz answer pending, the section still shows whatever total
                    // the caller sent, which may differ from 6.
                    SyncStatusSection(
                        pendingTotal = pendingSyncTotal,
                        pendingMessages = pendingMessageSyncCount,
                        pendingStudents = pendingStudentSyncCount,
                        pendingQuizAnswers = pendingQuizSyncCount,
                        syncingQueue = isSyncingOfflineQueue,
                        lastSyncAt = lastOfflineSyncAt,
                        lastSyncMessage = offlineSyncMessage,
                        onSyncNow = onSyncNow,
                    )
                }
            }

            AdminSettingsType.Theme -> {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Theme selection is reported through onSelectTheme; this function only
                    // reflects the change once the caller passes a new activeTheme.
                    ThemeSelectorSection(
                        activeTheme = activeTheme,
                        onSelectTheme = onSelectTheme,
                    )
                }
            }

            AdminSettingsType.Backup -> {
                // onImportBackupArchive is passed through as it is, nullable, so whether an import
                // action exists is up to the caller.
                BackupSettingsSection(
                    settings = backupSettings,
                    saving = isSavingSettingsExtras,
                    onRefresh = onRefreshBackupSettings,
                    onSave = onSaveBackupSettings,
                    onCreateBackupNow = onCreateBackupNow,
                    onImportBackupArchive = onImportBackupArchive,
                )
            }

            AdminSettingsType.Documents -> {
                // documentsRoute and documentsRouteDesign are MutableState objects owned by the
                // caller. The section can write to them directly, and their values persist after
                // the user leaves this type.
                DocumentsAndPrintingSection(
                    printSettings = printSettings,
                    documentsSettings = documentsSettings,
                    saving = isSavingSettingsExtras,
                    onRefreshPrint = onRefreshPrintSettings,
                    onSavePrint = onSavePrintSettings,
                    onRefreshDocs = onRefreshDocumentsSettings,
                    onUploadLogo = onUploadLogo,
                    documentsRoute = documentsRoute,
                    documentsRouteDesign = documentsRouteDesign,
                )
            }

            AdminSettingsType.Schedules -> {
                // Uses its own isSavingScheduleSettings flag rather than the shared
                // isSavingSettingsExtras, so its save state is separate from the five sections
                // that share that flag.
                ScheduleSettingsSection(
                    settings = scheduleSettings,
                    scheduleItems = scheduleClassItems,
                    saving = isSavingScheduleSettings,
                    onRefresh = onRefreshScheduleSettings,
                    onSave = onSaveScheduleSettings,
                )
            }

            AdminSettingsType.HelpContent -> {
                // The FAQ and guide lists are passed separately but saved through one callback
                // taking a single AdminHelpContentUpdateRequest.
                HelpContentSettingsSection(
                    faqItems = helpFaqItems,
                    guideItems = helpGuideItems,
                    saving = isSavingHelpContent,
                    onRefresh = onRefreshHelpContent,
                    onSave = onSaveHelpContent,
                )
            }

            AdminSettingsType.QuizDefaults -> {
                // quizDefaults is non-null here, unlike most section inputs, so this section
                // always gets a value to show.
                QuizDefaultsSection(
                    defaults = quizDefaults,
                    saving = isSavingQuizDefaults,
                    onRefresh = onRefreshQuizDefaults,
                    onSave = onSaveQuizDefaults,
                )
            }

            AdminSettingsType.ManageClasses -> {
                // If systemSettings is null, or its course_mapping resolves to null, the section
                // gets an empty map instead of failing. onClassListChanged lets the caller react
                // when classes are added or removed.
                AdminManageClassesSection(
                    courseMap = systemSettings?.course_mapping ?: emptyMap(),
                    onClassListChanged = onClassListChanged,
                )
            }

            AdminSettingsType.Status -> {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The license screen gets phase2Profile too, the same profile the Credentials
                    // branch reads. Its refresh actions for status, catalog, managed licenses and
                    // devices are separate callbacks, and isSavingLicenseAction is its own flag
                    // apart from isSavingSettingsExtras.
                    LicenseSettingsSection(
                        status = licenseStatus,
                        licenseCatalog = licenseCatalog,
                        managedLicenses = managedLicenses,
                        profile = phase2Profile,
                        subscriptionStatus = subscriptionStatus,
                        registeredDevices = registeredDevices,
                        devicesLoading = isLoadingDevices,
                        isSaving = isSavingLicenseAction,
                        onRefreshStatus = onRefreshLicenseStatus,
                        onRefreshCatalog = onRefreshLicenseCatalog,
                        onRefreshManagedLicenses = onRefreshManagedLicenses,
                        onRefreshDevices = onRefreshDevices,
                        onRequestSubscriptionActivation = onRequestSubscriptionActivation,
                        onActivate = onActivateLicense,
                        onRefreshStatusOnline = onRefreshLicenseOnline,
                        onUpsertLicense = onUpsertLicense,
                        onRevokeDevice = onRevokeDevice,
                    )
                }
            }

            else -> {}
        }
    }
}
