/*
 * Builds the body that the admin settings panel animates between. With no settings type selected
 * it shows the type picker. Otherwise it dispatches on the type to one section composable and
 * passes down only the state and callbacks that section uses. The function composes nothing
 * itself: it captures every parameter in the returned lambda, so new values reach the UI only when
 * the caller builds the lambda again. Navigation goes through the shared selectedType state: the
 * picker writes a type into it, the semester-close screen writes null back, and the caller's
 * transition reacts to those writes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminDocumentsSettings
import app.dto.AdminLicenseStatusResponse
import app.dto.AdminManagedLicenseItem
import app.dto.AdminPrintSettings
import app.dto.AdminProfileResponse
import app.dto.AdminQuizDefaults
import app.dto.AdminRegisteredDevice
import app.dto.AdminSettingsInfo
import app.dto.AdminBackupSettings
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem
import app.dto.AdminSystemSettings
import app.dto.AdminSystemStatus
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.AppTheme

/**
 * Animated content of the admin settings panel: the settings type picker when nothing is
 * selected, otherwise the section for the selected settings type.
 */
// Runs as the content lambda of an AnimatedContent keyed on the selected settings type, so ws
// is the target state being shown, which may differ from selectedType.value while a transition
// is running.
internal fun AdminSettingsContent2(
    availableSettingsTypes: List<ClassTypeOption>,
    selectedType: androidx.compose.runtime.MutableState<ClassTypeOption?>,
    phase2Profile: AdminProfileResponse?,
    isSavingSettingsExtras: Boolean,
    onChangeAdminCredentials: (String, String) -> Unit,
    systemSettings: AdminSystemSettings?,
    systemStatus: AdminSystemStatus?,
    onRefreshSystemSettings: () -> Unit,
    onSaveSystemSettings: (AdminSystemSettings) -> Unit,
    onRefreshSystemStatus: () -> Unit,
    backupSettings: AdminBackupSettings?,
    onRefreshBackupSettings: () -> Unit,
    onSaveBackupSettings: (AdminBackupSettings) -> Unit,
    onCreateBackupNow: () -> Unit,
    onImportBackupArchive: () -> Unit,
    printSettings: AdminPrintSettings?,
    documentsSettings: AdminDocumentsSettings?,
    onRefreshPrintSettings: () -> Unit,
    onSavePrintSettings: (String) -> Unit,
    onRefreshDocumentsSettings: () -> Unit,
    onUploadLogo: (android.graphics.Bitmap) -> Unit,
    documentsRoute: androidx.compose.runtime.MutableState<String>,
    documentsRouteDesign: androidx.compose.runtime.MutableState<String>,
    onClassListChanged: () -> Unit,
    scheduleSettings: List<String>,
    structuredScheduleSettings: List<app.dto.AdminClassScheduleItem>,
    isSavingScheduleSettings: Boolean,
    onRefreshScheduleSettings: () -> Unit,
    onSaveScheduleSettings: (String) -> Unit,
    helpFaqItems: List<AdminHelpFaqItem>,
    helpGuideItems: List<AdminHelpGuideItem>,
    isSavingHelpContent: Boolean,
    onRefreshHelpContent: () -> Unit,
    onSaveHelpContent: (String) -> Unit,
    quizDefaults: AdminQuizDefaults?,
    isSavingQuizDefaults: Boolean,
    onRefreshQuizDefaults: () -> Unit,
    onSaveQuizDefaults: (String) -> Unit,
    settingsInfo: AdminSettingsInfo?,
    isSavingSettingsInfo: Boolean,
    registrationSemesters: List<String>,
    onSaveSettingsInfo: (String) -> Unit,
    onRefreshSettingsInfo: () -> Unit,
    pendingSyncTotal: Int,
    pendingMessageSyncCount: Int,
    pendingStudentSyncCount: Int,
    pendingQuizSyncCount: Int,
    isSyncingOfflineQueue: Boolean,
    lastOfflineSyncAt: String,
    offlineSyncMessage: String,
    onSyncNow: () -> Unit,
    licenseStatus: AdminLicenseStatusResponse?,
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
    onActivateLicense: (String) -> Unit,
    onRefreshLicenseOnline: () -> Unit,
    onUpsertLicense: (String) -> Unit,
    onRevokeDevice: (String) -> Unit,
    activeTheme: AppTheme,
    onSelectTheme: (AppTheme) -> Unit
): @Composable AnimatedContentScope.(ClassTypeOption?) -> Unit = { ws ->
        if (ws == null) {
            // Picking a type only writes selectedType; the section appears once the caller
            // recomposes with that value as the new target state.
            SettingsTypePicker(
                types = availableSettingsTypes,
                onSelect = { selectedType.value = it }
            )
        } else {
            // Fills the whole panel; any nodes a section emits directly are stacked with 16 dp
            // between them.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                val currentSettingsType = ws
                    // Matching on the lambda argument rather than on selectedType.value means a
                    // section that is leaving the screen keeps its own content until the
                    // transition ends.
                    when (currentSettingsType) {
                    // Profile, Synchronization, Status and Theme get their own vertical scroll
                    // here. The other branches get no scroll container from this function.
                    ClassTypeOption.Profile -> {
                        // The scroll state is remembered inside this branch, so it starts at the
                        // top again whenever the branch leaves and re-enters composition, for
                        // example after going back to the picker.
                        Column(
                            modifier = Modifier.verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Reload only fires onRefreshSettingsInfo. The section below shows
                            // whatever settingsInfo the caller passes back in, and that value may
                            // be null.
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                TextButton(onClick = onRefreshSettingsInfo) { Text("Reload Settings Info") }
                            }
                            AdminSettingsInfoSection(
                                settingsInfo = settingsInfo,
                                isSaving = isSavingSettingsInfo,
                                registrationSemesters = registrationSemesters,
                                onSave = onSaveSettingsInfo
                            )
                        }
                    }
                    // Shows the profile's full name, or an empty string while phase2Profile is
                    // null. isSavingSettingsExtras is one flag shared by Credentials, System,
                    // Course, Backup and Documents, so a save running in any of them shows as
                    // saving in all five.
                    ClassTypeOption.Credentials -> CredentialsSection(phase2Profile?.full_name.orEmpty(), isSavingSettingsExtras, onChangeAdminCredentials)
                    // System and Course edit the same systemSettings value and save it through the
                    // same onSaveSystemSettings callback.
                    ClassTypeOption.System -> SystemSection(systemSettings, systemStatus, isSavingSettingsExtras, onRefreshSystemSettings, onSaveSystemSettings, onRefreshSystemStatus)
                    ClassTypeOption.Course -> CourseSection(systemSettings, isSavingSettingsExtras, onRefreshSystemSettings, onSaveSystemSettings)
                    // Grading and Transmutation take no arguments from this function, so none of
                    // its state or callbacks reach them.
                    ClassTypeOption.Grading -> GradingScreen()
                    // This is the only branch here that writes selectedType. Its onBack clears it,
                    // which returns the panel to the picker.
                    ClassTypeOption.SemesterClose -> showSemesterScreen(onBack = { selectedType.value = null })
                    ClassTypeOption.Transmutation -> TransmutationScreen()
                    ClassTypeOption.Synchronization -> {
                        Column(
                            modifier = Modifier.verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // All four pending counts are passed as given; pendingSyncTotal is not
                            // recomputed from the other three here.
                            SynchronizationSection(pendingSyncTotal, pendingMessageSyncCount, pendingStudentSyncCount, pendingQuizSyncCount, isSyncingOfflineQueue, lastOfflineSyncAt, offlineSyncMessage, onSyncNow)
                        }
                    }
                    ClassTypeOption.Backup -> BackupSection(backupSettings, isSavingSettingsExtras, onRefreshBackupSettings, onSaveBackupSettings, onCreateBackupNow, onImportBackupArchive)
                    // documentsRoute and documentsRouteDesign are passed as MutableState, so the
                    // section can change its own sub-route. Because the caller holds them, that
                    // route survives leaving and re-entering this branch.
                    ClassTypeOption.Documents -> DocumentsSection(printSettings, documentsSettings, isSavingSettingsExtras, onRefreshPrintSettings, onSavePrintSettings, onRefreshDocumentsSettings, onUploadLogo, documentsRoute, documentsRouteDesign)
                    ClassTypeOption.Status -> {
                        Column(
                            modifier = Modifier.verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // The license section gets the whole phase2Profile, unlike
                            // Credentials, which gets only the name.
                            LicenseSection(licenseStatus, licenseCatalog, managedLicenses, phase2Profile, educatorSubscriptionStatus, registeredDevices, isLoadingDevices, isSavingLicenseAction, onRefreshLicenseStatus, onRefreshLicenseCatalog, onRefreshManagedLicenses, onRefreshDevices, onOpenSubscriptionActivation, onActivateLicense, onRefreshLicenseOnline, onUpsertLicense, onRevokeDevice)
                        }
                    }
                    // When systemSettings is null, the class manager gets an empty course mapping.
                    ClassTypeOption.ManageClasses -> ManageClassesSection(coursePatterns = systemSettings?.course_mapping ?: emptyMap(), onClassListChanged = onClassListChanged)
                    ClassTypeOption.Schedules -> SchedulesSection(scheduleSettings, structuredScheduleSettings, isSavingScheduleSettings, onRefreshScheduleSettings, onSaveScheduleSettings)
                    ClassTypeOption.HelpContent -> HelpContentSection(helpFaqItems, helpGuideItems, isSavingHelpContent, onRefreshHelpContent, onSaveHelpContent)
                    ClassTypeOption.QuizDefaults -> QuizDefaultsSection(quizDefaults, isSavingQuizDefaults, onRefreshQuizDefaults, onSaveQuizDefaults)
                    // Theme is the last handled type. Any other ClassTypeOption value reaches the
                    // empty else below and shows an empty panel.
                    ClassTypeOption.Theme -> {
                        Column(
                            modifier = Modifier.verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Only the active theme and a selection callback are passed; whoever
                            // handles onSelectTheme applies the choice.
                            ThemeSection(activeTheme, onSelectTheme)
                        }
                    }
                    else -> {}
                }
            }
        }
}
