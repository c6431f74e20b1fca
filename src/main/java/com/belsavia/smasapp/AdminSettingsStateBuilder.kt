/*
 * Builds the settings section's state from owner-keyed MutableStates, plus a separate diagnostics
 * state for the System subscreen. Loads written here stay silent on failure, while the saves
 * written here and the system status report failures in a dialog. Each save written here sets its
 * busy flag, reloads the changed value on success and then toasts, and its finally block clears
 * the flag on every path. The logo and backup-archive pickers are registered during composition
 * and launched later by the section's callbacks.
 */
package com.belsavia.smasapp

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminBackupSettings
import app.dto.AdminClassScheduleItem
import app.dto.AdminDocumentsSettings
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem
import app.dto.AdminMobileSession
import app.dto.AdminPrintSettings
import app.dto.AdminQuizDefaults
import app.dto.AdminQuizDefaultsUpdateRequest
import app.dto.AdminSettingsInfo
import app.dto.AdminSettingsInfoUpdateRequest
import app.dto.AdminSystemSettings
import app.dto.AdminSystemStatus
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.SettingsState
import com.belsavia.smasapp.ui.admin.SystemState
import kotlinx.coroutines.launch

/**
 * The dashboard's settingsState, as the missing MainActivity held it: the educator's profile and
 * school info (getAdminSettingsInfo / updateAdminSettingsInfo), the system settings and course
 * mapping the Classes section also reads (SaveSystemSettingsAction), the class schedules
 * (saveAdminScheduleSettingsCoroutine), the student help content (SaveAdminHelpContentRunner), the
 * assessment defaults, the credential change (SaveAdminCredentialsAction, which shares the extras
 * saving flag with the system save) and the theme choice (ThemeChangeHandler). Each list loads
 * when its subscreen opens. A save's failure goes to the dashboard's failure message; an
 * unauthorized answer ends the session.
 *
 * Backup Tools: the backup settings, their save, creating a backup and importing an archive the
 * educator picks (AdminSettingsImportCoroutine).
 */
@Composable
internal fun adminSettingsState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    activeTheme: MutableState<AppTheme>,
    adminSystemSettings: MutableState<AdminSystemSettings?>,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isLoadingAdminDashboard: MutableState<Boolean>,
    adminDashboardError: MutableState<String?>,
): SettingsState {
    // Tied to this composition, so launched loads and saves are cancelled when the dashboard
    // leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Blank without a session. It keys the data states, so another educator's settings never show
    // after a sign-in change.
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    val adminSettingsInfo = remember(owner) { mutableStateOf<AdminSettingsInfo?>(null) }
    val isSavingAdminSettingsInfo = remember { mutableStateOf(false) }
    // Shared by the print, system, backup, backup-create, logo, import and credential actions, so
    // any one of them in flight shows the extras as busy.
    val isSavingAdminSettingsExtras = remember { mutableStateOf(false) }
    val adminScheduleSettings = remember(owner) { mutableStateOf<List<String>>(emptyList()) }
    val adminScheduleItems = remember(owner) { mutableStateOf<List<AdminClassScheduleItem>>(emptyList()) }
    val isSavingAdminScheduleSettings = remember { mutableStateOf(false) }
    val adminHelpFaqItems = remember(owner) { mutableStateOf<List<AdminHelpFaqItem>>(emptyList()) }
    val adminHelpGuideItems = remember(owner) { mutableStateOf<List<AdminHelpGuideItem>>(emptyList()) }
    val isSavingAdminHelpContent = remember { mutableStateOf(false) }
    val adminQuizDefaults = remember(owner) { mutableStateOf<AdminQuizDefaults?>(null) }
    val isSavingAdminQuizDefaults = remember { mutableStateOf(false) }
    // Adapts the dashboard's nullable dialog to the non-null signature the settings helpers take.
    val failureDialog: (String, String) -> Unit = { message, title -> showAdminFailureDialog(message, title) }
    // Backup Tools: the backup settings (LoadAdminBackupSettings), saved, created and imported with
    // the extras saving flag; an import reloads the backup, documents and print settings.
    val adminBackupSettings = remember(owner) { mutableStateOf<AdminBackupSettings?>(null) }
    // The documents and print states also go to the archive import, so an import can replace them
    // along with the backup settings.
    val adminDocumentsSettings = remember(owner) { mutableStateOf<AdminDocumentsSettings?>(null) }
    val adminPrintSettings = remember(owner) { mutableStateOf<AdminPrintSettings?>(null) }
    // Built on each recomposition with the dashboard's loading flag and error state.
    // refreshAdminBackupSettings forwards showLoader to it.
    val loadAdminBackupSettings = LoadAdminBackupSettings(
        activity, forceAdminSessionExpiredLogout, isLoadingAdminDashboard, adminBackupSettings, adminDashboardError,
    )
    val refreshAdminBackupSettings: suspend (Boolean) -> Unit = { showLoader -> loadAdminBackupSettings(showLoader) }
    // Documents & Printing: the print and documents settings (loadPrintSettings,
    // AdminDocumentsSettingsLoader), the print save (AdminPrintSettingsSaver) and a logo for each
    // side, picked and uploaded (PickLogoSideCallback, LogoPickedCallback).
    val refreshAdminPrintSettings: suspend (Boolean) -> Unit = { showLoader ->
        loadPrintSettings(showLoader, activity, forceAdminSessionExpiredLogout, isLoadingAdminDashboard, adminPrintSettings, adminDashboardError)
    }
    // Runs AdminDocumentsSettingsLoader directly, with showLoader as its last argument.
    val refreshAdminDocumentsSettings: suspend (Boolean) -> Unit = { showLoader ->
        AdminDocumentsSettingsLoader(
            activity, forceAdminSessionExpiredLogout, isLoadingAdminDashboard, adminDocumentsSettings, adminDashboardError, showLoader,
        )
    }
    // Remembered without a key and handed to both PickLogoSideCallback and LogoPickedCallback.
    // GetContent returns only a Uri, so this state is what joins the side asked for to the image
    // that comes back.
    val pendingLogoUploadSide = remember { mutableStateOf<String?>(null) }
    // Must be registered during composition, as rememberLauncherForActivityResult requires. The
    // launch happens later, through PickLogoSideCallback.
    val adminLogoPicker = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        LogoPickedCallback(
            coroutineScope, pendingLogoUploadSide, activity, showAdminSuccessToast, adminSuccessMessage,
            forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, isSavingAdminSettingsExtras, adminDocumentsSettings,
        ),
    )
    // GetContent yields null when the educator backs out, so a cancelled pick starts no import.
    val adminBackupArchivePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            coroutineScope.launch {
                // Created and invoked at once. It gets the extras flag and the three states an
                // archive may replace.
                AdminSettingsImportCoroutine.newInstance(
                    activity, uri, showAdminSuccessToast, adminSuccessMessage, forceAdminSessionExpiredLogout, failureDialog,
                    adminFailureMessage, isSavingAdminSettingsExtras, adminBackupSettings, adminDocumentsSettings, adminPrintSettings,
                )()
            }
        }
    }

    // Unlike the info save, a failed or unauthorized-free error answer here shows nothing; the
    // form keeps the last loaded info.
    val refreshAdminSettingsInfo: suspend () -> Unit = {
        try {
            val response = AdminApiClient.adminApiService.getAdminSettingsInfo()
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                adminSettingsInfo.value = body.info
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            }
        } catch (e: Exception) {
            // Offline: the form keeps what it shows.
        }
    }
    // One load for each settings list: a success replaces what is held, an unauthorized answer ends
    // the session, anything else (offline) keeps it.
    val refreshAdminSystemSettings: suspend (Boolean) -> Unit = {
        try {
            // Writes the caller's adminSystemSettings, so every reader of that state sees the
            // reload, including registrationCourseMapping below.
            val response = AdminApiClient.adminApiService.getAdminSystemSettings()
            val body = response.body()
            if (response.isSuccessful && body?.success == true) adminSystemSettings.value = body.settings
            else if (activity.isUnauthorizedStatus(response.code())) forceAdminSessionExpiredLogout(null)
        } catch (e: Exception) {
        }
    }
    val refreshAdminScheduleSettings: suspend (Boolean) -> Unit = {
        try {
            // The plain schedules and the structured items are replaced together from one body, so
            // the two lists stay in step.
            val response = AdminApiClient.adminApiService.getAdminScheduleSettings()
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                adminScheduleSettings.value = body.class_schedules
                adminScheduleItems.value = body.class_schedule_items
            } else if (activity.isUnauthorizedStatus(response.code())) forceAdminSessionExpiredLogout(null)
        } catch (e: Exception) {
        }
    }
    val refreshAdminHelpContent: suspend () -> Unit = {
        try {
            // The FAQ and guide lists are likewise replaced together from one body.
            val response = AdminApiClient.adminApiService.getAdminHelpContent()
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                adminHelpFaqItems.value = body.faq_items
                adminHelpGuideItems.value = body.guide_items
            } else if (activity.isUnauthorizedStatus(response.code())) forceAdminSessionExpiredLogout(null)
        } catch (e: Exception) {
        }
    }
    val refreshAdminQuizDefaults: suspend () -> Unit = {
        try {
            // A non-success answer that is not unauthorized leaves the defaults as they were, with
            // no dialog.
            val response = AdminApiClient.adminApiService.getAdminQuizDefaults()
            val body = response.body()
            if (response.isSuccessful && body?.success == true) adminQuizDefaults.value = body.defaults
            else if (activity.isUnauthorizedStatus(response.code())) forceAdminSessionExpiredLogout(null)
        } catch (e: Exception) {
        }
    }
    // The flag goes up before the request. A success reloads the defaults so the form shows what
    // the server kept, then toasts. A 422 answer, for example, passes "Assessment settings save
    // failed (422)" to adminFailureMessage as the fallback.
    val saveAdminQuizDefaults: suspend (AdminQuizDefaultsUpdateRequest) -> Unit = { request ->
        isSavingAdminQuizDefaults.value = true
        try {
            val response = AdminApiClient.adminApiService.updateAdminQuizDefaults(request)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                refreshAdminQuizDefaults()
                showAdminSuccessToast(adminSuccessMessage(body.message, "Assessment settings updated successfully."))
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                failureDialog(
                    adminFailureMessage(body?.message, response.errorBody()?.string(), "Assessment settings save failed (${response.code()})"),
                    "Save Failed",
                )
            }
        } catch (e: Exception) {
            // A thrown request, for example while offline, ends in a dialog. Nothing is queued,
            // unlike the results' score edit.
            failureDialog(e.localizedMessage ?: "Unable to save assessment settings.", "Save Failed")
        } finally {
            // Cleared in finally, so the busy state also ends after a logout or an exception.
            isSavingAdminQuizDefaults.value = false
        }
    }
    // A success reloads the info, then the dashboard without its loader, then toasts the server's
    // message or the fallback. A failure ends in "Save Failed".
    val saveAdminSettingsInfo: suspend (AdminSettingsInfoUpdateRequest) -> Unit = { request ->
        isSavingAdminSettingsInfo.value = true
        try {
            val response = AdminApiClient.adminApiService.updateAdminSettingsInfo(request)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                refreshAdminSettingsInfo()
                refreshAdminDashboard(false)
                showAdminSuccessToast(adminSuccessMessage(body.message, "Settings info updated successfully."))
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                failureDialog(
                    adminFailureMessage(body?.message, response.errorBody()?.string(), "Settings info save failed (${response.code()})"),
                    "Save Failed",
                )
            }
        } catch (e: Exception) {
            failureDialog(e.localizedMessage ?: "Unable to save settings info.", "Save Failed")
        } finally {
            isSavingAdminSettingsInfo.value = false
        }
    }

    // Rebuilt on every recomposition. registrationCourseMapping is an empty map until the system
    // settings have loaded.
    return SettingsState(
        info = adminSettingsInfo.value, print = adminPrintSettings.value, system = adminSystemSettings.value, backup = adminBackupSettings.value, documents = adminDocumentsSettings.value,
        quizDefaults = adminQuizDefaults.value, schedules = adminScheduleSettings.value,
        structuredSchedules = adminScheduleItems.value, helpFaqItems = adminHelpFaqItems.value,
        helpGuideItems = adminHelpGuideItems.value, registrationCourseMapping = adminSystemSettings.value?.course_mapping ?: emptyMap(),
        registrationSemesters = emptyList(), registrationSchedules = emptyList(),
        isSavingInfo = isSavingAdminSettingsInfo.value, isSavingSchedules = isSavingAdminScheduleSettings.value,
        isSavingHelpContent = isSavingAdminHelpContent.value, isSavingQuizDefaults = isSavingAdminQuizDefaults.value,
        isSavingExtras = isSavingAdminSettingsExtras.value,
        onRefreshInfo = { coroutineScope.launch { refreshAdminSettingsInfo() } },
        onRefreshPrint = { coroutineScope.launch { refreshAdminPrintSettings(false) } },
        onSavePrint = { request ->
            AdminPrintSettingsSaver(
                request, refreshAdminPrintSettings, showAdminSuccessToast, adminSuccessMessage, activity,
                forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, isSavingAdminSettingsExtras,
            )()
        },
        onRefreshSystem = { coroutineScope.launch { refreshAdminSystemSettings(false) } },
        onSaveSystem = { request ->
            SaveSystemSettingsAction(
                request, refreshAdminSystemSettings, { message -> showAdminSuccessToast(message.orEmpty()) }, adminSuccessMessage,
                activity, forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, isSavingAdminSettingsExtras,
            )
        },
        onRefreshBackup = { coroutineScope.launch { refreshAdminBackupSettings(false) } },
        onSaveBackup = { request ->
            AdminSaveBackupSettings(
                request, refreshAdminBackupSettings, showAdminSuccessToast, adminSuccessMessage, activity,
                forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, isSavingAdminSettingsExtras,
            )
        },
        onCreateBackupNow = {
            coroutineScope.launch {
                // Launched here. It gets the backup reload and the extras flag shared with the
                // other extras actions.
                AdminBackupCreateAction(
                    refreshAdminBackupSettings, showAdminSuccessToast, adminSuccessMessage, activity,
                    forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, isSavingAdminSettingsExtras,
                )
            }
        },
        onImportBackupArchive = { adminBackupArchivePicker.launch("application/zip") },
        onRefreshDocuments = { coroutineScope.launch { refreshAdminDocumentsSettings(false) } },
        onSaveDocuments = { }, onUploadReportSample = { },
        onUploadLogo = PickLogoSideCallback(adminLogoPicker, pendingLogoUploadSide),
        onSaveInfo = saveAdminSettingsInfo,
        onRefreshSchedules = { coroutineScope.launch { refreshAdminScheduleSettings(false) } },
        onSaveSchedules = { request ->
            saveAdminScheduleSettingsCoroutine(
                request, refreshAdminScheduleSettings, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage,
                activity, { forceAdminSessionExpiredLogout(null) }, failureDialog, adminFailureMessage,
                isSavingAdminScheduleSettings,
            )
        },
        onRefreshHelpContent = { coroutineScope.launch { refreshAdminHelpContent() } },
        onSaveHelpContent = { request ->
            coroutineScope.launch {
                // Gets both help lists along with the flag, so a successful save can replace the
                // lists it changed.
                SaveAdminHelpContentRunner(
                    activity, request, isSavingAdminHelpContent, adminHelpFaqItems, adminHelpGuideItems, showAdminSuccessToast,
                    failureDialog, adminSuccessMessage, adminFailureMessage, forceAdminSessionExpiredLogout,
                )()
            }
        },
        onRefreshQuizDefaults = { coroutineScope.launch { refreshAdminQuizDefaults() } },
        onSaveQuizDefaults = saveAdminQuizDefaults,
        onChangeAdminCredentials = { request, newPassword ->
            SaveAdminCredentialsAction(
                request, activity, newPassword, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage,
                forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, isSavingAdminSettingsExtras,
                adminSession, activeTheme,
            )
        },
        onSelectTheme = ThemeChangeHandler(activity, activeTheme, adminSession),
    )
}

/**
 * The dashboard's systemState: the server's diagnostics (getAdminSystemStatus), loaded when the
 * System subscreen opens or its refresh is pressed.
 */
@Composable
internal fun adminSystemState(
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
): SystemState {
    // Tied to this composition, so a status load in flight is cancelled when the subscreen leaves
    // it.
    val coroutineScope = rememberCoroutineScope()
    // Remembered without an owner key. It stays null until the first successful refresh.
    val adminSystemStatus = remember { mutableStateOf<AdminSystemStatus?>(null) }
    return SystemState(
        status = adminSystemStatus.value,
        onRefreshStatus = {
            coroutineScope.launch {
                try {
                    // Requested only when onRefreshStatus is called, never on composition.
                    val response = AdminApiClient.adminApiService.getAdminSystemStatus()
                    val body = response.body()
                    if (response.isSuccessful && body?.success == true) {
                        adminSystemStatus.value = body.system
                    } else if (activity.isUnauthorizedStatus(response.code())) {
                        forceAdminSessionExpiredLogout(null)
                    } else {
                        // Unlike the settings loads, a failed status answer shows a dialog with no
                        // title, using the server's message or the status code fallback.
                        showAdminFailureDialog(
                            adminFailureMessage(body?.message, response.errorBody()?.string(), "Unable to load system status (${response.code()})"),
                            null,
                        )
                    }
                } catch (e: Exception) {
                    // A thrown request, for example while offline, also shows a dialog, and the
                    // last loaded status stays in place.
                    showAdminFailureDialog(e.localizedMessage ?: "Unable to load system status.", null)
                }
            }
        },
    )
}
