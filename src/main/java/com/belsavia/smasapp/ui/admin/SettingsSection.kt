/*
 * Hosts the admin Settings area as two levels: a list of subscreens and the one picked from it.
 * selectedType is the single switch: null shows the list and a value shows that subscreen. Every
 * change of selectedType both triggers that subscreen's loads and swaps the content through
 * AnimatedContent. All data and callbacks for every subscreen come from the dashboard contract and
 * go to AdminSettingsSectionContent in one call, with saves launched in a coroutine scope tied to
 * this section. SettingsMasterList renders the list level from the types it is given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminLicenseCatalogItem
import com.belsavia.smasapp.ui.admin.documents.DocumentsRouteDesign
import kotlinx.coroutines.launch

/**
 * The subscreens the settings list offers: those whose sections are in the tree. Grading,
 * Transmutation and SemesterClose join as their parts write them.
 */
private val builtSettingsTypes = listOf(
    AdminSettingsType.Profile, AdminSettingsType.Credentials, AdminSettingsType.Course, AdminSettingsType.Schedules,
    AdminSettingsType.HelpContent, AdminSettingsType.QuizDefaults, AdminSettingsType.Theme, AdminSettingsType.System,
    AdminSettingsType.Status, AdminSettingsType.Synchronization, AdminSettingsType.Backup, AdminSettingsType.Documents,
    AdminSettingsType.ManageClasses,
)

/**
 * The admin dashboard's Settings section (AdminSection.Settings), written from its call in
 * adminDashboardBodyItems: the settings list, or the subscreen chosen from it, drawn by
 * AdminSettingsSectionContent from the contract's settingsState, systemState and the profile. A
 * subscreen forced by the tour or the setup checklist opens at once; back returns to the list,
 * and from the list to the overview. Each subscreen loads its settings when it opens. The list
 * item gives it the viewport's height (as SettingsSectionItem did), so the subscreens scroll inside.
 */
@Composable
internal fun SettingsSection(
    viewModel: AdminDashboardContract,
    onSectionSelected: (AdminSection) -> Unit,
    tourForcedSettingsSubscreen: AdminSettingsType?,
    modifier: Modifier = Modifier,
) {
    // Shortcut to the contract's settings state, whose values and callbacks feed most subscreen
    // parameters below.
    val settings = viewModel.settingsState
    // Scope for the save calls; it is tied to this composable, so a save still running is
    // cancelled if the section leaves composition.
    val scope = rememberCoroutineScope()
    // The initial value only seeds the first composition; later tour requests arrive through the
    // effect below.
    val selectedType = remember { mutableStateOf<AdminSettingsType?>(tourForcedSettingsSubscreen) }
    // Documents subscreen state is held here, outside AnimatedContent, so it outlives switches
    // between subscreens while this section stays composed.
    val documentsRoute = remember { mutableStateOf("") }
    val documentsRouteDesign = remember { mutableStateOf<DocumentsRouteDesign?>(null) }
    // Only a non-null tour request moves the selection, so when the tour clears its request the
    // user's current subscreen is kept. Requesting the type already shown changes nothing, so its
    // loads do not rerun.
    LaunchedEffect(tourForcedSettingsSubscreen) {
        if (tourForcedSettingsSubscreen != null) selectedType.value = tourForcedSettingsSubscreen
    }
    // Runs on every change of the selection, including reopening a subscreen after returning to
    // the list, so each open reloads its data. The list itself (null) and types without loads fall
    // to the empty branch.
    LaunchedEffect(selectedType.value) {
        when (selectedType.value) {
            AdminSettingsType.Profile -> settings.onRefreshInfo()
            AdminSettingsType.Course -> settings.onRefreshSystem()
            // System needs both the saved settings and the server status shown beneath them.
            AdminSettingsType.System -> {
                settings.onRefreshSystem()
                viewModel.systemState.onRefreshStatus()
            }
            AdminSettingsType.Schedules -> settings.onRefreshSchedules()
            AdminSettingsType.HelpContent -> settings.onRefreshHelpContent()
            AdminSettingsType.QuizDefaults -> settings.onRefreshQuizDefaults()
            // Status covers licences and devices, so it refreshes the licence status, catalog and
            // managed licences plus the registered devices.
            AdminSettingsType.Status -> {
                viewModel.licenseState.onRefreshStatus()
                viewModel.licenseState.onRefreshCatalog()
                viewModel.licenseState.onRefreshManaged()
                viewModel.onRefreshDevices()
            }
            AdminSettingsType.Backup -> settings.onRefreshBackup()
            // Documents loads both the print and the documents settings.
            AdminSettingsType.Documents -> {
                settings.onRefreshPrint()
                settings.onRefreshDocuments()
            }
            else -> {}
        }
    }
    // Enabled only inside a subscreen, where system back returns to the list; on the list it
    // stands aside and back is handled further out.
    BackHandler(enabled = selectedType.value != null) { selectedType.value = null }

    Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // On-screen back steps one level: from a subscreen to the list, and from the list to
            // the dashboard's Overview section.
            IconButton(onClick = {
                if (selectedType.value != null) selectedType.value = null else onSectionSelected(AdminSection.Overview)
            }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            // The title is the open subscreen's label, or "Settings" on the list.
            Text(
                selectedType.value?.label ?: "Settings",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
            )
        }
        // A refused save (a wrong current password, a taken username) shows the dashboard's failure message.
        viewModel.errorMessage?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
        // weight(1f) gives the content the height left under the header, so subscreens scroll
        // within it. Keyed on the selection, so switching animates, and state remembered inside
        // one subscreen does not carry over to the next. availableSettingsTypes keeps enum order,
        // not builtSettingsTypes order. quizDefaults falls back to a default AdminQuizDefaults
        // while none is loaded. licenseCatalog keeps only AdminLicenseCatalogItem entries. A null
        // lastSyncedAt becomes an empty string, which the sync screen reads as not recorded.
        AnimatedContent(targetState = selectedType.value, modifier = Modifier.weight(1f), label = "settingsSubscreen") { type ->
            AdminSettingsSectionContent(
                selectedSettingsType = type,
                availableSettingsTypes = AdminSettingsType.entries.filter { it in builtSettingsTypes },
                onSelectSettingsType = { selectedType.value = it },
                phase2Profile = viewModel.phase2Profile,
                isSavingSettingsExtras = settings.isSavingExtras,
                onChangeAdminCredentials = { request, newPassword ->
                    scope.launch { settings.onChangeAdminCredentials(request, newPassword) }
                },
                systemSettings = settings.system,
                systemStatus = viewModel.systemStatus,
                onRefreshSystemSettings = settings.onRefreshSystem,
                onSaveSystemSettings = { request -> scope.launch { settings.onSaveSystem(request) } },
                onRefreshSystemStatus = viewModel.onRefreshSystemStatus,
                backupSettings = settings.backup,
                onRefreshBackupSettings = settings.onRefreshBackup,
                onSaveBackupSettings = { request -> scope.launch { settings.onSaveBackup(request) } },
                onCreateBackupNow = settings.onCreateBackupNow,
                onImportBackupArchive = settings.onImportBackupArchive,
                printSettings = settings.print,
                documentsSettings = settings.documents,
                onRefreshPrintSettings = settings.onRefreshPrint,
                onSavePrintSettings = { request -> scope.launch { settings.onSavePrint(request) } },
                onRefreshDocumentsSettings = settings.onRefreshDocuments,
                onUploadLogo = settings.onUploadLogo,
                documentsRoute = documentsRoute,
                documentsRouteDesign = documentsRouteDesign,
                onClassListChanged = viewModel.onRefresh,
                scheduleSettings = settings.schedules,
                scheduleClassItems = settings.structuredSchedules,
                isSavingScheduleSettings = settings.isSavingSchedules,
                onRefreshScheduleSettings = settings.onRefreshSchedules,
                onSaveScheduleSettings = { request -> scope.launch { settings.onSaveSchedules(request) } },
                helpFaqItems = settings.helpFaqItems,
                helpGuideItems = settings.helpGuideItems,
                isSavingHelpContent = settings.isSavingHelpContent,
                onRefreshHelpContent = settings.onRefreshHelpContent,
                onSaveHelpContent = settings.onSaveHelpContent,
                quizDefaults = settings.quizDefaults ?: app.dto.AdminQuizDefaults(),
                isSavingQuizDefaults = settings.isSavingQuizDefaults,
                onRefreshQuizDefaults = settings.onRefreshQuizDefaults,
                onSaveQuizDefaults = { request -> scope.launch { settings.onSaveQuizDefaults(request) } },
                settingsInfo = settings.info,
                isSavingSettingsInfo = settings.isSavingInfo,
                registrationSemesters = settings.registrationSemesters,
                onSaveSettingsInfo = { request -> scope.launch { settings.onSaveInfo(request) } },
                onRefreshSettingsInfo = settings.onRefreshInfo,
                pendingSyncTotal = viewModel.pendingSyncCount,
                pendingMessageSyncCount = viewModel.pendingMessageCount,
                pendingStudentSyncCount = viewModel.syncState.pendingStudents,
                pendingQuizSyncCount = viewModel.syncState.pendingQuizzes,
                isSyncingOfflineQueue = viewModel.isSyncing,
                lastOfflineSyncAt = viewModel.lastSyncedAt.orEmpty(),
                offlineSyncMessage = viewModel.offlineStatusMessage,
                onSyncNow = viewModel.onSyncNow,
                licenseStatus = viewModel.licenseState.status,
                licenseCatalog = viewModel.licenseState.catalog.filterIsInstance<AdminLicenseCatalogItem>(),
                managedLicenses = viewModel.licenseState.managed,
                subscriptionStatus = viewModel.educatorSubscriptionStatus,
                registeredDevices = viewModel.registeredDevices,
                isLoadingDevices = viewModel.isLoadingDevices,
                isSavingLicenseAction = viewModel.licenseState.isSavingAction,
                onRefreshLicenseStatus = viewModel.onRefreshLicenseStatus,
                onRefreshLicenseCatalog = viewModel.licenseState.onRefreshCatalog,
                onRefreshManagedLicenses = viewModel.licenseState.onRefreshManaged,
                onRefreshDevices = viewModel.onRefreshDevices,
                onRequestSubscriptionActivation = viewModel.onOpenSubscriptionActivation,
                onActivateLicense = viewModel.licenseState.onActivate,
                onRefreshLicenseOnline = viewModel.onRefreshLicense,
                onUpsertLicense = viewModel.licenseState.onUpsert,
                onRevokeDevice = { device -> viewModel.onRevokeDevice(device.device_id) },
                activeTheme = viewModel.activeTheme,
                onSelectTheme = settings.onSelectTheme,
            )
        }
    }
}

/** The settings list: one card a subscreen, grouped as the enum groups them, opening it on click. */
@Composable
internal fun SettingsMasterList(
    availableTypes: List<AdminSettingsType>,
    onSelectType: (AdminSettingsType?) -> Unit,
) {
    // Scrolls on its own, so a long list stays reachable inside the height SettingsSection gives
    // it.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // groupBy keeps groups in order of first appearance and types in list order within each
        // group, so the caller's order decides both; a group split across the list still shows
        // once.
        availableTypes.groupBy { it.group }.forEach { (group, types) ->
            Text(group, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold)
            types.forEach { type ->
                Card(modifier = Modifier.fillMaxWidth().clickable { onSelectType(type) }) {
                    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The icon is decorative: a null contentDescription leaves the label text
                        // to describe the card.
                        Icon(type.icon, contentDescription = null)
                        Column(modifier = Modifier.padding(start = 12.dp)) {
                            Text(type.label, fontWeight = FontWeight.SemiBold)
                            Text(type.subtitle, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}
