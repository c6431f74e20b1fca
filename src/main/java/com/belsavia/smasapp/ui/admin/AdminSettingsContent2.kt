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
internal class AdminSettingsContent2(
    private val availableSettingsTypes: List<ClassTypeOption>,
    private val selectedType: androidx.compose.runtime.MutableState<ClassTypeOption?>,
    private val phase2Profile: AdminProfileResponse?,
    private val isSavingSettingsExtras: Boolean,
    private val onChangeAdminCredentials: (String, String) -> Unit,
    private val systemSettings: AdminSystemSettings?,
    private val systemStatus: AdminSystemStatus?,
    private val onRefreshSystemSettings: () -> Unit,
    private val onSaveSystemSettings: (AdminSystemSettings) -> Unit,
    private val onRefreshSystemStatus: () -> Unit,
    private val backupSettings: AdminBackupSettings?,
    private val onRefreshBackupSettings: () -> Unit,
    private val onSaveBackupSettings: (AdminBackupSettings) -> Unit,
    private val onCreateBackupNow: () -> Unit,
    private val onImportBackupArchive: () -> Unit,
    private val printSettings: AdminPrintSettings?,
    private val documentsSettings: AdminDocumentsSettings?,
    private val onRefreshPrintSettings: () -> Unit,
    private val onSavePrintSettings: (String) -> Unit,
    private val onRefreshDocumentsSettings: () -> Unit,
    private val onUploadLogo: (android.graphics.Bitmap) -> Unit,
    private val documentsRoute: androidx.compose.runtime.MutableState<String>,
    private val documentsRouteDesign: androidx.compose.runtime.MutableState<String>,
    private val onClassListChanged: () -> Unit,
    private val scheduleSettings: List<String>,
    private val structuredScheduleSettings: List<app.dto.AdminClassScheduleItem>,
    private val isSavingScheduleSettings: Boolean,
    private val onRefreshScheduleSettings: () -> Unit,
    private val onSaveScheduleSettings: (String) -> Unit,
    private val helpFaqItems: List<AdminHelpFaqItem>,
    private val helpGuideItems: List<AdminHelpGuideItem>,
    private val isSavingHelpContent: Boolean,
    private val onRefreshHelpContent: () -> Unit,
    private val onSaveHelpContent: (String) -> Unit,
    private val quizDefaults: AdminQuizDefaults?,
    private val isSavingQuizDefaults: Boolean,
    private val onRefreshQuizDefaults: () -> Unit,
    private val onSaveQuizDefaults: (String) -> Unit,
    private val settingsInfo: AdminSettingsInfo?,
    private val isSavingSettingsInfo: Boolean,
    private val registrationSemesters: List<String>,
    private val onSaveSettingsInfo: (String) -> Unit,
    private val onRefreshSettingsInfo: () -> Unit,
    private val pendingSyncTotal: Int,
    private val pendingMessageSyncCount: Int,
    private val pendingStudentSyncCount: Int,
    private val pendingQuizSyncCount: Int,
    private val isSyncingOfflineQueue: Boolean,
    private val lastOfflineSyncAt: String,
    private val offlineSyncMessage: String,
    private val onSyncNow: () -> Unit,
    private val licenseStatus: AdminLicenseStatusResponse?,
    private val licenseCatalog: List<Any>,
    private val managedLicenses: List<AdminManagedLicenseItem>,
    private val educatorSubscriptionStatus: EducatorSubscriptionStatusResponse?,
    private val registeredDevices: List<AdminRegisteredDevice>,
    private val isLoadingDevices: Boolean,
    private val isSavingLicenseAction: Boolean,
    private val onRefreshLicenseStatus: () -> Unit,
    private val onRefreshLicenseCatalog: () -> Unit,
    private val onRefreshManagedLicenses: () -> Unit,
    private val onRefreshDevices: () -> Unit,
    private val onOpenSubscriptionActivation: () -> Unit,
    private val onActivateLicense: (String) -> Unit,
    private val onRefreshLicenseOnline: () -> Unit,
    private val onUpsertLicense: (String) -> Unit,
    private val onRevokeDevice: (String) -> Unit,
    private val activeTheme: AppTheme,
    private val onSelectTheme: (AppTheme) -> Unit
) : @Composable AnimatedContentScope.(ClassTypeOption?) -> Unit {
    
    // Runs as the content lambda of an AnimatedContent keyed on the selected settings type, so ws
    // is the target state being shown, which may differ from selectedType.value while a transition
    // is running.
    @Composable
    override fun invoke(scope: AnimatedContentScope, ws: ClassTypeOption?) {
            // A null type means nothing is selected yet, so the picker is shown; picking a type
            // writes selectedType, which drives the next AnimatedContent target.
            if (ws == null) {
                SettingsTypePicker(
                    types = availableSettingsTypes,
                    onSelect = { selectedType.value = it }
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Copied into a local so the when branches work on the animated state value
                    // rather than reading selectedType again.
                    val currentSettingsType = ws
                        when (currentSettingsType) {
                        // Sections wrapped in their own verticalScroll column here have content
                        // that can exceed the screen; the other branches are called directly and
                        // handle scrolling themselves or fit the space.
                        ClassTypeOption.Profile -> {
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // The reload button sits outside AdminSettingsInfoSection, so
                                // refreshing is available even while settingsInfo is still null.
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
                        // A null profile or name gives an empty string, so the credentials form
                        // still renders before the profile has loaded.
                        ClassTypeOption.Credentials -> CredentialsSection(phase2Profile?.fullName.orEmpty(), isSavingSettingsExtras, onChangeAdminCredentials)
                        // System and Course both read and save the same AdminSystemSettings
                        // object, so a save from either section replaces the settings the other
                        // one shows.
                        ClassTypeOption.System -> SystemSection(systemSettings, systemStatus, isSavingSettingsExtras, onRefreshSystemSettings, onSaveSystemSettings, onRefreshSystemStatus)
                        ClassTypeOption.Course -> CourseSection(systemSettings, isSavingSettingsExtras, onRefreshSystemSettings, onSaveSystemSettings)
                        // Grading and Transmutation take no arguments and get none of the panel
                        // state.
                        ClassTypeOption.Grading -> GradingScreen()
                        // This is the only section given a back action; it clears the selection,
                        // which returns the panel to the type picker.
                        ClassTypeOption.SemesterClose -> showSemesterScreen(onBack = { selectedType.value = null })
                        ClassTypeOption.Transmutation -> TransmutationScreen()
                        ClassTypeOption.Synchronization -> {
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // The counts are passed separately from pendingSyncTotal, and this
                                // call does not check that they add up to it.
                                SynchronizationSection(pendingSyncTotal, pendingMessageSyncCount, pendingStudentSyncCount, pendingQuizSyncCount, isSyncingOfflineQueue, lastOfflineSyncAt, offlineSyncMessage, onSyncNow)
                            }
                        }
                        ClassTypeOption.Backup -> BackupSection(backupSettings, isSavingSettingsExtras, onRefreshBackupSettings, onSaveBackupSettings, onCreateBackupNow, onImportBackupArchive)
                        // documentsRoute and documentsRouteDesign are passed as MutableState, so
                        // the documents section can switch its own sub-view and the choice is held
                        // by the caller.
                        ClassTypeOption.Documents -> DocumentsSection(printSettings, documentsSettings, isSavingSettingsExtras, onRefreshPrintSettings, onSavePrintSettings, onRefreshDocumentsSettings, onUploadLogo, documentsRoute, documentsRouteDesign)
                        ClassTypeOption.Status -> {
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // phase2Profile is shared with the credentials section; the
                                // license section gets the same possibly null profile.
                                LicenseSection(licenseStatus, licenseCatalog, managedLicenses, phase2Profile, educatorSubscriptionStatus, registeredDevices, isLoadingDevices, isSavingLicenseAction, onRefreshLicenseStatus, onRefreshLicenseCatalog, onRefreshManagedLicenses, onRefreshDevices, onOpenSubscriptionActivation, onActivateLicense, onRefreshLicenseOnline, onUpsertLicense, onRevokeDevice)
                            }
                        }
                        // With no system settings loaded, the class manager gets an empty course
                        // mapping instead of waiting.
                        ClassTypeOption.ManageClasses -> ManageClassesSection(coursePatterns = systemSettings?.courseMapping ?: emptyMap(), onClassListChanged = onClassListChanged)
                        ClassTypeOption.Schedules -> SchedulesSection(scheduleSettings, structuredScheduleSettings, isSavingScheduleSettings, onRefreshScheduleSettings, onSaveScheduleSettings)
                        ClassTypeOption.HelpContent -> HelpContentSection(helpFaqItems, helpGuideItems, isSavingHelpContent, onRefreshHelpContent, onSaveHelpContent)
                        ClassTypeOption.QuizDefaults -> QuizDefaultsSection(quizDefaults, isSavingQuizDefaults, onRefreshQuizDefaults, onSaveQuizDefaults)
                        // The theme change goes out through onSelectTheme; activeTheme only
                        // changes here when the caller passes a new value.
                        ClassTypeOption.Theme -> {
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                ThemeSection(activeTheme, onSelectTheme)
                            }
                        }
                        else -> {}
                    }
                }
            }
    }
}
